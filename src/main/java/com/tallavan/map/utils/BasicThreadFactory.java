package com.tallavan.map.utils;

import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * <p>
 * A {@code ThreadFactory} that creates threads with a wrapped factory (the
 * default one from {@code Executors} if none is given) and sets their name,
 * and optionally their priority, daemon flag and
 * {@code UncaughtExceptionHandler}.
 * </p>
 * <p>
 * It also carries the core pool size, maximum pool size, keep-alive time and
 * work queue that {@link ThreadPool} uses to build its executor. Instances are
 * created with the {@link Builder} class.
 * </p>
 */
public final class BasicThreadFactory implements ThreadFactory {
    /**
     * Read once when the class loads, so both defaults below are fixed for the life of the
     * process.
     */
    private static final int AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();

    /**
     * Default core pool size: processors - 1, kept between 2 and 4.
     */
    public static final int DEFAULT_CORE_POOL_SIZE = Math.max(2, Math.min(AVAILABLE_PROCESSORS - 1, 4));
    /**
     * Default maximum pool size: twice the processors plus one.
     */
    public static final int DEFAULT_MAX_POOL_SIZE = AVAILABLE_PROCESSORS * 2 + 1;

    /**
     * The total number of threads created by this factory.
     */
    private final AtomicLong threadCount;

    /**
     * The wrapped factory.
     */
    private final ThreadFactory delegateFactory;

    /**
     * A naming pattern for the threads created by this factory.
     */
    private final String namingPattern;

    /**
     * The daemon flag.
     */
    private final Boolean daemon;

    /**
     * The priority for the threads created by this factory.
     */
    private final Integer priority;

    /**
     * The uncaught exception handler.
     */
    private final Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

    /**
     * The core pool size.
     */
    private final int corePoolSize;

    /**
     * The maximum pool size.
     */
    private final int maxPoolSize;
    /**
     * The work queue of the pool.
     */
    private final BlockingQueue<Runnable> workQueue;
    /**
     * In seconds; ThreadPool passes it with TimeUnit.SECONDS.
     */
    private final int keepAliveTime;

    private ThreadFactory getDelegateFactory() {
        return delegateFactory;
    }

    private String getNamingPattern() {
        return namingPattern;
    }

    private Boolean getDaemon() {
        return daemon;
    }

    private Integer getPriority() {
        return priority;
    }

    public final int getCorePoolSize() {
        return corePoolSize;
    }

    public final int getMaxPoolSize() {
        return maxPoolSize;
    }

    public final BlockingQueue<Runnable> getWorkQueue() {
        return workQueue;
    }

    public final int getKeepAliveTime() {
        return keepAliveTime;
    }

    private Thread.UncaughtExceptionHandler getUncaughtExceptionHandler() {
        return uncaughtExceptionHandler;
    }

    /**
     * Copies the builder's values, so later changes to the builder do not reach this instance.
     */
    private BasicThreadFactory(Builder builder) {
        if (builder.threadFactory == null) {
            delegateFactory = Executors.defaultThreadFactory();
        } else {
            delegateFactory = builder.threadFactory;
        }

        corePoolSize = builder.corePoolSize;
        // Always the default maximum, whatever the builder holds.
        maxPoolSize = DEFAULT_MAX_POOL_SIZE;
        // Core size 1 from setSingleThread, or the default core size, is always within this
        // maximum.
        if (maxPoolSize < corePoolSize) {
            throw new NullPointerException("maxPoolSize must > corePoolSize!");
        }
        keepAliveTime = builder.keepAliveTime;

        // Default queue holds 256 tasks. When it is full and the pool is at maximum, the executor
        // rejects new tasks.
        if (builder.workQueue == null) {
            workQueue = new LinkedBlockingQueue<>(256);
        } else {
            workQueue = builder.workQueue;
        }

        // A null or empty pattern falls back here, so threads are always named with a counter
        // suffix.
        if (TextUtils.isEmpty(builder.namingPattern)) {
            namingPattern = "lgmap-threadpool";
        } else {
            namingPattern = builder.namingPattern;
        }

        priority = builder.priority;
        daemon = builder.daemon;
        uncaughtExceptionHandler = builder.uncaughtExceptionHandler;
        // The counter starts at 0, so the first thread is named "...-1".
        threadCount = new AtomicLong();
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        final Runnable guardedRun = new Runnable() {
            @Override
            public final void run() {
                try {
                    runnable.run();
                } catch (Throwable e) {
                }
            }
        };
        // The delegate creates the thread from the runnable as given.
        final Thread thread = getDelegateFactory().newThread(runnable);
        initializeThread(thread);
        return thread;
    }

