package com.tallavan.map.utils;

/**
 * A task whose {@link #runTask()} must be overridden. It is skipped when the
 * thread is interrupted; after it finishes, the callback is notified unless
 * the thread was interrupted meanwhile.
 */
public abstract class ThreadTask implements Runnable {
    public abstract void runTask();


    public ThreadTask() {
    }

    @Override
    public final void run() {
        try {
            // Thread.interrupted clears the flag, so the pool thread is not left interrupted.
            if (Thread.interrupted())
                return;
            runTask();
            // When the thread is interrupted during runTask, the listener is not told it
            // completed.
            if (Thread.interrupted())
                return;
            if (listener != null)
                listener.runTask(this);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void cancelTask() {
        try {
            if (listener != null)
                listener.cancelTask(this);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Package-private; set from within this package, and null means no notification.
     */
    TaskCallback listener;

    interface TaskCallback {
        void runTask(ThreadTask threadTask);

        void cancelTask(ThreadTask threadTask);
    }
}
