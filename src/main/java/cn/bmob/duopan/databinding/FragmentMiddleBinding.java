/*
 * Wraps the fragment_middle layout so code can reach its container through a typed field instead
 * of looking it up by id. The inflate overloads differ only in whether a parent and a binding
 * component are given. Those without a component use DataBindingUtil's default and delegate to the
 * fuller form, which passes R.layout.fragment_middle to inflateInternal. The bind overloads do the
 * same for a view that is already inflated.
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

import cn.bmob.duopan.R;

/**
 * Binding for R.layout.fragment_middle, exposing its single FrameLayout as middle.
 */
public abstract class FragmentMiddleBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout middle;

  /**
   * The container is set once here, so a binding stays tied to the views it was built with.
   */
  public FragmentMiddleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout middle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.middle = middle;
  }

  @NonNull
  public static FragmentMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means no parent layout params are applied, and the root is returned unattached.
    return ViewDataBinding.<FragmentMiddleBinding>inflateInternal(inflater, R.layout.fragment_middle, null, false, component);
  }

  @NonNull
  public static FragmentMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent during inflation.
    return ViewDataBinding.<FragmentMiddleBinding>inflateInternal(inflater, R.layout.fragment_middle, parent, attachToParent, component);
  }

  public static FragmentMiddleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMiddleBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is keyed to fragment_middle, so view should be that layout's root.
    return (FragmentMiddleBinding)bind(component, view, R.layout.fragment_middle);
  }
}
