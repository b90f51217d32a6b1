/*
 * Handles two confirm buttons, chosen by type. With 0, first is the route name field and second
 * the RouteFinderActivity: the name and both route ends must be filled, and then a SavedPlacesData
 * row is saved through SavePlaceTask, with a SaveRouteCallback to run afterwards. With any other
 * value, first is StartingActivity and second a Ref.ObjectRef holding the chosen language code: a
 * preference flag is set, NavigationActivity is started with that code, and the language dialog
 * and activity are closed.
 */
package app.navigation.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.SavedPlacesData;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.RouteFinderActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.StartingActivity;

import app.viewmodel.PageViewModel;
import app.address.MapDataRepository;
import app.address.SavePlaceTask;
import kotlin.jvm.internal.Ref;

public final class SaveRouteClickListener implements View.OnClickListener {
    // Selects which of the click actions below this listener performs
    public final int type;
    public final Object first;
    public final Object second;
    /**
     * The dialog to close; case 0 hands it to SaveRouteCallback instead of closing it here, so it
     * is dismissed only when that callback runs.
     */
    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AppCompatEditText titleInput = (AppCompatEditText) this.first;
                RouteFinderActivity routeFinder = (RouteFinderActivity) this.second;
                Dialog dialog = this.dialog;
                CharSequence title = titleInput.getText();
                // A null or empty name puts an error on the field and focuses it, and nothing is
                // saved.
                if (title == null || title.length() == 0) {
                    titleInput.setError("Please enter name");
                    titleInput.requestFocus();
                    return;
                } else if (routeFinder.getB().tvCurr.getText().length() <= 0 || routeFinder.getB().tvDestination.getText().length() <= 0) {
                    return;
                } else {
                    PageViewModel viewModel = (PageViewModel) routeFinder.viewModelLazy.getValue();
                    // Id 0 is passed for the new row; time and date come from
                    // RouteFinderActivity's static helpers, and the title comes from the name
                    // field.
                    SavedPlacesData data = new SavedPlacesData(0, routeFinder.getB().tvCurr.getText().toString(), routeFinder.getB().tvDestination.getText().toString(), RouteFinderActivity.saveTime(), RouteFinderActivity.saveDate(), String.valueOf(titleInput.getText()));
                    SaveRouteCallback callback = new SaveRouteCallback(routeFinder, dialog);
                    MapDataRepository repository = viewModel.repository;
                    kotlinx.coroutines.BuildersKt.launch(repository, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SavePlaceTask(repository, data, callback, null));
                    return;
                }
            default:
                StartingActivity starting = (StartingActivity) this.first;
                // ObjectRef boxes a value that a Kotlin lambda can reassign, so element is read at
                // click time, not when the listener was built.
                Ref.ObjectRef selectedLangCode = (Ref.ObjectRef) this.second;
                Dialog languageDialog = this.dialog;
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(starting);
                defaultSharedPreferences.edit().putBoolean("showLang_seletion", true).apply();
                Log.e("TESTING_APP", "selectedLangCode: " + (String) selectedLangCode.element);
                Intent intent = new Intent(starting, NavigationActivity.class);
                intent.putExtra("SELECTED_LANGUAGE", (String) selectedLangCode.element);
                starting.startActivity(intent);
                languageDialog.dismiss();
                starting.finish();
                return;
        }
    }

    public SaveRouteClickListener(Object obj, Object obj2, Dialog dialog, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.dialog = dialog;
    }
}
