/*
 * Provides a typed handle to the views of the item_vip layout: final references to seven of its
 * views, plus a bindable MemberModel slot whose setter is left to a subclass. The static inflate
 * and bind overloads all end in ViewDataBinding, either inflating R.layout.item_vip or attaching
 * to a view that was already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component. The result is cast to this type, so callers get the named
 * view fields directly.
 */
package cn.bmob.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bmob.me.R;
import cn.bmob.me.data.MemberModel;

public abstract class ItemVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ConstraintLayout clBackground;

  /**
   * Holds the model most recently handed to setMember. getMember returns this field as it is, so
   * it is null until a model is set.
   */
  @Bindable
  public MemberModel mMember;

  public ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVipIcon, LinearLayoutCompat llContainer, TextView tvDescribe, TextView tvName,
      TextView tvLabel, TextView tvPrice, ConstraintLayout clBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVipIcon = ivVipIcon;
    this.llContainer = llContainer;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.tvLabel = tvLabel;
    this.tvPrice = tvPrice;
    this.clBackground = clBackground;
  }

  /**
   * ItemVipBindingImpl stores the model, observes it for changes and schedules a rebind. A null
   * model is allowed and leaves the views at their default values.
   */
  public abstract void setMember(@Nullable MemberModel member);

  @Nullable
  public MemberModel getMember() {
    return mMember;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToParent false, the root is inflated without layout params from
    // any container and is not added to any view group.
    return (ItemVipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vip, null, false, bindingComponent);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // When attachToParent is true, the inflated root is added to parent. Otherwise parent only
    // supplies the layout params.
    return (ItemVipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vip, parent, attachToParent, bindingComponent);
  }

  /**
   * Attaches to a view that was already inflated from item_vip, instead of inflating a new one,
   * and uses the default component.
   */
  public static ItemVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemVipBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_vip);
  }
}
