/*
 * Row binding for a tool shortcut: toolsLl, icon and name from slots 1 to 3 of the array
 * ItemToolsDetailBindingImpl maps. No model is held and nothing is observed.
 */
package cn.bmob.tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for R.layout.item_tools_detail (a list row): its views by id. */
public abstract class ItemToolsDetailBinding extends ToolsBinding {
    @NonNull
    public final android.widget.LinearLayout toolsLl;

    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final android.widget.TextView name;

    protected ItemToolsDetailBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // Zero local fields, so this binding never rebinds anything itself.
        super(component, root, bindings, 0);
        this.toolsLl = (android.widget.LinearLayout) bindings[1];
        this.icon = (android.widget.ImageView) bindings[2];
        this.name = (android.widget.TextView) bindings[3];
    }
}
