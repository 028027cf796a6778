/*
 * Row binding for a furniture-history entry: item, image and ivSwitch from slots 1 to 3, plus the
 * CheckModel in mM that the Impl observes and renders.
 */
package cn.bmob.tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for R.layout.item_furniture_history (a list row): its views by id. */
public abstract class ItemFurnitureHistoryBinding extends ToolsBinding {
    @NonNull
    public final android.widget.FrameLayout item;

    @NonNull
    public final android.widget.ImageView image;

    @NonNull
    public final android.widget.ImageView ivSwitch;

    @Nullable
    public cn.bmob.tools.data.CheckModel mM;

    protected ItemFurnitureHistoryBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // One local field, slot 0, which the Impl uses to listen to mM so that the model's changes
        // rebind the row.
        super(component, root, bindings, 1);
        this.item = (android.widget.FrameLayout) bindings[1];
        this.image = (android.widget.ImageView) bindings[2];
        this.ivSwitch = (android.widget.ImageView) bindings[3];
    }
}
