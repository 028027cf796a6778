/*
 * Abstract binding for the coin-detail layout. It holds the five TextViews and their container,
 * which the generated Impl finds. It also holds the OrderDetailBean they display, which the Impl
 * reads when it rebinds.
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
 * Binding for R.layout.activity_coin_detail: the detail of one coin record (app/order/detail).
 */
public abstract class ActivityCoinDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView time;

  /**
   * Set it through setInfo, which also marks the dirty bit and schedules a rebind; writing the
   * field directly does neither.
   */
  @Bindable
  public OrderDetailBean mInfo;

  /**
   * _localFieldCount is how many observables the Impl may watch.
   */
  public ActivityCoinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root,
      TextView name, TextView price, TextView status, TextView orderNo, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.name = name;
    this.price = price;
    this.status = status;
    this.orderNo = orderNo;
    this.time = time;
  }

  public abstract void setInfo(@Nullable OrderDetailBean info);
}
