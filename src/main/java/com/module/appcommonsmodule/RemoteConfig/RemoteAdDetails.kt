/*
 * Wraps one remote on/off flag under the JSON key "show", defaulting to false.
 */
package com.module.appcommonsmodule.RemoteConfig

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RemoteAdDetails(@SerializedName("show")val show: Boolean=false)
