/*
 * Holds the furniture-history screen's views, including the list and its refresh container, read
 * by slot from the bindings array.
 */
package cn.bmob.tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for R.layout.activity_furniture_history (a screen): its views by id. */
public abstract class ActivityFurnitureHistoryBinding extends ToolsBinding {
    @NonNull
    public final me.libbase.databinding.IncludeTitleBinding title;

    /**
     * The refresh layout that wraps the list.
     */
    @NonNull
    public final com.drake.brv.PageRefreshLayout page;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    @NonNull
    public final android.widget.CheckBox checkBox;

    @NonNull
    public final android.widget.TextView del;

    /**
     * Four mapped ids fill slots 1 to 4 in order, and the included title takes slot 5.
     */
    protected ActivityFurnitureHistoryBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, bindings, 0);
        this.title = (me.libbase.databinding.IncludeTitleBinding) bindings[5];
        this.page = (com.drake.brv.PageRefreshLayout) bindings[1];
        this.rv = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.checkBox = (android.widget.CheckBox) bindings[3];
        this.del = (android.widget.TextView) bindings[4];
    }
}
