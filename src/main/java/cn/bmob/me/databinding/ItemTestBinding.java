/*
 * Declares the four views of a test entry and its bound ReportBean; ItemTestBindingImpl fills the
 * title and time.
 */
package cn.bmob.me.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.bmob.me.data.ReportBean;

/**
 * Binding for R.layout.item_test: a test taken, with delete.
 */
public abstract class ItemTestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView time;

  /**
   * Carries no bound value; clicks on it are set up by the hosting list.
   */
  @NonNull
  public final TextView delete;

  /**
   * Null until the subclass's setInfo runs.
   */
  @Bindable
  public ReportBean mInfo;

  /**
   * Arguments follow slot order 0 to 3: root, title, time, delete.
   */
  public ItemTestBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root,
      TextView title, TextView time, TextView delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.title = title;
    this.time = time;
    this.delete = delete;
  }

  public abstract void setInfo(@Nullable ReportBean info);
}
