/*
 * Groups one remote show flag per ad placement, each read from its SerializedName key. Every
 * placement defaults to true, unlike RemoteAdDetails itself, so a missing key leaves that ad on.
 * Keep guards these fields from shrinking.
 */
package com.module.appcommonsmodule.RemoteConfig

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RemoteAdSettings(
    @SerializedName("home_native_bottom")val homeBottomNative: RemoteAdDetails= RemoteAdDetails(true),
    @SerializedName("livecam_Interstitial_ad")val liveCamInterstitial: RemoteAdDetails= RemoteAdDetails(true),
    @SerializedName("language_Interstitial_ad")val languageInterstitial: RemoteAdDetails= RemoteAdDetails(true),
    @SerializedName("cards_Interstitial_ad")val cardsInterstitialAd: RemoteAdDetails= RemoteAdDetails(true),
    @SerializedName("playerback_Interstitial_ad")val ytPlayerBackInterstitial: RemoteAdDetails= RemoteAdDetails(true),
    @SerializedName("app_open_ad")val appOpenAd: RemoteAdDetails= RemoteAdDetails(true)
)
