/*
 * A time reference whose marks can also be ordered against one another through Comparable.
 */
package app.time;

public interface TimeMark extends TimeReference, Comparable<TimeMark> {
}
