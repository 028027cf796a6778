/*
 * Binds the app module's layouts, plus a few from the chart and base modules, from a layout id and
 * root view, and maps root-view tags back to layout ids. getDataBinder first matches five
 * base-module layouts by id alone, then follows the table path: id to local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, tag check, then binding. getLayoutId reads InnerLayoutIdLookup, which
 * also holds item_label although the SparseIntArray does not. collectDependencies gives a merging
 * mapper the mappers of the feature and base modules, so their layouts are found there.
 */
package com.alsara.bububazi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alsara.bububazi.databinding.ActivityBindPhoneBindingImpl;
import com.alsara.bububazi.databinding.ActivityLoginVerifyCodeBindingImpl;
import com.alsara.bububazi.databinding.ActivityMainBindingImpl;
import com.alsara.bububazi.databinding.FragmentWarmPromptBindingImpl;
import cn.bmob.paipan.databinding.FragmentPaiPanBindingImpl;
import com.pridatec.base.databinding.ActivityWebBindingImpl;
import com.pridatec.base.databinding.DialogAppversionBindingImpl;
import com.pridatec.base.databinding.DialogShareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app module's layouts to their binding classes; the modules' own mappers come in through
 * collectDependencies. The chart and base modules' mappers are not in the build yet (most of their
 * bindings are missing), so the few layouts of theirs that the app shows are mapped here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 since SparseIntArray.get answers 0 for an absent id, and the check
   * below treats 0 as "not here".
   */
  public static final int LAYOUT_ACTIVITYMAIN = 1;

  public static final int LAYOUT_FRAGMENTWARMPROMPT = 2;

  public static final int LAYOUT_FRAGMENTPAIPAN = 3;

  public static final int LAYOUT_ACTIVITYWEB = 4;

  public static final int LAYOUT_DIALOGAPPVERSION = 5;

  public static final int LAYOUT_ACTIVITYLOGINVERIFYCODE = 6;

  public static final int LAYOUT_ACTIVITYBINDPHONE = 7;

  public static final int LAYOUT_DIALOGSHARE = 8;

  /**
   * R.layout ids from three resource classes (this app's, the chart module's and the base
   * module's) map into one local numbering.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warm_prompt, LAYOUT_FRAGMENTWARMPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.bmob.paipan.R.layout.fragment_pai_pan, LAYOUT_FRAGMENTPAIPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridatec.base.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridatec.base.R.layout.dialog_appversion, LAYOUT_DIALOGAPPVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_verify_code, LAYOUT_ACTIVITYLOGINVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridatec.base.R.layout.dialog_share, LAYOUT_DIALOGSHARE);
  }

  /**
   * Five base-module layouts are matched first, by id only: their root tags are never read, so
   * they bind even when untagged, and they never reach the table. Every other id takes the table
   * path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // the four-pillar picker's layouts (base module)
    if (layoutId == com.pridatec.base.R.layout.dialog_sizhu_select) return new com.pridatec.base.databinding.DialogSizhuSelectBindingImpl(component, view);
    if (layoutId == com.pridatec.base.R.layout.fragment_four_pillar_select) return new com.pridatec.base.databinding.FragmentFourPillarSelectBindingImpl(component, view);
    if (layoutId == com.pridatec.base.R.layout.fragment_four_pillar_confirm) return new com.pridatec.base.databinding.FragmentFourPillarConfirmBindingImpl(component, view);
    // the relation picker's layouts (base module)
    if (layoutId == com.pridatec.base.R.layout.dialog_label) return new com.pridatec.base.databinding.DialogLabelBindingImpl(component, view);
    if (layoutId == com.pridatec.base.R.layout.item_label) return new com.pridatec.base.databinding.ItemLabelBindingImpl(component, view);
    // For example, R.layout.dialog_share maps to 8, and a root tagged "layout/dialog_share_0"
    // yields DialogShareBindingImpl; any other tag throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with no tag throws instead of falling back to null, so no other mapper gets
      // a turn.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTWARMPROMPT: {
          if ("layout/fragment_warm_prompt_0".equals(tag)) {
            return new FragmentWarmPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warm_prompt is invalid. Received: " + tag);
        }
        // fragment_pai_pan is a chart-module resource, bound here with that module's binding
        // class.
        case LAYOUT_FRAGMENTPAIPAN: {
          if ("layout/fragment_pai_pan_0".equals(tag)) {
            return new FragmentPaiPanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pai_pan is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGAPPVERSION: {
          if ("layout/dialog_appversion_0".equals(tag)) {
            return new DialogAppversionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_appversion is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLOGINVERIFYCODE: {
          if ("layout/activity_login_verify_code_0".equals(tag)) {
            return new ActivityLoginVerifyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_verify_code is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for ids that match neither the early checks nor the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This returns null for every id, so a merging mapper goes on to its other mappers for
    // bindings made from several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Maps a tag to its R.layout id, with 0 for a null or unknown tag. item_label answers here
    // too, and its id then binds through the early id check in getDataBinder rather than through
    // the table.
    Integer value = tag == null ? null : InnerLayoutIdLookup.sKeys.get(tag);
    return value == null ? 0 : value;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 is named, as "_all".
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These are the base-adapters mapper, six feature-module mappers, the base library's mapper
    // and the chart module's ChartBinderMapper. A merging mapper adds each one, so those modules'
    // layouts need no entries here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bmob.dangan.DataBinderMapperImpl());
    result.add(new cn.bmob.duanfa.DataBinderMapperImpl());
    result.add(new cn.bmob.duopan.DataBinderMapperImpl());
    result.add(new cn.bmob.lunpan.DataBinderMapperImpl());
    result.add(new cn.bmob.me.DataBinderMapperImpl());
    result.add(new cn.bmob.tools.DataBinderMapperImpl());
    result.add(new me.libbase.DataBinderMapperImpl());
    result.add(new cn.bmob.paipan.ChartBinderMapper());
    return result;
  }

  /**
   * This is a holder class: its map is built on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/fragment_warm_prompt_0", R.layout.fragment_warm_prompt);
      sKeys.put("layout/fragment_pai_pan_0", cn.bmob.paipan.R.layout.fragment_pai_pan);
      sKeys.put("layout/activity_web_0", com.pridatec.base.R.layout.activity_web);
      sKeys.put("layout/dialog_appversion_0", com.pridatec.base.R.layout.dialog_appversion);
      sKeys.put("layout/activity_login_verify_code_0", R.layout.activity_login_verify_code);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/dialog_share_0", com.pridatec.base.R.layout.dialog_share);
      sKeys.put("layout/item_label_0", com.pridatec.base.R.layout.item_label);
    }
  }
}
