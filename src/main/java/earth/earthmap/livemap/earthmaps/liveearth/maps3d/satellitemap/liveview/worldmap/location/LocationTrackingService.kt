/*
 * Runs a foreground service that, for up to one hour, records location fixes and an elapsed-time
 * counter into a shared MapDataRepository. A start action posts an ongoing notification, creates a
 * LocationRequester with this service as its listener and starts the timer. From then on,
 * onLocationResult appends each fix to one growing list, and onTick publishes minutes and seconds,
 * both through the repository's observable fields. A stop action, or the timer running out, ends
 * the service, and onDestroy removes location updates, cancels the timer and resets those fields
 * to their idle values.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.location

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder
import app.address.MapDataRepository
import app.location.LocationModel
import app.location.LocationRequester
import app.location.LocationResultListener
import app.location.TimerModel
import app.service.ServiceState
import com.google.android.gms.location.LocationResult
import androidx.core.app.NotificationCompat
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import java.util.concurrent.TimeUnit
import timber.log.Timber
import org.koin.android.ext.android.get

class LocationTrackingService : Service(), LocationResultListener {

    /**
     * Position within the current minute, in milliseconds; onTick keeps it between 1000 and 60000
     * once ticking starts.
     */
    private var elapsedMillis: Long = 0
    private var elapsedMinutes: Long = 0
    private var elapsedSeconds: Long = 0
    /**
     * Total run time of the timer: 3600000 ms is one hour, after which onFinish stops the service.
     */
    private var timerDuration: Long = 3600000
    private var timer: CountDownTimer? = null
    private var tracker: LocationRequester? = null
    /**
     * Every fix received during this run, in arrival order; null until the first fix arrives.
     */
    private var locations: ArrayList<LocationModel>? = null

    /**
     * Resolved from Koin on first use, so the repository is only looked up once something reads
     * it.
     */
    private val viewModel: Lazy<MapDataRepository> = lazy {
        get<MapDataRepository>()
    }

    fun getViewModel(): MapDataRepository {
        return viewModel.value
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }


    override fun onLocationResult(result: LocationResult?) {
        // A result without a fix adds no point.
        if (result?.lastLocation == null) return
        if (locations == null) {
            locations = arrayListOf()
        }
        locations?.add(LocationModel(result?.lastLocation?.latitude, result?.lastLocation?.longitude, result?.lastLocation?.speed))
        // The same list object is passed on every call, so the repository holds the whole track so
        // far, not just the newest point.
        viewModel.value.items.setValue(locations)
    }


    override fun onCreate() {
        super.onCreate()

        // Created here but started only by the start action; it ticks once a second for
        // timerDuration.
        timer = object : CountDownTimer(timerDuration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // elapsedMillis cycles through one minute; a full minute is added to elapsedMinutes
                elapsedMillis += 1000

                if (elapsedMillis > 60000) {
                    elapsedMillis = 1000
                }
                // Worked through: after 60 ticks elapsedMillis is 60000, so one minute is added
                // and seconds are 60 - 60 = 0; on tick 61 it becomes 61000, is reset to 1000, adds
                // 0 minutes and gives 1 second.
                elapsedMinutes += TimeUnit.MILLISECONDS.toMinutes(elapsedMillis)
                elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(elapsedMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(elapsedMillis))
                viewModel.value.selectedItem.setValue(
                    TimerModel(
                        elapsedMinutes, elapsedSeconds
                    )
                )
                // Each tick marks the repository as not in error; onDestroy sets it back to true.
                viewModel.value.isError.setValue(false)
            }

            override fun onFinish() {
                stopSelf()
            }
        }
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            if (intent.action != null) {
                // Only this action starts tracking and the timer; a null intent or a null action
                // skips both branches.
                if (intent.action == "gpsroutefinder.maps.navigation.start") {
                    Timber.d("Received Start Foreground Intent ")
                    val notificationIntent = Intent(this, LocationTrackerActivity::class.java)
                    notificationIntent.action = "stop"
                    notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    var flag = 0
                    // PendingIntent flags are FLAG_MUTABLE on Android 11 and later, otherwise no
                    // flags.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        flag = PendingIntent.FLAG_MUTABLE
                    }
                    val mainNotificationText = "Street View location tracker"
                    val titleText = "Location Tracker"
                    // Tapping the notification opens LocationTrackerActivity with action "stop",
                    // reusing an existing instance at the top of the stack.
                    val pendingResult: PendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, flag)
                    val resultIntent = Intent(applicationContext, LocationTrackerActivity::class.java)
                    resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    val bitmapLarge = BitmapFactory.decodeResource(resources, R.drawable.noti_icon)


                    val snoozeIntent = Intent(applicationContext, LocationTrackingService::class.java)
                    snoozeIntent.action = "gpsroutefinder.maps.navigation.stop"

                    var flags = 0
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        flags = PendingIntent.FLAG_MUTABLE
                    }
                    val snoozePendingIntent: PendingIntent = PendingIntent.getService(applicationContext, 0, snoozeIntent, flags)
                    // Notification channels exist only from Android 8; the channel id "1" created
                    // here must match the id given to the builder below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val notificationID = "1"
                        val notifiName = "My Background Service"
                        val notificationChannel = NotificationChannel(notificationID, notifiName, NotificationManager.IMPORTANCE_HIGH)
                        notificationChannel.setLightColor(Color.BLUE)
                        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

                        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                        notificationManager.createNotificationChannel(notificationChannel)
                    }

                    val notiBuilder = NotificationCompat.Builder(applicationContext, "1")
                    notiBuilder.setSmallIcon(R.drawable.noti_icon_small)
                    notiBuilder.setContentTitle(titleText)
                    notiBuilder.setContentText(mainNotificationText)
                    notiBuilder.setSubText("Location tracking enabled")
                    // The large icon is scaled to a square whose side is the _160sdp dimension.
                    notiBuilder.setLargeIcon(Bitmap.createScaledBitmap(bitmapLarge, resources.getDimensionPixelSize(R.dimen._160sdp), resources.getDimensionPixelSize(R.dimen._160sdp), false))
                    notiBuilder.setContentIntent(pendingResult)
                    // Ongoing, so the user cannot swipe the notification away while tracking runs.
                    notiBuilder.setOngoing(true)
                    // Promotes the service to the foreground with notification id 149 before
                    // location requests begin.
                    startForeground(149, notiBuilder.build())
                    // This service is passed as the LocationResultListener, so fixes arrive in
                    // onLocationResult.
                    tracker = LocationRequester(applicationContext, false, this)
                    timer?.start()

                } else if (intent.action == "gpsroutefinder.maps.navigation.stop") {
                    // Asks the system to stop the service named by the received intent, which
                    // leads to onDestroy.
                    stopService(intent)
                }
            }
        }
        // START_STICKY makes the system recreate the service after it is killed and call this
        // again with a null intent, which starts nothing.
        return START_STICKY
    }

    /**
     * Reached once, when the service stops (a stop, or the timer's onFinish).
     */
    override fun onDestroy() {
        super.onDestroy()
        Timber.d("In onDestroy")
        Timber.d("Received Stop Foreground Intent")
        // Clears the shared running flag so other code sees tracking as stopped.
        ServiceState.isServiceRunning = false
        timer?.cancel()
        if (tracker != null) {
            Timber.d("GPS: destroy");
            // Removes this tracker's location updates so no further fixes reach onLocationResult.
            tracker?.client?.removeUpdates(tracker!!)
        }
        // Resets the repository to its idle state: error flag true, an empty track and no timer
        // value.
        viewModel.value.isError.setValue(true)
        viewModel.value.items.setValue(arrayListOf<LocationModel>())
        viewModel.value.selectedItem.setValue(null)
        stopForeground(true)
        stopSelf()
    }
}
