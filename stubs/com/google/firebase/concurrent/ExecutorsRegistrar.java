// Stand-in for Firebase's executors registrar: shared background, lite and blocking schedulers, made on first use.
package com.google.firebase.concurrent;

import com.google.firebase.components.ComponentRegistrar;
import components.Component;
import executors.MainThreadExecutor;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

public class ExecutorsRegistrar implements ComponentRegistrar {
    private static final int CORES = Runtime.getRuntime().availableProcessors();

    public static final Lazy<ScheduledExecutorService> BG_EXECUTOR = new Lazy<>(() -> pool(CORES, "Firebase Background"));
    public static final Lazy<ScheduledExecutorService> LITE_EXECUTOR = new Lazy<>(() -> pool(CORES, "Firebase Lite"));
    public static final Lazy<ScheduledExecutorService> BLOCKING_EXECUTOR = new Lazy<>(() -> pool(4, "Firebase Blocking"));

    // Builds its value once, on the first get(), and returns that one value afterwards.
    public static final class Lazy<T> {
        private final Supplier<T> factory;
        private T value;

        Lazy(Supplier<T> factory) {
            this.factory = factory;
        }

        public synchronized T get() {
            if (value == null) {
                value = factory.get();
            }
            return value;
        }
    }

    private static ScheduledExecutorService pool(int threads, String name) {
        return Executors.newScheduledThreadPool(threads, task -> {
            Thread thread = new Thread(task, name);
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public List<Component> getComponents() {
        // Firebase tells these executors apart by qualifier annotations; here the three schedulers
        // share one ScheduledExecutorService type with nothing to distinguish them.
        return List.of(
                new Component(ScheduledExecutorService.class, x -> BG_EXECUTOR.get()),
                new Component(ScheduledExecutorService.class, x -> LITE_EXECUTOR.get()),
                new Component(ScheduledExecutorService.class, x -> BLOCKING_EXECUTOR.get()),
                new Component(Executor.class, x -> MainThreadExecutor.INSTANCE));
    }
}
