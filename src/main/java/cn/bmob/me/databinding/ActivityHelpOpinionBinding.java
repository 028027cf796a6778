/*
 * Abstract binding for the feedback layout. It exposes the status-bar spacer, the included title
 * bar, the text field, the counter, the picture list and the submit button. It also holds the VM
 * that the Impl reads when rebinding.
 */
package cn.bmob.me.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.me.VM;
import me.libbase.databinding.IncludeTitleBinding;

/**
 * Binding for R.layout.activity_help_opinion: the feedback text (two-way to vm.feedbackText), its
 * count (vm.wordCountHint), the picture grid and the submit button.
 */
public abstract class ActivityHelpOpinionBinding extends ViewDataBinding {
  @NonNull
  public final View statusBarView;

  /**
   * The included title layout's own binding; the Impl forwards invalidation, lifecycle and
   * execution to it.
   */
  @NonNull
  public final IncludeTitleBinding titleBar;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView submit;

  /**
   * Assigned by setVm in the Impl, which also flags the vm bit and requests a rebind; the field is
   * protected, so screens read it through getVm.
   */
  @Bindable
  protected VM mVm;

  public ActivityHelpOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusBarView, IncludeTitleBinding titleBar, EditText et, TextView countTv,
      RecyclerView recycle, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarView = statusBarView;
    this.titleBar = titleBar;
    this.et = et;
    this.countTv = countTv;
    this.recycle = recycle;
    this.submit = submit;
  }

  public abstract void setVm(@Nullable VM vm);

  @Nullable
  public VM getVm() {
    return mVm;
  }
}
