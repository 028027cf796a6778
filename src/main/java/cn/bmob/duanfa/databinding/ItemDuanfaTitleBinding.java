/*
 * Declares the view holder for one title row: it keeps the row container, its text view and the
 * bound EstimatetypeBean, while the subclass decides how that bean is drawn. A row comes from
 * inflate, which inflates item_duanfa_title, or from bind on a view that is already inflated. Both
 * go through the default binding component and cast the result, so the layout must resolve to this
 * binding type.
 */
package cn.bmob.duanfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bmob.duanfa.R;
import cn.bmob.duanfa.data.EstimatetypeBean;

/**
 * Binding for item_duanfa_title, a row of the left title list, with the single variable estimateType.
 */
public abstract class ItemDuanfaTitleBinding extends ViewDataBinding {
    /**
     * Writing this field directly skips the dirty flag, so the row is not redrawn. Go through
     * setEstimateType, which also schedules the rebind.
     */
    @Bindable
    public EstimatetypeBean mEstimateType;
    @NonNull
    public final LinearLayoutCompat item;
    @NonNull
    public final TextView title;

    public ItemDuanfaTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat item, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.title = title;
    }

    @Nullable
    public EstimatetypeBean getEstimateType() {
        return this.mEstimateType;
    }

    public abstract void setEstimateType(@Nullable EstimatetypeBean estimateType);

    @NonNull
    public static ItemDuanfaTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemDuanfaTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_duanfa_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDuanfaTitleBinding bind(@NonNull View view) {
        return (ItemDuanfaTitleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_duanfa_title);
    }
}
