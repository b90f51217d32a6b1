/*
 * Wraps one long reading as a time mark with value equality. It computes the difference between
 * two marks while guarding the two extreme readings and subtraction overflow, and ordering is
 * built on that difference.
 */
package app.time;

public final class ValueTimeMark implements TimeMark {
    public final long reading;

    public ValueTimeMark(long j) {
        this.reading = j;
    }

    public static String describe(long j) {
        return "ValueTimeMark(reading=" + j + ')';
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof ValueTimeMark) &&
                reading == ((ValueTimeMark) other).reading;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low 32, the same mix Long.hashCode uses, so equal
        // readings hash alike.
        return (int) (reading ^ (reading >>> 32));
    }

    @Override
    public String toString() {
        return describe(reading);
    }

    @Override
    public int compareTo(TimeMark other) {
        // Relies on minus, so comparing with a mark of another class throws the same
        // IllegalArgumentException.
        return fd.b_2.e(minus(other), 0L);
    }

    public long minus(TimeMark other) {
        if (!(other instanceof ValueTimeMark))
            throw new IllegalArgumentException("Subtracting or comparing time marks from different time sources is not possible: "
                    + describe(reading) + " and " + other);
        // true when the reading is Long.MAX_VALUE or Long.MIN_VALUE
        if ((((ValueTimeMark) other).reading - 1 | 1) == Long.MAX_VALUE) {
            // Two equal extreme readings, for example both Long.MAX_VALUE, differ by exactly zero.
            if (reading == ((ValueTimeMark) other).reading)
                return 0L;
            return fd.b_2.o(a.d_2.y(((ValueTimeMark) other).reading, fd.d_2.DAYS));
        }
        if ((reading - 1 | 1) == Long.MAX_VALUE)
            return a.d_2.y(reading, fd.d_2.DAYS);
        long delta = reading - ((ValueTimeMark) other).reading;
        // the plain difference overflowed, so millis and nanos are subtracted apart
        if (((delta ^ reading) & ~(delta ^ ((ValueTimeMark) other).reading)) < 0) {
            // Dividing by 1,000,000 keeps each part in range. For example, reading 9e18 minus
            // -1e18 overflows as a plain difference, but here gives 9,000,000,000,000 -
            // (-1,000,000,000,000) = 10,000,000,000,000 for the quotient part and 0 for the
            // remainder part.
            long deltaMillis = reading / 1000000 - ((ValueTimeMark) other).reading / 1000000;
            long deltaNanos = reading % 1000000 - ((ValueTimeMark) other).reading % 1000000;
            return fd.b_2.m(a.d_2.y(deltaMillis, fd.d_2.MILLISECONDS), a.d_2.y(deltaNanos, fd.d_2.NANOSECONDS));
        }
        return a.d_2.y(delta, fd.d_2.NANOSECONDS);
    }
}
