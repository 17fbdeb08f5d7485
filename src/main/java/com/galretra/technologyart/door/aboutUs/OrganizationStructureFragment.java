/*
 * Shows the organization chart image. loadData posts code "zzjg" to the picture-by-code URL, takes
 * the first entry of the returned array, builds the full file URL and loads it into photoView.
 * Tapping organizationStructureImg opens BitmapShowActivity on that same URL.
 */
package com.galretra.technologyart.door.aboutUs;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.util.ArrayMap;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galretra.technologyart.R;
import com.galretra.technologyart.activity.common.BitmapShowActivity;
import com.galretra.technologyart.base.BaseFragment;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xui.widget.imageview.photoview.PhotoView;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrganizationStructureFragment extends BaseFragment {


    @BindView(R.id.organizationStructureImg)
    AppCompatImageView organizationStructureImg;
    private String imgPath;
    Unbinder unbinder;
    @BindView(R.id.photoView)
    PhotoView photoView;

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData() {
        Map<String, String> par = new ArrayMap<>();
        par.put("code", "zzjg");
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getPicByCode(), par, getActivity()).execute(new MyStrCallback(getActivity()) {
            @Override
            public void parseJsonData(String json) {
                // An empty array or a missing filepath throws here. The catch prints the error and
                // leaves imgPath and photoView unchanged.
                try {
                    JSONArray jsonArray = new JSONArray(json);
                    JSONObject object = jsonArray.getJSONObject(0);
                    // Kept so that onClick can pass the same URL to BitmapShowActivity.
                    imgPath = HttpUrlConfig.ADDRESS_FILE + object.getString("filepath");
                    GlideUtil.loadImgFitCenter(getActivity(), imgPath, photoView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void bindEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_organization_structrue;
    }

    /**
     * Bound by OrganizationStructureFragment_ViewBinding through a debouncing click listener.
     */
    @OnClick(R.id.organizationStructureImg)
    public void onClick(View view) {
        // Sends a one-image array with index 0. Before a reply has loaded, imgPath is still null
        // in that array.
        Bundle b = new Bundle();
        b.putInt("index", 0);
        b.putStringArray("images", new String[]{imgPath});
        startActivity(BitmapShowActivity.class, b);
    }
}
