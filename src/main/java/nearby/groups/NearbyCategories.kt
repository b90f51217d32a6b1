/*
 * Builds the Nearby screen's category cards as NearbyModel entries. buildCategories takes each
 * label from a string resource through the Context given to the constructor, so labels follow the
 * device language, while each card's search keyword is a fixed string. Every call replaces items
 * with a new list of 28 entries in a fixed order and returns that same list.
 */
package nearby.groups
import android.content.Context
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import model.NearbyModel

/**
 * The Nearby screen's category list: each entry's icon, its label in the device language and the
 * keyword its search uses.
 */
class NearbyCategoryAdapter {
    /**
     * Holds the list buildCategories built last, typed Any? so every use casts it; it is null
     * until the first call.
     */
    var items: Any? = null
    /**
     * The Context whose string resources supply the labels; buildCategories casts it back to
     * Context and throws if it has since been set to null or to anything that is not a Context.
     */
    var host: Any? = null

    /**
     * Starts with no list, so items stays null until buildCategories runs.
     */
    constructor(context: Context) {
        items = null
        host = context
    }

    /**
     * Each call assigns items a new list, so entries never pile up across calls, and a list
     * returned by an earlier call is left as it was.
     */
    fun buildCategories(): ArrayList<NearbyModel> {
        val context = host as Context
        items = ArrayList<NearbyModel>()

        // The order of the adds is the order of the cards; the third argument is a fixed keyword,
        // unlike the label, so the searched text stays the same in any device language, e.g. the
        // car rental card always searches "car rental" whatever its label reads.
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

        // Returns the very list stored in items, so later changes made through either reference
        // show in both.
        return items as ArrayList<NearbyModel>
    }
}
