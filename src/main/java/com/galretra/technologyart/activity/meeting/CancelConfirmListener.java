/*
 * Runs when the cancel dialog is confirmed: it closes the dialog, then asks the list activity to
 * cancel the order of the row whose button opened it.
 */
package com.galretra.technologyart.activity.meeting;

import android.content.DialogInterface;

class CancelConfirmListener implements DialogInterface.OnClickListener {
    final CancelClickListener clickListener;

    CancelConfirmListener(CancelClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        clickListener.adapter.activity.cancelOrder(clickListener.model);
    }
}
