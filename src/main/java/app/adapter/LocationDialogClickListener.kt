/*
 * Handles two unrelated clicks, chosen by kind. With 0, target and argument must be a
 * CountryAdapter and its CountryHolder, and the tap reaches the adapter's listener only when
 * online. With any other kind, they must be a Dialog and an Activity, and the dialog is closed
 * before the system location settings open.
 */
package app.adapter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import android.widget.Toast

class LocationDialogClickListener(
    private val target: Any,
    private val argument: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // kind 0: country item click, otherwise: open location settings from the GPS dialog
        when (kind) {
            0 -> {
                // If the types passed do not match the chosen kind, these casts throw
                // ClassCastException when the view is clicked.
                val adapterThis = target as CountryAdapter
                val holderThis = argument as CountryAdapter.CountryHolder
                val connectivityManager =
                    adapterThis.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo

                if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) {
                    // The holder's position is read at click time, so it follows the row's current
                    // place in the list.
                    adapterThis.listener?.onItemClick(holderThis.adapterPosition, view)
                } else {
                    Toast.makeText(
                        adapterThis.context,
                        "Please check your connection.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> {
                val dialogThis = target as Dialog
                val activityThis = argument as Activity
                dialogThis.dismiss()
                activityThis.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }
    }
}
