/*
 * Abstract binding for the invite layout. It exposes the included title bar's binding, a progress
 * bar and the frame that receives the web view. It binds no variables.
 */
package cn.bmob.me.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import me.libbase.databinding.IncludeTitleBinding;

/**
 * Binding for R.layout.activity_invite: the title bar, the loading bar and the frame the WebView is added to.
 */
public abstract class ActivityInviteBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBinding includeTitle;

  /**
   * Found by view id rather than by a binding tag; see sViewsWithIds in the Impl.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout webContainer;

  public ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBinding includeTitle, ProgressBar progressBar, FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.progressBar = progressBar;
    this.webContainer = webContainer;
  }
}
