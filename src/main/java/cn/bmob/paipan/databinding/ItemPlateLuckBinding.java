/*
 * Fills a luck-pillar cell with the start age plus 岁, the pillar text and the start year; any
 * other model is ignored.
 */
package cn.bmob.paipan.databinding;

import android.view.View;
import android.widget.TextView;

import cn.bmob.paipan.R;
import cn.bmob.paipan.data.LucksBean;

/** A luck pillar cell: start age, pillar, start year. */
public class ItemPlateLuckBinding extends ChartItemBinding {
    final TextView age, gz, year;

    public ItemPlateLuckBinding(View root) {
        super(root);
        age = view(R.id.plateTv1);
        gz = view(R.id.plateTv2);
        year = view(R.id.plateTv4);
    }

    @Override
    protected void bind() {
        if (!(model instanceof LucksBean)) return;
        LucksBean l = (LucksBean) model;
        age.setText(l.getStartAge() + "岁");
        // A luck without a pillar shows an empty middle line rather than throwing, while the age
        // and year are still set.
        gz.setText(l.getTrunkBranch() == null ? "" : l.getTrunkBranch().gzStr());
        year.setText(String.valueOf(l.getStartYear()));
    }
}
