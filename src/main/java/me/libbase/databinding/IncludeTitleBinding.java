package me.libbase.databinding;

import android.view.View;
import android.widget.ImageView;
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

  /** The back arrow and the right-hand icon and text (hidden until a screen sets them). */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView toolbarRight;

  @NonNull
  public final TextView tvToolbarRight;

  public IncludeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout titleLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.ivBack = _root.findViewById(me.libbase.R.id.ivBack);
    this.toolbarRight = _root.findViewById(me.libbase.R.id.toolbarRight);
    this.tvToolbarRight = _root.findViewById(me.libbase.R.id.tvToolbarRight);
  }
}
