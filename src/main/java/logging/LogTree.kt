package logging

import timber.log.Timber

/**
 * The app's Timber tree: log calls go to Logcat, tagged with the calling class.
 */
class LogTree : Timber.DebugTree()
