/*
 * Gives typed access to the consent screen's message text and its cancel and agree buttons.
 * inflate creates the view tree through the default binding component and returns the concrete
 * binding. bind wraps a root that is already inflated, and it needs that root to come from the
 * same layout.
 */
package com.alsara.bububazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsara.bububazi.R;

/**
 * Binding for R.layout.fragment_warm_prompt: the consent text and its two buttons.
 */
public abstract class FragmentWarmPromptBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView agree;

  /**
   * Takes the three text views that the concrete subclass has already found; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  public FragmentWarmPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView cancel, TextView agree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.cancel = cancel;
    this.agree = agree;
  }

  @NonNull
  public static FragmentWarmPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root comes back unattached and parent only supplies layout
    // params.
    return ViewDataBinding.<FragmentWarmPromptBinding>inflateInternal(inflater, R.layout.fragment_warm_prompt, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWarmPromptBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_warm_prompt layout for the cast to hold.
    return (FragmentWarmPromptBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_warm_prompt);
  }
}
