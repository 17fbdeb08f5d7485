/*
 * Shows a three-level province, city and district picker for an Activity and writes the chosen
 * address into a TextView. The data is read once from the province.json asset on an io thread and
 * kept in three parallel static lists, indexed by province, then city, then district; later calls
 * reuse them. After loading, the picker is built on the main thread and preselected by looking up
 * fixed names. Each selection sets the TextView and, if one is registered, calls the single static
 * OnSelectListener. showPickerView is reached only through initPickerView, so options1Items is
 * already loaded when it and getDefaultCity read it.
 */
package com.galretra.technologyart.Utils.xui;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.Utils.MyLog;
import com.galretra.technologyart.bean.ProvinceInfo;
import com.galretra.technologyart.view.optionspicker.OptionsPickerBuilder;
import com.galretra.technologyart.view.optionspicker.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AddressPickerUtil {

    /**
     * Parsed province list; null means loadData has not run yet, and nothing shown resets it once
     * set.
     */
    private static List<ProvinceInfo> options1Items;
    /**
     * City names per province, indexed [province][city] in step with options1Items.
     */
    private static List<List<String>> options2Items = new ArrayList<>();
    /**
     * District names indexed [province][city][district]; a city without districts holds a single
     * empty string.
     */
    private static List<List<List<String>>> options3Items = new ArrayList<>();
    /**
     * Working references to the current province's city and district lists during loadData; they
     * are the same objects already appended to options2Items and options3Items.
     */
    private static List<String> cityList;
    private static List<List<String>> areaList;
    private static OnSelectListener mOnSelectListener;

    /**
     * The null check sits inside the synchronized method, so concurrent initPickerView calls parse
     * the file and append to the lists only once.
     */
    private static synchronized void loadData() {
        if (options1Items != null) {
            return;
        }
        options1Items = JsonUtil.fromJson(
                ResourceUtils.readStringFromAssert("province.json"),
                new TypeToken<List<ProvinceInfo>>() {
                }.getType()
        );

        // onNext appends to whichever cityList and areaList apply created last, so all of one
        // province's cities must arrive before the next province is mapped. That holds here
        // because every source is an in-memory iterable and no scheduler is applied, which makes
        // the walk synchronous.
        Observable.fromIterable(options1Items).flatMap(new Function<ProvinceInfo, ObservableSource<ProvinceInfo.City>>() {
            @Override
            public ObservableSource<ProvinceInfo.City> apply(ProvinceInfo provinceInfo) throws Exception {
                cityList = new ArrayList<>();// 该省的城市列表（第二级）
                areaList = new ArrayList<>();
                List<ProvinceInfo.City> cityInfoList = provinceInfo.getCity();
               // 遍历该省份的所有城市
                Observable<ProvinceInfo.City> observableCity = Observable.fromIterable(cityInfoList);
                options2Items.add(cityList);
                options3Items.add(areaList);
                return observableCity;
            }
        }).subscribe(new Observer<ProvinceInfo.City>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ProvinceInfo.City city) {
                String cityName = city.getName();
                cityList.add(cityName);// 添加城市
                List<String> cityArea = new ArrayList<>();
                // Padding a missing or empty district list with one blank entry keeps index 0
                // valid for the third column, and the blank adds nothing when it is joined into
                // the selected address.
                if (city.getArea() == null || city.getArea().size() == 0) {
                    cityArea.add("");
                } else {
                    cityArea.addAll(city.getArea());
                }
                areaList.add(cityArea);// 该城市的所有地区列表
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                MyLog.d("onComplete");
            }
        });
    }

    /**
     * Loading runs on an io thread and the picker is shown on the main thread; the emitted empty
     * string only signals that loading has finished, and its value is ignored.
     */
    public static void initPickerView(final Activity context, TextView tv1) {
        Observable.create(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter e) throws Exception {
                loadData();
                e.onNext("");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        showPickerView(context, tv1);
                    }
                });
    }

    private static void showPickerView(Activity context, TextView tv1) {
        CommUtil.hideKeybord(context, tv1);
        int[] index = getDefaultCity();
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The three indices map straight into the parallel lists; e.g. picking 山西省, 太原市
                // and 小店区 sets the text 山西省太原市小店区 with no separators.
                String city = options1Items.get(options1).getPickerViewText() +
                        options2Items.get(options1).get(option2) +
                        options3Items.get(options1).get(option2).get(options3);
                tv1.setText(city);
                if (mOnSelectListener != null) {
                    mOnSelectListener.getSelectData(options1Items.get(options1).getPickerViewText(),
                            options2Items.get(options1).get(option2), options3Items.get(options1).get(option2).get(options3));
                }
            }
        }).setTitleText("区域选择").setTitleSize(18)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2)
                .isDialog(false)
                .isRestoreItem(true)
                .setSelectOptions(index[0], index[1], index[2])
                .build();

        // The lists are passed as they are, so their nesting must line up index for index with
        // options1Items.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器


        pvOptions.show();
    }

    /**
     * Returns the indices of 山西省, 太原市 and 小店区 by name, stopping at the first match on each level;
     * any level that is not found stays 0, the array's default. The district index is taken from
     * the raw area list, which matches options3Items because padding only happens when that list
     * is empty.
     */
    private static int[] getDefaultCity() {
        int[] defaultIndex = new int[3];
        for (int i = 0; i < options1Items.size(); i++) {
            ProvinceInfo provinceInfo = options1Items.get(i);
            if ("山西省".equals(provinceInfo.getName())) {
                defaultIndex[0] = i;
                List<ProvinceInfo.City> cityInfoList = provinceInfo.getCity();
                for (int j = 0; j < cityInfoList.size(); j++) {
                    ProvinceInfo.City cityInfo = cityInfoList.get(j);
                    if ("太原市".equals(cityInfo.getName())) {
                        defaultIndex[1] = j;
                        List<String> areaList = cityInfo.getArea();
                        for (int k = 0; k < areaList.size(); k++) {
                            if ("小店区".equals(areaList.get(k))) {
                                defaultIndex[2] = k;
                                break;
                            }
                        }
                        break;
                    }
                }
                break;
            }
        }
        return defaultIndex;
    }

    public interface OnSelectListener {
        void getSelectData(String province, String city, String area);
    }

    /**
     * The listener is static, so it replaces any earlier one for all later selections; passing
     * null stops the callback because onOptionsSelect checks for null.
     */
    public static void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }
}
