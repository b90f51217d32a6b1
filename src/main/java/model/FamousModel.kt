package model

/**
 * One famous place of PlaceListProvider's catalogue: its name, a picture URL and its coordinates.
 */
data class FamousModel(
    val name: String,
    val imageUrl: String,
    val lat: Double,
    val lng: Double
)
