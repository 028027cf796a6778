/*
 * Declares the six views of fragment_lunpan: a plain top view, three text views, a
 * PageRefreshLayout and a RecyclerView. No variables are declared, so the screen fills these views
 * itself. inflate and bind resolve fragment_lunpan through the default binding component and cast
 * the result to this class.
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

/** Binding for fragment_lunpan. */
public abstract class FragmentLunpanBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View topView;
    @NonNull
    public final android.widget.TextView chatOtherView;
    @NonNull
    public final android.widget.TextView daShiView;
    @NonNull
    public final android.widget.TextView dangAnView;
    @NonNull
    public final com.drake.brv.PageRefreshLayout page;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycle;

    /**
     * Views arrive in this parameter order from binding slots 1 to 6. This order, the casts in the
     * subclass and its id table must stay in step.
     */
    protected FragmentLunpanBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View topView, android.widget.TextView chatOtherView, android.widget.TextView daShiView, android.widget.TextView dangAnView, com.drake.brv.PageRefreshLayout page, androidx.recyclerview.widget.RecyclerView recycle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
        this.chatOtherView = chatOtherView;
        this.daShiView = daShiView;
        this.dangAnView = dangAnView;
        this.page = page;
        this.recycle = recycle;
    }

    @NonNull
    public static FragmentLunpanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentLunpanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lunpan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLunpanBinding bind(@NonNull View view) {
        return (FragmentLunpanBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_lunpan);
    }
}
