/*
 * Gives every RecyclerView item the same pixel gaps on its sides and below it, and none above.
 */
package com.galretra.technologyart.view;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView条目间距（像素）：左右各horizontalSpace/2，下方verticalSpace
 */
public class MyDividerItem extends RecyclerView.ItemDecoration {
    private final int horizontalSpace;
    private final int verticalSpace;

    public MyDividerItem(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Integer halving: horizontalSpace 20 gives 10 per side, while 15 gives 7 per side and
        // drops one pixel.
        outRect.set(horizontalSpace / 2, 0, horizontalSpace / 2, verticalSpace);
    }
}
