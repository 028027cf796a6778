/*
 * Exposes the date-interval page's two layouts and three text views, taken from slots 1 to 5 of
 * the array FragmentDateIntervalBindingImpl builds; tvTime, tvTime2 and tvDays sit at 3, 4 and 5.
 */
package cn.bmob.tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for R.layout.fragment_date_interval (a page): its views by id. */
public abstract class FragmentDateIntervalBinding extends ToolsBinding {
    @NonNull
    public final android.widget.LinearLayout linearLayout3;

    @NonNull
    public final android.widget.LinearLayout linearLayout4;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView tvTime2;

    @NonNull
    public final android.widget.TextView tvDays;

    protected FragmentDateIntervalBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // Zero local fields: nothing is registered for change tracking, so these views hold
        // whatever is set on them directly.
        super(component, root, bindings, 0);
        this.linearLayout3 = (android.widget.LinearLayout) bindings[1];
        this.linearLayout4 = (android.widget.LinearLayout) bindings[2];
        this.tvTime = (android.widget.TextView) bindings[3];
        this.tvTime2 = (android.widget.TextView) bindings[4];
        this.tvDays = (android.widget.TextView) bindings[5];
    }
}
