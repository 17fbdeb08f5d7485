/*
 * Drives a banner carousel. Each HotActivityBean becomes a full-size, center-cropped ImageView,
 * which GlideUtil loads from HttpUrlConfig.ADDRESS_FILE plus the bean's file path. A tap reports
 * the item's current adapter position to the listener set through setOnBannerItemClickListener.
 */
package com.galretra.technologyart.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galretra.technologyart.bean.HotActivityBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;

import java.util.List;

/**
 * 首页热门活动轮播（BannerLayout）的适配器
 */
public class RecyclerViewBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<HotActivityBean> mList;
    /**
     * May be null or replaced at any time; it is read at click time, not at bind time.
     */
    private BannerLayout.OnBannerItemClickListener mListener;

    public RecyclerViewBannerAdapter(List<HotActivityBean> list) {
        mList = list;
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView iv = new ImageView(parent.getContext());
        iv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the ImageView.
        return new RecyclerView.ViewHolder(iv) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        HotActivityBean bean = mList.get(position);
        // Prefers filepath and falls back to thumbpath when filepath is null or empty: with
        // filepath "" and thumbpath "a.jpg", the URL is ADDRESS_FILE + "a.jpg".
        String path = TextUtils.isEmpty(bean.getFilepath()) ? bean.getThumbpath() : bean.getFilepath();
        GlideUtil.loadImg(holder.itemView.getContext(), HttpUrlConfig.ADDRESS_FILE + path, (ImageView) holder.itemView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read on the tap, so a row that moved after binding reports where
                // it is now. NO_POSITION, seen while the row is being removed, is ignored.
                int pos = holder.getAdapterPosition();
                if (mListener != null && pos != RecyclerView.NO_POSITION) {
                    mListener.onItemClick(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items.
        return mList == null ? 0 : mList.size();
    }
}
