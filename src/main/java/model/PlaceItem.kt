package model

/**
 * A place in a list: its title, country, picture (a drawable id) and coordinates.
 */
data class PlaceItem(
    val title: String,
    val country: String,
    val picture: Int,
    val latitude: Double,
    val longitude: Double
)
