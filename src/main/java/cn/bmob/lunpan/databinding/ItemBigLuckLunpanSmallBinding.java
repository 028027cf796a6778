/*
 * Base type for item_big_luck_lunpan_small. It holds final references to the luck_item root and
 * the tv1 and timeTv text views, plus one nullable variable m of type LunPanBean.Luck. inflate and
 * bind build instances through the default component. setM is abstract, so the concrete class
 * decides how a new value triggers a rebind.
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

/** Binding for item_big_luck_lunpan_small. */
public abstract class ItemBigLuckLunpanSmallBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout luck_item;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView timeTv;
    /**
     * Null until set; getM returns the stored reference without copying.
     */
    @Nullable
    protected me.comment.base.data.LunPanBean.Luck m;

    /**
     * Views are passed as root, tv1, timeTv and stored once; the final fields never change
     * afterwards.
     */
    protected ItemBigLuckLunpanSmallBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout luck_item, android.widget.TextView tv1, android.widget.TextView timeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.luck_item = luck_item;
        this.tv1 = tv1;
        this.timeTv = timeTv;
    }

    /**
     * The subclass writes m; getM only reads it back.
     */
    public abstract void setM(@Nullable me.comment.base.data.LunPanBean.Luck m);

    @Nullable
    public me.comment.base.data.LunPanBean.Luck getM() {
        return m;
    }

    /**
     * Inflates the layout and attaches it to root only when attachToRoot is true; root may be
     * null.
     */
    @NonNull
    public static ItemBigLuckLunpanSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemBigLuckLunpanSmallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_big_luck_lunpan_small, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view inflated from this layout instead of creating one.
     */
    public static ItemBigLuckLunpanSmallBinding bind(@NonNull View view) {
        return (ItemBigLuckLunpanSmallBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_big_luck_lunpan_small);
    }
}
