/*
 * Binds the item_duopan_title layout, holding its LinearLayoutCompat, its TextView and a bindable
 * title string. The title is written through the abstract setTitle, which a subclass implements,
 * while getTitle only reads the field back. Instances come from the inflate or bind overloads, and
 * every one of them ends at ViewDataBinding with the item_duopan_title layout id.
 */
package cn.bmob.duopan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bmob.duopan.R;

public abstract class ItemDuopanTitleBinding extends ViewDataBinding {

  /**
   * The field is public, so assigning it directly skips the dirty marking done in setTitle and the
   * view is not refreshed; it stays null until a title is set.
   */
  @Bindable
  public String mTitle;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final TextView titleView;

  public ItemDuopanTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat titleLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.titleView = titleView;
  }

  /**
   * A null title is allowed and is passed on to the TextView as it is.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemDuopanTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDuopanTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates the layout detached, with no parent layout params, and returns the unattached
    // root.
    return ViewDataBinding.<ItemDuopanTitleBinding>inflateInternal(inflater, R.layout.item_duopan_title, null, false, component);
  }

  @NonNull
  public static ItemDuopanTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDuopanTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root item view is added to parent during inflation.
    return ViewDataBinding.<ItemDuopanTitleBinding>inflateInternal(inflater, R.layout.item_duopan_title, parent, attachToParent, component);
  }

  public static ItemDuopanTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDuopanTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_duopan_title for the cast to fit.
    return (ItemDuopanTitleBinding)bind(component, view, R.layout.item_duopan_title);
  }
}
