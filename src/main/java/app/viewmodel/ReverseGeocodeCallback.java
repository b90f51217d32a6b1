/*
 * Adapts a typed Address callback to the untyped Function1 form that
 * LocationSearchViewModel.reverseGeocode hands to GetCompleteAddressCoroutine.
 */
package app.viewmodel;

import android.location.Address;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ReverseGeocodeCallback extends Lambda implements Function1 {
    public final Function1<Address, Unit> callback;

    @Override
    public final Object invoke(Object obj) {
          // There is no null check, so a null Address reaches the wrapped callback, which must
          // handle it.
          Address address = (Address)obj;
          this.callback.invoke(address);
          return Unit.INSTANCE;
    }

    public ReverseGeocodeCallback(Function1<? super Address, Unit> callback) {
          super(1);
          this.callback = (Function1<Address, Unit>)callback;
    }
}
