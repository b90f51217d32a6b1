/*
 * Cancels a continuation, taking the cause from its parent job. A reusable continuation whose
 * dispatched delegate takes the cause leaves cancelling to that delegate; otherwise the
 * continuation is cancelled and detached from its parent.
 */
package coroutines

import dispatch.DispatchedContinuation
import markers.ContinuationMarkers

internal class CancelTask(@JvmField val continuation: CancellableContinuation<*>) : DispatchedTask() {
    override fun invoke(cause: Throwable?) {
        val continuation = this.continuation
        val cancellationCause = continuation.getCancellationCause(parentJob())
        var postponed = false
        if (continuation.isReusable()) {
            // A reusable continuation hands the cause to its dispatched delegate instead of cancelling right away.
            val dispatched = continuation.delegate as DispatchedContinuation<*>
            val updater = DispatchedContinuation.stateUpdater
            while (true) {
                val state = updater.get(dispatched)
                val claimed = ContinuationMarkers.claimedMarker
                // When the state is the claimed marker, a compare-and-set swaps it for the cause,
                // retrying only while it stays claimed; if the state changed, the outer loop reads
                // it again.
                if (state == claimed) {
                    var stored = false
                    while (true) {
                        if (updater.compareAndSet(dispatched, claimed, cancellationCause)) {
                            stored = true
                            break
                        }
                        if (updater.get(dispatched) !== claimed) {
                            break
                        }
                    }
                    if (!stored) {
                        continue
                    }
                } else if (state !is Throwable) {
                    var cleared = true
                    while (!updater.compareAndSet(dispatched, state, null)) {
                        if (updater.get(dispatched) !== state) {
                            cleared = false
                            break
                        }
                    }
                    if (cleared) {
                        break
                    }
                    continue
                }
                // Reached after storing the cause, or when a Throwable is already stored, so
                // cancelling is left to the delegate.
                postponed = true
                break
            }
        }
        if (!postponed) {
            continuation.cancel(cancellationCause)
            continuation.detachChild()
        }
    }
}
