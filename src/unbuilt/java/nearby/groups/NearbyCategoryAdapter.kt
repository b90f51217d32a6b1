/*
 * Drives several roles through two untyped fields whose meaning depends on the method called. For
 * expanding and collapsing sections they hold a section state and a list host. For selection they
 * hold a view model and a key, for navigation a route and a bundle, and for place requests bounds
 * and a query. Each method casts the fields to the type it needs, so an instance only works with
 * the methods that match how it was built.
 */
package nearby.groups

import adapter.CategoryAdapter
import android.content.Context
import android.os.Bundle
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import expandable.ItemRef
import expandable.Section
import expansion.SectionState
import listener.ListHost
import model.NearbyModel

class NearbyCategoryAdapter : RequestFactory, ClickHandler, LifecycleCallback {
    var items: Any? = null
    var host: Any? = null

    constructor(items: Any?, host: Any?) {
        this.items = items
        this.host = host
    }


    constructor(host: String, items: Bundle) {
        this.items = items
        this.host = host
    }

    fun collapseSection(ref: ItemRef) {
        val state = items as SectionState
        (state.expanded as BooleanArray)[ref.index] = false
        val host = host as ListHost?
        if (host != null) {
            val sectionIndex = ref.index
            // Sums the row counts of all earlier sections to find this section's header position;
            // for example, earlier sections with 3 and 2 rows put the header at 5 and its first
            // child at 6.
            var position = 0
            for (i in 0 until sectionIndex) {
                position += state.rowCount(i)
            }
            val header = position + 1
            val itemCount = (state.sections as List<Section>)[ref.index].itemCount()
            val adapter = host as CategoryAdapter
            // The header row is refreshed first, then the child rows starting just below it are
            // removed; nothing is removed for an empty section.
            adapter.notifyItemChanged(header - 1)
            if (itemCount > 0) {
                adapter.notifyItemRangeRemoved(header, itemCount)
            }
        }
    }

    override fun accept(o: Any) {
        // Marks the given screen state selected and records the host string as the current
        // selection.
        val host = o as ScreenState
        host.selected = true
        (items as AppViewModel).selections.select(this.host as String?)
    }

    fun expandSection(ref: ItemRef) {
        val state = items as SectionState
        (state.expanded as BooleanArray)[ref.index] = true
        val host = host as ListHost?
        if (host != null) {
            val sectionIndex = ref.index
            var position = 0
            for (i in 0 until sectionIndex) {
                position += state.rowCount(i)
            }
            val header = position + 1
            val itemCount = (state.sections as List<Section>)[ref.index].itemCount()
            val adapter = host as CategoryAdapter
            adapter.notifyItemChanged(header - 1)
            if (itemCount > 0) {
                adapter.notifyItemRangeInserted(header, itemCount)
            }
        }
    }


    override fun dispatch(navigator: Navigator) {
        // Uses the host as the route and the items as arguments, which matches the String and
        // Bundle constructor.
        navigator.navigate(host as String?, items as Bundle?)
    }

    override fun onError(throwable: Throwable) {
        // Errors are ignored.
    }

    override fun createRequests(index: Int, viewport: Viewport, ids: IntArray): List<PlaceRequest> {
        ServiceLocator.tag
        val requests = ListBuilder()
        var i = 0
        // Only a single request, for the first id, is built.
        while (i <= 0) {
            val query = host as String?
            requests.add(PlaceRequest(index, viewport, i, items as Bounds?, ids[i], query))
            i++
        }
        return requests.build()
    }

    fun toggle(sectionPosition: Int): Boolean {
        val state = items as SectionState
        val item = state.itemRef(sectionPosition)
        val wasExpanded = (state.expanded as BooleanArray)[item.index]
        // Returns the state before toggling, so true means the section was just collapsed.
        if (wasExpanded) collapseSection(item) else expandSection(item)
        return wasExpanded
    }
}
