package com.module.appcommonsmodule.RemoteConfig

import androidx.annotation.Keep

/**
 * One ad slot's remote switch: whether the ad is shown.
 */
@Keep
data class RemoteAdDetails(val show: Boolean)
