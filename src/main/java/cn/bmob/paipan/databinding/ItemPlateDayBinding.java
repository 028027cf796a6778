/*
 * Shows a flowing day's month/day and its pillar string; bind does nothing unless the model is a
 * FleetDay.
 */
package cn.bmob.paipan.databinding;

import android.view.View;
import android.widget.TextView;

import cn.bmob.paipan.R;
import cn.bmob.paipan.data.FleetDay;

/** A flowing-day cell: month/day and pillar. */
public class ItemPlateDayBinding extends ChartItemBinding {
    final TextView date, gz;

    public ItemPlateDayBinding(View root) {
        super(root);
        date = view(R.id.plateTv1);
        gz = view(R.id.plateTv2);
    }

    @Override
    protected void bind() {
        if (!(model instanceof FleetDay)) return;
        FleetDay d = (FleetDay) model;
        // Characters 4–5 and 6–7 of getDate become the two numbers, and parseInt drops a leading
        // zero, so 20240305 shows as 3/5. A date shorter than eight characters, or one with
        // non-digits in those places, throws.
        date.setText(Integer.parseInt(d.getDate().substring(4, 6)) + "/" + Integer.parseInt(d.getDate().substring(6, 8)));
        gz.setText(d.getGanZhi().gzStr());
    }
}
