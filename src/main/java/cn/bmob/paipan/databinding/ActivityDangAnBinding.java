/*
 * Provides a typed handle to the views of the activity_dang_an layout: its view pager and the
 * LinearLayout exposed as llContent. The layout declares no bindable variables. Its inflate and
 * bind overloads either inflate R.layout.activity_dang_an through ViewDataBinding or attach to an
 * already inflated view, and the shorter forms supply DataBindingUtil's default component.
 */
package cn.bmob.paipan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bmob.paipan.R;

import me.libbase.view.weight.NoScrollViewPager;

public abstract class ActivityDangAnBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final LinearLayout llContent;

  public ActivityDangAnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollViewPager viewPager, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.llContent = llContent;
  }

  @NonNull
  public static ActivityDangAnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDangAnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToParent false, the root is inflated without container layout
    // params and is not added to any view group.
    return (ActivityDangAnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dang_an, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDangAnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDangAnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // When attachToParent is true, the new root is added to parent. Otherwise parent only supplies
    // the layout params.
    return (ActivityDangAnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dang_an, parent, attachToParent, bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_dang_an instead of creating a new one.
   */
  public static ActivityDangAnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDangAnBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityDangAnBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_dang_an);
  }
}
