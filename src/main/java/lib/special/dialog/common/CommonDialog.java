/*
 * Wraps an AlertDialog whose message lives in a padded TextView set as the dialog's custom view.
 * The Builder collects the title, message and buttons, and create wraps the result. Callers then
 * call show, and they can reach the message view through getMessageView to attach listeners or
 * style it.
 */
package lib.special.dialog.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

/** The app's plain dialog: a title, a message and up to two buttons. */
public class CommonDialog {

    public final AlertDialog dialog;
    /**
     * This is the same TextView the builder placed in the dialog, so changes made here show in the
     * dialog.
     */
    public final TextView messageView;

    public CommonDialog(AlertDialog dialog, TextView messageView) {
        this.dialog = dialog;
        this.messageView = messageView;
    }

    public void show() {
        dialog.show();
    }

    public TextView getMessageView() {
        return messageView;
    }

    public static class Builder {

        public final AlertDialog.Builder builder;
        public final TextView messageView;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
            messageView = new TextView(context);
            // Converts 20 dp to pixels. For example, density 2.0 gives 40 px and density 1.5 gives
            // 30 px. The cast truncates any fraction.
            int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
            // The bottom padding is 0, so the text sits right above the buttons.
            messageView.setPadding(padding, padding, padding, 0);
            // Because the message is a custom view, setMessage sets this view's text, not the
            // AlertDialog message.
            builder.setView(messageView);
        }

        public Builder setTitle(String title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setMessage(String message) {
            messageView.setText(message);
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            // Takes a string resource id, while setNegativeButton takes the text itself.
            builder.setPositiveButton(textId, listener);
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        public CommonDialog create() {
            // Builds the AlertDialog once. Calling create again builds a second dialog around the
            // same TextView.
            return new CommonDialog(builder.create(), messageView);
        }
    }
}
