/*
 * Fills a flowing-month cell from a FleetMonth: the month/day of its getSTData and the pillar
 * text. Any other model is ignored.
 */
package cn.bmob.paipan.databinding;

import android.view.View;
import android.widget.TextView;

import cn.bmob.paipan.R;
import cn.bmob.paipan.data.FleetMonth;

/** A flowing-month cell: the day its 节 falls on, and its pillar. */
public class ItemPlateMonthBinding extends ChartItemBinding {
    final TextView date, gz;

    public ItemPlateMonthBinding(View root) {
        super(root);
        date = view(R.id.plateTv1);
        gz = view(R.id.plateTv2);
    }

    @Override
    protected void bind() {
        if (!(model instanceof FleetMonth)) return;
        FleetMonth m = (FleetMonth) model;
        // The numbers are joined as they are, so month 3 and day 6 give 3/6; getSTData is read
        // twice and must not be null.
        date.setText(m.getSTData().getMonth() + "/" + m.getSTData().getDay());
        gz.setText(m.getGanZhi().gzStr());
    }
}
