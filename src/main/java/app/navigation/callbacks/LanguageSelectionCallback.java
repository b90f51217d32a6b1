/*
 * Copies the two strings from a language choice into shared mutable references, so any code
 * holding the same ObjectRef objects reads the latest selection. Each call logs both values and
 * overwrites the previous pair.
 */
package app.navigation.callbacks;

import android.util.Log;

import app.adapter.LanguageAdapter;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class LanguageSelectionCallback implements LanguageAdapter.OnLanguageSelectedListener {
    public final ObjectRef<String> first;
    public final ObjectRef<String> second;

    public LanguageSelectionCallback(ObjectRef<String> first, ObjectRef<String> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onLanguageSelected(String firstValue, String secondValue) {
        Log.d("TESTING_APP", firstValue + ", " + secondValue);
        this.first.element = firstValue;
        this.second.element = secondValue;
    }
}
