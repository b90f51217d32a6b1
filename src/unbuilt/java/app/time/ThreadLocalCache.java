/*
 * Creates four new ThreadLocal instances in a static initializer that runs once, when the class is
 * first initialized.
 */
package app.time;

public final class ThreadLocalCache {
    public static final int initialIndex = 0;

    static {
        ThreadLocal<?>[] array = new ThreadLocal[4];
        for (int index = initialIndex; index < 4; index++) {
            array[index] = new ThreadLocal<Object>();
        }
    }
}
