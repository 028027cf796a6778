/*
 * Fills a flowing-year cell with the FleetYear's year number and its pillar text; any other model
 * leaves the cell untouched.
 */
package cn.bmob.paipan.databinding;

import android.view.View;
import android.widget.TextView;

import cn.bmob.paipan.R;
import cn.bmob.paipan.data.FleetYear;

/** A flowing-year cell: year and pillar. */
public class ItemPlateYearBinding extends ChartItemBinding {
    final TextView year, gz;

    public ItemPlateYearBinding(View root) {
        super(root);
        year = view(R.id.plateTv1);
        gz = view(R.id.plateTv2);
    }

    @Override
    protected void bind() {
        if (!(model instanceof FleetYear)) return;
        FleetYear y = (FleetYear) model;
        // The year is converted with String.valueOf, so setText receives text and not a number.
        year.setText(String.valueOf(y.getYear()));
        gz.setText(y.getGanZhi().gzStr());
    }
}
