/*
 * Declares the view fields of the chat screen's layout and the LunPanBean it shows, leaving the
 * redraw logic to a subclass. The view fields are final and filled once by the constructor, in the
 * order of its parameters. lunPanBean is exposed through getLunPanBean and set by the subclass's
 * setLunPanBean, which also schedules a rebind. inflate and bind both resolve activity_chat
 * through the default binding component and cast the result to this class.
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

/** Binding for activity_chat. */
public abstract class ActivityChatBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backIv;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.LinearLayout paiPanLayout;
    @NonNull
    public final android.widget.TextView baziTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView daYunRv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final android.widget.TextView yinYongTv;
    @NonNull
    public final android.widget.ImageView addIv;
    @NonNull
    public final android.widget.EditText messageEt;
    @NonNull
    public final android.widget.TextView sendTv;
    /**
     * Null until setLunPanBean is called. The subclass then shows its summary in baziTv, and shows
     * no text while the field stays null.
     */
    @Nullable
    protected me.comment.base.data.LunPanBean lunPanBean;

    /**
     * Ten views in layout order; the subclass passes them from binding slots 1 to 10. Adding a
     * view means adding a parameter here and a slot in the subclass.
     */
    protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backIv, android.widget.TextView title, android.widget.LinearLayout paiPanLayout, android.widget.TextView baziTv, androidx.recyclerview.widget.RecyclerView daYunRv, androidx.recyclerview.widget.RecyclerView rv, android.widget.TextView yinYongTv, android.widget.ImageView addIv, android.widget.EditText messageEt, android.widget.TextView sendTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.title = title;
        this.paiPanLayout = paiPanLayout;
        this.baziTv = baziTv;
        this.daYunRv = daYunRv;
        this.rv = rv;
        this.yinYongTv = yinYongTv;
        this.addIv = addIv;
        this.messageEt = messageEt;
        this.sendTv = sendTv;
    }

    public abstract void setLunPanBean(@Nullable me.comment.base.data.LunPanBean lunPanBean);

    @Nullable
    public me.comment.base.data.LunPanBean getLunPanBean() {
        return lunPanBean;
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChatBinding bind(@NonNull View view) {
        return (ActivityChatBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_chat);
    }
}
