/*
 * Supplies an AdDisplayController on demand, returning whatever ViewModelResolver.resolve gives
 * for the stored owner on each invoke.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity

import androidx.lifecycle.n0_2

import d.ViewModelResolver

import kotlin.jvm.internal.Lambda

import mb.AdDisplayController

class AdDisplayControllerLazy(private val owner: n0_2) : Lambda<AdDisplayController>(0),
    () -> AdDisplayController {
    override fun invoke(): AdDisplayController {
        return ViewModelResolver.resolve(owner, AdDisplayController::class)
    }
}
