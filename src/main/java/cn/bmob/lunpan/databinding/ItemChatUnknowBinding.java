/*
 * Base binding for item_chat_unknow, with no view fields or variables. inflate and bind both use
 * the default DataBindingComponent and cast the binding registered for that layout to this type.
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

/** Binding for item_chat_unknow. */
public abstract class ItemChatUnknowBinding extends ViewDataBinding {

    protected ItemChatUnknowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemChatUnknowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only if R.layout.item_chat_unknow is registered to produce this binding
        // type.
        return (ItemChatUnknowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_unknow, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemChatUnknowBinding bind(@NonNull View view) {
        return (ItemChatUnknowBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat_unknow);
    }
}
