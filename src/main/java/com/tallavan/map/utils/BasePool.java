/*
 * Base for a thread pool whose executor a subclass supplies. addTask submits a ThreadTask at most
 * once at a time, records its Future in taskMap and installs taskListener on the task. That
 * listener's runTask and cancelTask remove the task's entry, and cancelTask also cancels the
 * Future. destroy cancels every recorded Future, clears the map and shuts the executor down, after
 * which addTask does nothing.
 */
package com.tallavan.map.utils;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 *线程池的基类，本类提供对线程池的基本操作
 *
 */
public abstract class BasePool {
    /**
     * Set by the subclass. While it is null or shut down, addTask silently ignores new tasks.
     */
    protected ThreadPoolExecutor executor;

    /**
     * Holds each submitted task that has not yet been removed through taskListener or destroy,
     * mapped to its Future.
     */
    private ConcurrentHashMap<ThreadTask, Future<?>> taskMap = new ConcurrentHashMap<ThreadTask, Future<?>>();

    /**
     * Is called while task executed or cancelled.
     */
    protected ThreadTask.TaskCallback taskListener = new ThreadTask.TaskCallback() {
        // Called with the task that ran, dropping its entry without cancelling anything.
        @Override
        public final void runTask(ThreadTask task) {
            removeQueue(task, false);
        }

        @Override
        public final void cancelTask(ThreadTask task) {
            removeQueue(task, true);
        }
    };

    /**
     * contain, addQueue and removeQueue share the instance lock with the submit block in addTask,
     * so map updates and submission are ordered against one another.
     */
    public final synchronized boolean contain(ThreadTask task) {
        boolean result = false;
        try {
            result = taskMap.containsKey(task);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    public final synchronized void addQueue(ThreadTask task, Future<?> future) {
        try {
            taskMap.put(task, future);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * With cancelTask true, a recorded Future is cancelled with interruption allowed. A task that
     * is not in the map is ignored.
     */
    public final synchronized void removeQueue(ThreadTask task, boolean cancelTask) {
        try {
            Future<?> future = taskMap.remove(task);
            if (cancelTask && future != null) {
                future.cancel(true);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加一个任务任务被添加到线程池中，根据线程池的设置来决定是否直接开始执行：若当前正在执行的任务数未超过核心线程的数量，
     * 直接启动一个线程来执行任务；若当前未执行的任务数为超过核心线程的数量，
     * 将任务添加到队列中，等待执行。
     * @param task 需要被线程池中运行的任务。
     */
    public final void addTask(ThreadTask task) {
        // A task already in the map is skipped. A RejectedExecutionException from submit is
        // swallowed, and then the task is neither run nor recorded.
        if (!contain(task) && executor != null && !executor.isShutdown()) {
            task.listener = taskListener;
            try {
                synchronized (this) {
                    Future<?> future = executor.submit(task);
                    if (future != null) {
                        // The map entry is added under the lock that removal needs, so a task
                        // that finishes very fast waits to remove itself until it is added.
                        addQueue(task, future);
                    }
                }
            } catch (RejectedExecutionException ex) {
            }
        }
    }

    /**获取当前的Executor对象
     * @return ThreadPoolExecutor对象，也就是BasePool当前使用的线程池
     */
    public final Executor getExecutor() {
        return executor;
    }

    /**等待所有的任务结束
     * @param timeout 超时时间
     * @param unit 时间单位
     */
    public final void awaitTermination(long timeout, TimeUnit unit) {
        // Blocks until the executor terminates or the timeout passes. Termination needs shutdown
        // first, so before destroy this waits out the full timeout. An interrupt just ends the
        // wait early.
        try {
            if (executor != null) {
                executor.awaitTermination(timeout, unit);
            }
        } catch (InterruptedException e) {
        }
    }

    /**取消并销毁BasePool及其内部的线程池
     *
     */
    public final void destroy() {
        // Cancels each recorded Future with interruption, which also stops queued tasks from
        // starting, then empties the map.
        try {
            Iterator<Map.Entry<ThreadTask, Future<?>>> it = taskMap.entrySet().iterator();

            while (it.hasNext()) {
                Map.Entry<ThreadTask, Future<?>> entry = it.next();
                Future<?> future = taskMap.get(entry.getKey());
                if (future != null) {
                    future.cancel(true);
                }
            }
            taskMap.clear();
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // shutdown, not shutdownNow, lets tasks that are not in the map finish while refusing new
        // ones.
        if (executor != null) {
            executor.shutdown();
        }
    }
}
