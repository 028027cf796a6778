/*
 * Turns root views inflated from this module's layouts into their matching binding objects, and
 * maps between layout tags, layout resource ids and bindable-property names. getDataBinder first
 * translates the resource id through INTERNAL_LAYOUT_ID_LOOKUP into a small local constant,
 * switches on it, and builds a binding only when the root view's tag is exactly that layout's
 * expected string. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, while convertBrIdToString reads InnerBrLookup. The three tables are filled
 * once in static initializers and only read afterwards, so each layout's tag string, constant and
 * resource id must stay consistent across them.
 */
package cn.bmob.me;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bmob.me.databinding.ActivityAboutBindingImpl;
import cn.bmob.me.databinding.ActivityBaseSettingBindingImpl;
import cn.bmob.me.databinding.ActivityInfoBindingImpl;
import cn.bmob.me.databinding.ActivityMyCoinBindingImpl;
import cn.bmob.me.databinding.ActivityOrderBindingImpl;
import cn.bmob.me.databinding.ActivityPaipanSettingBindingImpl;
import cn.bmob.me.databinding.ActivityPreferenceBindingImpl;
import cn.bmob.me.databinding.ActivityReportBindingImpl;
import cn.bmob.me.databinding.ActivitySettingBindingImpl;
import cn.bmob.me.databinding.ActivitySettingPersonBindingImpl;
import cn.bmob.me.databinding.ActivityTestBindingImpl;
import cn.bmob.me.databinding.ActivityVipBindingImpl;
import cn.bmob.me.databinding.DialogOpenVipBindingImpl;
import cn.bmob.me.databinding.FragmentMeBindingImpl;
import cn.bmob.me.databinding.ItemInfoVipBindingImpl;
import cn.bmob.me.databinding.ItemMeBindingImpl;
import cn.bmob.me.databinding.ItemNewHandBindingImpl;
import cn.bmob.me.databinding.ItemPayBindingImpl;
import cn.bmob.me.databinding.ActivityCoinDetailBindingImpl;
import cn.bmob.me.databinding.ItemCoinBindingImpl;
import cn.bmob.me.databinding.ItemOrderBindingImpl;
import cn.bmob.me.databinding.ItemReportBindingImpl;
import cn.bmob.me.databinding.ItemTestBindingImpl;
import cn.bmob.me.databinding.ActivityHelpOpinionBindingImpl;
import cn.bmob.me.databinding.ItemHelpImageBindingImpl;
import cn.bmob.me.databinding.ActivityNewHandBindingImpl;
import cn.bmob.me.databinding.ActivityInviteBindingImpl;
import cn.bmob.me.databinding.ItemVipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookups read static tables, so instances hold no state of their own and any number of them
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers used only as switch labels in getDataBinder. Each is positive and
   * distinct from the others, because SparseIntArray.get answers 0 for an unknown key and the code
   * treats anything not above 0 as a layout it does not handle.
   */
  public static final int LAYOUT_ACTIVITYABOUT = 1;

  public static final int LAYOUT_ACTIVITYBASESETTING = 2;

  public static final int LAYOUT_ACTIVITYINFO = 5;

  public static final int LAYOUT_ACTIVITYMYCOIN = 7;

  public static final int LAYOUT_ACTIVITYORDER = 9;

  public static final int LAYOUT_ACTIVITYPAIPANSETTING = 10;

  public static final int LAYOUT_ACTIVITYPREFERENCE = 11;

  public static final int LAYOUT_ACTIVITYREPORT = 12;

  public static final int LAYOUT_ACTIVITYSETTING = 13;

  public static final int LAYOUT_ACTIVITYSETTINGPERSON = 16;

  public static final int LAYOUT_ACTIVITYTEST = 17;

  public static final int LAYOUT_ACTIVITYVIP = 18;

  public static final int LAYOUT_DIALOGOPENVIP = 20;

  public static final int LAYOUT_FRAGMENTME = 21;

  public static final int LAYOUT_ITEMINFOVIP = 24;

  public static final int LAYOUT_ITEMME = 25;

  public static final int LAYOUT_ITEMNEWHAND = 26;

  public static final int LAYOUT_ITEMVIP = 30;

  public static final int LAYOUT_ITEMPAY = 31;

  /**
   * From here on the constants are declared out of numeric order. That does not matter because the
   * switch matches by value, but a new layout needs a positive value not already taken, since two
   * equal case labels would not compile.
   */
  public static final int LAYOUT_ACTIVITYINVITE = 6;

  public static final int LAYOUT_ACTIVITYNEWHAND = 8;

  public static final int LAYOUT_ITEMHELPIMAGE = 23;

  public static final int LAYOUT_ACTIVITYHELPOPINION = 4;

  public static final int LAYOUT_ITEMTEST = 29;

  public static final int LAYOUT_ITEMREPORT = 28;

  public static final int LAYOUT_ITEMORDER = 27;

  public static final int LAYOUT_ITEMCOIN = 22;

  public static final int LAYOUT_ACTIVITYCOINDETAIL = 3;

  /**
   * Maps a layout resource id to its local constant. The 30 is only an initial capacity; the
   * static block below puts 28 entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Filled once when the class initializes. A layout left out here makes both getDataBinder
    // overloads return null for it even if a switch case exists, because the lookup then yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_setting, LAYOUT_ACTIVITYBASESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coin, LAYOUT_ACTIVITYMYCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paipan_setting, LAYOUT_ACTIVITYPAIPANSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preference, LAYOUT_ACTIVITYPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_person, LAYOUT_ACTIVITYSETTINGPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_vip, LAYOUT_DIALOGOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_vip, LAYOUT_ITEMINFOVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me, LAYOUT_ITEMME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_hand, LAYOUT_ITEMNEWHAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay, LAYOUT_ITEMPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_hand, LAYOUT_ACTIVITYNEWHAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_image, LAYOUT_ITEMHELPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_opinion, LAYOUT_ACTIVITYHELPOPINION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test, LAYOUT_ITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report, LAYOUT_ITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin, LAYOUT_ITEMCOIN);
    // Last pair: activity_coin_detail maps to 3, so insertion order and constant value are
    // unrelated.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_detail, LAYOUT_ACTIVITYCOINDETAIL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_me yields 25 (LAYOUT_ITEMME). A layout id not in the table yields 0,
    // so the method skips the tag check and returns null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these 28, so views of other
      // layouts may be untagged without failing, while for these layouts a missing tag is an
      // error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case has this shape: the tag must equal the exact string for its own layout,
        // otherwise the call throws with the received tag in the message. For instance, a view
        // from activity_about tagged "layout/item_me_0" is rejected here and never bound as
        // ItemMeBindingImpl.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASESETTING: {
          if ("layout/activity_base_setting_0".equals(tag)) {
            return new ActivityBaseSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFO: {
          if ("layout/activity_info_0".equals(tag)) {
            return new ActivityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOIN: {
          if ("layout/activity_my_coin_0".equals(tag)) {
            return new ActivityMyCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAIPANSETTING: {
          if ("layout/activity_paipan_setting_0".equals(tag)) {
            return new ActivityPaipanSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paipan_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREFERENCE: {
          if ("layout/activity_preference_0".equals(tag)) {
            return new ActivityPreferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preference is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPERSON: {
          if ("layout/activity_setting_person_0".equals(tag)) {
            return new ActivitySettingPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENVIP: {
          if ("layout/dialog_open_vip_0".equals(tag)) {
            return new DialogOpenVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_vip is invalid. Received: " + tag);
        }
        // Fragment and dialog layouts go through the same exact-tag check as activity and
        // list-item layouts; nothing here depends on what hosts the view.
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFOVIP: {
          if ("layout/item_info_vip_0".equals(tag)) {
            return new ItemInfoVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_info_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMME: {
          if ("layout/item_me_0".equals(tag)) {
            return new ItemMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWHAND: {
          if ("layout/item_new_hand_0".equals(tag)) {
            return new ItemNewHandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_hand is invalid. Received: " + tag);
        }
        // LAYOUT_ITEMVIP (30) sits between 26 and 31 in the switch; case order has no effect on
        // which branch runs.
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAY: {
          if ("layout/item_pay_0".equals(tag)) {
            return new ItemPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITE: {
          if ("layout/activity_invite_0".equals(tag)) {
            return new ActivityInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWHAND: {
          if ("layout/activity_new_hand_0".equals(tag)) {
            return new ActivityNewHandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_hand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPIMAGE: {
          if ("layout/item_help_image_0".equals(tag)) {
            return new ItemHelpImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPOPINION: {
          if ("layout/activity_help_opinion_0".equals(tag)) {
            return new ActivityHelpOpinionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_opinion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEST: {
          if ("layout/item_test_0".equals(tag)) {
            return new ItemTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORT: {
          if ("layout/item_report_0".equals(tag)) {
            return new ItemReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          if ("layout/item_order_0".equals(tag)) {
            return new ItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOIN: {
          if ("layout/item_coin_0".equals(tag)) {
            return new ItemCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coin is invalid. Received: " + tag);
        }
        // Every value stored in INTERNAL_LAYOUT_ID_LOOKUP has a case above that either returns or
        // throws, so control never leaves the switch for a mapped layout.
        case  LAYOUT_ACTIVITYCOINDETAIL: {
          if ("layout/activity_coin_detail_0".equals(tag)) {
            return new ActivityCoinDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller this
    // mapper has no binding for that layout.
    return null;
  }

  /**
   * Handles layouts with several root views. Null or empty input returns null before any lookup.
   * For a mapped layout only the tag of views[0] is checked, and a null tag throws; since the
   * switch has no cases, a tagged first view ends in null for every layout here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: a tag such as "layout/fragment_me_0" becomes
   * R.layout.fragment_me. A null tag, or one absent from InnerLayoutIdLookup, gives 0, the same
   * "unknown" value the local lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here is what runs its static block, so that HashMap is built on
    // the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch, so a missing key returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a bindable-property number into its name through InnerBrLookup, e.g. 16 gives "vm".
   * SparseArray.get returns null for a number outside 0 to 16, and that null is passed straight
   * back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns two further mappers, the androidx base-adapters one and the one in me.libbase. This
   * class never calls them itself; it only hands them to whoever asks.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each one is a new instance on every call, not a shared one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.libbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Dense table keyed 0 to 16, with the names in alphabetical order after "_all"; its 17 entries
   * match the initial capacity. As a nested class it is built only when convertBrIdToString first
   * reads it.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Key 0 holds "_all"; the named properties start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "bean");
      sKeys.put(3, "birthday");
      sKeys.put(4, "cardNumberId");
      sKeys.put(5, "endColor");
      sKeys.put(6, "father");
      sKeys.put(7, "god");
      sKeys.put(8, "land");
      sKeys.put(9, "landType");
      sKeys.put(10, "m");
      sKeys.put(11, "names");
      sKeys.put(12, "selectBg");
      sKeys.put(13, "sex");
      sKeys.put(14, "startColor");
      sKeys.put(15, "type");
      sKeys.put(16, "vm");
    }
  }

  /**
   * Tag-to-resource table read only by getLayoutId. Its 28 keys are the same strings the switch in
   * getDataBinder compares against, so a tag changed in one place and not the other makes the two
   * methods disagree about that layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Worked round trip: "layout/activity_about_0" gives R.layout.activity_about, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 1, whose case accepts that same tag and returns
      // ActivityAboutBindingImpl. The loop closes only when all three places list the layout.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_base_setting_0", R.layout.activity_base_setting);
      sKeys.put("layout/activity_info_0", R.layout.activity_info);
      sKeys.put("layout/activity_my_coin_0", R.layout.activity_my_coin);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_paipan_setting_0", R.layout.activity_paipan_setting);
      sKeys.put("layout/activity_preference_0", R.layout.activity_preference);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_setting_person_0", R.layout.activity_setting_person);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/dialog_open_vip_0", R.layout.dialog_open_vip);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/item_info_vip_0", R.layout.item_info_vip);
      sKeys.put("layout/item_me_0", R.layout.item_me);
      sKeys.put("layout/item_new_hand_0", R.layout.item_new_hand);
      sKeys.put("layout/item_vip_0", R.layout.item_vip);
      sKeys.put("layout/item_pay_0", R.layout.item_pay);
      sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
      sKeys.put("layout/activity_new_hand_0", R.layout.activity_new_hand);
      sKeys.put("layout/item_help_image_0", R.layout.item_help_image);
      sKeys.put("layout/activity_help_opinion_0", R.layout.activity_help_opinion);
      sKeys.put("layout/item_test_0", R.layout.item_test);
      sKeys.put("layout/item_report_0", R.layout.item_report);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_coin_0", R.layout.item_coin);
      // Last entry. The map is never written after this block, and class initialization completes
      // before any reader sees sKeys, so every reader gets the full table.
      sKeys.put("layout/activity_coin_detail_0", R.layout.activity_coin_detail);
    }
  }
}
