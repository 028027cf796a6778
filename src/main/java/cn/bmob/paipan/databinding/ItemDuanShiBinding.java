/*
 * One holder class serves three case-notes row layouts, told apart by the id of the view passed
 * in. For a GanZhi model, a text view with id tianGanTv shows the stem and any other id shows the
 * branch, each in its own color. For a DuanShiImportBean, the view shows the year and the note.
 */
package cn.bmob.paipan.databinding;

import android.view.View;
import android.widget.TextView;

import cn.bmob.paipan.R;
import cn.bmob.paipan.data.DuanShiImportBean;
import cn.bmob.paipan.data.GanZhi;

/** The case-notes page's rows: a stem cell (item_duan_shi_god), a branch cell (item_duan_shi_land), a dated event (item_duan_shi_import). */
public class ItemDuanShiBinding extends ChartItemBinding {
    private final TextView text;

    public ItemDuanShiBinding(View root, int id) {
        super(root);
        text = view(id);
    }

    @Override
    protected void bind() {
        if (model instanceof GanZhi) {
            GanZhi g = (GanZhi) model;
            // The role comes from the view's id, not from the model, so the same GanZhi can feed
            // both the stem cell and the branch cell.
            boolean stem = text.getId() == R.id.tianGanTv;
            // A missing stem or branch leaves the cell's text and color unchanged.
            if (stem && g.getTrunk() != null) {
                text.setText(g.getTrunk().getText());
                text.setTextColor(g.getTrunk().getColor());
            } else if (!stem && g.getBranch() != null) {
                text.setText(g.getBranch().getText());
                text.setTextColor(g.getBranch().getColor());
            }
        } else if (model instanceof DuanShiImportBean) {
            DuanShiImportBean b = (DuanShiImportBean) model;
            // Example: year 2020 with note X shows as "2020  X".
            text.setText(b.getYear() + "  " + b.getNote());
        }
    }
}
