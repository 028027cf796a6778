/*
 * Declares the binding type for fragment_chat_other, which carries neither view fields nor
 * variables, so the fragment works from the root view. inflate creates the layout and bind wraps
 * one that is already inflated. Both use the default binding component and cast the result, so the
 * resource must resolve to this class.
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

/** Binding for fragment_chat_other. */
public abstract class FragmentChatOtherBinding extends ViewDataBinding {

    protected FragmentChatOtherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentChatOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentChatOtherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_other, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChatOtherBinding bind(@NonNull View view) {
        return (FragmentChatOtherBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chat_other);
    }
}
