package com.tallavan.map.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.ixladex.location.LocUtils;
import com.tallavan.map.alive.daemon.CoreService;
import com.tallavan.map.alive.daemon.DaemonManager;
import com.tallavan.map.alive.impl.DaemonConfigImpl;
import com.tallavan.map.alive.jobscheduler.JobService;
import com.tallavan.map.model.GPoint;
import com.tallavan.map.utils.os.CountDownThreadTimer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppClassesTest {

    /** Counts callbacks; like the app's timers, it calls cancel() from onFinish and onCancel. */
    static class CountingTimer extends CountDownThreadTimer {
        final List<Long> ticks = new ArrayList<>();
        int finished;
        int cancelled;

        CountingTimer(long millisInFuture, long interval) {
            super(millisInFuture, interval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            ticks.add(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            cancel();
            finished++;
        }

        @Override
        public void onCancel() {
            cancel();
            cancelled++;
        }
    }

    @Test
    public void countDownTicksEachIntervalThenFinishesOnce() {
        CountingTimer timer = new CountingTimer(3000, 1000);
        timer.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));

        assertEquals(List.of(3000L, 2000L, 1000L), timer.ticks);
        assertEquals(1, timer.finished);
        // cancel() inside onFinish: the countdown is over, so no onCancel
        assertEquals(0, timer.cancelled);

        // start() again after the finish runs a new countdown
        timer.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(2, timer.finished);
    }

    @Test
    public void cancelStopsTheCountdownAndCallsOnCancelOnce() {
        CountingTimer timer = new CountingTimer(5000, 1000);
        timer.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        timer.cancel();
        timer.cancel();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10000));

        assertEquals(2, timer.ticks.size());
        assertEquals(1, timer.cancelled);
        assertEquals(0, timer.finished);
    }

    @Test
    public void keepAliveSchedulesJobServiceAndRunsTheDaemon() {
        Application app = RuntimeEnvironment.getApplication();
        final int[] starts = new int[1];
        DaemonManager.getInstance().init(app, new DaemonConfigImpl(app), new DaemonManager.DaemonCallback() {
            @Override
            public void onStart() {
                starts[0]++;
            }

            @Override
            public void onStop() {
            }
        });

        List<JobInfo> jobs = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertEquals(JobService.JOB_ID, jobs.get(0).getId());
        assertEquals(JobService.class.getName(), jobs.get(0).getService().getClassName());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CoreService.class.getName(), started.getComponent().getClassName());

        // the daemon runs in the foreground with the config's notification and tells the callback
        CoreService service = Robolectric.buildService(CoreService.class, started).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertEquals(1, starts[0]);
    }

    @Test
    public void offsetUtilGivesLocUtilsShift() {
        Context context = RuntimeEnvironment.getApplication();
        GPoint beijing = OffsetUtil.cover(context, new GPoint(39.908692, 116.397477));
        double[] expected = LocUtils.wgs84ToGcj02(39.908692, 116.397477);
        assertEquals(expected[0], beijing.getLatitude(), 0);
        assertEquals(expected[1], beijing.getLongitude(), 0);
        assertNotEquals(39.908692, beijing.getLatitude(), 1e-4);

        GPoint paris = OffsetUtil.cover(context, new GPoint(48.8566, 2.3522));
        assertEquals(48.8566, paris.getLatitude(), 0);
        assertEquals(2.3522, paris.getLongitude(), 0);
    }

    @Test
    public void basePoolHandsTheTaskItsListener() throws Exception {
        ThreadPool pool = ThreadPool.getNewInstance(new BasicThreadFactory.Builder().build());
        final CountDownLatch release = new CountDownLatch(1);
        final CountDownLatch done = new CountDownLatch(1);
        ThreadTask task = new ThreadTask() {
            @Override
            public void runTask() {
                try {
                    release.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
                done.countDown();
            }
        };
        pool.addTask(task);
        assertSame(pool.taskListener, task.listener);
        assertTrue(pool.contain(task));

        // once run, the task reports through that listener and leaves the pool
        release.countDown();
        assertTrue(done.await(5, TimeUnit.SECONDS));
        long deadline = System.currentTimeMillis() + 5000;
        while (pool.contain(task) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertFalse(pool.contain(task));
        pool.destroy();
    }

    @Test
    public void amapClientDeliversOnePlatformFixInGcj02() {
        Context context = RuntimeEnvironment.getApplication();
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);

        final List<AMapLocation> fixes = new ArrayList<>();
        AMapLocationClient client = new AMapLocationClient(context);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        option.setOnceLocation(true);
        client.setLocationOption(option);
        client.setLocationListener(fixes::add);
        client.startLocation();

        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(31.230416);
        fix.setLongitude(121.473701);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(fix);
        shadowOf(locationManager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, fixes.size());
        double[] gcj = LocUtils.wgs84ToGcj02(31.230416, 121.473701);
        assertEquals(AMapLocation.LOCATION_SUCCESS, fixes.get(0).getErrorCode());
        assertEquals(gcj[0], fixes.get(0).getLatitude(), 0);
        assertEquals(gcj[1], fixes.get(0).getLongitude(), 0);
        assertEquals(AMapLocation.LOCATION_TYPE_WIFI, fixes.get(0).getLocationType());
    }
}
