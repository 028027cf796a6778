/*
 * Provides inflate and bind for the include_lunpan_1_small layout, both resolving through the
 * default data binding component and casting to this type. The layout carries no id-mapped views
 * or variables, so the class adds no fields and only forwards its constructor arguments.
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

/** Binding for include_lunpan_1_small. */
public abstract class IncludeLunpan1SmallBinding extends ViewDataBinding {

    protected IncludeLunpan1SmallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates the layout and attaches it to root only when attachToRoot is true; a null root
     * means no parent is used.
     */
    @NonNull
    public static IncludeLunpan1SmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (IncludeLunpan1SmallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_lunpan_1_small, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view already inflated from this same layout rather than inflating again.
     */
    public static IncludeLunpan1SmallBinding bind(@NonNull View view) {
        return (IncludeLunpan1SmallBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_lunpan_1_small);
    }
}
