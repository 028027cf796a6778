/*
 * Exposes the festival page's single RecyclerView, read from slot 1 of the mapped array. Slot 0 is
 * the root, and with zero local fields nothing is observed.
 */
package cn.bmob.tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for R.layout.fragment_festival_day (a page): its views by id. */
public abstract class FragmentFestivalDayBinding extends ToolsBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    protected FragmentFestivalDayBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, bindings, 0);
        this.rv = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    }
}
