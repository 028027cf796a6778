/*
 * Holds the book screen's views by id, taken from the bindings array at construction.
 */
package cn.bmob.tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for R.layout.activity_book (a screen): its views by id. */
public abstract class ActivityBookBinding extends ToolsBinding {
    /**
     * The included title bar, a nested binding.
     */
    @NonNull
    public final me.libbase.databinding.IncludeTitleBinding includeTitle;

    protected ActivityBookBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, bindings, 0);
        // Slot 1 of the array the subclass builds with map.
        this.includeTitle = (me.libbase.databinding.IncludeTitleBinding) bindings[1];
    }
}
