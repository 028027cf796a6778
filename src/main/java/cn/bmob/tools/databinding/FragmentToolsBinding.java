/*
 * Exposes the tools page's banner and list, read from slots 1 and 2 of the array
 * FragmentToolsBindingImpl builds. With no local fields, nothing here is observed or rebound.
 */
package cn.bmob.tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for R.layout.fragment_tools (a page): its views by id. */
public abstract class FragmentToolsBinding extends ToolsBinding {
    @NonNull
    public final com.youth.banner.Banner bannerView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    protected FragmentToolsBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, bindings, 0);
        // Slot order follows the Impl's id order: bannerView first, rv second.
        this.bannerView = (com.youth.banner.Banner) bindings[1];
        this.rv = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    }
}
