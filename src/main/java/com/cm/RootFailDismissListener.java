/*
 * Sends the report on each dismissal, whatever caused it, reading the report's fields as they
 * stand then, so its setters must run before the dialog closes.
 */
package com.cm;

import android.content.DialogInterface;

import com.cm.d.RootFailReport;

/** Reports the filled RootFailReport when the failure dialog closes. */
public class RootFailDismissListener implements DialogInterface.OnDismissListener {

    public final RootFailDialog dialog;
    public final RootFailReport report;

    public RootFailDismissListener(RootFailDialog dialog, RootFailReport report) {
        this.dialog = dialog;
        this.report = report;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        report.report();
    }
}
