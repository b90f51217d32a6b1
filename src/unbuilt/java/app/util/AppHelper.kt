/*
 * Gathers small default implementations of many unrelated interfaces in one class without instance
 * fields. Most methods return fixed values, new containers or wrappers, or do nothing, while the
 * FLAC lookup and the cipher factory go through reflection and the JCE. The companion holds shared
 * instances, attribute id arrays and marker symbols. It also holds standalone helpers: a lock-free
 * segment search over a linked list, two collection-to-array copiers and a code mapping. The
 * logging helpers share one level check, isLoggable.
 */
package app.util

import ads.CipherFactory
import ads.ComponentFactory
import ads.ConfigBuilder
import ads.CounterState
import ads.EventConsumer
import ads.Extractor
import ads.ExtractorConstructorSupplier
import ads.ExtractorInput
import ads.JsonReader
import ads.JsonWrapper
import ads.PrimitiveFactory
import ads.Releasable
import ads.ResetListener
import ads.SecurityKey
import ads.SecurityWrapper
import ads.SeekMap
import ads.Seeker
import ads.UnseekableSeekMap
import android.os.Looper
import android.util.Log
import concurrent.LinkedNode
import concurrent.Segment
import constructors.ObjectConstructor
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import flags.FlagRegistry
import keys.Key
import measurement.FlagSupplier
import measurement.Flags
import media.SessionFactory
import org.json.JSONObject
import player.SessionFactoryProvider
import symbols.Symbol
import java.lang.reflect.Constructor
import java.security.Provider
import java.util.Arrays
import java.util.Objects
import javax.crypto.Cipher

