/*
 * Binds R.layout.item_pay around one bindable PayModel named info. It exposes four views: the root
 * layout, an icon iv, a selection mark select and the title text. setInfo is abstract, and getInfo
 * returns the last stored mInfo. The inflate and bind overloads give the ViewDataBinding helpers
 * this layout id, and the default binding component when none is passed.
 */
package cn.bmob.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bmob.me.R;
import cn.bmob.me.data.PayModel;

public abstract class ItemPayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView title;

  @Bindable
  public PayModel mInfo;

  /**
   * Parameter order differs from field order: iv, select, layout, title. The subclass passes
   * bindings[3], [2], [0] and [1] in that order, so reordering either side would swap views of the
   * same type without any error.
   */
  public ItemPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView select, LinearLayout layout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.iv = iv;
    this.select = select;
    this.title = title;
  }

  /**
   * The subclass registers info for change notices, so passing null also drops that registration.
   */
  public abstract void setInfo(@Nullable PayModel info);

  @Nullable
  public PayModel getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemPayBinding>inflateInternal(inflater, R.layout.item_pay, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets layout params only once it is added to a container.
    return ViewDataBinding.<ItemPayBinding>inflateInternal(inflater, R.layout.item_pay, null, false, component);
  }

  public static ItemPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so view should be the root of an item_pay layout.
    return (ItemPayBinding)bind(component, view, R.layout.item_pay);
  }
}
