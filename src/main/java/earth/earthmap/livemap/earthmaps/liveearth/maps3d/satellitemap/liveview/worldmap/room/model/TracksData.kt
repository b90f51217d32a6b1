/*
 * Describes one row of the Room table "track": a route with a required start label, optional start
 * and end coordinates, and optional text values for duration, distance, speed, time, date and
 * name.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving TrackId at its default 0 makes Room generate the key on insert.
 */
@Keep
@Entity(tableName = "track")
data class TracksData(@PrimaryKey(autoGenerate = true) var TrackId:Int =0,
                      var startLocation:String,
                      var destination:String?,
                      var startLat:Double?,
                      var startLng:Double?,
                      var endLat:Double?,
                      var endLng:Double?,
                      var duration:String?,
                      var distance:String?,
                      var speed:String?,
                      var time:String?,
                      var date:String?,
                      var name:String?)
