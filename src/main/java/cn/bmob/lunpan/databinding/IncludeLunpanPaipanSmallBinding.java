/*
 * Base type for the include_lunpan_paipan_small layout. It holds final references to the root
 * LinearLayout, the baziTv text view and the daYunRv RecyclerView, plus a nullable lunPanBean
 * variable. inflate and bind create instances through the default component and cast them to this
 * type. setLunPanBean is abstract, so the concrete class decides how storing the bean marks the
 * binding dirty and triggers a rebind.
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

/** Binding for include_lunpan_paipan_small. */
public abstract class IncludeLunpanPaipanSmallBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llhavehepanIn;
    @NonNull
    public final android.widget.TextView baziTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView daYunRv;
    /**
     * Stays null until a bean is set; getLunPanBean returns it unchanged, with no copy.
     */
    @Nullable
    protected me.comment.base.data.LunPanBean lunPanBean;

    /**
     * The views arrive already looked up, in the order root, baziTv, daYunRv, and are assigned
     * once; the final fields never point anywhere else afterwards.
     */
    protected IncludeLunpanPaipanSmallBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llhavehepanIn, android.widget.TextView baziTv, androidx.recyclerview.widget.RecyclerView daYunRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llhavehepanIn = llhavehepanIn;
        this.baziTv = baziTv;
        this.daYunRv = daYunRv;
    }

    /**
     * The subclass stores the value into lunPanBean; getLunPanBean only reads that field back.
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
    public static IncludeLunpanPaipanSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (IncludeLunpanPaipanSmallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_lunpan_paipan_small, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static IncludeLunpanPaipanSmallBinding bind(@NonNull View view) {
        return (IncludeLunpanPaipanSmallBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_lunpan_paipan_small);
    }
}
