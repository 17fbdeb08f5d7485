/*
 * Sets up RecyclerViews as vertical lists or grids with spacing, returns grid cell widths, builds
 * a clickable annex list that downloads and opens files, and measures the total height of a
 * ListView. Every grid variant goes through grid. Every setup replaces earlier decorations through
 * setSpace, so calling an init method twice doesn't stack the spacing.
 */
package com.galretra.technologyart.Utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.bean.AnnexBean;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;

import java.util.List;

public class UIUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** 竖直列表，条目间距 space（px） */
    public static void initRecyclerView(RecyclerView recyclerView, int space) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // No side gap, only space below each item. A space of 0 adds no decoration at all.
        setSpace(recyclerView, 0, space);
    }

    /** 网格，左右边距与间距都为 padding（px），返回每格宽度 */
    public static int initGridRecyclerView(RecyclerView recyclerView, int span, int padding) {
        return grid(recyclerView, span, padding, padding);
    }

    public static int initGridRecyclerView(RecyclerView recyclerView, int span) {
        return grid(recyclerView, span, 0, 0);
    }

    /** 网格，间距 spacing、左右边距 edge（px），返回每格宽度 */
    public static int initGridRecyclerView(RecyclerView recyclerView, int span, int spacing, int edge) {
        return grid(recyclerView, span, spacing, edge);
    }

    /** 网格，左右边距 10dp */
    public static int init10GridRecyclerView(RecyclerView recyclerView, int span, int spacing) {
        // The 10 dp edge only reduces the returned width. The decoration still gets spacing/2 on
        // each side.
        return grid(recyclerView, span, spacing, dp(recyclerView.getContext(), 10));
    }

    public static int inithomeGridRecyclerView(RecyclerView recyclerView, int span, int spacing) {
        return grid(recyclerView, span, spacing, spacing);
    }

    /** 首页优秀作品：3个时一行三列；否则每5个为一组，前2个各占半行，后3个各占三分之一 */
    public static void initExcellenceGridRecyclerView(RecyclerView recyclerView, int span, final int count) {
        GridLayoutManager manager = new GridLayoutManager(recyclerView.getContext(), span);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With span 6, a size of 3 gives two items per row and a size of 2 gives three.
                // Positions 0–1 of each group of five take 3 spans and positions 2–4 take 2. When
                // count is 3, every item takes 2.
                return count != 3 && position % 5 < 2 ? 3 : 2;
            }
        });
        recyclerView.setLayoutManager(manager);
        // Adds 5 dp on the left, right and bottom of each item.
        setSpace(recyclerView, dp(recyclerView.getContext(), 5), dp(recyclerView.getContext(), 5));
    }

    /** 非图片附件列表，点击下载并打开 */
    public static void initOtherAnnex(RecyclerView recyclerView, List<AnnexBean> list, final Activity activity) {
        // Leaves a 2 px gap below each annex row.
        initRecyclerView(recyclerView, 2);
        recyclerView.setAdapter(new SmartRecyclerAdapter<AnnexBean>(list, R.layout.item_annex) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, final AnnexBean model, int position) {
                holder.text(R.id.annexName, model.getFilename());
                holder.viewClick(R.id.annexLayout, new SmartViewHolder.OnViewItemClickListener() {
                    @Override
                    public void onViewItemClick(View view, int pos) {
                        // The download URL is ADDRESS_FILE plus the annex path. OpenFiles reuses a
                        // file it has already downloaded.
                        OpenFiles.downLoadFile(HttpUrlConfig.ADDRESS_FILE + model.getFilepath(), activity);
                    }
                }, position);
            }
        });
    }

    /** ListView 全部条目的总高度 */
    public static int getTotalHeightofListView(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) return 0;
        int total = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row view is created fresh and measured with no size limit in either direction.
            View item = adapter.getView(i, null, listView);
            item.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            total += item.getMeasuredHeight();
        }
        // Dividers sit only between rows, so 4 rows add 3 divider heights. An empty adapter gives
        // 0.
        return total + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
    }

    private static int grid(RecyclerView recyclerView, int span, int spacing, int edge) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), span));
        // Each item gets spacing/2 on both sides, so neighbouring items end up spacing apart.
        setSpace(recyclerView, spacing / 2, spacing / 2);
        // Cell width: a 1080 px screen with span 3, spacing 20 and edge 20 gives (1080 - 40 - 40)
        // / 3 = 333, using integer division.
        return (getScreenWidth(recyclerView.getContext()) - edge * 2 - spacing * (span - 1)) / span;
    }

    /** 替换已有的间距装饰，避免重复调用时叠加 */
    private static void setSpace(RecyclerView recyclerView, final int horizontal, final int bottom) {
        while (recyclerView.getItemDecorationCount() > 0) recyclerView.removeItemDecorationAt(0);
        // Decorations are removed from index 0 until none are left, so all of them go, not only
        // those added here. A horizontal value and a bottom value that are both zero or less leave
        // the list with no decoration.
        if (horizontal <= 0 && bottom <= 0) return;
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(horizontal, 0, horizontal, bottom);
            }
        });
    }

    private static int dp(Context context, int dp) {
        // 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
