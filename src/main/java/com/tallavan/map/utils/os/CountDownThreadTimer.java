package com.tallavan.map.utils.os;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * A countdown like android.os.CountDownTimer whose callbacks run on the main thread, with
 * onCancel() when a running countdown is cancelled. It may be started and cancelled from any
 * thread and from its own callbacks: cancel() inside onFinish or onCancel does nothing, since the
 * countdown is already over, and start() inside onFinish begins a new one.
 */
public abstract class CountDownThreadTimer {
    private static final int MSG = 1;

    private final long mMillisInFuture;
    private final long mCountdownInterval;
    private long mStopTimeInFuture;
    private boolean mRunning = false;

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            long millisLeft;
            synchronized (CountDownThreadTimer.this) {
                if (!mRunning) {
                    return;
                }
                millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    mRunning = false;
                }
            }
            if (millisLeft <= 0) {
                onFinish();
                return;
            }
            long tickStart = SystemClock.elapsedRealtime();
            onTick(millisLeft);
            long tickDuration = SystemClock.elapsedRealtime() - tickStart;
            // The next tick keeps to the interval, less the time onTick took; the last wait ends
            // at the finish time.
            long delay;
            if (millisLeft < mCountdownInterval) {
                delay = Math.max(0, millisLeft - tickDuration);
            } else {
                delay = mCountdownInterval - tickDuration;
                while (delay < 0) {
                    delay += mCountdownInterval;
                }
            }
            // A start() during onTick has already queued the first tick of its own countdown.
            synchronized (CountDownThreadTimer.this) {
                if (mRunning && !hasMessages(MSG)) {
                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };

    /**
     * @param millisInFuture    time from start() to onFinish()
     * @param countDownInterval time between two onTick calls
     */
    public CountDownThreadTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    /**
     * Starts the countdown again from the full time, dropping one still running.
     */
    public final synchronized CountDownThreadTimer start() {
        mHandler.removeMessages(MSG);
        mRunning = true;
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }

    /**
     * Stops a running countdown and calls onCancel(); on a countdown that is not running it does
     * nothing.
     */
    public final void cancel() {
        synchronized (this) {
            mHandler.removeMessages(MSG);
            if (!mRunning) {
                return;
            }
            mRunning = false;
        }
        onCancel();
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public abstract void onCancel();
}
