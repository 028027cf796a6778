/*
 * Exposes one coin record row's views as typed fields and holds the bound OrderDetailBean. The
 * Impl subclass passes in the views, and setInfo, which it implements, supplies mInfo for the
 * row's texts.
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
 * Binding for R.layout.item_coin: a coin record; tapping it opens its detail.
 */
public abstract class ItemCoinBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

  @Bindable
  public OrderDetailBean mInfo;

  public ItemCoinBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root,
      TextView name, TextView price, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.name = name;
    this.price = price;
    this.time = time;
  }

  /**
   * Takes null, which leaves the row with no bean bound.
   */
  public abstract void setInfo(@Nullable OrderDetailBean info);
}
