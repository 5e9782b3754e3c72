/*
 * Robolectric tests for three app utilities: the coordinate offset leaves a point outside China
 * unchanged, the thread pool gives each added task its own listener and drops the task once it has
 * run, and a countdown timer restarted from its first tick yields a single chain of ticks and one
 * finish.
 */
package com.tallavan.map.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.tallavan.map.model.GPoint;
import com.tallavan.map.utils.os.CountDownThreadTimer;

import org.junit.Test;
import org.junit.runner.RunWith;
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

    @Test
    public void offsetUtilLeavesAFixOutsideChinaAsItIs() {
        // outside China a fix is not shifted (the map screen's test sees the shift inside)
        Context context = RuntimeEnvironment.getApplication();
        // The exact comparisons with zero delta require the coordinates to come back untouched,
        // not merely close.
        GPoint paris = OffsetUtil.cover(context, new GPoint(48.8566, 2.3522));
        assertEquals(48.8566, paris.getLatitude(), 0);
        assertEquals(2.3522, paris.getLongitude(), 0);
    }

    @Test
    public void basePoolHandsTheTaskItsListener() throws Exception {
        ThreadPool pool = ThreadPool.getNewInstance(new BasicThreadFactory.Builder().build());
        final CountDownLatch release = new CountDownLatch(1);
        final CountDownLatch done = new CountDownLatch(1);
        // The task blocks on release, so the pool can be checked while the task is still held and
        // cannot yet have finished and left.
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
        // Same instance, not an equal copy: addTask hands the pool's taskListener to the task.
        assertSame(pool.taskListener, task.listener);
        assertTrue(pool.contain(task));

        // once run, the task reports through that listener and leaves the pool
        release.countDown();
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Removal can happen on the worker thread after runTask returns, so the test polls for up
        // to 5 s instead of checking once.
        long deadline = System.currentTimeMillis() + 5000;
        while (pool.contain(task) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertFalse(pool.contain(task));
        pool.destroy();
    }

    @Test
    public void countdownStartedAgainFromItsTickRunsOneChain() {
        final List<Long> ticks = new ArrayList<>();
        // A one-element array lets the anonymous timer increment a count held by an effectively
        // final local.
        final int[] finished = new int[1];
        CountDownThreadTimer timer = new CountDownThreadTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                ticks.add(millisUntilFinished);
                if (ticks.size() == 1) {
                    start();
                }
            }

            @Override
            public void onFinish() {
                finished[0]++;
            }

            @Override
            public void onCancel() {
            }
        };
        timer.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Trace: tick 3000 restarts the timer, which ticks 3000 again, then 2000 and 1000; a
        // second running chain would add extra entries.
        assertEquals("[3000, 3000, 2000, 1000]", ticks.toString());
        assertEquals(1, finished[0]);
    }
}
