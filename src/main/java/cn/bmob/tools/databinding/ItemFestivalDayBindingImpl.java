/*
 * Renders a FestivalDayBean in a festival-day row. setVariable takes it under the info id and
 * requests a rebind, and bind() fills the name, the holiday text and a combined date line.
 */
package cn.bmob.tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemFestivalDayBindingImpl extends ItemFestivalDayBinding {
    public ItemFestivalDayBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, map(component, root, false, com.alsara.bububazi.R.id.name, com.alsara.bububazi.R.id.textView2, com.alsara.bububazi.R.id.tvTime));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != common.BR.info) return false;
        mM = (cn.bmob.tools.data.FestivalDayBean) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected void bind() {
        cn.bmob.tools.data.FestivalDayBean m = mM;
        name.setText(m != null ? m.getName() : null);
        textView2.setText(m != null ? m.getHoliday() : null);
        // Joins dateText(), getWeek() and getLunar() with two spaces, and puts a 农历 prefix before
        // the lunar part: parts A, B and C give "A  B  农历C".
        tvTime.setText(m != null ? m.dateText() + "  " + m.getWeek() + "  农历" + m.getLunar() : null);
    }
}
