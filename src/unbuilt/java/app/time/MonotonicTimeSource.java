/*
 * Captures System.nanoTime once, at class initialization, as a fixed origin value.
 */
package app.time;

public final class MonotonicTimeSource {
    public static final MonotonicTimeSource instance = null;
    public final static long originNanos;

    static {
        originNanos = System.nanoTime();
    }

}
