/*
 * Handles a tap on a language row. It refreshes the row that was checked before and the newly
 * tapped row, and stores the new position under "last_checked" in the default shared preferences.
 * It then sets "adReload" to true and reports the item and its flag code to the adapter's language
 * listener. The listener must be set before any row is tapped.
 */
package app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class FlagClickListener implements View.OnClickListener {
	public final LanguageAdapter adapter;
	public final LanguageAdapter.LanguageViewHolder holder;
	public final String item;
	public final String flagCode;

	public FlagClickListener(LanguageAdapter this$0, LanguageAdapter.LanguageViewHolder this$1, String str, String str2) {
		this.adapter = this$0;
		this.holder = this$1;
		this.item = str;
		this.flagCode = str2;
	}

	public final void onClick(View v) {
		LanguageAdapter adapter = this.adapter;
		RecyclerView.ViewHolder holder = this.holder;
		String item = this.item;
		String flagCode = this.flagCode;
		Intrinsics.checkNotNullParameter(adapter, "this$0");
		Intrinsics.checkNotNullParameter(holder, "this$1");
		Intrinsics.checkNotNullParameter(item, "$item");
		Intrinsics.checkNotNullParameter(flagCode, "$flagCode");
		// lastCheckedLanguage is a nullable Integer, and null means no row was checked yet, so
		// only the new row is refreshed. For example, moving the check from row 3 to row 5
		// refreshes row 3 here and row 5 below.
		Number p0 = adapter.lastCheckedLanguage;
		if (p0 != null) {
			adapter.notifyItemChanged(p0.intValue());
		}
		adapter.lastCheckedLanguage = (holder.getAdapterPosition());
		p0 = adapter.lastCheckedLanguage;
		if (p0 != null) {
			adapter.notifyItemChanged(p0.intValue());
		}
		Context context = adapter.context;
		Intrinsics.checkNotNullParameter(context, "appContext");
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		Intrinsics.checkNotNullExpressionValue(prefs, "getDefaultSharedPreferences(appContext)");
		// apply updates the preferences in memory at once and writes them to disk in the
		// background.
		prefs.edit().putInt("last_checked", ((Number)adapter.lastCheckedLanguage).intValue()).apply();
		context = adapter.context;
		Intrinsics.checkNotNullParameter(context, "appContext");
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		Intrinsics.checkNotNullExpressionValue(prefs, "getDefaultSharedPreferences(appContext)");
		// This flag is set on every tap, even when the row tapped is the one already checked.
		prefs.edit().putBoolean("adReload", true).apply();
		LanguageAdapter.OnLanguageSelectedListener onLanguageSelectedListener = ((LanguageAdapter) adapter).listener;
		// Both preference writes have already happened, so a missing listener throws here after
		// the new choice is saved.
		Intrinsics.checkNotNull(onLanguageSelectedListener);
		onLanguageSelectedListener.onLanguageSelected(item, flagCode);
	}
}
