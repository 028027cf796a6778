/*
 * Base binding for item_lunpan. It holds the root LinearLayout, an avatar, a name and a chart-text
 * view as final fields, and the LunPanRoom the row shows. Subclasses implement setM to store the
 * room and schedule a rebind. inflate and bind use the default component and cast to this type.
 */
package cn.bmob.lunpan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bmob.lunpan.R;

/** Binding for item_lunpan. */
public abstract class ItemLunpanBinding extends ViewDataBinding {
    /**
     * This is the root view of the layout, bound from slot 0 in the implementation.
     */
    @NonNull
    public final android.widget.LinearLayout cons1;
    @NonNull
    public final android.widget.ImageView headIv;
    @NonNull
    public final android.widget.TextView nameTv;
    @NonNull
    public final android.widget.TextView baziTv;
    /**
     * Null until setM is called. Views reflect it only after the next executeBindings.
     */
    @Nullable
    protected cn.bmob.lunpan.data.LunPanRoom m;

    /**
     * The view arguments are given in slot order: root, avatar, name, chart text.
     */
    protected ItemLunpanBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout cons1, android.widget.ImageView headIv, android.widget.TextView nameTv, android.widget.TextView baziTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cons1 = cons1;
        this.headIv = headIv;
        this.nameTv = nameTv;
        this.baziTv = baziTv;
    }

    /**
     * Implementations store the room and mark it dirty, and the text is written later in
     * executeBindings.
     */
    public abstract void setM(@Nullable cn.bmob.lunpan.data.LunPanRoom m);

    @Nullable
    public cn.bmob.lunpan.data.LunPanRoom getM() {
        return m;
    }

    @NonNull
    public static ItemLunpanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemLunpanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_lunpan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLunpanBinding bind(@NonNull View view) {
        return (ItemLunpanBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_lunpan);
    }
}
