/*
 * The base for home-screen prompts. A subclass decides in shouldShow whether to prompt and, in
 * show, builds its prompt through showDialog on the activity field.
 */
package home.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/** A home-screen prompt for the activity it is shown on. */
public abstract class PermissionDialogBase {

    /**
     * Must be set before showDialog, because the dialog builder is created on it.
     */
    public Activity activity;

    public abstract boolean shouldShow();

    public abstract void show();

    /** A dialog with a top picture, a title, a text and one button that runs the listener. */
    public void showDialog(String title, String content, int topImageRes,
                           DialogInterface.OnClickListener listener) {
        // The picture becomes the title icon. The only button is OK, and it runs the listener.
        new AlertDialog.Builder(activity)
                .setIcon(topImageRes)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(android.R.string.ok, listener)
                .show();
    }
}
