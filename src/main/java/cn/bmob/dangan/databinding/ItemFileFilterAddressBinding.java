/*
 * Binds one AddressFilter to the views of R.layout.item_file_filter_address, which exposes a
 * ConstraintLayout, an ImageView and a TextView. Unlike the view-only bindings, it declares a
 * layout variable. setAddress is abstract, so the concrete binding decides how a new value reaches
 * the views, while getAddress reads back the stored field. Callers create the binding with inflate
 * or bind and then hand it an AddressFilter through setAddress.
 */
package cn.bmob.dangan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import model.AddressFilter;

import cn.bmob.dangan.R;

public abstract class ItemFileFilterAddressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameText;

  @Bindable
  public AddressFilter mAddress;

  public ItemFileFilterAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView icon, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.nameText = nameText;
  }

  /**
   * Null is accepted. What the views show for a null address depends on the expressions in the
   * layout.
   */
  public abstract void setAddress(@Nullable AddressFilter address);

  @Nullable
  public AddressFilter getAddress() {
    // Returns the field's reference as is, so changes made to the returned AddressFilter are also
    // seen through mAddress.
    return mAddress;
  }

  @NonNull
  public static ItemFileFilterAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileFilterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFileFilterAddressBinding>inflateInternal(inflater, R.layout.item_file_filter_address, null, false, component);
  }

  public static ItemFileFilterAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileFilterAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFileFilterAddressBinding)bind(component, view, R.layout.item_file_filter_address);
  }

  @NonNull
  public static ItemFileFilterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent list or container will add the view, pass it as root with attachToRoot false
    // so its layout params apply to the item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileFilterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileFilterAddressBinding>inflateInternal(inflater, R.layout.item_file_filter_address, root, attachToRoot, component);
  }
}
