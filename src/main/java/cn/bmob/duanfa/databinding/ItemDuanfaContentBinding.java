/*
 * Declares the four views of the item_duanfa_content layout and one bindable EstimatetypeBean,
 * whose setter a subclass supplies. The constructor stores each view once in a final field. The
 * inflate overloads create the layout through ViewDataBinding.inflateInternal. The bind overloads
 * attach to an existing view through ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and every result is cast to this type.
 */
package cn.bmob.duanfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bmob.duanfa.R;
import cn.bmob.duanfa.data.EstimatetypeBean;

public abstract class ItemDuanfaContentBinding extends ViewDataBinding {
    /**
     * Read by getEstimateType and written through setEstimateType. Null is allowed;
     * ItemDuanfaContentBindingImpl then sets the title text to null.
     */
    @Bindable
    public EstimatetypeBean mEstimateType;
    @NonNull
    public final LinearLayoutCompat item;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView textView2;
    /**
     * An ImageView. The subclass fills it by casting bindings[3] to ImageView.
     */
    @NonNull
    public final ImageView textView3;

    /**
     * The order item, title, textView2, textView3 matches bindings[0..3] in the implementation.
     */
    public ItemDuanfaContentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat item, TextView title, TextView textView2, ImageView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.title = title;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    @Nullable
    public EstimatetypeBean getEstimateType() {
        return this.mEstimateType;
    }

    /**
     * The subclass registers the bean for change notices, stores it, marks it dirty and schedules
     * a rebind.
     */
    public abstract void setEstimateType(@Nullable EstimatetypeBean estimateType);

    @NonNull
    public static ItemDuanfaContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDuanfaContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The mapper builds ItemDuanfaContentBindingImpl for this layout, and this cast relies on
        // that.
        return (ItemDuanfaContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_duanfa_content, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDuanfaContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDuanfaContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the inflated view stays detached.
        return (ItemDuanfaContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_duanfa_content, null, false, component);
    }

    public static ItemDuanfaContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDuanfaContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The mapper throws unless the view's tag is "layout/item_duanfa_content_0".
        return (ItemDuanfaContentBinding) ViewDataBinding.bind(component, view, R.layout.item_duanfa_content);
    }
}
