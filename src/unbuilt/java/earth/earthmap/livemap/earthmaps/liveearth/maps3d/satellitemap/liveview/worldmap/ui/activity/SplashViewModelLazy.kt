/*
 * Produces a SplashViewModel for the stored owner through ViewModelResolver.resolve each time it
 * is invoked.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity

import androidx.lifecycle.n0_2

import d.ViewModelResolver

import kotlin.jvm.internal.Lambda

import mb.SplashViewModel

class SplashViewModelLazy(private val owner: n0_2) : Lambda<SplashViewModel>(0),
    () -> SplashViewModel {
    override fun invoke(): SplashViewModel {
        return ViewModelResolver.resolve(owner, SplashViewModel::class)
    }
}
