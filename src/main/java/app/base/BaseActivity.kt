package app.base

import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity
import java.util.Locale

/**
 * The app's activities' base: the locale helper's LocaleAwareCompatActivity, which wraps the base
 * context in the chosen locale.
 */
open class BaseActivity : LocaleAwareCompatActivity() {

    /** Stores [locale] as the app locale through the locale helper, which recreates the activity. */
    fun applyLocale(locale: Locale) {
        // Any Locale is passed on unchanged; nothing here checks it against the app's languages.
        updateLocale(locale)
    }
}
