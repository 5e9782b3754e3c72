package com.tallavan.map.utils;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * <p>
 * A {@link BasePool} backed by a {@link ThreadPoolExecutor} that is configured
 * from a {@link BasicThreadFactory}.
 * </p>
 */
public final class ThreadPool extends BasePool {

    /**
     * Created when the class loads, so getInstance never returns null unless construction failed.
     */
    private static ThreadPool instance = new ThreadPool(new BasicThreadFactory.Builder()
            .setNamingPattern("lgmap-global-threadPool").build());

    /**
     * Returns the shared global pool.
     */
    public static ThreadPool getInstance() {
        return instance;
    }

    public static ThreadPool getNewInstance(BasicThreadFactory basicThreadFactory) {
        return new ThreadPool(basicThreadFactory);
    }


    /**
     * <p>
     * Create a {@link ThreadPoolExecutor} with the sizes, keep-alive time and
     * work queue of the given factory; core threads may time out.
     * </p>
     */
    private ThreadPool( BasicThreadFactory factory) {

        try {
            // If the constructor throws, executor stays unset and the error is only printed.
            executor = new ThreadPoolExecutor(factory.getCorePoolSize(),factory.getMaxPoolSize(),factory.getKeepAliveTime(),
                    TimeUnit.SECONDS, factory.getWorkQueue(),factory);
            // Lets idle core threads end after the keep-alive time, so an idle pool holds no
            // threads.
            executor.allowCoreThreadTimeOut(true);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the shared pool, creating one with default settings if it is missing.
     */
    @Deprecated
    public static ThreadPool getSingleInstance() {
        synchronized (ThreadPool.class) {
            synchronized (ThreadPool.class) {
                if (instance == null) {
                    instance = new ThreadPool(new BasicThreadFactory.Builder().build());
                }
                return instance;
            }
        }
    }

    /**
     * Creates a new pool with default settings.
     */
    @Deprecated
    public static ThreadPool getNewInstance() {
        return new ThreadPool(new BasicThreadFactory.Builder().build());

    }


}
