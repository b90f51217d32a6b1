package app.navigation.callbacks;

import android.util.Log;

import app.adapter.LanguageAdapter;
import lang.AddressHolder;

/**
 * Stores the two values picked in the language list in the caller's holders.
 */
public final class LanguageSelectionCallback implements LanguageAdapter.OnLanguageSelectedListener {
    public final AddressHolder<String> first;
    public final AddressHolder<String> second;

    public LanguageSelectionCallback(AddressHolder<String> first, AddressHolder<String> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onValuesSelected(String firstValue, String secondValue) {
        Log.d("TESTING_APP", firstValue + ", " + secondValue);
        // Both holders are overwritten on every selection, including with null.
        this.first.value = firstValue;
        this.second.value = secondValue;
    }
}
