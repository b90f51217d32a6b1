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

/**
 * One class backs several roles, and the meaning of items and host depends on the constructor
 * used: section state and a list adapter, a context with a category list built later, or a route
 * name with its arguments.
 */
class NearbyCategoryAdapter : RequestFactory, ClickHandler, LifecycleCallback {
    var items: Any? = null
    var host: Any? = null

    constructor(items: Any?, host: Any?) {
        this.items = items
        this.host = host
    }

    constructor(context: Context) {
        items = null
        host = context
    }

    constructor(host: String, items: Bundle) {
        this.items = items
        this.host = host
    }

    fun collapseSection(ref: ItemRef) {
        // The expanded flag is written before any offsets are counted, so sections before this one
        // count as they now stand and this one's own row count does not enter the sum.
        val state = items as SectionState
        (state.expanded as BooleanArray)[ref.index] = false
        val host = host as ListHost?
        if (host != null) {
            val sectionIndex = ref.index
            var position = 0
            // Sums the rows of every section before this one; the result depends on expanded
            // having been set first, since rowCount reads it.
            for (i in 0 until sectionIndex) {
                position += state.rowCount(i)
            }
            // The section's header row sits at the first flat position of the section, so header -
            // 1 is that row and header is the first child row. Example: sections 0 and 1 span 3
            // and 4 rows, so section 2's header is at 7 and its children start at 8.
            val header = position + 1
            val itemCount = (state.sections as List<Section>)[ref.index].itemCount()
            val adapter = host as CategoryAdapter
            adapter.notifyItemChanged(header - 1)
            // An empty section still gets its header refreshed but no range removal, since a range
            // of zero rows is not sent.
            if (itemCount > 0) {
                adapter.notifyItemRangeRemoved(header, itemCount)
            }
        }
    }

    /**
     * Marks the screen as selected before recording host as the chosen key in the view model.
     */
    override fun accept(o: Any) {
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
            // Children are inserted right after the header; with no children only the header
            // change is sent.
            if (itemCount > 0) {
                adapter.notifyItemRangeInserted(header, itemCount)
            }
        }
    }

    /**
     * Replaces items with a new list each call, so each returned list is a fresh one. The third
     * argument of each entry is the query keyword, kept separate from the localized label so
     * searches do not change with the device language.
     */
    fun buildCategories(): ArrayList<NearbyModel> {
        val context = host as Context
        items = ArrayList<NearbyModel>()

        val restaurants = context.getString(R.string.restaurants)
        (items as ArrayList<NearbyModel>).add(NearbyModel(R.drawable.ic_group_restaurant, restaurants, "restaurants"))

        (items as ArrayList<NearbyModel>?)?.add(NearbyModel(R.drawable.ic_group_take_out, context.getString(R.string.take_out), "Takeaway"))
        (items as ArrayList<NearbyModel>?)?.add(NearbyModel(R.drawable.ic_group_coffee, context.getString(R.string.coffee), "coffee"))
        (items as ArrayList<NearbyModel>?)?.add(NearbyModel(R.drawable.ic_group_delivery, context.getString(R.string.delivery), "delivery"))

        (items as ArrayList<NearbyModel>?)?.add(NearbyModel(R.drawable.ic_group_parks, context.getString(R.string.parks), "parks"))
        (items as ArrayList<NearbyModel>?)?.add(NearbyModel(R.drawable.ic_live_music, context.getString(R.string.live_music), "music"))
        (items as ArrayList<NearbyModel>?)?.add(NearbyModel(R.drawable.ic_group_gym, context.getString(R.string.gym_and_fitness), "gym"))
        (items as ArrayList<NearbyModel>?)?.add(NearbyModel(R.drawable.ic_group_movies, context.getString(R.string.movies), "movies"))
        (items as ArrayList<NearbyModel>?)?.add(NearbyModel(R.drawable.ic_group_libraries, context.getString(R.string.libraries), "library"))
        (items as ArrayList<NearbyModel>?)?.add(NearbyModel(R.drawable.ic_group_drawing, context.getString(R.string.drawing_and_art), "art"))
        (items as ArrayList<NearbyModel>?)?.add(NearbyModel(R.drawable.ic_group_museum, context.getString(R.string.museum), "museum"))
        (items as ArrayList<NearbyModel>?)?.add(NearbyModel(R.drawable.ic_group_night_life, context.getString(R.string.night_life), "night"))
        (items as ArrayList<NearbyModel>?)?.add(NearbyModel(R.drawable.ic_group_grocery, context.getString(R.string.groceries), "grocery"))
        (items as ArrayList<NearbyModel>?)?.add(NearbyModel(R.drawable.ic_group_shopping, context.getString(R.string.shopping_centers), "shopping"))
        (items as ArrayList<NearbyModel>?)?.add(NearbyModel(R.drawable.ic_group_beauty, context.getString(R.string.beauty_supplies), "beauty"))
        (items as ArrayList<NearbyModel>?)?.add(NearbyModel(R.drawable.ic_group_electronics, context.getString(R.string.electronics), "electronics"))
        (items as ArrayList<NearbyModel>?)?.add(NearbyModel(R.drawable.ic_group_cars, context.getString(R.string.car_dealers), "car"))
        (items as ArrayList<NearbyModel>?)?.add(NearbyModel(R.drawable.ic_group_sports, context.getString(R.string.sports), "sport"))
        (items as ArrayList<NearbyModel>?)?.add(NearbyModel(R.drawable.ic_group_hotels, context.getString(R.string.hotels), "hotel"))
        (items as ArrayList<NearbyModel>?)?.add(NearbyModel(R.drawable.ic_group_atm, context.getString(R.string.atm), "atm"))
        (items as ArrayList<NearbyModel>?)?.add(NearbyModel(R.drawable.ic_group_pharmacy, context.getString(R.string.pharmacies), "pharmacy"))
        (items as ArrayList<NearbyModel>?)?.add(NearbyModel(R.drawable.ic_group_hospitals, context.getString(R.string.hospitals), "hospitals"))
        (items as ArrayList<NearbyModel>?)?.add(NearbyModel(R.drawable.ic_group_rental, context.getString(R.string.car_rental), "car rental"))
        (items as ArrayList<NearbyModel>?)?.add(NearbyModel(R.drawable.ic_group_wash, context.getString(R.string.car_wash), "car wash"))
        (items as ArrayList<NearbyModel>?)?.add(NearbyModel(R.drawable.ic_group_parking, context.getString(R.string.car_parkings), "parking"))
        (items as ArrayList<NearbyModel>?)?.add(NearbyModel(R.drawable.ic_group_shipping, context.getString(R.string.shipping_and_mail), "shipping and mailing"))
        (items as ArrayList<NearbyModel>?)?.add(NearbyModel(R.drawable.ic_group_dryclean, context.getString(R.string.dry_cleaning), "dry clean"))
        (items as ArrayList<NearbyModel>?)?.add(NearbyModel(R.drawable.ic_group_gas, context.getString(R.string.gas_center), "gas center"))

        return items as ArrayList<NearbyModel>
    }

    /**
     * Valid only on an instance built with a route name and a Bundle; other constructors make
     * these casts fail.
     */
    override fun dispatch(navigator: Navigator) {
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

    /**
     * Returns the state before the toggle: true means the section was just collapsed.
     */
    fun toggle(sectionPosition: Int): Boolean {
        val state = items as SectionState
        val item = state.itemRef(sectionPosition)
        val wasExpanded = (state.expanded as BooleanArray)[item.index]
        if (wasExpanded) collapseSection(item) else expandSection(item)
        return wasExpanded
    }
}
