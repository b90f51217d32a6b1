package model

/**
 * A place in a list: its title, country, picture (a drawable id) and coordinates.
 */
data class PlaceItem(
    @JvmField
    val title: String,
    @JvmField
    val country: String,
    @JvmField
    val picture: Int,
    @JvmField
    val latitude: Double,
    @JvmField
    val longitude: Double
)
