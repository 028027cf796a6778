/*
 * Provides a typed handle to the views of the activity_duan_yu layout, along with a bindable
 * RelationBean slot whose setter is left to a subclass. Twenty-one views are passed into the
 * constructor, including the included title layout as its own IncludeTitleBinding. Three more
 * views are found by id on the root after the super call. The static inflate and bind overloads
 * end in ViewDataBinding with R.layout.activity_duan_yu, and the forms without a component
 * argument use DataBindingUtil's default component.
 */
package cn.bmob.paipan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.paipan.R;
import cn.bmob.paipan.data.RelationBean;

import me.libbase.databinding.IncludeTitleBinding;

public abstract class ActivityDuanYuBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvLabel5;

  @NonNull
  public final TextView tvLabel6;

  @NonNull
  public final TextView tvLabel7;

  @NonNull
  public final TextView tvLabel8;

  @NonNull
  public final TextView tvLabel9;

  /**
   * The included title layout is exposed as its own binding object, not as a plain View, so its
   * views are reached through that object.
   */
  @NonNull
  public final IncludeTitleBinding titleInclude;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvNote1;

  @NonNull
  public final TextView tvNote2;

  @NonNull
  public final TextView tvNote3;

  /** The contact panel, its copy control and the sections' list, looked up by id. */
  @NonNull
  public final FrameLayout vxFl;

  @NonNull
  public final TextView addVxTv;

  @NonNull
  public final RecyclerView dyTitleRv;

  /**
   * Holds the relation most recently set. getRelation returns it unchanged, so it is null until a
   * relation is set.
   */
  @Bindable
  public RelationBean mRelation;

  public ActivityDuanYuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeader, ConstraintLayout clContent, TextView tvTitle, TextView tvSubtitle,
      TextView tvDate, RecyclerView rvList, TextView tvLabel1, TextView tvLabel2,
      TextView tvLabel3, TextView tvLabel4, TextView tvLabel5, TextView tvLabel6,
      TextView tvLabel7, TextView tvLabel8, TextView tvLabel9, IncludeTitleBinding titleInclude,
      LinearLayout llBottom, FrameLayout flContainer, TextView tvNote1, TextView tvNote2,
      TextView tvNote3) {
    // The super call must come first. Every field below is final and assigned exactly once in this
    // constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
    this.clContent = clContent;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvDate = tvDate;
    this.rvList = rvList;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.tvLabel6 = tvLabel6;
    this.tvLabel7 = tvLabel7;
    this.tvLabel8 = tvLabel8;
    this.tvLabel9 = tvLabel9;
    this.titleInclude = titleInclude;
    this.llBottom = llBottom;
    this.flContainer = flContainer;
    this.tvNote1 = tvNote1;
    this.tvNote2 = tvNote2;
    this.tvNote3 = tvNote3;
    // These three are not passed in. Each is whatever findViewById returns when searching the
    // root's tree for that id, and the search starts at _root, so it sees only views inside this
    // layout.
    this.vxFl = _root.findViewById(R.id.vxFl);
    this.addVxTv = _root.findViewById(R.id.addVxTv);
    this.dyTitleRv = _root.findViewById(R.id.dyTitleRv);
  }

  /**
   * Left to the concrete class, which decides how a new RelationBean reaches the views.
   */
  public abstract void setRelation(@Nullable RelationBean relation);

  @Nullable
  public RelationBean getRelation() {
    return mRelation;
  }

  @NonNull
  public static ActivityDuanYuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDuanYuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToParent false, the root gets no container layout params and is
    // not attached anywhere.
    return (ActivityDuanYuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_duan_yu, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDuanYuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component, so this form and the deprecated four-argument form inflate the
    // same layout.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDuanYuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // When attachToParent is true, the inflated root is added to parent. Otherwise parent only
    // supplies the layout params.
    return (ActivityDuanYuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_duan_yu, parent, attachToParent, bindingComponent);
  }

  /**
   * Attaches to a view already inflated from activity_duan_yu instead of inflating a new one.
   */
  public static ActivityDuanYuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDuanYuBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the binding found for the view belongs to activity_duan_yu, the layout id
    // passed here.
    return (ActivityDuanYuBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_duan_yu);
  }
}
