/*
 * Callback that copies the first address line of a geocoded Address into a shared Ref holder. A
 * null address leaves the holder unchanged.
 */
package app.location;

import android.location.Address;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class AddressLineCallback extends Lambda
        implements Function1 {

    public final Ref.ObjectRef<String> result;

    public AddressLineCallback(Ref.ObjectRef<String> result) {
        super(1);
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj) {
        Address address = (Address) obj;
        if (address != null) {
            Ref.ObjectRef<String> holder = this.result;
            String addressLine = address.getAddressLine(0);
            // A null line at index 0 makes this check throw, and in that case the holder is not
            // written.
            Intrinsics.checkNotNullExpressionValue(addressLine, "it.getAddressLine(0)");
            holder.element = addressLine;
        }
        return Unit.INSTANCE;
    }
}
