/*
 * Base type for the item_big_luck_lunpan layout. It holds final references to the luck_item root
 * and the tv1 and timeTv text views. It also holds two nullable variables: m, typed
 * LunPanBean.Luck, and lunPanBean. inflate and bind return instances through the default
 * component, and both setters are abstract, so the concrete class decides how a change is recorded
 * and rebound.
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

/** Binding for item_big_luck_lunpan. */
public abstract class ItemBigLuckLunpanBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout luck_item;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView timeTv;
    /**
     * Null until set; getM returns the stored reference as is.
     */
    @Nullable
    protected me.comment.base.data.LunPanBean.Luck m;
    /**
     * Kept alongside m and exposed through getLunPanBean; it has its own abstract setter.
     */
    @Nullable
    protected me.comment.base.data.LunPanBean lunPanBean;

    /**
     * Views arrive in the order root, tv1, timeTv and are stored once in final fields.
     */
    protected ItemBigLuckLunpanBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout luck_item, android.widget.TextView tv1, android.widget.TextView timeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.luck_item = luck_item;
        this.tv1 = tv1;
        this.timeTv = timeTv;
    }

    /**
     * The subclass writes the value into m; getM only reads it back.
     */
    public abstract void setM(@Nullable me.comment.base.data.LunPanBean.Luck m);

    @Nullable
    public me.comment.base.data.LunPanBean.Luck getM() {
        return m;
    }

    /**
     * Storing the bean is left to the subclass; getLunPanBean returns the field unchanged.
     */
    public abstract void setLunPanBean(@Nullable me.comment.base.data.LunPanBean lunPanBean);

    @Nullable
    public me.comment.base.data.LunPanBean getLunPanBean() {
        return lunPanBean;
    }

    /**
     * Inflates the layout and attaches it to root only when attachToRoot is true; root may be
     * null.
     */
    @NonNull
    public static ItemBigLuckLunpanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemBigLuckLunpanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_big_luck_lunpan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to an existing view of this layout rather than inflating a new one.
     */
    public static ItemBigLuckLunpanBinding bind(@NonNull View view) {
        return (ItemBigLuckLunpanBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_big_luck_lunpan);
    }
}
