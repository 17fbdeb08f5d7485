/*
 * Supplies one tab's title and the drawable resource IDs for its selected and unselected icons.
 */
package com.galretra.technologyart.tablayout.listener;

import android.support.annotation.DrawableRes;

public interface CustomTabEntity {
    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
