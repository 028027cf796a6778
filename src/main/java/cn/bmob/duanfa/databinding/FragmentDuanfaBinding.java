/*
 * Holds the four views of the fragment_duanfa layout: a tab strip, a state container, a frame and
 * a ViewPager2. The layout has no bindable variables. The constructor stores each view once. The
 * inflate and bind overloads create or attach the binding through ViewDataBinding and cast the
 * result to this type.
 */
package cn.bmob.duanfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.bmob.duanfa.R;

import com.angcyo.tablayout.DslTabLayout;
import com.drake.statelayout.StateLayout;

public abstract class FragmentDuanfaBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final DslTabLayout dt;
    @NonNull
    public final StateLayout state;
    @NonNull
    public final ViewPager2 vp2;

    /**
     * The parameter order dt, state, content, vp2 differs from the field order.
     * FragmentDuanfaBindingImpl matches it by passing bindings[1], [2], [0], [3].
     */
    public FragmentDuanfaBinding(Object _bindingComponent, View _root, int _localFieldCount, DslTabLayout dt, StateLayout state, FrameLayout content, ViewPager2 vp2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dt = dt;
        this.state = state;
        this.content = content;
        this.vp2 = vp2;
    }

    @NonNull
    public static FragmentDuanfaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDuanfaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding the mapper builds for fragment_duanfa,
        // FragmentDuanfaBindingImpl, which this cast relies on.
        return (FragmentDuanfaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_duanfa, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDuanfaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDuanfaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the inflated view stays detached.
        return (FragmentDuanfaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_duanfa, null, false, component);
    }

    public static FragmentDuanfaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDuanfaBinding bind(@NonNull View view, @Nullable Object component) {
        // The view's tag must read "layout/fragment_duanfa_0", or the mapper throws
        // IllegalArgumentException.
        return (FragmentDuanfaBinding) ViewDataBinding.bind(component, view, R.layout.fragment_duanfa);
    }
}
