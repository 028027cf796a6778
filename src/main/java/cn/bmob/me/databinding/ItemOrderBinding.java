/*
 * Declares the six views of a recharge-order row and its bound OrderDetailBean;
 * ItemOrderBindingImpl fills them and decides whether payTv shows.
 */
package cn.bmob.me.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.bmob.me.data.OrderDetailBean;

/**
 * Binding for R.layout.item_order: a recharge order, with pay for an unpaid one.
 */
public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  /**
   * The pay button: its click is handled by the list that hosts the row, and the binding only
   * toggles its visibility.
   */
  @NonNull
  public final TextView payTv;

  @Bindable
  public OrderDetailBean mInfo;

  /**
   * View arguments arrive in slot order 0 to 5: root, name, price, status, time, payTv.
   */
  public ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root,
      TextView name, TextView price, TextView status, TextView time, TextView payTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.name = name;
    this.price = price;
    this.status = status;
    this.time = time;
    this.payTv = payTv;
  }

  public abstract void setInfo(@Nullable OrderDetailBean info);
}
