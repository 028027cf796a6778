/*
 * Declares the typed handle on the activity_base_setting layout: a frame container, the included
 * title binding and the top LinearLayoutCompat, with no bindable variables. All four inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.activity_base_setting, and bind
 * wraps a view already inflated from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.bmob.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bmob.me.R;

import me.libbase.databinding.IncludeTitleBinding;

public abstract class ActivityBaseSettingBinding extends ViewDataBinding {
  /**
   * The subclass fills this field from the view whose id is jiChuFm.
   */
  @NonNull
  public final FrameLayout jiChuLayout;

  @NonNull
  public final IncludeTitleBinding titleBinding;

  /**
   * In the subclass this is slot 0, the root of the layout, which also hosts the included title.
   */
  @NonNull
  public final LinearLayoutCompat topView;

  /** The layout has no status-bar view of its own. */
  @Nullable
  public final View statusBarView = null;

  /**
   * Each field is assigned once here; the subclass passes a local field count of 1, for the title
   * binding.
   */
  public ActivityBaseSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout jiChuLayout, IncludeTitleBinding titleBinding, LinearLayoutCompat topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jiChuLayout = jiChuLayout;
    this.titleBinding = titleBinding;
    this.topView = topView;
  }

  @NonNull
  public static ActivityBaseSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBaseSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_setting, null, false, component);
  }

  /**
   * root supplies the layout params, and attachToRoot decides whether the inflated tree is added
   * to root.
   */
  @NonNull
  public static ActivityBaseSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityBaseSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_setting, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_base_setting instead of inflating a new one.
   */
  public static ActivityBaseSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseSettingBinding) ViewDataBinding.bind(component, view, R.layout.activity_base_setting);
  }
}
