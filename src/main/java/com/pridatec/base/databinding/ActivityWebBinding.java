/*
 * Gives typed access to the web screen's views: a status-bar spacer, the included title bar, a
 * progress bar and a container that receives the WebView at run time. No inflate or bind helpers
 * are declared, so only the concrete subclass builds it.
 */
package com.pridatec.base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import me.libbase.databinding.IncludeTitleBinding;

/**
 * Binding for R.layout.activity_web: status-bar spacer, title bar, page progress and the
 * container the WebView is added to.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {

  @NonNull
  public final View statusBarView;

  /**
   * The binding of the included title layout, not a View. Reach the title's views through it.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * Takes the views and the nested title binding that the concrete subclass has already resolved.
   */
  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusBarView, IncludeTitleBinding includeTitle, ProgressBar progressBar,
      FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarView = statusBarView;
    this.includeTitle = includeTitle;
    this.progressBar = progressBar;
    this.webContainer = webContainer;
  }
}
