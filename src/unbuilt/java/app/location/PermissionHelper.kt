/*
 * Gathers several unrelated services in one stateless class and its companion object. The instance
 * methods each do one small job: return an int flag reading, build a key primitive, score a codec
 * by its name, or notify an object. The companion holds ordered attribute-id arrays, shared
 * instances and static helpers. The largest helper decides whether a media stream is MP4 by
 * peeking at its leading boxes, looking for an ftyp brand and for fragment boxes. The other
 * helpers deliver coroutine exceptions, wrap and unwrap completion states, compute map capacities
 * and build one-entry maps.
 */
package app.location

import app.address.MapDataRepository
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.gun0912.tedpermission.util.ObjectUtils as CommonUtils
import ce.Message
import com.gun0912.tedpermission.TedPermissionActivity
import androidx.core.content.ContextCompat as AppContextHolder
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import g7.FlagRegistry
import g7.ValueSupplier
import coroutines.ExceptionHandler
import coroutines.FailedState
import coroutines.ValueWithHandler
import je.Definition
import lc.ResultHelper
import ld.ContextInfoException
import ld.ExceptionHandlers
import oc.ExecutionContext
import nearby.groups.CacheSpec
import nearby.groups.CodecInfo
import nearby.groups.CodecScorer
import nearby.groups.CodecSelector
import nearby.groups.KeyFormat
import nearby.groups.KeyPrimitive
import nearby.groups.MediaInput
import nearby.groups.ObjectConsumer
import nearby.groups.ParsableBytes
import nearby.groups.PoolSpec
import nearby.groups.PrimitiveFactory
import wc.CancellationHandler
import y5.Notifiable
import z6.MeasurementFlags
import z8.MessageDisplay
import java.security.GeneralSecurityException
import java.util.ArrayDeque
import java.util.Collections

/**
 * The class declares no fields, so every instance behaves the same way, including the four shared
 * instances kept in the companion.
 */
class PermissionHelper : ValueSupplier, ObjectConsumer, PrimitiveFactory, CodecScorer {

    /**
     * Returns the current measurement flag reading as an Int boxed in Any. Nothing is cached in
     * this class, so each call reads again through MeasurementFlags.instance.
     */
    override fun get(): Any {
        // Reading the registry keeps its class initialised before the flag is read.
        val defaults = FlagRegistry.defaults
        return MeasurementFlags.instance.get().readValue().toInt()
    }

    @Throws(GeneralSecurityException::class)
    override fun getPrimitive(key: Message): Any {
        // The cast is the only check on the key: anything that is not a KeyFormat fails with
        // ClassCastException before a primitive is built.
        val format = key as KeyFormat
        // A new KeyPrimitive is created on every call.
        return KeyPrimitive()
    }

    /**
     * Scores 1 when the codec name starts with the case-sensitive prefix OMX.google and 0
     * otherwise. For example, OMX.google.aac.decoder scores 1 and OMX.vendor.decoder scores 0. A
     * null or non-CodecInfo argument fails at the cast.
     */
    override fun score(codec: Any?): Int {
        val info = codec as CodecInfo
        val pattern = CodecSelector.pattern
        if (info.name.startsWith("OMX.google")) {
            return 1
        }
        return 0
    }

    /**
     * Forwards to notifyChanged on the target. The target must be a non-null Notifiable, or the
     * cast throws.
     */
    override fun accept(target: Any?) {
        (target as Notifiable).notifyChanged()
    }

