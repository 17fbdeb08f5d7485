/*
 * Callback interface with two methods, each given a tab position: one for selection and one for
 * reselection.
 */
package com.galretra.technologyart.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
