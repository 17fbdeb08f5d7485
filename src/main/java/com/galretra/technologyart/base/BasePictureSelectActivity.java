/*
 * Manages one or more image grids on a screen. Each RecyclerView gets an ImageSelectGridAdapter
 * tied to a request code, and the list of LocalMedia it shows is kept in dataMap under that same
 * code. Subclasses fill recyclerViewList, and for display modes also dataMap or dataList, and set
 * initType and maxSelect before initViews runs. Tapping the add cell asks for storage permission
 * and opens the picker with the grid's code, and onActivityResult merges the picked items into the
 * stored list and refreshes the matching adapter. Tapping an image opens BitmapShowActivity with
 * every path in that grid.
 */
package com.galretra.technologyart.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.Utils.PictureSelectorUtil;
import com.galretra.technologyart.Utils.UIUtil;
import com.galretra.technologyart.activity.common.BitmapShowActivity;
import com.galretra.technologyart.adapter.ImageSelectGridAdapter;
import com.xuexiang.xaop.annotation.SingleClick;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BasePictureSelectActivity extends BaseActivity implements ImageSelectGridAdapter.OnAddPicClickListener {
    /**
     * Static, so it is shared by every instance of this activity and its subclasses. initViews
     * sets it to an empty string and onDestroy sets it to null.
     */
    public static String removeLists;
    //已选图片集合
    protected List<File> files=new ArrayList<>();
    //最多可选择图片个数
    protected int maxSelect=3;
    /**
     * Spacing passed to UIUtil.initGridRecyclerView by initPicSelector and initPic.
     * initPicNoPanding passes 0 instead.
     */
    protected int padding2=20;
    /**
     * Chooses the setup in initViews: 0 gives editable empty grids, 1 shows the lists already
     * placed in dataMap. Any other value sets up no grid.
     */
    protected int initType=0;
    /**
     * The grid at index i is paired with requestCodeList.get(i) in every init method.
     */
    protected List<RecyclerView> recyclerViewList=new ArrayList<>();
    protected Map<Integer, ImageSelectGridAdapter> adapterMap=new ArrayMap<>();
    public Map<Integer, List<LocalMedia>> dataMap =new ArrayMap<>();
    protected List<Integer> requestCodeList=new ArrayList<>();


    @Override
    public int getLayoutId() {
        return 0;
    }


    /**
     * Used only by initPicture and init20Picture. The j-th list is shown in the j-th RecyclerView,
     * so this list must not be longer than recyclerViewList.
     */
    protected List<List<LocalMedia>> dataList=new ArrayList<>();

    @Override
    public void initViews(Bundle savedInstanceState) {
        removeLists="";
        // Codes 100 to 103 give each grid its own picker result. With these four codes, at most
        // four grids can be paired in initPicSelector, initPic and initPicNoPanding.
        requestCodeList.add(100);
        requestCodeList.add(101);
        requestCodeList.add(102);
        requestCodeList.add(103);
        if (initType==0){
            initPicSelector();
        }else if (initType==1){
            initPic();
        }
    }
    //配置添加图片
    protected void initPicSelector(){
        // The adapter, dataMap and the click listener all hold the same selectList object. Items
        // that onActivityResult later adds to it therefore show up in both the grid and the
        // preview.
        for(int i=0;i<recyclerViewList.size();i++){
            ArrayList<LocalMedia> selectList = new ArrayList<>();
            ImageSelectGridAdapter adapter = new ImageSelectGridAdapter(this, this, UIUtil.initGridRecyclerView(recyclerViewList.get(i),3,padding2),requestCodeList.get(i));
            adapter.setSelectList(selectList);
            adapter.setSelectMax(maxSelect);
            recyclerViewList.get(i).setAdapter(adapter);
            adapter.setOnItemClickListener(new PicItemClickListener1(selectList));
            adapterMap.put(requestCodeList.get(i),adapter);
            // Registering the list under the request code lets onActivityResult find it by the
            // code the picker returns.
            dataMap.put(requestCodeList.get(i),selectList);
        }
    }

    //配置图片展示
    protected void initPic(){
        for(int i=0;i<recyclerViewList.size();i++){
            // Reads lists that a subclass must have put into dataMap before initViews. Unlike
            // initPicSelector, this method does not add anything to dataMap.
            List<LocalMedia> selectList=dataMap.get(requestCodeList.get(i));
            ImageSelectGridAdapter adapter = new ImageSelectGridAdapter(this, this, UIUtil.initGridRecyclerView(recyclerViewList.get(i),3,padding2),requestCodeList.get(i));
            adapter.setSelectList(selectList);
            adapter.setSelectMax(maxSelect);
            recyclerViewList.get(i).setAdapter(adapter);
            adapter.setOnItemClickListener(new PicItemClickListener2(selectList));
            adapterMap.put(requestCodeList.get(i),adapter);
        }
    }

    //配置图片展示
    protected void initPicNoPanding(){
        // Same as initPic, but the grid spacing is 0 instead of padding2.
        for(int i=0;i<recyclerViewList.size();i++){
            List<LocalMedia> selectList=dataMap.get(requestCodeList.get(i));
            ImageSelectGridAdapter adapter = new ImageSelectGridAdapter(this, this, UIUtil.initGridRecyclerView(recyclerViewList.get(i),3,0),requestCodeList.get(i));
            adapter.setSelectList(selectList);
            adapter.setSelectMax(maxSelect);
            recyclerViewList.get(i).setAdapter(adapter);
            adapter.setOnItemClickListener(new PicItemClickListener3(selectList));
            adapterMap.put(requestCodeList.get(i),adapter);
        }
    }
    /**
     * The five listener classes differ only in which init method creates them. Each one keeps the
     * list reference it was built with and previews that list.
     */
    private class PicItemClickListener1 implements ImageSelectGridAdapter.OnItemClickListener{
        private final List selectList;

        PicItemClickListener1(List selectList) {
            this.selectList = selectList;
        }

        @SingleClick
        @Override
        public void onItemClick(int position, View v) {
            seePic(position,selectList);
        }
    }
    private class PicItemClickListener2 implements ImageSelectGridAdapter.OnItemClickListener{
        private final List selectList;

        PicItemClickListener2(List selectList) {
            this.selectList = selectList;
        }

        @SingleClick
        @Override
        public void onItemClick(int position, View v) {
            seePic(position,selectList);
        }
    }
    private class PicItemClickListener3 implements ImageSelectGridAdapter.OnItemClickListener{
        private final List selectList;

        PicItemClickListener3(List selectList) {
            this.selectList = selectList;
        }

        @SingleClick
        @Override
        public void onItemClick(int position, View v) {
            seePic(position,selectList);
        }
    }

    private class PicItemClickListener4 implements ImageSelectGridAdapter.OnItemClickListener{
        private final List selectList;


        PicItemClickListener4(List selectList) {
            this.selectList = selectList;
        }

        @SingleClick
        @Override
        public void onItemClick(int position, View v) {
            seePic(position,selectList);
        }
    }

    private class PicItemClickListener5 implements ImageSelectGridAdapter.OnItemClickListener{
        private final List selectList;


        PicItemClickListener5(List selectList) {
            this.selectList = selectList;
        }

        @SingleClick
        @Override
        public void onItemClick(int position, View v) {
            seePic(position,selectList);
        }
    }
    //预览图片
    final void seePic(int position,List<LocalMedia> selectList){
        // Sends the tapped position as "index" and the paths of the whole list as "images". For
        // example, tapping the second of paths a, b, c sends index 1 with [a, b, c].
        Bundle bundle = new Bundle();
        bundle.putInt("index",position);
        List<String> images=new ArrayList<>();
        for (LocalMedia media : selectList){
            images.add(media.getPath());
        }
        String[] strings = new String[images.size()];
        images.toArray(strings);
        bundle.putStringArray("images",strings);
        goNewActivity(BitmapShowActivity.class,bundle);
    }

    //配置图片展示
    protected void initPicture(){
        for (int j=0;j<dataList.size();j++){
            final List<LocalMedia> selectList=dataList.get(j);
            // Uses the adapter constructor that takes the list directly, with no request code.
            // These grids are not registered in adapterMap or dataMap, so picker results never
            // reach them.
            ImageSelectGridAdapter adapter = new ImageSelectGridAdapter(this, selectList, UIUtil.initGridRecyclerView(recyclerViewList.get(j),3,0));
            // A maximum of -1 is passed here, unlike the editable setups, which use maxSelect.
            adapter.setSelectMax(-1);
            recyclerViewList.get(j).setAdapter(adapter);
            adapter.setOnItemClickListener(new PicItemClickListener4(selectList));
        }
    }
    //配置图片展示
    protected void init20Picture(){
        for (int j=0;j<dataList.size();j++){
            final List<LocalMedia> selectList=dataList.get(j);
            // Same as initPicture, except initGridRecyclerView is called without a spacing
            // argument.
            ImageSelectGridAdapter adapter = new ImageSelectGridAdapter(this, selectList, UIUtil.initGridRecyclerView(recyclerViewList.get(j),3));
            adapter.setSelectMax(-1);
            recyclerViewList.get(j).setAdapter(adapter);
            adapter.setOnItemClickListener(new PicItemClickListener5(selectList));
        }
    }

    @Override
    public void onAddPicClick(int requestCode,List<LocalMedia> selectList) {
        CheckRequestPermissionsListener checkRequestPermissionListener=new CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                // Passes the current list so the picker starts with those items selected, and
                // passes requestCode so onActivityResult can send the result back to the same
                // grid.
                PictureSelectorUtil.getMultiplePictureSelector(mContext,selectList,requestCode,maxSelect);
            }
            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {
                MyToast.showNormal("权限被拒绝");
            }
        };
        // The picker opens only if both read and write storage permissions are granted. If either
        // is refused, only a toast is shown.
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE),checkRequestPermissionListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled or failed results are ignored, so the stored list keeps its items. The request
        // code must be one that initPicSelector registered in dataMap and adapterMap.
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList=dataMap.get(requestCode);
            List<String> pathList=new ArrayList<>();
            // Collects the existing paths so that picking an item again does not add a duplicate.
            // For example, with a and b stored and a result of b and c, only c is appended.
            for (LocalMedia media:selectList){
                pathList.add(media.getPath());
            }
            List<LocalMedia> selectList1= PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media1:selectList1) {
                if (!pathList.contains(media1.getPath())) {
                    selectList.add(media1);
                }
            }
            ImageSelectGridAdapter adapter=adapterMap.get(requestCode);
            // selectList is the same object already held by the adapter, so setting it again plus
            // the notify call is what redraws the grid.
            adapter.setSelectList(selectList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared before the superclass teardown, which leaves the shared static value null once
        // this instance is destroyed.
        removeLists=null;
        super.onDestroy();
    }
}
