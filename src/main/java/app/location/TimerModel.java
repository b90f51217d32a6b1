/*
 * Value pair of minutes and seconds for the tracking timer, with equals and hashCode over both
 * fields.
 */
package app.location;

public final class TimerModel {

    public long minutes;

    /**
     * This class enforces no range, so values of 60 or more are kept as given.
     */
    public long seconds;

    @Override
    public String toString() {
        return "TimerModel(minutes=" + this.minutes + ", seconds=" + this.seconds + ')';
    }

    @Override
    public int hashCode() {
        // Each long is folded to 32 bits by xor-ing its high and low halves, as Long.hashCode
        // does; for minutes 1 and seconds 2 the hash is 1*31+2 = 33.
        return (((int) (this.minutes ^ (this.minutes >>> 32))) * 31) + ((int) (this.seconds ^ (this.seconds >>> 32)));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimerModel)) {
            return false;
        }
        TimerModel timerModel = (TimerModel) other;
        if (this.minutes != timerModel.minutes) {
            return false;
        }
        return this.seconds == timerModel.seconds;
    }

    public TimerModel(long minutes, long seconds) {
        this.minutes = minutes;
        this.seconds = seconds;
    }
}
