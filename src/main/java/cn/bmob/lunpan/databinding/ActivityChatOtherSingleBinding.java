/*
 * Exposes activity_chat_other_single as a binding type that holds no view fields and declares no
 * variables; its views are reachable only from the root. inflate creates the view tree from the
 * layout resource, and bind attaches to an existing tree. Each goes through the default binding
 * component and casts the result, so the layout must be registered for this class.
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

/** Binding for activity_chat_other_single. */
public abstract class ActivityChatOtherSingleBinding extends ViewDataBinding {

    protected ActivityChatOtherSingleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityChatOtherSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityChatOtherSingleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_other_single, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChatOtherSingleBinding bind(@NonNull View view) {
        return (ActivityChatOtherSingleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_chat_other_single);
    }
}
