/*
 * Each invoke returns a RemoteAdSettingsProvider from ViewModelResolver.resolve for the stored
 * owner; the arity of 0 matches its no-argument function type.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity

import androidx.lifecycle.n0_2

import d.ViewModelResolver

import kotlin.jvm.internal.Lambda

import mb.RemoteAdSettingsProvider

class RemoteSettingsLazy(private val owner: n0_2) : Lambda<RemoteAdSettingsProvider>(0),
    () -> RemoteAdSettingsProvider {
    override fun invoke(): RemoteAdSettingsProvider {
        return ViewModelResolver.resolve(owner, RemoteAdSettingsProvider::class)
    }
}
