/*
 * Base binding for item_chat_pyp. It exposes the single TextView and holds the PypBean the row
 * shows. Subclasses implement setM, which must store the value and schedule a rebind, while getM
 * returns what was stored. inflate and bind use the default component and cast to this type.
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

/** Binding for item_chat_pyp. */
public abstract class ItemChatPypBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textView;
    /**
     * Null until setM is called. The implementation reads it only inside executeBindings, so views
     * show it after the next pass.
     */
    @Nullable
    protected cn.bmob.lunpan.data.PypBean m;

    protected ItemChatPypBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    /**
     * Implementations store the value and schedule a rebind instead of updating the view at once.
     */
    public abstract void setM(@Nullable cn.bmob.lunpan.data.PypBean m);

    @Nullable
    public cn.bmob.lunpan.data.PypBean getM() {
        return m;
    }

    @NonNull
    public static ItemChatPypBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemChatPypBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_pyp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemChatPypBinding bind(@NonNull View view) {
        return (ItemChatPypBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat_pyp);
    }
}
