/*
 * Collects static helpers that share no state: regex checks for phone numbers, user names, e-mail,
 * web addresses and tax numbers, package version lookup, TextView and keyboard tweaks, image
 * downscaling into the cache directory, and a Baidu map marker helper. Each method works only on
 * its arguments and the given Context.
 */
package com.galretra.technologyart.Utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.widget.NestedScrollView;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CommUtil {

    public static boolean isCellphone(String s) {
        // Matches eleven digits, with 1 first and 3 to 9 second. Null returns false instead of
        // throwing.
        return s != null && s.matches("^1[3-9]\\d{9}$");
    }

    /** 6-18位，字母、数字、下划线 */
    public static boolean isUserName(String s) {
        return s != null && s.matches("^\\w{6,18}$");
    }

    public static boolean isEmail(String s) {
        return s != null && s.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }

    /** 固定电话，如 0351-1234567、03511234567、1234567 */
    public static boolean isFixPhone(String s) {
        // Accepts an optional area code (0 plus 2 or 3 digits, hyphen optional), then 7 or 8
        // digits, then an optional hyphen and an extension of 1 to 6 digits.
        return s != null && s.matches("^(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?$");
    }

    public static boolean isWebSite(String s) {
        // Matching ignores case and the scheme is optional. The host needs at least one dot, so a
        // bare host such as localhost fails.
        return s != null && s.matches("(?i)^((https?|ftp)://)?([\\w-]+\\.)+[\\w-]+(:\\d+)?(/\\S*)?$");
    }

    /** 纳税人识别号：15、17、18或20位数字字母 */
    public static boolean isTaxNumber(String s) {
        // Only lengths 15, 17, 18 and 20 pass. Lower-case letters are accepted because of (?i).
        return s != null && s.matches("(?i)^([0-9A-Z]{15}|[0-9A-Z]{17,18}|[0-9A-Z]{20})$");
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * Any lookup failure returns null, which getVersionName turns into "" and getVersionCode into
     * 0.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    /** 给 TextView 设置 top/right/left/bottom 图标，宽高单位 dp（为 0 时不显示） */
    public static void setTextDtawable(Context context, TextView textView, int drawableRes, int width, int height, String side) {
        Drawable d = context.getResources().getDrawable(drawableRes);
        float density = context.getResources().getDisplayMetrics().density;
        // Converts dp to px and rounds: 24 dp at density 3.0 gives 72.5, which truncates to 72 px.
        // setCompoundDrawables draws with these bounds, so they must be set first.
        d.setBounds(0, 0, (int) (width * density + 0.5f), (int) (height * density + 0.5f));
        // The icon goes only to the side named exactly "left", "top", "right" or "bottom". Any
        // other value clears all four compound drawables.
        textView.setCompoundDrawables("left".equals(side) ? d : null, "top".equals(side) ? d : null,
                "right".equals(side) ? d : null, "bottom".equals(side) ? d : null);
    }

    /** 两端对齐 */
    public static void justifyText(TextView textView) {
        // setJustificationMode exists only from API 26, so older devices keep their default
        // alignment.
        if (Build.VERSION.SDK_INT >= 26) {
            textView.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
    }

    public static void hideKeybord(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** 压缩图片（长边不超过1280，JPEG 80%），非图片原样返回 */
    public static List<File> fileCompress(Context context, List<File> files) {
        List<File> result = new ArrayList<>();
        File dir = new File(context.getCacheDir(), "compress");
        // Each output goes into its own random subfolder, so it can keep the source file name
        // without clashing with other outputs.
        dir.mkdirs();
        for (File file : files) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            // This first pass reads only the dimensions. A file that can't be decoded as an image
            // reports a width or height of 0 or less and is returned unchanged, at the same
            // position in the list.
            BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
            if (opts.outWidth <= 0 || opts.outHeight <= 0) {
                result.add(file);
                continue;
            }
            opts.inJustDecodeBounds = false;
            // The sample size doubles until the long side fits within 1280: for a 4000 px side it
            // goes 1, 2, 4, giving 4000 / 4 = 1000. opts still holds the first pass's dimensions.
            opts.inSampleSize = 1;
            while (Math.max(opts.outWidth, opts.outHeight) / opts.inSampleSize > 1280) opts.inSampleSize *= 2;
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
            File sub = new File(dir, UUID.randomUUID().toString());
            sub.mkdirs();
            File out = new File(sub, file.getName());
            try (FileOutputStream fos = new FileOutputStream(out)) {
                // The output is always JPEG at quality 80, written under the original file name.
                // If writing fails, the original file is used instead.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                result.add(out);
            } catch (Exception e) {
                result.add(file);
            }
        }
        return result;
    }

    /** 地图上标出位置和名称，并让地图在滚动布局中可以拖动 */
    @SuppressLint("ClickableViewAccessibility")
    public static void addMarkerAndText(Context context, final NestedScrollView scrollView, MapView mapView,
                                        LatLng point, String text, int textColor) {
        BaiduMap map = mapView.getMap();
        map.addOverlay(new MarkerOptions().position(point)
                .icon(BitmapDescriptorFactory.fromResource(android.R.drawable.ic_menu_mylocation)));
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(textColor);
        tv.setPadding(20, 10, 20, 10);
        // The label is shown as an info window at offset -60 on the y axis, and the map then
        // animates to the point at zoom 16.
        map.showInfoWindow(new InfoWindow(tv, point, -60));
        map.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(point, 16));
        mapView.setOnTouchListener((v, event) -> {
            // While a finger is down or moving on the map, the scroll view is told not to
            // intercept, so drags pan the map. ACTION_UP allows interception again. Returning
            // false leaves the event to the map.
            scrollView.requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
            return false;
        });
    }
}
