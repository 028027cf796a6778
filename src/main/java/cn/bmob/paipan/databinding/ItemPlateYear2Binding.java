/*
 * Shows only the pillar text of a LucksBean on its row; any other model leaves the row as it was.
 */
package cn.bmob.paipan.databinding;

import android.view.View;
import android.widget.TextView;

import cn.bmob.paipan.R;
import cn.bmob.paipan.data.LucksBean;

/** A row of the luck / year table: the luck pillar; its years fill the row's own list. */
public class ItemPlateYear2Binding extends ChartItemBinding {
    final TextView gz;

    public ItemPlateYear2Binding(View root) {
        super(root);
        gz = view(R.id.plateTv1);
    }

    @Override
    protected void bind() {
        if (!(model instanceof LucksBean)) return;
        LucksBean l = (LucksBean) model;
        // A null pillar shows an empty label instead of throwing.
        gz.setText(l.getTrunkBranch() == null ? "" : l.getTrunkBranch().gzStr());
    }
}
