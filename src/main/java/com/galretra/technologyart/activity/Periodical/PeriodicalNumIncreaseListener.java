/*
 * Click handler for a row's plus button that raises the shown quantity by one, stores it in that
 * row's bean, and has the activity recompute the total price and item count.
 */
package com.galretra.technologyart.activity.Periodical;

import android.view.View;
import android.widget.TextView;

import com.galretra.technologyart.bean.PeriodicalBean;

class PeriodicalNumIncreaseListener implements View.OnClickListener {
    final PeriodicalPayAdapter adapter;
    final TextView num;
    final PeriodicalBean periodicalBean;

    PeriodicalNumIncreaseListener(PeriodicalPayAdapter adapter, TextView num,PeriodicalBean periodicalBean) {
        this.adapter = adapter;
        this.num = num;
        this.periodicalBean = periodicalBean;
    }

    @Override
    public void onClick(View v) {
        int i = Integer.valueOf(num.getText().toString());
        // Quantity is capped at 99, so a click at 98 gives 99 and a click at 99 does nothing.
        if (i < 99) {
            num.setText(String.valueOf(++i));
            periodicalBean.setNum(i);
            adapter.activity.setMoney();
            adapter.activity.setcount();
        }
    }
}
