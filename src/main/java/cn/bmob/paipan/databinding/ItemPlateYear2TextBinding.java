/*
 * The root view is the cell's only text; bind shows a FleetYear's pillar string and ignores any
 * other model.
 */
package cn.bmob.paipan.databinding;

import android.view.View;
import android.widget.TextView;

import cn.bmob.paipan.data.FleetYear;

/** A year cell of the luck / year table. */
public class ItemPlateYear2TextBinding extends ChartItemBinding {
    final TextView plateText;

    public ItemPlateYear2TextBinding(View root) {
        super(root);
        plateText = (TextView) root;
    }

    @Override
    protected void bind() {
        if (model instanceof FleetYear) plateText.setText(((FleetYear) model).getGanZhi().gzStr());
    }
}
