/*
 * Abstract binding for the coin-record list layout. It holds the root container, the included
 * title bar's binding, the page refresh layout that drives loading and the list it wraps. No
 * variables are bound.
 */
package cn.bmob.me.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

import me.libbase.databinding.IncludeTitleBinding;

/**
 * Binding for R.layout.activity_my_coin: the title bar and the paged list of coin records.
 */
public abstract class ActivityMyCoinBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  /**
   * The PageRefreshLayout that wraps the list and drives its refresh and loading.
   */
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView recycle;

  public ActivityMyCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, IncludeTitleBinding includeTitle, PageRefreshLayout page,
      RecyclerView recycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.includeTitle = includeTitle;
    this.page = page;
    this.recycle = recycle;
  }
}