    /**
     * A helper method for initializing a newly created thread. This method is
     * called for each new thread. It applies the advanced configuration
     * options to the thread. The passed in thread must be the one created by
     * the wrapped factory.
     *
     * @param t the thread to be initialized
     */
    private void initializeThread(Thread t) {
        // Calls incrementAndGet, so threads created at the same time never get the same number.
        if (getNamingPattern() != null) {
            Long count = threadCount.incrementAndGet();
            // The pattern goes into the format string as is, so a '%' in the pattern is read as a
            // format specifier.
            t.setName(String.format(getNamingPattern() + "-%d", count));
        }
        if (getUncaughtExceptionHandler() != null) {
            t.setUncaughtExceptionHandler(getUncaughtExceptionHandler());
        }

        // Only set when given; otherwise the delegate's priority and daemon state stay.
        if (getPriority() != null) {
            t.setPriority(getPriority());
        }

        if (getDaemon() != null) {
            t.setDaemon(getDaemon());
        }
    }

    /**
     * Fields are public and can be set directly. build() clears only the thread factory, naming,
     * priority, daemon and handler fields, so the sizes, queue and keep-alive carry over into the
     * next build.
     */
    public static class Builder {
        public int corePoolSize = DEFAULT_CORE_POOL_SIZE;
        private int maxPoolSize = DEFAULT_MAX_POOL_SIZE;

        public BlockingQueue<Runnable> workQueue;
        public int keepAliveTime = 30; // in seconds

        public ThreadFactory threadFactory;
        public String namingPattern;
        public Integer priority;
        public Boolean daemon;
        public Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

        public final Builder setNamingPattern(String pattern) {
            Objects.requireNonNull(pattern, "Naming pattern must not be null!");
            namingPattern = pattern;
            return this;
        }

        public final Builder setDaemon() {
            daemon = true;
            return this;
        }

        public final Builder setSingleThread() {
            corePoolSize = 1;
            return this;
        }

        /**
         * Checks the current core size, not the argument.
         */
        public final Builder setMaxPoolSize(int maxPoolSize) {
            if (this.corePoolSize <= 0) {
                throw new NullPointerException("corePoolSize  must > 0!");
            }
            this.maxPoolSize = maxPoolSize;
            return this;
        }

        public final Builder setWorkQueue(BlockingQueue<Runnable> workQueue) {

            this.workQueue = workQueue;
            return this;
        }

        /**
         * Clears the thread factory, exception handler, naming pattern,
         * priority and daemon flag of this builder.
         */
        private void reset() {
            threadFactory = null;
            uncaughtExceptionHandler = null;
            namingPattern = null;
            priority = null;
            daemon = null;
        }

        /**
         * Creates a new {@code BasicThreadFactory} instance with the specified
         * properties. After this method was called the thread factory, exception
         * handler, naming pattern, priority and daemon flag of this builder are
         * cleared.
         *
         * @return the new {@code BasicThreadFactory} instance
         */
        public final BasicThreadFactory build() {
            final BasicThreadFactory factory = new BasicThreadFactory(this);
            reset();
            return factory;
        }
    }
}
