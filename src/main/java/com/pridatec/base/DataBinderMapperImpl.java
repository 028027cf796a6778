/*
 * Maps this module's seventeen layout resources to their binding classes for the androidx data
 * binding runtime. A static SparseIntArray turns an R.layout id into a local constant from 1 to
 * 17, and getDataBinder switches on that constant after checking that the root view's tag matches
 * the expected "layout/<name>_0" string. getLayoutId runs the other way, from tag string to
 * R.layout id, through InnerLayoutIdLookup, and convertBrIdToString turns binding variable ids
 * into names through InnerBrLookup. collectDependencies returns the mappers of six other packages,
 * so layouts this class answers with null or 0 can be resolved by them.
 */
package com.pridatec.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridatec.base.databinding.ActivityWebBindingImpl;
import com.pridatec.base.databinding.DialogAppversionBindingImpl;
import com.pridatec.base.databinding.DialogLabelBindingImpl;
import com.pridatec.base.databinding.DialogMessage1BindingImpl;
import com.pridatec.base.databinding.DialogMessageBindingImpl;
import com.pridatec.base.databinding.DialogShareBindingImpl;
import com.pridatec.base.databinding.DialogSizhuSelectBindingImpl;
import com.pridatec.base.databinding.DialogTimeBaziSelectBindingImpl;
import com.pridatec.base.databinding.DialogTimeSelectBindingImpl;
import com.pridatec.base.databinding.DlLoadingBindingImpl;
import com.pridatec.base.databinding.FragmentFourPillarConfirmBindingImpl;
import com.pridatec.base.databinding.FragmentFourPillarSelectBindingImpl;
import com.pridatec.base.databinding.FragmentShotPhotoBindingImpl;
import com.pridatec.base.databinding.ItemLabelBindingImpl;
import com.pridatec.base.databinding.ItemSiZhuBindingImpl;
import com.pridatec.base.databinding.PickerviewCustomAddressBindingImpl;
import com.pridatec.base.databinding.PopFourPillarSelectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements DataBinderMapper for the layouts of com.pridatec.base. Only static tables are shared,
 * and they are filled once when the class or its nested classes load.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. The check
   * in getDataBinder relies on 0 meaning "not a layout of this module".
   */
  public static final int LAYOUT_ACTIVITYWEB = 1;

  public static final int LAYOUT_DIALOGAPPVERSION = 2;

  public static final int LAYOUT_DIALOGLABEL = 3;

  public static final int LAYOUT_DIALOGMESSAGE = 4;

  public static final int LAYOUT_DIALOGMESSAGE1 = 5;

  public static final int LAYOUT_DIALOGSHARE = 6;

  public static final int LAYOUT_DIALOGSIZHUSELECT = 7;

  public static final int LAYOUT_DIALOGTIMEBAZISELECT = 8;

  public static final int LAYOUT_DIALOGTIMESELECT = 9;

  public static final int LAYOUT_DLLOADING = 10;

  public static final int LAYOUT_FRAGMENTFOURPILLARCONFIRM = 11;

  public static final int LAYOUT_FRAGMENTFOURPILLARSELECT = 12;

  public static final int LAYOUT_FRAGMENTSHOTPHOTO = 13;

  public static final int LAYOUT_ITEMLABEL = 14;

  public static final int LAYOUT_ITEMSIZHU = 15;

  public static final int LAYOUT_PICKERVIEWCUSTOMADDRESS = 16;

  public static final int LAYOUT_POPFOURPILLARSELECT = 17;

  /**
   * Key is the R.layout resource id and value is one of the LAYOUT_ constants above. The capacity
   * of 17 matches the number of constants.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Adding a layout takes four matching edits: a constant, an entry here, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup. If the entry here is left out,
    // getDataBinder returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_appversion, LAYOUT_DIALOGAPPVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_label, LAYOUT_DIALOGLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message1, LAYOUT_DIALOGMESSAGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sizhu_select, LAYOUT_DIALOGSIZHUSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_bazi_select, LAYOUT_DIALOGTIMEBAZISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_select, LAYOUT_DIALOGTIMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dl_loading, LAYOUT_DLLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_four_pillar_confirm, LAYOUT_FRAGMENTFOURPILLARCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_four_pillar_select, LAYOUT_FRAGMENTFOURPILLARSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shot_photo, LAYOUT_FRAGMENTSHOTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label, LAYOUT_ITEMLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_si_zhu, LAYOUT_ITEMSIZHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pickerview_custom_address, LAYOUT_PICKERVIEWCUSTOMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_four_pillar_select, LAYOUT_POPFOURPILLARSELECT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 6 equals the number of mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bigkoo.pickerview.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.contrarywind.view.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new me.libbase.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id not put in the static block, such as one from another library's R class, yields
    // 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view names the layout variant. A known layout whose view carries no
      // tag is treated as an error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and otherwise throws IllegalArgumentException
      // with the received tag in the message. For example, R.layout.dl_loading maps to 10, so the
      // view must carry the tag "layout/dl_loading_0" to get a DlLoadingBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEB: {
          if("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPVERSION: {
          if("layout/dialog_appversion_0".equals(tag)) {
            return new DialogAppversionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_appversion is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLABEL: {
          if("layout/dialog_label_0".equals(tag)) {
            return new DialogLabelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_label is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGE: {
          if("layout/dialog_message_0".equals(tag)) {
            return new DialogMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGE1: {
          if("layout/dialog_message1_0".equals(tag)) {
            return new DialogMessage1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIZHUSELECT: {
          if("layout/dialog_sizhu_select_0".equals(tag)) {
            return new DialogSizhuSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sizhu_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMEBAZISELECT: {
          if("layout/dialog_time_bazi_select_0".equals(tag)) {
            return new DialogTimeBaziSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_bazi_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMESELECT: {
          if("layout/dialog_time_select_0".equals(tag)) {
            return new DialogTimeSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DLLOADING: {
          if("layout/dl_loading_0".equals(tag)) {
            return new DlLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dl_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOURPILLARCONFIRM: {
          if("layout/fragment_four_pillar_confirm_0".equals(tag)) {
            return new FragmentFourPillarConfirmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_four_pillar_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOURPILLARSELECT: {
          if("layout/fragment_four_pillar_select_0".equals(tag)) {
            return new FragmentFourPillarSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_four_pillar_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOTPHOTO: {
          if("layout/fragment_shot_photo_0".equals(tag)) {
            return new FragmentShotPhotoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shot_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLABEL: {
          if("layout/item_label_0".equals(tag)) {
            return new ItemLabelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIZHU: {
          if("layout/item_si_zhu_0".equals(tag)) {
            return new ItemSiZhuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_si_zhu is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKERVIEWCUSTOMADDRESS: {
          if("layout/pickerview_custom_address_0".equals(tag)) {
            return new PickerviewCustomAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pickerview_custom_address is invalid. Received: " + tag);
        }
        case  LAYOUT_POPFOURPILLARSELECT: {
          if("layout/pop_four_pillar_select_0".equals(tag)) {
            return new PopFourPillarSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_four_pillar_select is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's seventeen, leaving the lookup to
    // the mappers from collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. No layout here is built from a view array, so after
      // this check the method returns null even for a known layout id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Unknown tags give a null Integer, which is turned into 0 instead of being unboxed. For
    // example, "layout/item_label_0" returns R.layout.item_label, while "layout/item_label_1"
    // returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 6, and that null is passed straight to
    // the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps binding variable ids 0 to 6 to their names. Id 0 is "_all", and the remaining ids are the
   * variable names in alphabetical order.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "god");
      sKeys.put(2, "land");
      sKeys.put(3, "landType");
      sKeys.put(4, "m");
      sKeys.put(5, "type");
      sKeys.put(6, "vm");
    }
  }

  /**
   * Holds the exact tag strings that getDataBinder compares against, keyed to their R.layout ids.
   * Each string here must stay identical to its case there, or getLayoutId and getDataBinder would
   * disagree about the same layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/dialog_appversion_0", R.layout.dialog_appversion);
      sKeys.put("layout/dialog_label_0", R.layout.dialog_label);
      sKeys.put("layout/dialog_message_0", R.layout.dialog_message);
      sKeys.put("layout/dialog_message1_0", R.layout.dialog_message1);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_sizhu_select_0", R.layout.dialog_sizhu_select);
      sKeys.put("layout/dialog_time_bazi_select_0", R.layout.dialog_time_bazi_select);
      sKeys.put("layout/dialog_time_select_0", R.layout.dialog_time_select);
      sKeys.put("layout/dl_loading_0", R.layout.dl_loading);
      sKeys.put("layout/fragment_four_pillar_confirm_0", R.layout.fragment_four_pillar_confirm);
      sKeys.put("layout/fragment_four_pillar_select_0", R.layout.fragment_four_pillar_select);
      sKeys.put("layout/fragment_shot_photo_0", R.layout.fragment_shot_photo);
      sKeys.put("layout/item_label_0", R.layout.item_label);
      sKeys.put("layout/item_si_zhu_0", R.layout.item_si_zhu);
      sKeys.put("layout/pickerview_custom_address_0", R.layout.pickerview_custom_address);
      sKeys.put("layout/pop_four_pillar_select_0", R.layout.pop_four_pillar_select);
    }
  }
}
