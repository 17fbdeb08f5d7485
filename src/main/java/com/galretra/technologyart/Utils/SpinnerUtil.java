/*
 * Opens a SpinnerPopWindow list below or above a TextView. showSpinner hides the keyboard and
 * fills the popup. On a pick it writes the chosen string into the TextView, then reports the index
 * to the listener set through setSpinnerClickListener. Placement compares the space below the
 * TextView with the list's full height.
 */
package com.galretra.technologyart.Utils;

import android.app.Activity;
import android.view.Gravity;
import android.widget.ListView;
import android.widget.TextView;

import com.galretra.technologyart.adapter.AbstractSpinerAdapter;
import com.galretra.technologyart.view.SpinnerPopWindow;
import com.galretra.technologyart.view.mainmenu.ScreenUtil;

import java.util.List;

/**
 * 封装的一个下拉框展示的工具类
 */
public class SpinnerUtil {

    private Activity mContext;
    /**
     * Optional; a selection still updates the TextView when this is null.
     */
    private SpinnerClickListener spinnerClickListener;

    public SpinnerUtil(Activity mContext) {
        this.mContext = mContext;
    }

    public void setSpinnerClickListener(SpinnerClickListener spinnerClickListener) {
        this.spinnerClickListener = spinnerClickListener;
    }

    /**
     * 显示PopWindow
     */
    public void showSpinner(final TextView textView, final List<String> data) {
        // Null or empty data shows a "no data" toast and opens nothing.
        if (data == null || data.size() == 0) {
            MyToast.showNormal("暂无数据");
            return;
        }
        CommUtil.hideKeybord(mContext, textView);
        final SpinnerPopWindow mSpinerPopWindow = new SpinnerPopWindow(mContext);
        mSpinerPopWindow.refreshData(data, 0);
        mSpinerPopWindow.setItemListener(new AbstractSpinerAdapter.IOnItemSelectListener() {
            @Override
            public void onItemClick(int pos) {
                textView.setText(data.get(pos));
                if (spinnerClickListener != null) {
                    spinnerClickListener.spinnerClick(pos);
                }
            }
        });

        final int[] position = new int[2];
        textView.getLocationOnScreen(position);
        mSpinerPopWindow.setWidth(textView.getWidth());
        ListView mListVIew = (ListView) mSpinerPopWindow.getRootView();
        int listViewHeight = UIUtil.getTotalHeightofListView(mListVIew);
        int screenHeight = ScreenUtil.getScreenHeight();
        // Pixels from the TextView's top edge to the bottom of the screen.
        int dis = screenHeight - position[1];
        // The popup opens above only when this gap is at most 800 and no larger than the list.
        // With screen height 1920, top at 1300 and list height 700, dis is 620 and the popup's y
        // is 1300 - 700 - 30 = 570. Otherwise the popup drops down below the TextView.
        if (dis <= 800 && dis <= listViewHeight) {
            int screenWidth = textView.getWidth();
            // screenWidth is the TextView's own width, so the x terms cancel and the popup's left
            // edge lines up with the TextView's.
            mSpinerPopWindow.showAtLocation(textView, Gravity.NO_GRAVITY, position[0] + textView.getWidth() / 2 - (screenWidth / 2), position[1] - listViewHeight - 30);
        } else {
            mSpinerPopWindow.showAsDropDown(textView);
        }

    }

    /**
     * 显示PopWindow
     */
    public void showSpinner(final TextView textView, final List<String> data, float dpw) {
        if (data == null || data.size() == 0) {
            MyToast.showNormal("暂无数据");
            return;
        }
        CommUtil.hideKeybord(mContext, textView);
        // Same flow as the overload above, except that dpw is passed to SpinnerPopWindow's
        // constructor.
        final SpinnerPopWindow mSpinerPopWindow = new SpinnerPopWindow(mContext, dpw);
        mSpinerPopWindow.refreshData(data, 0);
        mSpinerPopWindow.setItemListener(new AbstractSpinerAdapter.IOnItemSelectListener() {
            @Override
            public void onItemClick(int pos) {
                textView.setText(data.get(pos));
                if (spinnerClickListener != null) {
                    spinnerClickListener.spinnerClick(pos);
                }
            }
        });

        final int[] position = new int[2];
        textView.getLocationOnScreen(position);
        mSpinerPopWindow.setWidth(textView.getWidth());
        ListView mListVIew = (ListView) mSpinerPopWindow.getRootView();
        int listViewHeight = UIUtil.getTotalHeightofListView(mListVIew);
        int screenHeight = ScreenUtil.getScreenHeight();
        int dis = screenHeight - position[1];
        if (dis <= 800 && dis <= listViewHeight) {
            int screenWidth = textView.getWidth();
            mSpinerPopWindow.showAtLocation(textView, Gravity.NO_GRAVITY, position[0] + textView.getWidth() / 2 - (screenWidth / 2), position[1] - listViewHeight - 30);
        } else {
            mSpinerPopWindow.showAsDropDown(textView);
        }

    }

    public interface SpinnerClickListener {
        void spinnerClick(int position);
    }
}
