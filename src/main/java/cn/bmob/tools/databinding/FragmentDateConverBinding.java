/*
 * Exposes the date-conversion page's six views as final fields, read from fixed slots of the array
 * FragmentDateConverBindingImpl builds: linearLayout3 at 1 through tvGanZhi at 6. If the ids in
 * the Impl are reordered without reordering these reads, a view goes to the wrong field or a cast
 * fails.
 */
package cn.bmob.tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for R.layout.fragment_date_conver (a page): its views by id. */
public abstract class FragmentDateConverBinding extends ToolsBinding {
    @NonNull
    public final android.widget.LinearLayout linearLayout3;

    @NonNull
    public final android.widget.TextView tvLunar;

    @NonNull
    public final android.widget.ImageView ivSwitch;

    @NonNull
    public final android.widget.TextView tvGregorian;

    @NonNull
    public final android.widget.TextView tvCalendar;

    @NonNull
    public final android.widget.TextView tvGanZhi;

    protected FragmentDateConverBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // No local fields, so nothing on this page is observed through the binding.
        super(component, root, bindings, 0);
        this.linearLayout3 = (android.widget.LinearLayout) bindings[1];
        this.tvLunar = (android.widget.TextView) bindings[2];
        this.ivSwitch = (android.widget.ImageView) bindings[3];
        this.tvGregorian = (android.widget.TextView) bindings[4];
        this.tvCalendar = (android.widget.TextView) bindings[5];
        this.tvGanZhi = (android.widget.TextView) bindings[6];
    }
}
