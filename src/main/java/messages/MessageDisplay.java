package messages;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/** The app's message helper: shows a text as a toast, or shares it through the share sheet. */
public final class MessageDisplay {
    private MessageDisplay() {
    }

    /** Shows text to the user. */
    public static void show(Context context, String text) {
        // LENGTH_LONG keeps the message on screen for the longer of the two standard toast
        // durations.
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    /** Offers text to other apps through the system share sheet. */
    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, "Share via");
        // NEW_TASK lets this start from a non-activity Context, such as the application, without
        // throwing.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /** Same as {@link #shareText}. */
    public static void share(Context context, String text) {
        shareText(context, text);
    }
}
