/*
 * Binds R.layout.item_info_vip around one bindable MessageBean named info. It exposes no view
 * fields, so the views are reached only through the concrete subclass. setInfo is left abstract,
 * and getInfo returns whatever value a subclass last stored in mInfo. The inflate and bind
 * overloads reach the same ViewDataBinding helpers with this layout id, using the default binding
 * component unless one is given.
 */
package cn.bmob.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bmob.me.R;
import cn.bmob.me.data.MessageBean;

public abstract class ItemInfoVipBinding extends ViewDataBinding {
  /**
   * Holds the current info. It is null until setInfo runs and again after setInfo(null).
   */
  @Bindable
  public MessageBean mInfo;

  /**
   * Takes no view arguments, because the layout's bound views are kept only by the subclass.
   */
  public ItemInfoVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * null is accepted; the subclass then clears both texts on the next binding pass.
   */
  public abstract void setInfo(@Nullable MessageBean info);

  @Nullable
  public MessageBean getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemInfoVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInfoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInfoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemInfoVipBinding>inflateInternal(inflater, R.layout.item_info_vip, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemInfoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInfoVipBinding>inflateInternal(inflater, R.layout.item_info_vip, null, false, component);
  }

  public static ItemInfoVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInfoVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInfoVipBinding)bind(component, view, R.layout.item_info_vip);
  }
}
