/*
 * Holds the furniture-detail screen's title bar and single image, read from the bindings array.
 */
package cn.bmob.tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for R.layout.activity_furniture_detail (a screen): its views by id. */
public abstract class ActivityFurnitureDetailBinding extends ToolsBinding {
    @NonNull
    public final me.libbase.databinding.IncludeTitleBinding title;

    @NonNull
    public final android.widget.ImageView imageView24;

    protected ActivityFurnitureDetailBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, bindings, 0);
        // The title takes slot 2, after the one mapped id.
        this.title = (me.libbase.databinding.IncludeTitleBinding) bindings[2];
        // Filled from the one id the subclass passes.
        this.imageView24 = (android.widget.ImageView) bindings[1];
    }
}