class AppHelper() : FlagSupplier, ExtractorConstructorSupplier, CipherFactory, Seeker, JsonReader,
    SessionFactoryProvider, EventConsumer, ResetListener, PrimitiveFactory, ObjectConstructor {

    constructor(value: Any?) : this()

    override fun createClock(): SeekMap {

        return UnseekableSeekMap(-9223372036854775807L, 0L)
    }

    override fun getMaxLength(input: ExtractorInput): Long {

        return -1L
    }

    override fun onReset() {


    }

    override fun createMap(): Any {

        // A LinkedHashMap is used, so iteration follows insertion order.
        return LinkedHashMap<Any, Any>()
    }

    override fun wrapSecurity(key: Key): Any {
        // The key must be a SecurityKey; any other Key type throws ClassCastException.
        return SecurityWrapper(key as SecurityKey)
    }

    override fun setDuration(duration: Long) {


    }

    override fun wrapJsonObject(jsonObject: JSONObject): Any {
        return JsonWrapper(jsonObject)
    }

    override fun release(value: Any) {
        (value as Releasable).release()
    }

    override fun getSettings(): Any {
        val holder = Flags.holder
        val flagWrapper = FlagRegistry.supplier
        return flagWrapper.get().value()
    }

    override fun getFlacExtractorConstructor(): Constructor<out Extractor>? {
        // If the media3 FLAC decoder classes are not on the classpath, Class.forName throws
        // instead of the method returning null.
        val flacLibraryClass =
            Class.forName("androidx.media3.decoder.flac.FlacLibrary")

        val isAvailableMethod = flacLibraryClass.getMethod("isAvailable")

        // Comparing with true treats a null or non-Boolean result as unavailable.
        val available = isAvailableMethod.invoke(null) == true// static method -> null

        return if (available) {
            val flacExtractorClass =
                Class.forName("androidx.media3.decoder.flac.FlacExtractor")

            // asSubclass throws ClassCastException unless FlacExtractor implements Extractor; the
            // constructor looked up is the one taking a single int.
            val extractorClass = flacExtractorClass
                .asSubclass(Extractor::class.java)

            extractorClass.getConstructor(Int::class.java)
        } else {
            null
        }
    }

    override fun getSessionFactory(): SessionFactory? {
        return null

    }

    override fun getCipher(transformation: String, provider: Provider?): Cipher {


        // With a null provider, JCE picks the first installed provider that supports the
        // transformation; otherwise only the given provider is used.
        return if (provider == null) {
            Cipher.getInstance(transformation)
        } else {
            Cipher.getInstance(transformation, provider)
        }
    }


    fun logDebug(message: String) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", message, null)
        }
    }

    fun logVerbose(message: String) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
    }

    fun logWarning(message: String, throwable: Throwable?) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", message, throwable)
        }
    }

    fun isLoggable(level: Int): Boolean {
        // Levels 4 (INFO) and above always pass; lower levels pass only if Log.isLoggable allows
        // them for the tag. For example, logWarning uses 5 and always logs, while logDebug uses 3
        // and logs only when that check is true.
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level)
    }

    companion object {
        val NOOP_ONE = AppHelper()
        val NOOP_TWO = AppHelper()
        val NOOP_THREE = AppHelper()
        val NOOP_FOUR = AppHelper()
        val NOOP_FIVE = AppHelper()
        val NOOP_SIX = AppHelper()
        val NOOP_SEVEN = AppHelper()
        val NOOP_EIGHT = AppHelper()


        var version: Int = 2

        /**
         * When read with obtainStyledAttributes, values come back at these same positions, so
         * index 0 is layout_gravity and index 6 is layout_keyline.
         */
        @JvmField
        val layoutParamsAttrs = intArrayOf(
            android.R.attr.layout_gravity,
            R.attr.layout_anchor,
            R.attr.layout_anchorGravity,
            R.attr.layout_behavior,
            R.attr.layout_dodgeInsetEdges,
            R.attr.layout_insetEdge,
            R.attr.layout_keyline
        )

        @JvmField
        val coordinatorLayoutAttrs = intArrayOf(
            R.attr.keylines,
            R.attr.statusBarBackground
        )


        // Returns the first non-removed segment whose id is at least [index], appending segments
        // made by [factory] when the list ends; returns CLOSED_MARKER once the list is closed.
        fun findSegment(startSegment: Segment, index: Long, factory: (Long, Segment) -> Segment): Any {
            var curSegment = startSegment
            // The loop stops at the first segment with id >= index that is not removed. For
            // example, index 5 from segment 3 visits 4 and then 5, creating either one if it is
            // missing.
            while (curSegment.id < index || curSegment.isRemoved()) {
                val updater = LinkedNode.nextUpdater
                val next = updater.get(curSegment)
                // A closed list is reported by returning the marker itself, so the result must be
                // checked against CLOSED_MARKER before it is cast to Segment.
                if (next === CLOSED_MARKER) {
                    return CLOSED_MARKER
                }
                var newSegment = next as Segment?
                if (newSegment == null) {
                    newSegment = factory(curSegment.id + 1, curSegment)

                    // retry on spurious CAS failure, give up once another segment has been linked
                    var casSuccess = false
                    while (true) {
                        if (updater.compareAndSet(curSegment, null, newSegment)) {
                            casSuccess = true
                            break
                        }
                        // Another thread linked its segment first, so the newly made one is
                        // dropped and the outer loop reads the winner's segment as next.
                        if (updater.get(curSegment) != null) {
                            casSuccess = false
                            break
                        }
                    }

                    if (!casSuccess) {
                        continue
                    }
                    if (curSegment.isRemoved()) curSegment.remove()
                }

                curSegment = newSegment
            }
            return curSegment
        }


        @get:JvmStatic
        val isMainThread: Boolean
            get() {
                // True only on the thread whose Looper is the main Looper; a thread without a
                // Looper gets null and so false.
                return (Looper.myLooper() == Looper.getMainLooper())
            }


        fun <T> toObjectArray(collection: Collection<T>): Array<T?> {
            val size = collection.size
            // The array is sized from size() but filled from the iterator, so a collection that
            // changes during the copy yields an array trimmed or grown to the count actually read.
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    @Suppress("UNCHECKED_CAST") var result: Array<T?> = arrayOfNulls<Any?>(size) as Array<T?>
                    var index = 0
                    while (true) {
                        result[index++] = iterator.next()
                        if (index >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // The array grows by about half: index 10 gives 31 ushr 1 = 15.
                            var newSize = (index * 3 + 1) ushr 1
                            // If the arithmetic overflows so that newSize is not above index, the
                            // size jumps to 2147483645, or OutOfMemoryError is thrown once index
                            // has reached that.
                            if (newSize <= index) {
                                newSize = if (index < 2147483645) 2147483645 else throw OutOfMemoryError()
                            }
                            result = Arrays.copyOf(result, newSize)
                        } else if (!iterator.hasNext()) {
                            // The array is trimmed to the elements read: size 4 with only 3
                            // iterated gives a length-3 array.
                            result = Arrays.copyOf(result, index)
                            return result
                        }
                    }
                }
            }
            // An empty collection, or one whose iterator is already exhausted, gets the shared
            // zero-length array, not a new one.
            @Suppress("UNCHECKED_CAST")
            return EMPTY_ARRAY as Array<T?>
        }

        fun <T> toTypedArray(collection: Collection<T>, array: Array<T?>): Array<T?> {
            var array = array;
            array = Objects.requireNonNull(array);
            val size = collection.size
            if (size == 0) {
                // As in Collection.toArray(T[]), slot 0 of a non-empty given array is set to null
                // to mark that nothing was copied.
                if (array.size > 0) {
                    array[0] = null
                }
                return array
            }
            val iterator = collection.iterator()
            if (!iterator.hasNext()) {
                if (array.size > 0) {
                    array[0] = null
                }
                return array
            }
            // The given array is reused if it has room; otherwise a new array of its component
            // type and length size is made by reflection.
            var result: Array<T?> = if (size <= array.size) array else {
                val typedArray = java.lang.reflect.Array.newInstance(array.javaClass.componentType, size)
                @Suppress("UNCHECKED_CAST") (typedArray as Array<T?>)
            }
            var index = 0
            while (true) {
                result[index++] = iterator.next()
                if (index >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    var newSize = (index * 3 + 1) ushr 1
                    if (newSize <= index) {
                        newSize = if (index < 2147483645) 2147483645 else throw OutOfMemoryError()
                    }
                    @Suppress("UNCHECKED_CAST") val newResult = Arrays.copyOf(result, newSize) as Array<T?>
                    result = newResult
                } else if (!iterator.hasNext()) {
                    // A partly filled given array gets null after the last element. For example, 2
                    // elements copied into a length-5 array set index 2 to null.
                    if (result === array) {
                        array[index] = null
                        return array
                    }
                    @Suppress("UNCHECKED_CAST") val resultCopy =
                        Arrays.copyOf(result, index) as Array<T?>
                    result = resultCopy
                    return result
                }
            }
        }

        @JvmField
        val NULL_MARKER: Symbol = Symbol("NULL")
        @JvmField
        val CLOSED_MARKER: Symbol = Symbol("CLOSED")
        @JvmField
        val zeroState: CounterState = CounterState(0)
        @JvmField
        val defaultBuilder = ConfigBuilder(6)
        @JvmField
        val defaultFactory = ComponentFactory(2)

        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

        /**
         * Maps 0 to 1, 1 to 2 and 1000 to 1001; every other input, including 2 and negative
         * values, gives 0.
         */
        fun convertCode(n: Int): Int {
            return when (n) {
                1 -> 2
                1000 -> 1001
                0 -> 1
                else -> 0
            }
        }


    }
}
