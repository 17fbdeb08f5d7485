/*
 * Click handler for a row's minus button that lowers the shown quantity by one, stores it in that
 * row's bean, and has the activity recompute the total price and item count.
 */
package com.galretra.technologyart.activity.Periodical;

import android.view.View;
import android.widget.TextView;

import com.galretra.technologyart.bean.PeriodicalBean;

class PeriodicalNumDecreaseListener implements View.OnClickListener {
    final PeriodicalPayAdapter adapter;
    final TextView num;
    final PeriodicalBean periodicalBean;

    PeriodicalNumDecreaseListener(PeriodicalPayAdapter adapter, TextView num, PeriodicalBean periodicalBean) {
        this.adapter = adapter;
        this.num = num;
        this.periodicalBean = periodicalBean;
    }

    @Override
    public void onClick(View v) {
        int i = Integer.valueOf(num.getText().toString());
        // Quantity never drops below 1, so a click at 1 does nothing and a click at 2 gives 1.
        if (i > 1) {
            num.setText(String.valueOf(--i));
            periodicalBean.setNum(i);
            adapter.activity.setMoney();
            adapter.activity.setcount();
        }
    }
}
