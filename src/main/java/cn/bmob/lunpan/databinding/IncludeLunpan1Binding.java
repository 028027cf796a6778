/*
 * Provides the inflate and bind entry points for the include_lunpan_1 layout. Both go through the
 * default data binding component and cast the result to this type. The layout exposes no id-mapped
 * views and no variables, so the class declares no fields.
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

/** Binding for include_lunpan_1. */
public abstract class IncludeLunpan1Binding extends ViewDataBinding {

    protected IncludeLunpan1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates the layout and attaches it to root only when attachToRoot is true; root may be null
     * when nothing is to be attached.
     */
    @NonNull
    public static IncludeLunpan1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (IncludeLunpan1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.include_lunpan_1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated from this layout instead of inflating a new one.
     */
    public static IncludeLunpan1Binding bind(@NonNull View view) {
        return (IncludeLunpan1Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_lunpan_1);
    }
}
