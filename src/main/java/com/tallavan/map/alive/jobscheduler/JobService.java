/*
 * Schedules a persisted job with ID 1000 that runs this service, and the work each run does
 * depends on the Android version. From N on, each run reschedules a one-shot job with an 8-second
 * minimum delay, which forms a chain. Before N the job is periodic, and each run starts
 * CoreService. stopScheduleService ends either form by cancelling the shared ID.
 */
package com.tallavan.map.alive.jobscheduler;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.tallavan.map.alive.daemon.CoreService;

import java.util.concurrent.TimeUnit;

public class JobService extends android.app.job.JobService {
    /**
     * 启动间隔
     */
    public static final long JOB_INTERVAL = TimeUnit.SECONDS.toMillis(8);
    public static final int JOB_ID = 1000;

    /**
     * 配置并初始化JobScheduler
     */
    public static void startJob(Context context) {

        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

        // setPersisted(true) keeps the job across reboots and requires the app to hold the
        // RECEIVE_BOOT_COMPLETED permission.
        JobInfo.Builder builder = new JobInfo.Builder(JOB_ID,
                new ComponentName(context, JobService.class)).setPersisted(true);

        // From N on, periodic jobs have a minimum interval far above 8 seconds, so a minimum
        // latency is set there instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            builder.setPeriodic(JOB_INTERVAL);
        } else {
            builder.setMinimumLatency(JOB_INTERVAL);
        }

        if (jobScheduler != null) {
            jobScheduler.schedule(builder.build());
        }
    }


    @Override
    public boolean onStartJob(JobParameters params) {

        // On N and later the job is one-shot, so it must schedule its own successor here or the
        // chain stops.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            startJob(getApplicationContext());
        } else {
            CoreService.start(getApplicationContext());
        }
        // Returning false reports that no work continues on another thread, so the job finishes as
        // soon as this returns.
        return false;
    }


    @Override
    public boolean onStopJob(JobParameters params) {
        Log.i("JobService", "JobService onStopJob 关闭");
        return false;
    }

    /**
     * 停止定时器
     */
    public static void stopScheduleService(Context context) {
        JobScheduler jobService = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobService != null) {
            // Cancelling by JOB_ID stops both the periodic job and the next link of the one-shot
            // chain.
            jobService.cancel(JOB_ID);
        }
    }
}
