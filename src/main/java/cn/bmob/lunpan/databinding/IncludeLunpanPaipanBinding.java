/*
 * Provides inflate and bind for the include_lunpan_paipan layout, both resolved through the
 * default data binding component and cast to this type. The layout offers no id-mapped views and
 * no variables, so the class adds no fields to what ViewDataBinding already holds.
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

/** Binding for include_lunpan_paipan. */
public abstract class IncludeLunpanPaipanBinding extends ViewDataBinding {

    protected IncludeLunpanPaipanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates the layout and attaches it to root only when attachToRoot is true; root may be
     * null.
     */
    @NonNull
    public static IncludeLunpanPaipanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (IncludeLunpanPaipanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_lunpan_paipan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view that was inflated from this layout instead of creating a new one.
     */
    public static IncludeLunpanPaipanBinding bind(@NonNull View view) {
        return (IncludeLunpanPaipanBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_lunpan_paipan);
    }
}
