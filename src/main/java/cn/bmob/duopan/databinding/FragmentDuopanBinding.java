/*
 * Gives typed access to the four views of the fragment_duopan layout: a DslTabLayout, a
 * StateLayout, a FrameLayout and a ViewPager2. A caller gets an instance by inflating the layout
 * with one of the inflate overloads, or by attaching to a view that is already inflated with bind.
 * The shorter overloads fill in DataBindingUtil's default component and forward to the longer
 * ones, which pass the layout id to ViewDataBinding. The class is abstract, so a subclass builds
 * each instance and hands the views to the constructor.
 */
package cn.bmob.duopan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.bmob.duopan.R;

import com.angcyo.tablayout.DslTabLayout;
import com.drake.statelayout.StateLayout;

public abstract class FragmentDuopanBinding extends ViewDataBinding {

  @NonNull
  public final DslTabLayout dt;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * The first three arguments go unchanged to ViewDataBinding; the view arguments are stored in
   * final fields and never reassigned.
   */
  public FragmentDuopanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DslTabLayout dt, StateLayout state, FrameLayout frameLayout,
      ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dt = dt;
    this.state = state;
    this.frameLayout = frameLayout;
    this.vp2 = vp2;
  }

  @NonNull
  public static FragmentDuopanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDuopanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false inflates the layout detached, so the caller must add
    // the returned root view to a container itself.
    return ViewDataBinding.<FragmentDuopanBinding>inflateInternal(inflater, R.layout.fragment_duopan, null, false, component);
  }

  @NonNull
  public static FragmentDuopanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDuopanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a non-null parent, LayoutInflater builds the root's layout params from that parent; the
    // root is added to the parent only when attachToParent is true.
    return ViewDataBinding.<FragmentDuopanBinding>inflateInternal(inflater, R.layout.fragment_duopan, parent, attachToParent, component);
  }

  public static FragmentDuopanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDuopanBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on fragment_duopan, so view is expected to be the root of that layout.
    return (FragmentDuopanBinding)bind(component, view, R.layout.fragment_duopan);
  }
}
