/*
 * Each invoke gets the registry from p_2.d(callbacks) and resolves AdsConfigService in its default
 * scope, passing null for the two other arguments.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity

import android.content.ComponentCallbacks

import androidx.lifecycle.p_2

import eb.AdsConfigService

import kotlin.jvm.internal.Lambda

class SplashAdsServiceLazy(private val callbacks: ComponentCallbacks) : Lambda<AdsConfigService>(0),
    () -> AdsConfigService {
    override fun invoke(): AdsConfigService {
        return p_2.d(callbacks).registry.defaultScope().resolve(AdsConfigService::class, null, null)
    }
}
