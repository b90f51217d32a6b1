package app.navigation.callbacks

import android.app.Dialog
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.CheckedTextView
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity
import app.base.SupportedLocales
import app.location.AddressHolder
import java.util.Locale

/**
 * Handles a tap in the language dialog; the tapped position, not the item text, decides which
 * locale is applied, so `items` must keep the same order as the cases below.
 */
class LanguageItemClickListener(
    private val activity: NavigationActivity,
    private val items: Array<String>,
    private val dialog: AddressHolder
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The cast throws if the row view is not a CheckedTextView, so the dialog must use a
        // checked-text row layout.
        val checkedTextView = view as CheckedTextView
        checkedTextView.isChecked = true
        // The position is stored on the activity first because the locale switch and the saved
        // "last_checked" value both read it back from there.
        activity.pendingRequestCode = position
        val str = items[position]
        // Stores the shown language name under "names"; the text is kept alongside the position
        // saved further down.
        activity.preferences?.apply {
            (sharedPreferences as SharedPreferences).edit().putString("names", str).apply()
        }
        // The position in the dialog's list selects the app locale
        when (activity.pendingRequestCode) {
            // A position above 23 matches no case, so no locale is set, yet that position is still
            // saved as "last_checked".
            0 -> activity.setAppLocale(SupportedLocales.ENGLISH_UNITED_STATES.value)
            1 -> activity.setAppLocale(SupportedLocales.AFRIKAANS_SOUTH_AFRICA.value)
            2 -> activity.setAppLocale(Locale("ar"))
            3 -> activity.setAppLocale(Locale.CHINESE)
            4 -> activity.setAppLocale(Locale("cs", "CZ"))
            5 -> activity.setAppLocale(SupportedLocales.DANISH_DENMARK.value)
            6 -> activity.setAppLocale(SupportedLocales.DUTCH_NETHERLANDS.value)
            7 -> activity.setAppLocale(SupportedLocales.FRENCH_FRANCE.value)
            8 -> activity.setAppLocale(SupportedLocales.GERMAN_GERMANY.value)
            9 -> activity.setAppLocale(SupportedLocales.GREEK_GREECE.value)
            10 -> activity.setAppLocale(SupportedLocales.HINDI_INDIA.value)
            11 -> activity.setAppLocale(SupportedLocales.INDONESIAN_INDONESIA.value)
            12 -> activity.setAppLocale(SupportedLocales.ITALIAN_ITALY.value)
            13 -> activity.setAppLocale(SupportedLocales.JAPANESE_JAPAN.value)
            14 -> activity.setAppLocale(SupportedLocales.KOREAN_SOUTH_KOREA.value)
            15 -> activity.setAppLocale(SupportedLocales.MALAY_MALAYSIA.value)
            16 -> activity.setAppLocale(Locale("no"))
            17 -> activity.setAppLocale(SupportedLocales.PERSIAN_IRAN.value)
            18 -> activity.setAppLocale(SupportedLocales.PORTUGUESE_PORTUGAL.value)
            19 -> activity.setAppLocale(SupportedLocales.RUSSIAN_RUSSIA.value)
            20 -> activity.setAppLocale(SupportedLocales.SWEDISH_SWEDEN.value)
            21 -> activity.setAppLocale(SupportedLocales.THAI_THAILAND.value)
            22 -> activity.setAppLocale(SupportedLocales.TURKISH_TURKEY.value)
            23 -> activity.setAppLocale(SupportedLocales.VIETNAMESE_VIETNAM.value)
        }
        // Saved after the locale is applied, so reopening the dialog can check the same row again.
        activity.preferences?.putInt("last_checked", activity.pendingRequestCode)
        // Sets the flag named by adReloadAction, which leaves the activity to reload its ad.
        activity.preferences?.putBoolean(activity.adReloadAction, true)
        (dialog.value as Dialog).dismiss()
        Log.e("TESTING_APP5", "adNativeBottom: ${activity.adLoader}")
    }
}
