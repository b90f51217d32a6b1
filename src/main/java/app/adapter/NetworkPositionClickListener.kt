/*
 * Forwards a famous-place row's tap to the adapter's listener when a network is connected or
 * connecting. Otherwise it shows a fixed English toast rather than a string resource.
 */
package app.adapter

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.Toast

class NetworkPositionClickListener(
    private val holder: FamousAdapter.FamousViewHolder,
    private val adapter: FamousAdapter,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The context comes from the row's view, not from the adapter.
        val context = holder.itemView.context

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo

        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) {
            adapter.listener?.onItemClick(holder.position, view)
        } else {
            Toast.makeText(context, "Please check your connection.", Toast.LENGTH_SHORT).show()
        }
    }
}
