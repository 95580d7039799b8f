/*
 * Used as the prompt's OK button. A click asks the prompt's activity for the listed permissions in
 * one request.
 */
package home.permission;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

/** The prompt's button: asks for the missing permissions (request code 19). */
public class RequestPermissionListener implements DialogInterface.OnClickListener {

    public final PermissionDialogBase dialog;
    public final ArrayList<String> permissions;

    public RequestPermissionListener(PermissionDialogBase dialog, ArrayList<String> permissions) {
        this.dialog = dialog;
        this.permissions = permissions;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The list is copied into an array at click time. The answer reaches the activity's
        // onRequestPermissionsResult with request code 19.
        ActivityCompat.requestPermissions(dialog.activity, permissions.toArray(new String[0]), 19);
    }
}
