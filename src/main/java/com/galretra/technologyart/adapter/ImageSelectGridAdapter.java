/*
 * Shows selected media as square thumbnails, followed by an add tile while fewer than the maximum
 * are chosen. Tapping the add tile passes the type code and the current list to
 * OnAddPicClickListener, tapping a thumbnail reports its position to OnItemClickListener, and
 * tapping delete removes the entry from the list in place. When a deleted entry is an
 * AnnexLocalMedia, its id is also appended to static deletion fields on several activities and
 * beans, so deletions here share state with those screens. The list is held by reference, so the
 * caller's list is the one that gets edited.
 */
package com.galretra.technologyart.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.MyLog;
import com.galretra.technologyart.activity.member.group.GroupMemberBaseInfoActivity;
import com.galretra.technologyart.activity.member.personal.PersonalOrdinaryBaseInfoActivity;
import com.galretra.technologyart.activity.member.style.MyMemberStyleActivity;
import com.galretra.technologyart.activity.member.youth.YouthCommitteeBaseInfoActivity;
import com.galretra.technologyart.base.BasePictureSelectActivity;
import com.galretra.technologyart.bean.AnnexLocalMedia;
import com.galretra.technologyart.manager.MyActivityManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 图片选择适配器
 *
 */

public class ImageSelectGridAdapter extends RecyclerView.Adapter<ImageSelectGridAdapter.ViewHolder> {
    /**
     * TYPE_CAMERA marks the trailing add tile and TYPE_PICTURE marks a media cell; both use the
     * same layout.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private LayoutInflater mInflater;

    private OnAddPicClickListener mOnAddPicClickListener;
    private List<LocalMedia> mList = new ArrayList<>();
    /**
     * Defaults to 9. A value of -1 turns the grid read-only, because no size is below it (so no
     * add tile) and every delete button is hidden at the end of binding.
     */
    private int mSelectMax = 9;
    /**
     * Side length of each square cell; the picture inside is inset by 20 on each axis.
     */
    private int mWidth;
    /**
     * Returned unchanged to the add callback so the caller can tell which grid was tapped.
     */
    private int mType;
    /**
     * 点击添加图片跳转
     */
    public interface OnAddPicClickListener {
        void onAddPicClick(int type, List<LocalMedia> mList);
    }

    public ImageSelectGridAdapter(Context context, OnAddPicClickListener mOnAddPicClickListener, int mWidth, int type) {
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.mWidth = mWidth;
        mType = type;
    }

    /**
     * Keeps the caller's list by reference and sets no add listener, so mOnAddPicClickListener
     * stays null and mType stays 0.
     */
    public ImageSelectGridAdapter(Context context, List<LocalMedia> mList, int mWidth) {
        mInflater = LayoutInflater.from(context);
        this.mList = mList;
        this.mWidth = mWidth;
    }

    public void setSelectMax(int selectMax) {
        this.mSelectMax = selectMax;
    }

    /**
     * Swaps the list without a refresh, so the caller must notify; update does both steps.
     */
    public void setSelectList(@NonNull List<LocalMedia> list) {
        this.mList = list;
    }

    public List<LocalMedia> getSelectList() {
        return mList;
    }

