/*
 * Row binding for a tools list entry: titleCons and title from slots 1 and 2 of the mapped array,
 * with no model and no observed fields.
 */
package cn.bmob.tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for R.layout.item_fm_tools (a list row): its views by id. */
public abstract class ItemFmToolsBinding extends ToolsBinding {
    @NonNull
    public final android.widget.LinearLayout titleCons;

    @NonNull
    public final android.widget.TextView title;

    protected ItemFmToolsBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // Casts follow the Impl's id order; swapping the two ids there would fail the LinearLayout
        // cast.
        super(component, root, bindings, 0);
        this.titleCons = (android.widget.LinearLayout) bindings[1];
        this.title = (android.widget.TextView) bindings[2];
    }
}
