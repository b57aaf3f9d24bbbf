/*
 * Stand-in for Hermes' sampling profiler. Without the native engine it samples the thread that
 * enabled it: the dump writes how long sampling has run and that thread's stack at dump time.
 */
package com.facebook.hermes.instrumentation;

import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;

public final class HermesSamplingProfiler {
    private static Thread sampled;
    private static long startNanos;

    public static synchronized void enable() {
        sampled = Thread.currentThread();
        startNanos = System.nanoTime();
    }

    public static synchronized void disable() {
        sampled = null;
    }

    /**
     * Writes nothing but an empty file while sampling is off.
     */
    public static synchronized void dumpSampledTraceToFile(String fileName) {
        try (Writer writer = new FileWriter(fileName)) {
            if (sampled != null) {
                writer.write("thread " + sampled.getName() + ", sampled for " + (System.nanoTime() - startNanos) + " ns\n");
                for (StackTraceElement frame : sampled.getStackTrace()) {
                    writer.write("  at " + frame + "\n");
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
