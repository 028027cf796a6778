/*
 * Row binding for one festival entry: two text views from slots 1 and 2, plus the mM model that
 * the Impl fills through setVariable and renders in bind().
 */
package cn.bmob.tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for R.layout.item_festival (a list row): its views by id. */
public abstract class ItemFestivalBinding extends ToolsBinding {
    @NonNull
    public final android.widget.TextView name;

    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Null until a model is set; while it stays null, bind() clears both texts.
     */
    @Nullable
    public cn.bmob.tools.data.FestivalDayBean mM;

    protected ItemFestivalBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, bindings, 0);
        this.name = (android.widget.TextView) bindings[1];
        this.tvTime = (android.widget.TextView) bindings[2];
    }
}
