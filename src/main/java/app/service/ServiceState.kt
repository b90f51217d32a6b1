package app.service

/**
 * The location tracker's one "tracking" flag: LocationTrackerActivity sets it when it starts
 * LocationTrackingService, and it is cleared when the service stops or the screen resets.
 */
object ServiceState {
    /**
     * This is a plain static field for Java callers. It lives only in memory, so it is false again
     * after a process restart.
     */
    @JvmField
    var isServiceRunning = false
}
