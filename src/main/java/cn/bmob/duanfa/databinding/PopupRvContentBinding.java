/*
 * Holds the two views of the popup list layout: the MaxHeightView that wraps it and the
 * RecyclerView inside it. inflate builds a new view tree from popup_rv_content, and bind attaches
 * to an existing one. Both use the default binding component and cast the result, so the layout
 * must map to this class. No data variables are declared, so nothing here redraws itself.
 */
package cn.bmob.duanfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.duanfa.R;

import me.comment.base.view.MaxHeightView;

/**
 * Binding for popup_rv_content, the drop-down list of methods: a height-capped container around a list.
 */
public abstract class PopupRvContentBinding extends ViewDataBinding {
    @NonNull
    public final MaxHeightView maxV;
    @NonNull
    public final RecyclerView rvContent;

    public PopupRvContentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaxHeightView maxV, RecyclerView rvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maxV = maxV;
        this.rvContent = rvContent;
    }

    @NonNull
    public static PopupRvContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (PopupRvContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_rv_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopupRvContentBinding bind(@NonNull View view) {
        return (PopupRvContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_rv_content);
    }
}
