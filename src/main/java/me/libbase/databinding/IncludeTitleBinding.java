package me.libbase.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.include_title, the title bar that screens include at their top.
 */
public abstract class IncludeTitleBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleText;

  /** The bar itself, its title, and its back and right buttons, under the names the chart page uses. */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final android.widget.ImageView toolbarBack;

  @NonNull
  public final android.widget.ImageView toolbarRight;

  public IncludeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout titleLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.toolbar = titleLayout;
    this.toolbarTitle = titleText;
    this.toolbarBack = _root.findViewById(me.libbase.R.id.toolbarBack);
    this.toolbarRight = _root.findViewById(me.libbase.R.id.toolbarRight);
  }
}
