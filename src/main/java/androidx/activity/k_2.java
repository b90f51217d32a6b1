/*
 * Static helpers with no shared state, each called on its own. One joins text around an int,
 * several turn small integer codes into fixed results and throw on any other code, and one checks
 * its arguments before passing a value on to a NearbyFragment.
 */
package androidx.activity;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.NearbyFragment;

import kotlin.jvm.internal.Intrinsics;

public final class k_2 {
    /**
     * Returns the builder rather than a String so the caller can keep appending; for example
     * ("id=", 7, ";") gives a builder holding "id=7;".
     */
    public static StringBuilder e(String prefix, int number, String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(number);
        builder.append(suffix);
        return builder;
    }

    /**
     * Maps code 1 to 3, 2 to 1 and 3 to 2; any other input throws.
     */
    public static int a(int num) {
        switch (num) {
            case 1:
            return 3;
            case 2:
            return 1;
            case 3:
            return 2;
            default:
        throw null;
    }
}


    /**
     * Each Ref and the fragment is only checked against its given name for null, and the
     * ObjectRefs are not read. Value goes unchanged to findLocation.
     */
    public static void f(NearbyFragment fragment, String fragmentName, kotlin.jvm.internal.Ref.ObjectRef first, String firstName, kotlin.jvm.internal.Ref.ObjectRef second, String secondName, String value) {
        Intrinsics.checkNotNullParameter(fragment, fragmentName);
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        fragment.findLocation(value);
    }

    /**
     * Codes 1 and 2 give fixed values, 3 gives -1 and anything else throws; d follows the same
     * pattern but gives 512 for code 2.
     */
    public static int b(int num) {
        if (num == 1) {
            return 96;
        }
        if (num == 2) {
            return 384;
        }
        if (num != 3) {
            throw null;
        }
        return -1;
    }

    /**
     * True only for codes 4 and 5; codes 1 to 3 give false and any other code throws.
     */
    public static boolean c(int num) {
        switch (num) {
        case 1: return false;
        case 2: return false;
        case 3: return false;
        case 4: return true;
        case 5: return true;
        default:
        throw null;
    }
}

    public static int d(int num) {
        if (num == 1) {
            return 96;
        }
        if (num == 2) {
            return 512;
        }
        if (num != 3) {
            throw null;
        }
        return -1;
    }

    // Throws unless the value is null
    public static void g(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }
}
