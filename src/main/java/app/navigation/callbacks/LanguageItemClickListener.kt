/*
 * Handles a tap in a language list. It checks the row, saves the chosen label and index, switches
 * the app locale, flags an ad reload and closes the dialog. The dialog is held in a Ref.ObjectRef
 * whose element is read only at click time, so the holder may be filled after this listener is
 * created.
 */
package app.navigation.callbacks

import android.app.Dialog
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.CheckedTextView
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity
import com.zeugmasolutions.localehelper.Locales
import kotlin.jvm.internal.Ref
import java.util.Locale

class LanguageItemClickListener(
    private val activity: NavigationActivity,
    private val items: Array<String>,
    private val dialog: Ref.ObjectRef<*>
) : AdapterView.OnItemClickListener {

    /**
     * The clicked row must be a CheckedTextView, or the cast throws.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val checkedTextView = view as CheckedTextView
        checkedTextView.isChecked = true
        // The list position is kept in `pendingRequestCode`, and the `when` below and the
        // "last_checked" save both read it from there.
        activity.pendingRequestCode = position
        // `items` must have an entry at `position`. The label is written under "names" through the
        // raw SharedPreferences.
        val str = items[position]
        activity.preferences?.apply {
            (sharedPreferences as SharedPreferences).edit().putString("names", str).apply()
        }
        // The position in the dialog's list selects the app locale
        when (activity.pendingRequestCode) {
            // Index order here must match the order of `items`. For example, tapping row 4 selects
            // Czech with region CZ.
            0 -> activity.setAppLocale(Locales.English)
            1 -> activity.setAppLocale(Locales.Afrikaans)
            2 -> activity.setAppLocale(Locale("ar"))
            3 -> activity.setAppLocale(Locale.CHINESE)
            4 -> activity.setAppLocale(Locale("cs", "CZ"))
            5 -> activity.setAppLocale(Locales.Danish)
            6 -> activity.setAppLocale(Locales.Dutch)
            7 -> activity.setAppLocale(Locales.French)
            8 -> activity.setAppLocale(Locales.German)
            9 -> activity.setAppLocale(Locales.Greek)
            10 -> activity.setAppLocale(Locales.Hindi)
            11 -> activity.setAppLocale(Locales.Indonesian)
            12 -> activity.setAppLocale(Locales.Italian)
            13 -> activity.setAppLocale(Locales.Japanese)
            14 -> activity.setAppLocale(Locales.Korean)
            15 -> activity.setAppLocale(Locales.Malay)
            16 -> activity.setAppLocale(Locale("no"))
            17 -> activity.setAppLocale(Locales.Persian)
            18 -> activity.setAppLocale(Locales.Portuguese)
            19 -> activity.setAppLocale(Locales.Russian)
            20 -> activity.setAppLocale(Locales.Swedish)
            21 -> activity.setAppLocale(Locales.Thai)
            22 -> activity.setAppLocale(Locales.Turkish)
            23 -> activity.setAppLocale(Locales.Vietnamese)
        }
        // Written even when no branch above matched. For example, position 30 saves 30 while the
        // locale stays unchanged.
        activity.preferences?.putInt("last_checked", activity.pendingRequestCode)
        // The value of `adReloadAction` is used as the preference key, set to true.
        activity.preferences?.putBoolean(activity.adReloadAction, true)
        (dialog.element as Dialog).dismiss()
        Log.e("TESTING_APP5", "adNativeBottom: ${activity.adNativeBottom}")
    }
}
