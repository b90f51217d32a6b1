/*
 * Function object that runs the wrapped action and then dismisses the navigation activity's
 * permission dialog, if there is one, returning Unit.
 */
package app.navigation.callbacks;

import android.app.Dialog;

import kotlin.Unit;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigationDismissAction extends Lambda implements Function0 {
    public final Function0<Unit> action;
    public final NavigationActivity activity;

    public NavigationDismissAction(Function0<Unit> action, NavigationActivity activity) {
        super(0);
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The action runs first, so if it throws the dialog stays open; the dialog itself is read
        // from the field at call time, not at construction.
        this.action.invoke();
        Dialog dialog = this.activity.permissionDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        return Unit.INSTANCE;
    }
}
