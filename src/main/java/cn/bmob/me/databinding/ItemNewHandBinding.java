/*
 * Binds R.layout.item_new_hand around one bindable NewHandBean named info, and exposes the root
 * LinearLayoutCompat as layout. setInfo is abstract, and getInfo returns whatever a subclass last
 * stored in mInfo. The inflate and bind overloads give this layout id to the ViewDataBinding
 * helpers, using the default binding component when none is given.
 */
package cn.bmob.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bmob.me.R;
import cn.bmob.me.data.NewHandBean;

public abstract class ItemNewHandBinding extends ViewDataBinding {
  /**
   * Null until setInfo runs.
   */
  @Bindable
  public NewHandBean mInfo;

  /**
   * The root view of the item; the subclass passes bindings[0] here.
   */
  @NonNull
  public final LinearLayoutCompat layout;

  /**
   * Stores layout as given. The other bound view stays in the subclass only.
   */
  public ItemNewHandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  /**
   * null is accepted, and the title view is then emptied.
   */
  public abstract void setInfo(@Nullable NewHandBean info);

  @Nullable
  public NewHandBean getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemNewHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent, and the returned binding still wraps
    // the inflated root.
    return ViewDataBinding.<ItemNewHandBinding>inflateInternal(inflater, R.layout.item_new_hand, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemNewHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewHandBinding>inflateInternal(inflater, R.layout.item_new_hand, null, false, component);
  }

  public static ItemNewHandBinding bind(@NonNull View view) {
    // The result is cast to this class, so view must be the root of an item_new_hand layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewHandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewHandBinding)bind(component, view, R.layout.item_new_hand);
  }
}