    companion object {

        /**
         * Each attribute-id array here is an ordered list. When such an array is passed to
         * obtainStyledAttributes, the TypedArray it returns is indexed by position, so inserting
         * or reordering entries shifts every index after the change.
         */
        @JvmField
        val ELEVATION_ATTRS = intArrayOf(
            R.attr.elevation
        )

        /**
         * A shared instance reached through a static field. SECONDARY_INSTANCE, TERTIARY_INSTANCE
         * and QUATERNARY_INSTANCE are further instances of the same field-less class.
         */
        @JvmField
        val DEFAULT_INSTANCE = PermissionHelper()

        @JvmField
        val PLAYER_VIEW_ATTRS = intArrayOf(
            R.attr.autoPlay,
            R.attr.enableAutomaticInitialization,
            R.attr.handleNetworkEvents,
            R.attr.videoId
        )

        /**
         * R.attr.elevation also appears here, so ELEVATION_ATTRS and APP_BAR_ATTRS give the same
         * attribute different indices: 0 in one and 3 in the other.
         */
        @JvmField
        val APP_BAR_ATTRS = intArrayOf(
            android.R.attr.background, android.R.attr.touchscreenBlocksFocus, android.R.attr.keyboardNavigationCluster, R.attr.elevation, R.attr.expanded, R.attr.liftOnScroll, R.attr.liftOnScrollColor, R.attr.liftOnScrollTargetViewId, R.attr.statusBarForeground
        )

        @JvmField
        val LAYOUT_SCROLL_ATTRS = intArrayOf(
            R.attr.layout_scrollEffect, R.attr.layout_scrollFlags, R.attr.layout_scrollInterpolator
        )

        @JvmField
        val BADGE_ATTRS = intArrayOf(
            R.attr.autoAdjustToWithinGrandparentBounds, R.attr.backgroundColor, R.attr.badgeGravity, R.attr.badgeHeight, R.attr.badgeRadius, R.attr.badgeShapeAppearance, R.attr.badgeShapeAppearanceOverlay, R.attr.badgeText, R.attr.badgeTextAppearance, R.attr.badgeTextColor, R.attr.badgeVerticalPadding, R.attr.badgeWidePadding, R.attr.badgeWidth, R.attr.badgeWithTextHeight, R.attr.badgeWithTextRadius, R.attr.badgeWithTextShapeAppearance, R.attr.badgeWithTextShapeAppearanceOverlay, R.attr.badgeWithTextWidth, R.attr.horizontalOffset, R.attr.horizontalOffsetWithText, R.attr.largeFontVerticalOffsetAdjustment, R.attr.maxCharacterCount, R.attr.maxNumber, R.attr.number, R.attr.offsetAlignmentMode, R.attr.verticalOffset, R.attr.verticalOffsetWithText
        )

        /**
         * As in the other mixed arrays, the platform android.R.attr ids come before the app's
         * R.attr ids.
         */
        @JvmField
        val BOTTOM_SHEET_ATTRS = intArrayOf(
            android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, R.attr.backgroundTint, R.attr.behavior_draggable, R.attr.behavior_expandedOffset, R.attr.behavior_fitToContents, R.attr.behavior_halfExpandedRatio, R.attr.behavior_hideable, R.attr.behavior_peekHeight, R.attr.behavior_saveFlags, R.attr.behavior_significantVelocityThreshold, R.attr.behavior_skipCollapsed, R.attr.gestureInsetBottomIgnored, R.attr.marginLeftSystemWindowInsets, R.attr.marginRightSystemWindowInsets, R.attr.marginTopSystemWindowInsets, R.attr.paddingBottomSystemWindowInsets, R.attr.paddingLeftSystemWindowInsets, R.attr.paddingRightSystemWindowInsets, R.attr.paddingTopSystemWindowInsets, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.shouldRemoveExpandedCorners
        )

        @JvmField
        val CHIP_ATTRS = intArrayOf(
            android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor, android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable, R.attr.checkedIcon, R.attr.checkedIconEnabled, R.attr.checkedIconTint, R.attr.checkedIconVisible, R.attr.chipBackgroundColor, R.attr.chipCornerRadius, R.attr.chipEndPadding, R.attr.chipIcon, R.attr.chipIconEnabled, R.attr.chipIconSize, R.attr.chipIconTint, R.attr.chipIconVisible, R.attr.chipMinHeight, R.attr.chipMinTouchTargetSize, R.attr.chipStartPadding, R.attr.chipStrokeColor, R.attr.chipStrokeWidth, R.attr.chipSurfaceColor, R.attr.closeIcon, R.attr.closeIconEnabled, R.attr.closeIconEndPadding, R.attr.closeIconSize, R.attr.closeIconStartPadding, R.attr.closeIconTint, R.attr.closeIconVisible, R.attr.ensureMinTouchTargetSize, R.attr.hideMotionSpec, R.attr.iconEndPadding, R.attr.iconStartPadding, R.attr.rippleColor, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.showMotionSpec, R.attr.textEndPadding, R.attr.textStartPadding
        )

        @JvmField
        val CLOCK_FACE_ATTRS = intArrayOf(
            R.attr.clockFaceBackgroundColor, R.attr.clockNumberTextColor
        )

        /**
         * materialCircleRadius sits at index 1 here but at index 0 in CIRCLE_RADIUS_ATTRS, so an
         * index taken from one array doesn't carry over to the other.
         */
        @JvmField
        val CLOCK_HAND_ATTRS = intArrayOf(
            R.attr.clockHandColor, R.attr.materialCircleRadius, R.attr.selectorSize
        )

        /**
         * behavior_autoHide is at index 0 both here and in AUTO_HIDE_ATTRS.
         */
        @JvmField
        val CAROUSEL_ATTRS = intArrayOf(
            R.attr.behavior_autoHide, R.attr.behavior_autoShrink
        )

        @JvmField
        val AUTO_HIDE_ATTRS = intArrayOf(
            R.attr.behavior_autoHide
        )

        @JvmField
        val FOREGROUND_ATTRS = intArrayOf(
            android.R.attr.foreground, android.R.attr.foregroundGravity, R.attr.foregroundInsidePadding
        )

        @JvmField
        val DROPDOWN_ATTRS = intArrayOf(
            android.R.attr.inputType, android.R.attr.popupElevation, R.attr.dropDownBackgroundTint, R.attr.simpleItemLayout, R.attr.simpleItemSelectedColor, R.attr.simpleItemSelectedRippleColor, R.attr.simpleItems
        )

        @JvmField
        val MATERIAL_BUTTON_ATTRS = intArrayOf(
            android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable, R.attr.backgroundTint, R.attr.backgroundTintMode, R.attr.cornerRadius, R.attr.elevation, R.attr.icon, R.attr.iconGravity, R.attr.iconPadding, R.attr.iconSize, R.attr.iconTint, R.attr.iconTintMode, R.attr.rippleColor, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.strokeColor, R.attr.strokeWidth, R.attr.toggleCheckedStateOnClick
        )

        @JvmField
        val BUTTON_GROUP_ATTRS = intArrayOf(
            android.R.attr.enabled, R.attr.checkedButton, R.attr.selectionRequired, R.attr.singleSelection
        )

        @JvmField
        val CALENDAR_ATTRS = intArrayOf(
            android.R.attr.windowFullscreen, R.attr.backgroundTint, R.attr.dayInvalidStyle, R.attr.daySelectedStyle, R.attr.dayStyle, R.attr.dayTodayStyle, R.attr.nestedScrollable, R.attr.rangeFillColor, R.attr.yearSelectedStyle, R.attr.yearStyle, R.attr.yearTodayStyle
        )

        @JvmField
        val MENU_ITEM_ATTRS = intArrayOf(
            android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, R.attr.itemFillColor, R.attr.itemShapeAppearance, R.attr.itemShapeAppearanceOverlay, R.attr.itemStrokeColor, R.attr.itemStrokeWidth, R.attr.itemTextColor
        )

        @JvmField
        val COMPOUND_BUTTON_ATTRS = intArrayOf(
            android.R.attr.button, R.attr.buttonCompat, R.attr.buttonIcon, R.attr.buttonIconTint, R.attr.buttonIconTintMode, R.attr.buttonTint, R.attr.centerIfNoTextEnabled, R.attr.checkedState, R.attr.errorAccessibilityLabel, R.attr.errorShown, R.attr.useMaterialThemeColors
        )

        /**
         * Both ids also appear in COMPOUND_BUTTON_ATTRS, at indices 5 and 10 there, against 0 and
         * 1 here.
         */
        @JvmField
        val CHECKABLE_ATTRS = intArrayOf(
            R.attr.buttonTint, R.attr.useMaterialThemeColors
        )

        @JvmField
        val SHAPE_ATTRS = intArrayOf(
            R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay
        )

        @JvmField
        val LETTER_SPACING_LINE_HEIGHT_ATTRS = intArrayOf(
            android.R.attr.letterSpacing, android.R.attr.lineHeight, R.attr.lineHeight
        )

        /**
         * Differs from LETTER_SPACING_LINE_HEIGHT_ATTRS only in its first entry, so the two
         * lineHeight ids keep indices 1 and 2 in both arrays.
         */
        @JvmField
        val TEXT_LINE_HEIGHT_ATTRS = intArrayOf(
            android.R.attr.textAppearance, android.R.attr.lineHeight, R.attr.lineHeight
        )

        @JvmField
        val LOGO_ATTRS = intArrayOf(
            R.attr.logoAdjustViewBounds, R.attr.logoScaleType, R.attr.navigationIconTint, R.attr.subtitleCentered, R.attr.titleCentered
        )

        @JvmField
        val NAVIGATION_VIEW_ATTRS = intArrayOf(
            android.R.attr.layout_gravity, android.R.attr.background, android.R.attr.fitsSystemWindows, android.R.attr.maxWidth, R.attr.bottomInsetScrimEnabled, R.attr.dividerInsetEnd, R.attr.dividerInsetStart, R.attr.drawerLayoutCornerSize, R.attr.elevation, R.attr.headerLayout, R.attr.itemBackground, R.attr.itemHorizontalPadding, R.attr.itemIconPadding, R.attr.itemIconSize, R.attr.itemIconTint, R.attr.itemMaxLines, R.attr.itemRippleColor, R.attr.itemShapeAppearance, R.attr.itemShapeAppearanceOverlay, R.attr.itemShapeFillColor, R.attr.itemShapeInsetBottom, R.attr.itemShapeInsetEnd, R.attr.itemShapeInsetStart, R.attr.itemShapeInsetTop, R.attr.itemTextAppearance, R.attr.itemTextAppearanceActiveBoldEnabled, R.attr.itemTextColor, R.attr.itemVerticalPadding, R.attr.menu, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.subheaderColor, R.attr.subheaderInsetEnd, R.attr.subheaderInsetStart, R.attr.subheaderTextAppearance, R.attr.topInsetScrimEnabled
        )

        @JvmField
        val CIRCLE_RADIUS_ATTRS = intArrayOf(
            R.attr.materialCircleRadius
        )

        @JvmField
        val INSET_FOREGROUND_ATTRS = intArrayOf(
            R.attr.insetForeground
        )

        @JvmField
        val OVERLAP_TOP_ATTRS = intArrayOf(
            R.attr.behavior_overlapTop
        )

        @JvmField
        val CORNER_ATTRS = intArrayOf(
            R.attr.cornerFamily, R.attr.cornerFamilyBottomLeft, R.attr.cornerFamilyBottomRight, R.attr.cornerFamilyTopLeft, R.attr.cornerFamilyTopRight, R.attr.cornerSize, R.attr.cornerSizeBottomLeft, R.attr.cornerSizeBottomRight, R.attr.cornerSizeTopLeft, R.attr.cornerSizeTopRight
        )

        @JvmField
        val SIDE_SHEET_ATTRS = intArrayOf(
            android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, R.attr.backgroundTint, R.attr.behavior_draggable, R.attr.coplanarSiblingViewId, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay
        )

        @JvmField
        val SNACKBAR_ATTRS = intArrayOf(
            android.R.attr.maxWidth, R.attr.actionTextColorAlpha, R.attr.animationMode, R.attr.backgroundOverlayColorAlpha, R.attr.backgroundTint, R.attr.backgroundTintMode, R.attr.elevation, R.attr.maxActionInlineWidth, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay
        )

        @JvmField
        val TAB_LAYOUT_ATTRS = intArrayOf(
            R.attr.tabBackground, R.attr.tabContentStart, R.attr.tabGravity, R.attr.tabIconTint, R.attr.tabIconTintMode, R.attr.tabIndicator, R.attr.tabIndicatorAnimationDuration, R.attr.tabIndicatorAnimationMode, R.attr.tabIndicatorColor, R.attr.tabIndicatorFullWidth, R.attr.tabIndicatorGravity, R.attr.tabIndicatorHeight, R.attr.tabInlineLabel, R.attr.tabMaxWidth, R.attr.tabMinWidth, R.attr.tabMode, R.attr.tabPadding, R.attr.tabPaddingBottom, R.attr.tabPaddingEnd, R.attr.tabPaddingStart, R.attr.tabPaddingTop, R.attr.tabRippleColor, R.attr.tabSelectedTextAppearance, R.attr.tabSelectedTextColor, R.attr.tabTextAppearance, R.attr.tabTextColor, R.attr.tabUnboundedRipple
        )

        @JvmField
        val TEXT_APPEARANCE_ATTRS = intArrayOf(
            android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, R.attr.fontFamily, R.attr.fontVariationSettings, R.attr.textAllCaps, R.attr.textLocale
        )

        @JvmField
        val TEXT_INPUT_FOCUS_ATTRS = intArrayOf(
            R.attr.textInputLayoutFocusedRectEnabled
        )

        @JvmField
        val TEXT_INPUT_LAYOUT_ATTRS = intArrayOf(
            android.R.attr.enabled, android.R.attr.textColorHint, android.R.attr.maxWidth, android.R.attr.minWidth, android.R.attr.hint, android.R.attr.maxEms, android.R.attr.minEms, R.attr.boxBackgroundColor, R.attr.boxBackgroundMode, R.attr.boxCollapsedPaddingTop, R.attr.boxCornerRadiusBottomEnd, R.attr.boxCornerRadiusBottomStart, R.attr.boxCornerRadiusTopEnd, R.attr.boxCornerRadiusTopStart, R.attr.boxStrokeColor, R.attr.boxStrokeErrorColor, R.attr.boxStrokeWidth, R.attr.boxStrokeWidthFocused, R.attr.counterEnabled, R.attr.counterMaxLength, R.attr.counterOverflowTextAppearance, R.attr.counterOverflowTextColor, R.attr.counterTextAppearance, R.attr.counterTextColor, R.attr.cursorColor, R.attr.cursorErrorColor, R.attr.endIconCheckable, R.attr.endIconContentDescription, R.attr.endIconDrawable, R.attr.endIconMinSize, R.attr.endIconMode, R.attr.endIconScaleType, R.attr.endIconTint, R.attr.endIconTintMode, R.attr.errorAccessibilityLiveRegion, R.attr.errorContentDescription, R.attr.errorEnabled, R.attr.errorIconDrawable, R.attr.errorIconTint, R.attr.errorIconTintMode, R.attr.errorTextAppearance, R.attr.errorTextColor, R.attr.expandedHintEnabled, R.attr.helperText, R.attr.helperTextEnabled, R.attr.helperTextTextAppearance, R.attr.helperTextTextColor, R.attr.hintAnimationEnabled, R.attr.hintEnabled, R.attr.hintTextAppearance, R.attr.hintTextColor, R.attr.passwordToggleContentDescription, R.attr.passwordToggleDrawable, R.attr.passwordToggleEnabled, R.attr.passwordToggleTint, R.attr.passwordToggleTintMode, R.attr.placeholderText, R.attr.placeholderTextAppearance, R.attr.placeholderTextColor, R.attr.prefixText, R.attr.prefixTextAppearance, R.attr.prefixTextColor, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.startIconCheckable, R.attr.startIconContentDescription, R.attr.startIconDrawable, R.attr.startIconMinSize, R.attr.startIconScaleType, R.attr.startIconTint, R.attr.startIconTintMode, R.attr.suffixText, R.attr.suffixTextAppearance, R.attr.suffixTextColor
        )

        @JvmField
        val THEME_ENFORCEMENT_ATTRS = intArrayOf(
            android.R.attr.textAppearance, R.attr.enforceMaterialTheme, R.attr.enforceTextAppearance
        )

        /** File type brands that mark a stream as MP4 content. */
        @JvmField
        val MP4_CODEC_FOURCCS = intArrayOf(
            1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793,
            1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462,
            862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808,
            1297305174, 1684175153, 1769172332, 1885955686
        )

        @JvmField
        val SECONDARY_INSTANCE = PermissionHelper()

        /**
         * Built once when the companion is initialised, and shared by every reader of the field.
         */
        @JvmField
        val SINGLE_THREAD_POOL = PoolSpec(1)

        @JvmField
        val CACHE_POOL = CacheSpec(5)

        @JvmField
        val TERTIARY_INSTANCE = PermissionHelper()

        @JvmField
        val QUATERNARY_INSTANCE = PermissionHelper()


        /** Passes the exception to every registered handler, then to the thread's handler. */
        @JvmStatic
        fun handleUncaughtException(context: ExecutionContext, exception: Throwable) {
            // Handlers are visited in list order. A handler that throws doesn't stop the loop: its
            // failure is reported at once and the next handler still runs.
            @Suppress("UNCHECKED_CAST")
            for (handler in ExceptionHandlers.handlers as List<ExceptionHandler>) {
                try {
                    handler.handleException(exception)
                } catch (handlerException: Throwable) {
                    val reported: Throwable
                    // When the handler rethrew the very exception it was given, that object is
                    // reported unchanged rather than wrapped.
                    if (exception === handlerException) {
                        reported = exception
                    } else {
                        // Otherwise the handler's own failure becomes the cause of a new
                        // RuntimeException, which is passed together with the original exception
                        // to MessageDisplay.addSuppressed.
                        reported = RuntimeException("Exception while trying to handle coroutine exception", handlerException)
                        MessageDisplay.addSuppressed(reported, exception)
                    }
                    val thread = Thread.currentThread()
                    // Reports go to the current thread's uncaught-exception handler, which falls
                    // back to the thread group when none is set. This happens inside the catch,
                    // once for each failing handler.
                    thread.uncaughtExceptionHandler.uncaughtException(thread, reported)
                }
            }
            try {
                // Attaching the context information is best effort: any Throwable raised here is
                // swallowed, so the original exception is still delivered below.
                MessageDisplay.addSuppressed(exception, ContextInfoException(context))
            } catch (ignored: Throwable) {
            }
            val thread = Thread.currentThread()
            // The original exception is delivered last, after the handler loop, whether or not any
            // handler failed.
            thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
        }

        @JvmStatic
        fun toSingletonMap(pair: Pair<*, *>): Map<Any?, Any?> {
            // Builds an immutable one-entry map from the pair, keeping a null first or second as a
            // null key or value; for example, null to 3 gives {null=3}.
            return Collections.singletonMap(pair.first, pair.second)
        }

        @JvmStatic
        fun markAsViewModel(definition: Definition) {
            // Replaces any earlier value under this key, so calling it twice leaves the same
            // state.
            definition.properties.data["isViewModel"] = true
        }

        /**
         * Peeks the leading boxes of the input and checks for an ftyp box with a known MP4 brand.
         * The result also requires the fragmented state to match [isMicroVideo].
         */
        @JvmStatic
        fun isSupportedMp4Stream(inputStream: MediaInput, isMicroVideo: Boolean): Boolean {
            // getLength returns -1 when the total size is unknown, and that value is tested here
            // and below.
            val length = inputStream.getLength()
            // The scan window is the input length when it is known and at most 4096, otherwise
            // 4096. For example, 1000 gives 1000, while 10000 or -1 gives 4096.
            val mp4RelevantDataLength = if (length != -1L && length <= 4096L) length else 4096L
            val atomHeader = ParsableBytes(64)
            // bytesToSearch marks the end of the window and can grow when a moov box is entered.
            // bytesSearched counts the header and body bytes passed so far.
            var bytesToSearch = mp4RelevantDataLength.toInt()
            var bytesSearched = 0
            var foundValidType = false
            var isFragmented = false
            while (bytesSearched < bytesToSearch) {
                atomHeader.reset(8)
                // When 8 header bytes cannot be peeked, the loop ends and the result depends only
                // on what was found before.
                if (!inputStream.peekFully(atomHeader.data, 0, 8, true)) {
                    break
                }
                // The box size is an unsigned 32-bit value held in a Long, so sizes above
                // Int.MAX_VALUE stay positive here.
                var atomSize = atomHeader.readUnsignedInt()
                val atomType = atomHeader.readInt()
                // Starts at 16 for the extended-size form and drops to 8 in the else branch.
                var headerSize = 16
                if (atomSize == 1L) {
                    // The extended size is given in the next 8 bytes.
                    inputStream.peek(atomHeader.data, 8, 8)
                    // The read position stays after the first 8 bytes; the data now ends at 16.
                    atomHeader.setLimit(16)
                    atomSize = atomHeader.readUnsignedLong()
                } else {
                    if (atomSize == 0L) {
                        // The box extends to the end of the input.
                        val endPosition = inputStream.getLength()
                        if (endPosition != -1L) {
                            // The peek position is already past the 8 header bytes, so 8 is added
                            // back. For example, length 2000 with peek position 1508 gives a size
                            // of 500.
                            atomSize = endPosition - inputStream.getPeekPosition() + 8L
                        }
                    }
                    headerSize = 8
                }
                // A size smaller than its own header rejects the stream. This also catches size 0
                // with an unknown length, because atomSize then stays 0 and 0 < 8.
                if (atomSize < headerSize) {
                    return false
                }
                bytesSearched += headerSize
                if (atomType == 1836019574) {
                    // moov: search its children as well
                    bytesToSearch += atomSize.toInt()
                    // The grown window is clamped to a known length. For example, a window of 4096
                    // plus a 3000-byte moov gives 7096, which is cut to 5000 for a 5000-byte
                    // input.
                    if (length != -1L && bytesToSearch > length) {
                        bytesToSearch = length.toInt()
                    }
                    // Continuing without advancing the peek position makes the next header read
                    // the moov's first child.
                    continue
                }
                if (atomType == 1836019558 || atomType == 1836475768) {
                    // moof or mvex
                    isFragmented = true
                    // A fragment box ends the scan at once. If no ftyp brand matched before it,
                    // foundValidType is still false and the result is false.
                    break
                }
                // Stops when the body would reach the window end. For example, with 100 bytes
                // searched, size 5000 and header 8, 100 + 4992 = 5092 >= 4096.
                if (bytesSearched + atomSize - headerSize >= bytesToSearch) {
                    break
                }
                // The check above keeps the body smaller than the window, which is an Int, so this
                // conversion stays in range.
                val atomDataSize = (atomSize - headerSize).toInt()
                bytesSearched += atomDataSize
                if (atomType == 1718909296) {
                    // ftyp: major brand, minor version, then compatible brands
                    if (atomDataSize < 8) {
                        // A body under 8 bytes cannot hold a major brand and a minor version, so
                        // the stream is rejected.
                        return false
                    }
                    atomHeader.reset(atomDataSize)
                    inputStream.peek(atomHeader.data, 0, atomDataSize)
                    // Each 4-byte slot is one entry. A 16-byte body gives 4 slots: major brand,
                    // minor version and two compatible brands. Trailing bytes that don't fill a
                    // slot are ignored.
                    val brandCount = atomDataSize shr 2
                    for (i in 0 until brandCount) {
                        // Slot 1 is skipped rather than compared, so the minor version can never
                        // count as a match.
                        if (i == 1) {
                            // Skip the minor version.
                            atomHeader.skipBytes(4)
                            continue
                        }
                        var brand = atomHeader.readInt()
                        // Any 3GP brand is accepted.
                        if ((brand ushr 8) == 3368816) {
                            foundValidType = true
                            break
                        }
                        if (brand == 1751476579) {
                            brand = 1751476579
                        }
                        // The first matching slot ends the loop, and the slots after it are not
                        // read.
                        if (MP4_CODEC_FOURCCS.contains(brand)) {
                            foundValidType = true
                            break
                        }
                    }
                    if (!foundValidType) {
                        // An ftyp with no accepted brand rejects the stream at once instead of
                        // letting the scan go on.
                        return false
                    }
                } else if (atomDataSize != 0) {
                    // Other boxes are stepped over by advancing the peek position by their body
                    // size. An empty body needs no advance.
                    inputStream.advancePeek(atomDataSize)
                }
            }
            // Both conditions must hold: an accepted brand, and isFragmented equal to
            // isMicroVideo. A non-fragmented stream passes only when isMicroVideo is false, and a
            // fragmented one only when it is true.
            return foundValidType && isMicroVideo == isFragmented
        }


        /** Computes a hash map capacity for the expected number of entries. */
        @JvmStatic
        fun growCapacity(oldCapacity: Int): Int {
            var newCapacity = oldCapacity
            // A negative input is returned unchanged.
            if (newCapacity >= 0) {
                if (newCapacity < 3) {
                    // Below 3, one slot is added: 0 gives 1 and 2 gives 3.
                    newCapacity += 1
                } else if (newCapacity < 1073741824) {
                    // Dividing by 0.75 and adding 1 leaves headroom for that many entries. For
                    // example, 12 gives 12 / 0.75 + 1 = 17, and 3 gives 5.
                    newCapacity = (newCapacity / 0.75f + 1f).toInt()
                } else {
                    // From 1073741824 upward, the result is Int.MAX_VALUE.
                    newCapacity = Int.MAX_VALUE
                }
            }
            return newCapacity
        }

        @JvmStatic
        fun floorMod(x: Long, y: Long): Long {
            // Kotlin's % keeps the sign of x, so a negative remainder is shifted by y: x = -7 and
            // y = 3 give -1, then 2. A y of 0 throws ArithmeticException.
            return (x % y).let { if (it < 0) it + y else it }
        }

        @JvmStatic
        fun unwrapState(state: Any?): Any? {
            // A FailedState, as built by toCompletionState, becomes CommonUtils.createFailure of
            // its cause. Every other state, including a ValueWithHandler or null, is returned as
            // it is.
            return if (state is FailedState) {
                CommonUtils.createFailure(state.cause)
            } else state
        }

        @JvmStatic
        fun firstEntryAsMap(map: Map<*, *>): Map<Any?, Any?> {
            // Takes whichever entry the map's iterator yields first, so the choice follows the
            // map's iteration order. An empty map makes next() throw NoSuchElementException.
            val entry: Map.Entry<*, *> = map.entries.iterator().next()
            return Collections.singletonMap(entry.key, entry.value)
        }

        @JvmStatic
        fun toCompletionState(value: Any?, handler: CancellationHandler?): Any? {
            // ResultHelper.exceptionOrNull picks the branch.
            val exception = ResultHelper.exceptionOrNull(value)
            return if (exception == null) {
                // Without an exception, the value is returned bare or, when a handler is given,
                // paired with it in a ValueWithHandler.
                if (handler != null) ValueWithHandler(value, handler) else value
            } else {
                // With an exception, only the exception is kept, in a FailedState, and any handler
                // is dropped.
                FailedState(exception)
            }
        }
    }
}
