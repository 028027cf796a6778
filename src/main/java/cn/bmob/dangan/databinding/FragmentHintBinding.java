/*
 * Provides typed access to the views of R.layout.fragment_hint, built either by inflating that
 * layout or by binding a root already inflated from it. ok and cancel are plain TextViews, so
 * their click handling is whatever listener the owning code sets on them; nothing in this class
 * wires any behaviour.
 */
package cn.bmob.dangan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bmob.dangan.R;

/**
 * Holds the views of R.layout.fragment_hint: two texts, two divider views and the two buttons.
 */
public abstract class FragmentHintBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * A TextView, not a Button, so it reacts to taps only once a click listener is set on it.
   */
  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView cancel;

  /**
   * All six views are stored once in final fields and stay fixed afterwards.
   */
  public FragmentHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView messageText, View topDivider, View bottomDivider, TextView ok,
      TextView cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.ok = ok;
    this.cancel = cancel;
  }

  @NonNull
  public static FragmentHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no container layout params are applied to the root at
    // inflation time.
    return ViewDataBinding.<FragmentHintBinding>inflateInternal(inflater, R.layout.fragment_hint, null, false, component);
  }

  public static FragmentHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHintBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHintBinding)bind(component, view, R.layout.fragment_hint);
  }

  @NonNull
  public static FragmentHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the container with attachToRoot false lets a fragment or dialog add the view itself
    // while still applying the container's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHintBinding>inflateInternal(inflater, R.layout.fragment_hint, root, attachToRoot, component);
  }
}
