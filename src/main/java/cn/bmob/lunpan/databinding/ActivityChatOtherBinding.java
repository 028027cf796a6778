/*
 * Gives activity_chat_other a binding type with no view fields and no variables, so callers reach
 * its views through the root only. inflate builds the layout from resources, and bind wraps a view
 * that is already inflated. Both use the default binding component and cast to this class, so the
 * layout must resolve to it.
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

/** Binding for activity_chat_other. */
public abstract class ActivityChatOtherBinding extends ViewDataBinding {

    protected ActivityChatOtherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityChatOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityChatOtherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_other, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChatOtherBinding bind(@NonNull View view) {
        return (ActivityChatOtherBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_chat_other);
    }
}
