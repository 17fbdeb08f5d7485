/*
 * Supplies the Gloading view for each status. The loading status gets a centred overlay on a
 * translucent gray backdrop. Every other status goes to a GlobalLoadingStatusView, which is given
 * the holder's retry task and told the current status. A previous view of the matching type is
 * reused instead of rebuilt.
 */
package com.galretra.technologyart.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.billy.android.loading.Gloading;
import com.galretra.technologyart.R;
import com.galretra.technologyart.view.GlobalLoadingStatusView;

/**
 * 说明:全局的loading状态
 */

public class GlobalSpecialAdapter implements Gloading.Adapter {

    @Override
    public View getView(Gloading.Holder convertView, View old, int status) {
        View loadedView = old;
        if (status == Gloading.STATUS_LOADING) {
            // The old view is kept only if it is already the loading overlay. The null test is
            // redundant with instanceof, which is false for null.
            if (old == null || !(old instanceof SpecialLoadingStatusView)) {
                loadedView = new SpecialLoadingStatusView(convertView.getContext());
            }
        } else {
            GlobalLoadingStatusView statusView;
            if (old == null || !(old instanceof GlobalLoadingStatusView)) {
                statusView = new GlobalLoadingStatusView(convertView.getContext(), convertView.getRetryTask());
                loadedView = statusView;
            } else {
                // A reused status view still has setStatus called below, so it can switch between
                // non-loading states in place.
                statusView = (GlobalLoadingStatusView) old;
            }

            statusView.setStatus(status);
        }
        return loadedView;
    }

    class SpecialLoadingStatusView extends RelativeLayout {
        public SpecialLoadingStatusView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            // The colour is ARGB with partial alpha, so the screen underneath shows through the
            // overlay.
            setBackgroundColor(0xcccccccc);
            LayoutInflater.from(context).inflate(R.layout.msv_loading_view, this, true);
        }
    }
}
