/*
 * Negative button of the cancel dialog: it only dismisses the dialog and leaves the registration
 * and the list untouched.
 */
package com.galretra.technologyart.activity.meeting;

import android.content.DialogInterface;

class CancelDismissListener implements DialogInterface.OnClickListener {
    final CancelClickListener clickListener;

    CancelDismissListener(CancelClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