    public void update(@NonNull List<LocalMedia> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The add tile is counted only while below the maximum. For example, with max 9, three
        // picks give 4 cells and nine picks give 9 cells.
        if (mList.size() < mSelectMax) {
            return mList.size() + 1;
        } else {
            return mList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_select_image_grid_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The add tile is the cell whose index equals the list size, and that cell exists only when
     * getItemCount added one. Both branches of the conditional yield the size.
     */
    private boolean isShowAddItem(int position) {
        int size = mList.size() == 0 ? 0 : mList.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Sizes are set on every bind because recycled holders may come from another grid
        // position.
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(mWidth, mWidth);
        holder.rootLayout.setLayoutParams(layoutParams2);
        //图片控件的宽高
        ViewGroup.LayoutParams layoutParams = holder.ivSelectPic.getLayoutParams();
        layoutParams.width = mWidth - 20;
        layoutParams.height = mWidth - 20;
        holder.ivSelectPic.setLayoutParams(layoutParams);
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.ivSelectPic.setVisibility(View.GONE);
            holder.imgLayout.setVisibility(View.VISIBLE);
            holder.imgLayout.setOnClickListener(view -> mOnAddPicClickListener.onAddPicClick(mType, mList)
            );
            // INVISIBLE rather than GONE keeps the add tile the same shape as picture cells.
            holder.llDelete.setVisibility(View.INVISIBLE);
        } else {
            holder.ivSelectPic.setVisibility(View.VISIBLE);
            holder.imgLayout.setVisibility(View.GONE);
            holder.llDelete.setVisibility(View.VISIBLE);
            holder.llDelete.setOnClickListener(view -> {
                // Uses the holder's current position instead of the captured position, because
                // earlier removals shift items after binding. NO_POSITION means the holder is
                // already leaving the list.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION) {
                    // Only AnnexLocalMedia entries carry an id to record. The id is appended with
                    // a leading comma to each edit bean that is in modify mode.
                    if (mList.get(index) instanceof AnnexLocalMedia) {
                        if (PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean != null && PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.isIsmodify()) {
                            PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.setDelfjids(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getDelfjids() + "," +
                                    ((AnnexLocalMedia) mList.get(index)).getId());
                        }
                        if (GroupMemberBaseInfoActivity.groupMemberApplyBean != null && GroupMemberBaseInfoActivity.groupMemberApplyBean.isIsmodify()) {
                            GroupMemberBaseInfoActivity.groupMemberApplyBean.setDelfjids(GroupMemberBaseInfoActivity.groupMemberApplyBean.getDelfjids() + "," +
                                    ((AnnexLocalMedia) mList.get(index)).getId());
                        }
                        if (YouthCommitteeBaseInfoActivity.memberInfoBean != null && YouthCommitteeBaseInfoActivity.memberInfoBean.isIsmodify()) {
                            YouthCommitteeBaseInfoActivity.memberInfoBean.setDelfjids(YouthCommitteeBaseInfoActivity.memberInfoBean.getDelfjids() + "," +
                                    ((AnnexLocalMedia) mList.get(index)).getId());
                        }
                        // removeLists is joined without a leading comma. Starting empty, deleting
                        // id 7 then id 9 gives "7" and then "7,9".
                        BasePictureSelectActivity.removeLists = BasePictureSelectActivity.removeLists + (TextUtils.isEmpty(BasePictureSelectActivity.removeLists) ? (((AnnexLocalMedia) mList.get(index)).getId()) : ("," + ((AnnexLocalMedia) mList.get(index)).getId()));
                        //会员风采
                        if (MyActivityManager.getInstance().getActivity("MyMemberStyleActivity") != null && MyActivityManager.getInstance().getActivity("AddMemberOpusActivity") == null) {
                            MyMemberStyleActivity.zdyremoveLists = MyMemberStyleActivity.zdyremoveLists + (TextUtils.isEmpty(MyMemberStyleActivity.zdyremoveLists) ? (((AnnexLocalMedia) mList.get(index)).getId()) : ("," + ((AnnexLocalMedia) mList.get(index)).getId()));
                        }
                    }
                    mList.remove(index);
                    notifyItemRemoved(index);
                    // Rebinding from index onward refreshes the later cells, whose delete handlers
                    // and positions have shifted down by one.
                    notifyItemRangeChanged(index, getItemCount());
                }
            });
            LocalMedia media = mList.get(position);
            int mimeType = media.getMimeType();
            String path = "";
            // A cropped path, when present, takes priority over the original file path.
            if (!TextUtils.isEmpty(media.getCutPath())) {
                path = media.getCutPath();
                MyLog.d("cutpath==" + media.getCutPath());
            } else {
                path = media.getPath();
            }
            // Audio gets a fixed placeholder image. Other media load through Glide with
            // center-crop, a gray placeholder, and caching of both the source and the transformed
            // image.
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.ivSelectPic.setImageResource(R.drawable.pic_audio_placeholder);
            } else {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.color_f4)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(holder.itemView.getContext())
                        .load(path)
                        .apply(options)
                        .into(holder.ivSelectPic);
            }
            // The thumbnail click is wired only if a listener was set before this bind. It reports
            // the holder's current position, not the bind-time one.
            if (mItemClickListener != null) {
                holder.ivSelectPic.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    mItemClickListener.onItemClick(adapterPosition, v);
                });
            }
        }
        // This runs after both branches, so -1 hides delete on picture cells too, leaving them
        // view-only.
        if (mSelectMax == -1) {
            holder.llDelete.setVisibility(View.GONE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivSelectPic;
        LinearLayout llDelete;
        RelativeLayout rootLayout;
        LinearLayout imgLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ivSelectPic = itemView.findViewById(R.id.iv_select_pic);
            rootLayout = itemView.findViewById(R.id.rootLayout);
            llDelete = itemView.findViewById(R.id.ll_delete);
            imgLayout = itemView.findViewById(R.id.imgLayout);
        }
    }

    /**
     * Optional and may be null; set it before data is bound, since binding checks it only once per
     * cell.
     */
    protected OnItemClickListener mItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
