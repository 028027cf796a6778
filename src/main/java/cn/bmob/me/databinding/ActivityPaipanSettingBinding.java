/*
 * Gives the chart-setting screen typed access to its root and to the included title bar's binding,
 * both supplied once by the Impl constructor.
 */
package cn.bmob.me.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import me.libbase.databinding.IncludeTitleBinding;

/**
 * Binding for R.layout.activity_paipan_setting: the root and its title bar.
 */
public abstract class ActivityPaipanSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  /**
   * The first three arguments go to ViewDataBinding unchanged.
   */
  public ActivityPaipanSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, IncludeTitleBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.includeTitle = includeTitle;
  }
}
