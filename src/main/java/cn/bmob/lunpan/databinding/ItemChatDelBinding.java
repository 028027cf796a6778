/*
 * Base binding for item_chat_del, with no view fields and no variables. inflate and bind both use
 * the default DataBindingComponent, and each casts the result to this type.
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

/** Binding for item_chat_del. */
public abstract class ItemChatDelBinding extends ViewDataBinding {

    protected ItemChatDelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemChatDelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates R.layout.item_chat_del into the parent and returns the binding
        // registered for that layout, so the cast depends on that registration.
        return (ItemChatDelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_del, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemChatDelBinding bind(@NonNull View view) {
        return (ItemChatDelBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat_del);
    }
}
