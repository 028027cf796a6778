/*
 * Declares the four-pillar picker's ten cell views and its two display flags; the Impl subclass
 * turns the flags into each cell's text and visibility. The setters are abstract so the Impl can
 * both store a flag and schedule a rebind, while the getters only read back the stored value.
 */
package com.pridatec.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_four_pillar_select: ten cells that show the stems (godFlag) or, in their
 * first six, the yang (landFlag) or yin branches.
 */
public abstract class FragmentFourPillarSelectBinding extends ViewDataBinding {
  @NonNull public final TextView aJia;
  @NonNull public final TextView cYi;
  @NonNull public final TextView dBing;
  @NonNull public final TextView ding;
  @NonNull public final TextView fWu;
  @NonNull public final TextView gJi;
  @NonNull public final TextView hGeng;
  @NonNull public final TextView iXin;
  @NonNull public final TextView jRen;
  @NonNull public final TextView bGui;

  @Nullable protected Boolean mLandFlag;
  @Nullable protected Boolean mGodFlag;

  /**
   * cells must hold at least ten views, in this field order, so index 3 becomes ding; a shorter
   * array throws before construction finishes.
   */
  protected FragmentFourPillarSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView[] cells) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aJia = cells[0];
    this.cYi = cells[1];
    this.dBing = cells[2];
    this.ding = cells[3];
    this.fWu = cells[4];
    this.gJi = cells[5];
    this.hGeng = cells[6];
    this.iXin = cells[7];
    this.jRen = cells[8];
    this.bGui = cells[9];
  }

  public abstract void setLandFlag(@Nullable Boolean landFlag);

  public abstract void setGodFlag(@Nullable Boolean godFlag);

  /**
   * Null until setLandFlag is first called; the Impl treats null like false.
   */
  @Nullable
  public Boolean getLandFlag() {
    return mLandFlag;
  }

  @Nullable
  public Boolean getGodFlag() {
    return mGodFlag;
  }
}
