/*
 * Holds the three views of a menu entry and its bound BaseBean, leaving setInfo and the actual
 * binding to ItemMeBindingImpl.
 */
package cn.bmob.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.bmob.me.data.BaseBean;

/**
 * Binding for R.layout.item_me, one entry of the Me tab's menu grid: its icon and title.
 */
public abstract class ItemMeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout meLl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView title;

  @Bindable
  public BaseBean mInfo;

  /**
   * The view arguments come from the subclass's bindings array in slot order: meLl at 0, iv at 1,
   * title at 2.
   */
  public ItemMeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout meLl,
      ImageView iv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meLl = meLl;
    this.iv = iv;
    this.title = title;
  }

  public abstract void setInfo(@Nullable BaseBean info);

  @Nullable
  public BaseBean getInfo() {
    return mInfo;
  }
}
