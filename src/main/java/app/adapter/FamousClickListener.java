/*
 * Handles a tap on the picture in a FamousDataAdapter row by passing the row's position and the
 * tapped view to the adapter's listener. The listener is read at click time, so one set after the
 * holder was made is still used, and with no listener the tap does nothing.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class FamousClickListener implements View.OnClickListener {
	public final FamousDataAdapter adapter;
	public final FamousDataAdapter.FamousDataViewHolder holder;

	public FamousClickListener(FamousDataAdapter this$0, FamousDataAdapter.FamousDataViewHolder this$1) {
		this.adapter = this$0;
		this.holder = this$1;
	}

	public final void onClick(View v) {
		FamousDataAdapter adapter = this.adapter;
		RecyclerView.ViewHolder holder = this.holder;
		Intrinsics.checkNotNullParameter(adapter, "this$0");
		Intrinsics.checkNotNullParameter(holder, "this$1");
		FamousDataAdapter.OnFamousDataClickListener listener = adapter.listener;
		if (listener != null) {
			// The position is read at click time, so it stays correct after the rows above have
			// moved. It is RecyclerView.NO_POSITION (-1) if the row is no longer in the adapter,
			// and it is passed on unchecked.
			int adapterPosition = holder.getAdapterPosition();
			Intrinsics.checkNotNullExpressionValue(v, "it");
			listener.onItemClick(adapterPosition, v);
		}
	}
}
