/*
 * Tracks the activity in front and loads an app open ad through it, keeping the loaded ad and the
 * time it arrived. The activity lifecycle callbacks set currentActivity on start and resume, and
 * clear it on destroy. fetchAd reads that activity, so no load is sent until some activity has
 * started. fetchAd first asks isAdAvailable, so it requests no new ad while the stored one still
 * counts as usable.
 */
package com.module.appcommonsmodule.OpenAds

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.module.appcommonsmodule.R

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

import com.google.android.gms.ads.appopen.AppOpenAd

import java.util.Date

class AppOpenManager : Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private var appOpenAd: AppOpenAd? = null
    private var currentActivity: Activity? = null
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    /**
     * Epoch milliseconds of the last successful load. While it is 0, the age equals the whole
     * epoch time, so isAdAvailable stays false.
     */
    private var loadTime: Long = 0
    private var isShowingAd = false

    fun fetchAd() {
        if (isAdAvailable()) {
            return
        }
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                // The ad and its timestamp are stored together, and isAdAvailable measures the
                // ad's age from this moment.
                appOpenAd = ad
                loadTime = Date().time
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
            }
        }
        val request: AdRequest = AdRequest.Builder().build()
        // The ad is asked for through the activity in front, under the app open ad unit.
        val activity = currentActivity ?: return
        AppOpenAd.load(
            activity,
            activity.getString(R.string.Admob_App_Open_Ad),
            request,
            loadCallback as AppOpenAd.AppOpenAdLoadCallback
        )

    }

    // A loaded ad is only used for up to four hours.
    fun isAdAvailable(): Boolean {
        val numHours = 4
        // Example: an ad loaded three hours ago gives 10,800,000 ms, which is below 14,400,000, so
        // the result is true if the ad is non-null.
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours &&
                appOpenAd != null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Any destroyed activity clears the reference, so fetchAd returns without loading until
        // another activity starts or resumes.
        currentActivity = null
    }

    override fun onActivityPaused(activity: Activity) {
        Log.d("AD_Check", "PAUSED:: ")

    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        Log.d("AD_Check", "RESUMED:: ")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
        Log.d("AD_Check", "STARTED:: ")
    }

    override fun onActivityStopped(activity: Activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        Handler(Looper.getMainLooper()).postDelayed({
        }, 500)
        Log.d(null, "onStart1")
    }
}
