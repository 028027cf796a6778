/*
 * Gives the profile setting screen typed access to its root, the title bar's binding and three
 * text rows. The Impl subclass resolves each view and passes it to the constructor, which stores
 * it once in a final field.
 */
package cn.bmob.me.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import me.libbase.databinding.IncludeTitleBinding;

/**
 * Binding for R.layout.activity_setting: the root, its title bar and the sex, birthday and
 * birthplace rows.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  /**
   * The sex, birthday and birthplace rows are plain TextViews, so the screen sets their text
   * directly.
   */
  @NonNull public final TextView sexRow;
  @NonNull public final TextView birthdayRow;
  @NonNull public final TextView birthPlaceRow;

  /**
   * The first three arguments go to ViewDataBinding unchanged.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, IncludeTitleBinding includeTitle, TextView sexRow,
      TextView birthdayRow, TextView birthPlaceRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.includeTitle = includeTitle;
    this.sexRow = sexRow;
    this.birthdayRow = birthdayRow;
    this.birthPlaceRow = birthPlaceRow;
  }
}
