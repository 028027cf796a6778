/*
 * Holds the views of the activity_new_hand screen, which the Impl subclass finds and passes in, so
 * screens read them as typed fields rather than looking them up by id. Each field is final and set
 * once by the constructor, in the order the Impl supplies the arguments.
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
 * Binding for R.layout.activity_new_hand: the status bar space, the title bar and the paged guide list.
 */
public abstract class ActivityNewHandBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final PageRefreshLayout prl;

  @NonNull
  public final RecyclerView recycle;

  public ActivityNewHandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, View statusBarView, IncludeTitleBinding includeTitle, PageRefreshLayout prl,
      RecyclerView recycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.statusBarView = statusBarView;
    this.includeTitle = includeTitle;
    this.prl = prl;
    this.recycle = recycle;
  }
}
