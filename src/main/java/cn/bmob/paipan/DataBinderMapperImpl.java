/*
 * Turns Android layout resource ids and root-view tags into data-binding objects for the 71
 * layouts listed here, and turns binding variable ids into their names. A layout id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a dense internal number from 1 to 71.
 * getDataBinder then splits that range into blocks of 50 and hands off to createBindingFirst or
 * createBindingSecond. Each of those checks the root view's tag against the expected
 * "layout/<name>_0" string before building the matching binding class. getLayoutId runs the
 * reverse path, from tag string to resource id, through InnerLayoutIdLookup, while
 * convertBrIdToString reads InnerBrLookup. All three tables are filled once, in static
 * initializers, when the class loads.
 */
package cn.bmob.paipan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bmob.paipan.databinding.ActivityDangAnBindingImpl;
import cn.bmob.paipan.databinding.ActivityDuanYuBindingImpl;
import cn.bmob.paipan.databinding.ActivityHePanBindingImpl;
import cn.bmob.paipan.databinding.ActivityHePanHistoryBindingImpl;
import cn.bmob.paipan.databinding.ActivityHepanResultBindingImpl;
import cn.bmob.paipan.databinding.ActivityPaiPanBindingImpl;
import cn.bmob.paipan.databinding.ActivityZhiNengBindingImpl;
import cn.bmob.paipan.databinding.DialogDelTipsBindingImpl;
import cn.bmob.paipan.databinding.DialogHepanTipsBindingImpl;
import cn.bmob.paipan.databinding.DialogSelectDananBindingImpl;
import cn.bmob.paipan.databinding.DialogShareImageBindingImpl;
import cn.bmob.paipan.databinding.DialogShenShaBindingImpl;
import cn.bmob.paipan.databinding.FragmentDuanShiBindingImpl;
import cn.bmob.paipan.databinding.FragmentDuopanPaiPanBindingImpl;
import cn.bmob.paipan.databinding.FragmentJiBenBindingImpl;
import cn.bmob.paipan.databinding.FragmentJiChuBindingImpl;
import cn.bmob.paipan.databinding.FragmentMingZhuBindingImpl;
import cn.bmob.paipan.databinding.FragmentPaiPanBindingImpl;
import cn.bmob.paipan.databinding.FragmentTeacherBindingImpl;
import cn.bmob.paipan.databinding.FragmentXiPanBindingImpl;
import cn.bmob.paipan.databinding.FragmentZhiNengGanZhiBindingImpl;
import cn.bmob.paipan.databinding.FragmentZhiNengGongWeiBindingImpl;
import cn.bmob.paipan.databinding.FragmentZhiNengLiuQin1BindingImpl;
import cn.bmob.paipan.databinding.FragmentZhiNengLiuQinBindingImpl;
import cn.bmob.paipan.databinding.FragmentZhiNengLiuTongBindingImpl;
import cn.bmob.paipan.databinding.IncludeHePan1BindingImpl;
import cn.bmob.paipan.databinding.IncludeHePan2BindingImpl;
import cn.bmob.paipan.databinding.IncludeHepanInBindingImpl;
import cn.bmob.paipan.databinding.IncludeHepanResult11BindingImpl;
import cn.bmob.paipan.databinding.IncludeHepanResult1BindingImpl;
import cn.bmob.paipan.databinding.IncludeHepanResult22BindingImpl;
import cn.bmob.paipan.databinding.IncludeHepanResult2BindingImpl;
import cn.bmob.paipan.databinding.IncludeHepanResult33BindingImpl;
import cn.bmob.paipan.databinding.IncludeHepanResult3BindingImpl;
import cn.bmob.paipan.databinding.IncludeHepanResultBindingImpl;
import cn.bmob.paipan.databinding.IncludeHepanUnBindingImpl;
import cn.bmob.paipan.databinding.IncludeJiben2BindingImpl;
import cn.bmob.paipan.databinding.IncludeJiben3BindingImpl;
import cn.bmob.paipan.databinding.IncludeJiben4BindingImpl;
import cn.bmob.paipan.databinding.IncludeJiben5BindingImpl;
import cn.bmob.paipan.databinding.IncludeJichu2BindingImpl;
import cn.bmob.paipan.databinding.IncludeJichu3BindingImpl;
import cn.bmob.paipan.databinding.ItemBigLuck2BindingImpl;
import cn.bmob.paipan.databinding.ItemBigLuckBindingImpl;
import cn.bmob.paipan.databinding.ItemBookBindingImpl;
import cn.bmob.paipan.databinding.ItemBookTabBindingImpl;
import cn.bmob.paipan.databinding.ItemDayKongBindingImpl;
import cn.bmob.paipan.databinding.ItemDuanShiBindingImpl;
import cn.bmob.paipan.databinding.ItemDuanShiGodBindingImpl;
import cn.bmob.paipan.databinding.ItemDuanShiImportBindingImpl;
import cn.bmob.paipan.databinding.ItemDuanShiLandBindingImpl;
import cn.bmob.paipan.databinding.ItemDuanYuContentBindingImpl;
import cn.bmob.paipan.databinding.ItemDuanYuTextBindingImpl;
import cn.bmob.paipan.databinding.ItemGanZhiBindingImpl;
import cn.bmob.paipan.databinding.ItemGongWeiBindingImpl;
import cn.bmob.paipan.databinding.ItemGongWeiTvBindingImpl;
import cn.bmob.paipan.databinding.ItemHepanHistory2BindingImpl;
import cn.bmob.paipan.databinding.ItemJichuBookExampleBindingImpl;
import cn.bmob.paipan.databinding.ItemLuckShenshaBindingImpl;
import cn.bmob.paipan.databinding.ItemPlateDayBindingImpl;
import cn.bmob.paipan.databinding.ItemPlateLuckBindingImpl;
import cn.bmob.paipan.databinding.ItemPlateMonthBindingImpl;
import cn.bmob.paipan.databinding.ItemPlateYear2BindingImpl;
import cn.bmob.paipan.databinding.ItemPlateYear2TextBindingImpl;
import cn.bmob.paipan.databinding.ItemPlateYearBindingImpl;
import cn.bmob.paipan.databinding.ItemShenshaTvBindingImpl;
import cn.bmob.paipan.databinding.ItemYearKongBindingImpl;
import cn.bmob.paipan.databinding.LayoutBody1FmBindingImpl;
import cn.bmob.paipan.databinding.LayoutBody2FmBindingImpl;
import cn.bmob.paipan.databinding.LayoutBody3FmBindingImpl;
import cn.bmob.paipan.databinding.LayoutBodyInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is a static field. Any number of instances therefore answer
 * identically, and the methods need no particular call order once the class has loaded. Callers
 * reach it through the DataBinderMapper base type's methods, all four of which are overridden
 * below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get yields 0 for an absent key and
   * getDataBinder reads 0 as "not one of these layouts". The numbers run without gaps up to 71,
   * and the block-of-50 split in getDataBinder relies on that.
   */
  public static final int LAYOUT_ACTIVITYDANGAN = 1;

  public static final int LAYOUT_ACTIVITYDUANYU = 2;

  public static final int LAYOUT_ACTIVITYHEPAN = 3;

  public static final int LAYOUT_ACTIVITYHEPANHISTORY = 4;

  public static final int LAYOUT_ACTIVITYHEPANRESULT = 5;

  public static final int LAYOUT_ACTIVITYPAIPAN = 6;

  public static final int LAYOUT_ACTIVITYZHINENG = 7;

  public static final int LAYOUT_DIALOGDELTIPS = 8;

  public static final int LAYOUT_DIALOGHEPANTIPS = 9;

  public static final int LAYOUT_DIALOGSELECTDANAN = 10;

  public static final int LAYOUT_DIALOGSHAREIMAGE = 11;

  public static final int LAYOUT_DIALOGSHENSHA = 12;

  public static final int LAYOUT_FRAGMENTDUANSHI = 13;

  public static final int LAYOUT_FRAGMENTDUOPANPAIPAN = 14;

  public static final int LAYOUT_FRAGMENTJIBEN = 15;

  public static final int LAYOUT_FRAGMENTJICHU = 16;

  public static final int LAYOUT_FRAGMENTMINGZHU = 17;

  public static final int LAYOUT_FRAGMENTPAIPAN = 18;

  public static final int LAYOUT_FRAGMENTTEACHER = 19;

  public static final int LAYOUT_FRAGMENTXIPAN = 20;

  public static final int LAYOUT_FRAGMENTZHINENGGANZHI = 21;

  public static final int LAYOUT_FRAGMENTZHINENGGONGWEI = 22;

  public static final int LAYOUT_FRAGMENTZHINENGLIUQIN = 23;

  public static final int LAYOUT_FRAGMENTZHINENGLIUQIN1 = 24;

  public static final int LAYOUT_FRAGMENTZHINENGLIUTONG = 25;

  /**
   * The include layouts occupy 26 to 42, all inside the first block, so every one of them is built
   * by createBindingFirst.
   */
  public static final int LAYOUT_INCLUDEHEPAN1 = 26;

  public static final int LAYOUT_INCLUDEHEPAN2 = 27;

  public static final int LAYOUT_INCLUDEHEPANIN = 28;

  public static final int LAYOUT_INCLUDEHEPANRESULT = 29;

  public static final int LAYOUT_INCLUDEHEPANRESULT1 = 30;

  public static final int LAYOUT_INCLUDEHEPANRESULT11 = 31;

  public static final int LAYOUT_INCLUDEHEPANRESULT2 = 32;

  public static final int LAYOUT_INCLUDEHEPANRESULT22 = 33;

  public static final int LAYOUT_INCLUDEHEPANRESULT3 = 34;

  public static final int LAYOUT_INCLUDEHEPANRESULT33 = 35;

  public static final int LAYOUT_INCLUDEHEPANUN = 36;

  public static final int LAYOUT_INCLUDEJIBEN2 = 37;

  public static final int LAYOUT_INCLUDEJIBEN3 = 38;

  public static final int LAYOUT_INCLUDEJIBEN4 = 39;

  public static final int LAYOUT_INCLUDEJIBEN5 = 40;

  public static final int LAYOUT_INCLUDEJICHU2 = 41;

  public static final int LAYOUT_INCLUDEJICHU3 = 42;

  public static final int LAYOUT_ITEMBIGLUCK = 43;

  public static final int LAYOUT_ITEMBIGLUCK2 = 44;

  public static final int LAYOUT_ITEMBOOK = 45;

  public static final int LAYOUT_ITEMBOOKTAB = 46;

  public static final int LAYOUT_ITEMDAYKONG = 47;

  public static final int LAYOUT_ITEMDUANSHI = 48;

  public static final int LAYOUT_ITEMDUANSHIGOD = 49;

  /**
   * 50 is the last number served by createBindingFirst, because (50 - 1) / 50 = 0 in
   * getDataBinder.
   */
  public static final int LAYOUT_ITEMDUANSHIIMPORT = 50;

  /**
   * 51 is the first number sent to createBindingSecond, because (51 - 1) / 50 = 1. Renumbering a
   * layout across this boundary means moving its case into the other create method as well.
   */
  public static final int LAYOUT_ITEMDUANSHILAND = 51;

  public static final int LAYOUT_ITEMDUANYUCONTENT = 52;

  public static final int LAYOUT_ITEMDUANYUTEXT = 53;

  public static final int LAYOUT_ITEMGANZHI = 54;

  public static final int LAYOUT_ITEMGONGWEI = 55;

  public static final int LAYOUT_ITEMGONGWEITV = 56;

  public static final int LAYOUT_ITEMHEPANHISTORY2 = 57;

  public static final int LAYOUT_ITEMJICHUBOOKEXAMPLE = 58;

  public static final int LAYOUT_ITEMLUCKSHENSHA = 59;

  public static final int LAYOUT_ITEMPLATEDAY = 60;

  public static final int LAYOUT_ITEMPLATELUCK = 61;

  public static final int LAYOUT_ITEMPLATEMONTH = 62;

  public static final int LAYOUT_ITEMPLATEYEAR = 63;

  public static final int LAYOUT_ITEMPLATEYEAR2 = 64;

  public static final int LAYOUT_ITEMPLATEYEAR2TEXT = 65;

  public static final int LAYOUT_ITEMSHENSHATV = 66;

  public static final int LAYOUT_ITEMYEARKONG = 67;

  public static final int LAYOUT_LAYOUTBODY1FM = 68;

  public static final int LAYOUT_LAYOUTBODY2FM = 69;

  public static final int LAYOUT_LAYOUTBODY3FM = 70;

  /**
   * 71 is the highest number, and (71 - 1) / 50 = 1, so no current id reaches a third block. A
   * number of 101 or more would give block 2, which getDataBinder's switch has no case for, so
   * that id would get null instead of a binding.
   */
  public static final int LAYOUT_LAYOUTBODYINFO = 71;

  /**
   * Keyed by R.layout resource id, with the internal number above as the value. It is sized for
   * the 71 entries put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // put calls does not affect lookups. Only a duplicate resource id would matter, since a second
    // put would overwrite the first value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dang_an, LAYOUT_ACTIVITYDANGAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_duan_yu, LAYOUT_ACTIVITYDUANYU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_he_pan, LAYOUT_ACTIVITYHEPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_he_pan_history, LAYOUT_ACTIVITYHEPANHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hepan_result, LAYOUT_ACTIVITYHEPANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pai_pan, LAYOUT_ACTIVITYPAIPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zhi_neng, LAYOUT_ACTIVITYZHINENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_del_tips, LAYOUT_DIALOGDELTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hepan_tips, LAYOUT_DIALOGHEPANTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_danan, LAYOUT_DIALOGSELECTDANAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_image, LAYOUT_DIALOGSHAREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shen_sha, LAYOUT_DIALOGSHENSHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_duan_shi, LAYOUT_FRAGMENTDUANSHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_duopan_pai_pan, LAYOUT_FRAGMENTDUOPANPAIPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ji_ben, LAYOUT_FRAGMENTJIBEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ji_chu, LAYOUT_FRAGMENTJICHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ming_zhu, LAYOUT_FRAGMENTMINGZHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pai_pan, LAYOUT_FRAGMENTPAIPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher, LAYOUT_FRAGMENTTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xi_pan, LAYOUT_FRAGMENTXIPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zhi_neng_gan_zhi, LAYOUT_FRAGMENTZHINENGGANZHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zhi_neng_gong_wei, LAYOUT_FRAGMENTZHINENGGONGWEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zhi_neng_liu_qin, LAYOUT_FRAGMENTZHINENGLIUQIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zhi_neng_liu_qin1, LAYOUT_FRAGMENTZHINENGLIUQIN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zhi_neng_liu_tong, LAYOUT_FRAGMENTZHINENGLIUTONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_he_pan_1, LAYOUT_INCLUDEHEPAN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_he_pan_2, LAYOUT_INCLUDEHEPAN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_hepan_in, LAYOUT_INCLUDEHEPANIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_hepan_result, LAYOUT_INCLUDEHEPANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_hepan_result_1, LAYOUT_INCLUDEHEPANRESULT1);
    // include_hepan_result_1_1 gets its own number, 31, separate from include_hepan_result_1 at
    // 30, and each maps to its own binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_hepan_result_1_1, LAYOUT_INCLUDEHEPANRESULT11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_hepan_result_2, LAYOUT_INCLUDEHEPANRESULT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_hepan_result_2_2, LAYOUT_INCLUDEHEPANRESULT22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_hepan_result_3, LAYOUT_INCLUDEHEPANRESULT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_hepan_result_3_3, LAYOUT_INCLUDEHEPANRESULT33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_hepan_un, LAYOUT_INCLUDEHEPANUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_jiben_2, LAYOUT_INCLUDEJIBEN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_jiben_3, LAYOUT_INCLUDEJIBEN3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_jiben_4, LAYOUT_INCLUDEJIBEN4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_jiben_5, LAYOUT_INCLUDEJIBEN5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_jichu_2, LAYOUT_INCLUDEJICHU2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_jichu_3, LAYOUT_INCLUDEJICHU3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_big_luck, LAYOUT_ITEMBIGLUCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_big_luck_2, LAYOUT_ITEMBIGLUCK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book, LAYOUT_ITEMBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_tab, LAYOUT_ITEMBOOKTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_kong, LAYOUT_ITEMDAYKONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_duan_shi, LAYOUT_ITEMDUANSHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_duan_shi_god, LAYOUT_ITEMDUANSHIGOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_duan_shi_import, LAYOUT_ITEMDUANSHIIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_duan_shi_land, LAYOUT_ITEMDUANSHILAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_duan_yu_content, LAYOUT_ITEMDUANYUCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_duan_yu_text, LAYOUT_ITEMDUANYUTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gan_zhi, LAYOUT_ITEMGANZHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gong_wei, LAYOUT_ITEMGONGWEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gong_wei_tv, LAYOUT_ITEMGONGWEITV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hepan_history2, LAYOUT_ITEMHEPANHISTORY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jichu_book_example, LAYOUT_ITEMJICHUBOOKEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_luck_shensha, LAYOUT_ITEMLUCKSHENSHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plate_day, LAYOUT_ITEMPLATEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plate_luck, LAYOUT_ITEMPLATELUCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plate_month, LAYOUT_ITEMPLATEMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plate_year, LAYOUT_ITEMPLATEYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plate_year2, LAYOUT_ITEMPLATEYEAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plate_year2_text, LAYOUT_ITEMPLATEYEAR2TEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shensha_tv, LAYOUT_ITEMSHENSHATV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_year_kong, LAYOUT_ITEMYEARKONG);
    // The last four entries, 68 to 71, fall in the second block and are built by
    // createBindingSecond.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_body1_fm, LAYOUT_LAYOUTBODY1FM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_body2_fm, LAYOUT_LAYOUTBODY2FM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_body3_fm, LAYOUT_LAYOUTBODY3FM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_body_info, LAYOUT_LAYOUTBODYINFO);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case accepts only the exact tag string
   * its layout's root view carries and otherwise throws IllegalArgumentException naming the layout
   * and the tag received. This way a view tagged for another layout or variant never gets a
   * binding of the wrong class. A number outside 1 to 50 matches no case and yields null.
   */
  public final ViewDataBinding createBindingFirst(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // internalId is the value from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout id; the cases switch
    // on the constants above.
    switch(internalId) {
      case LAYOUT_ACTIVITYDANGAN: {
        // The literal is the receiver of equals, so a null tag gives false rather than a
        // NullPointerException and reaches the throw below with "Received: null". getDataBinder
        // already refuses null tags before calling this method.
        if ("layout/activity_dang_an_0".equals(tag)) {
          return new ActivityDangAnBindingImpl(bindingComponent, view);
        }
        // Reached when the number matched but the tag is some other string, such as a tag ending
        // in "_1". The message includes the received tag so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for activity_dang_an is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDUANYU: {
        if ("layout/activity_duan_yu_0".equals(tag)) {
          return new ActivityDuanYuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_duan_yu is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHEPAN: {
        if ("layout/activity_he_pan_0".equals(tag)) {
          return new ActivityHePanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_he_pan is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHEPANHISTORY: {
        if ("layout/activity_he_pan_history_0".equals(tag)) {
          return new ActivityHePanHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_he_pan_history is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHEPANRESULT: {
        if ("layout/activity_hepan_result_0".equals(tag)) {
          return new ActivityHepanResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_hepan_result is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPAIPAN: {
        if ("layout/activity_pai_pan_0".equals(tag)) {
          return new ActivityPaiPanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pai_pan is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYZHINENG: {
        if ("layout/activity_zhi_neng_0".equals(tag)) {
          return new ActivityZhiNengBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_zhi_neng is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGDELTIPS: {
        if ("layout/dialog_del_tips_0".equals(tag)) {
          return new DialogDelTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_del_tips is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGHEPANTIPS: {
        if ("layout/dialog_hepan_tips_0".equals(tag)) {
          return new DialogHepanTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hepan_tips is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSELECTDANAN: {
        if ("layout/dialog_select_danan_0".equals(tag)) {
          return new DialogSelectDananBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_danan is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSHAREIMAGE: {
        if ("layout/dialog_share_image_0".equals(tag)) {
          return new DialogShareImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_image is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSHENSHA: {
        if ("layout/dialog_shen_sha_0".equals(tag)) {
          return new DialogShenShaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shen_sha is invalid. Received: " + tag);
      }
      // The fragment layouts, 13 to 25, all fall in the first block; each case keeps the same
      // tag-check-then-construct shape.
      case LAYOUT_FRAGMENTDUANSHI: {
        if ("layout/fragment_duan_shi_0".equals(tag)) {
          return new FragmentDuanShiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_duan_shi is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDUOPANPAIPAN: {
        if ("layout/fragment_duopan_pai_pan_0".equals(tag)) {
          return new FragmentDuopanPaiPanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_duopan_pai_pan is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTJIBEN: {
        if ("layout/fragment_ji_ben_0".equals(tag)) {
          return new FragmentJiBenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ji_ben is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTJICHU: {
        if ("layout/fragment_ji_chu_0".equals(tag)) {
          return new FragmentJiChuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ji_chu is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMINGZHU: {
        if ("layout/fragment_ming_zhu_0".equals(tag)) {
          return new FragmentMingZhuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ming_zhu is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPAIPAN: {
        if ("layout/fragment_pai_pan_0".equals(tag)) {
          return new FragmentPaiPanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pai_pan is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTEACHER: {
        if ("layout/fragment_teacher_0".equals(tag)) {
          return new FragmentTeacherBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTXIPAN: {
        if ("layout/fragment_xi_pan_0".equals(tag)) {
          return new FragmentXiPanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xi_pan is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTZHINENGGANZHI: {
        if ("layout/fragment_zhi_neng_gan_zhi_0".equals(tag)) {
          return new FragmentZhiNengGanZhiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zhi_neng_gan_zhi is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTZHINENGGONGWEI: {
        if ("layout/fragment_zhi_neng_gong_wei_0".equals(tag)) {
          return new FragmentZhiNengGongWeiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zhi_neng_gong_wei is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTZHINENGLIUQIN: {
        if ("layout/fragment_zhi_neng_liu_qin_0".equals(tag)) {
          return new FragmentZhiNengLiuQinBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zhi_neng_liu_qin is invalid. Received: " + tag);
      }
      // The literal for liu_qin1 differs from the liu_qin one only by the "1". Because equals
      // compares the whole string, each tag selects exactly one of the two binding classes.
      case LAYOUT_FRAGMENTZHINENGLIUQIN1: {
        if ("layout/fragment_zhi_neng_liu_qin1_0".equals(tag)) {
          return new FragmentZhiNengLiuQin1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zhi_neng_liu_qin1 is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTZHINENGLIUTONG: {
        if ("layout/fragment_zhi_neng_liu_tong_0".equals(tag)) {
          return new FragmentZhiNengLiuTongBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zhi_neng_liu_tong is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEHEPAN1: {
        if ("layout/include_he_pan_1_0".equals(tag)) {
          return new IncludeHePan1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_he_pan_1 is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEHEPAN2: {
        if ("layout/include_he_pan_2_0".equals(tag)) {
          return new IncludeHePan2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_he_pan_2 is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEHEPANIN: {
        if ("layout/include_hepan_in_0".equals(tag)) {
          return new IncludeHepanInBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_hepan_in is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEHEPANRESULT: {
        if ("layout/include_hepan_result_0".equals(tag)) {
          return new IncludeHepanResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_hepan_result is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEHEPANRESULT1: {
        if ("layout/include_hepan_result_1_0".equals(tag)) {
          return new IncludeHepanResult1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_hepan_result_1 is invalid. Received: " + tag);
      }
      // The full-string comparison keeps "include_hepan_result_1_1_0" from being accepted as
      // "include_hepan_result_1_0", even though the two names share a prefix.
      case LAYOUT_INCLUDEHEPANRESULT11: {
        if ("layout/include_hepan_result_1_1_0".equals(tag)) {
          return new IncludeHepanResult11BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_hepan_result_1_1 is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEHEPANRESULT2: {
        if ("layout/include_hepan_result_2_0".equals(tag)) {
          return new IncludeHepanResult2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_hepan_result_2 is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEHEPANRESULT22: {
        if ("layout/include_hepan_result_2_2_0".equals(tag)) {
          return new IncludeHepanResult22BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_hepan_result_2_2 is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEHEPANRESULT3: {
        if ("layout/include_hepan_result_3_0".equals(tag)) {
          return new IncludeHepanResult3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_hepan_result_3 is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEHEPANRESULT33: {
        if ("layout/include_hepan_result_3_3_0".equals(tag)) {
          return new IncludeHepanResult33BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_hepan_result_3_3 is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEHEPANUN: {
        if ("layout/include_hepan_un_0".equals(tag)) {
          return new IncludeHepanUnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_hepan_un is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEJIBEN2: {
        if ("layout/include_jiben_2_0".equals(tag)) {
          return new IncludeJiben2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_jiben_2 is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEJIBEN3: {
        if ("layout/include_jiben_3_0".equals(tag)) {
          return new IncludeJiben3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_jiben_3 is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEJIBEN4: {
        if ("layout/include_jiben_4_0".equals(tag)) {
          return new IncludeJiben4BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_jiben_4 is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEJIBEN5: {
        if ("layout/include_jiben_5_0".equals(tag)) {
          return new IncludeJiben5BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_jiben_5 is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEJICHU2: {
        if ("layout/include_jichu_2_0".equals(tag)) {
          return new IncludeJichu2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_jichu_2 is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEJICHU3: {
        if ("layout/include_jichu_3_0".equals(tag)) {
          return new IncludeJichu3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_jichu_3 is invalid. Received: " + tag);
      }
      // Item layouts begin at 43. Only 43 to 50 are handled here; items from 51 on are in
      // createBindingSecond.
      case LAYOUT_ITEMBIGLUCK: {
        if ("layout/item_big_luck_0".equals(tag)) {
          return new ItemBigLuckBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_big_luck is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBIGLUCK2: {
        if ("layout/item_big_luck_2_0".equals(tag)) {
          return new ItemBigLuck2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_big_luck_2 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBOOK: {
        if ("layout/item_book_0".equals(tag)) {
          return new ItemBookBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_book is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBOOKTAB: {
        if ("layout/item_book_tab_0".equals(tag)) {
          return new ItemBookTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_book_tab is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDAYKONG: {
        if ("layout/item_day_kong_0".equals(tag)) {
          return new ItemDayKongBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_day_kong is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDUANSHI: {
        if ("layout/item_duan_shi_0".equals(tag)) {
          return new ItemDuanShiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_duan_shi is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDUANSHIGOD: {
        if ("layout/item_duan_shi_god_0".equals(tag)) {
          return new ItemDuanShiGodBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_duan_shi_god is invalid. Received: " + tag);
      }
      // Number 50, the last case in this method and the upper end of the first block.
      case LAYOUT_ITEMDUANSHIIMPORT: {
        if ("layout/item_duan_shi_import_0".equals(tag)) {
          return new ItemDuanShiImportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_duan_shi_import is invalid. Received: " + tag);
      }
    }
    // Numbers 51 to 71, and anything outside 1 to 71, end here with null. getDataBinder never
    // sends 51 or above to this method.
    return null;
  }

  /**
   * Counterpart of createBindingFirst for internal numbers 51 to 71, with the same rule: the root
   * tag must equal "layout/<name>_0", or an IllegalArgumentException names the layout and the
   * received tag. Numbers 1 to 50 have no case here and fall through to null.
   */
  public final ViewDataBinding createBindingSecond(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // 51 is the lowest number this method serves, matching the boundary computed in
      // getDataBinder.
      case LAYOUT_ITEMDUANSHILAND: {
        if ("layout/item_duan_shi_land_0".equals(tag)) {
          return new ItemDuanShiLandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_duan_shi_land is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDUANYUCONTENT: {
        if ("layout/item_duan_yu_content_0".equals(tag)) {
          return new ItemDuanYuContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_duan_yu_content is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDUANYUTEXT: {
        if ("layout/item_duan_yu_text_0".equals(tag)) {
          return new ItemDuanYuTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_duan_yu_text is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMGANZHI: {
        if ("layout/item_gan_zhi_0".equals(tag)) {
          return new ItemGanZhiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gan_zhi is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMGONGWEI: {
        if ("layout/item_gong_wei_0".equals(tag)) {
          return new ItemGongWeiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gong_wei is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMGONGWEITV: {
        if ("layout/item_gong_wei_tv_0".equals(tag)) {
          return new ItemGongWeiTvBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gong_wei_tv is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHEPANHISTORY2: {
        if ("layout/item_hepan_history2_0".equals(tag)) {
          return new ItemHepanHistory2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hepan_history2 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMJICHUBOOKEXAMPLE: {
        if ("layout/item_jichu_book_example_0".equals(tag)) {
          return new ItemJichuBookExampleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_jichu_book_example is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLUCKSHENSHA: {
        if ("layout/item_luck_shensha_0".equals(tag)) {
          return new ItemLuckShenshaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_luck_shensha is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPLATEDAY: {
        if ("layout/item_plate_day_0".equals(tag)) {
          return new ItemPlateDayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_plate_day is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPLATELUCK: {
        if ("layout/item_plate_luck_0".equals(tag)) {
          return new ItemPlateLuckBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_plate_luck is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPLATEMONTH: {
        if ("layout/item_plate_month_0".equals(tag)) {
          return new ItemPlateMonthBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_plate_month is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPLATEYEAR: {
        if ("layout/item_plate_year_0".equals(tag)) {
          return new ItemPlateYearBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_plate_year is invalid. Received: " + tag);
      }
      // item_plate_year2 and item_plate_year2_text are separate layouts, numbered 64 and 65, and
      // the exact tag match decides between their two binding classes.
      case LAYOUT_ITEMPLATEYEAR2: {
        if ("layout/item_plate_year2_0".equals(tag)) {
          return new ItemPlateYear2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_plate_year2 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPLATEYEAR2TEXT: {
        if ("layout/item_plate_year2_text_0".equals(tag)) {
          return new ItemPlateYear2TextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_plate_year2_text is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSHENSHATV: {
        if ("layout/item_shensha_tv_0".equals(tag)) {
          return new ItemShenshaTvBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shensha_tv is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMYEARKONG: {
        if ("layout/item_year_kong_0".equals(tag)) {
          return new ItemYearKongBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_year_kong is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTBODY1FM: {
        if ("layout/layout_body1_fm_0".equals(tag)) {
          return new LayoutBody1FmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_body1_fm is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTBODY2FM: {
        if ("layout/layout_body2_fm_0".equals(tag)) {
          return new LayoutBody2FmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_body2_fm is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTBODY3FM: {
        if ("layout/layout_body3_fm_0".equals(tag)) {
          return new LayoutBody3FmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_body3_fm is invalid. Received: " + tag);
      }
      // 71 is the last case. A new layout numbered 72 to 100 would need its own case in this
      // switch to be built; without one it would get null.
      case LAYOUT_LAYOUTBODYINFO: {
        if ("layout/layout_body_info_0".equals(tag)) {
          return new LayoutBodyInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_body_info is invalid. Received: " + tag);
      }
    }
    // Reached for numbers without a case here, including all of 1 to 50.
    return null;
  }

  /**
   * Resolves a resource layout id to a binding for a single root view. An unknown resource id maps
   * to internal number 0, and the method returns null without reading the tag. For a known id the
   * tag must be present; the choice between the two create methods comes from the internal number,
   * and the tag's exact value is checked inside them.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is absent, which is why every internal number is
    // at least 1.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      Object tag = view.getTag();
      // A null tag is refused here, before any case runs. A non-null but mismatched tag is refused
      // later in the create method, with IllegalArgumentException instead of RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups 1..71 into blocks of 50. For example, 1 gives 0 / 50 = 0, 50 gives
      // 49 / 50 = 0, 51 gives 50 / 50 = 1, and 71 gives 70 / 50 = 1. Subtracting 1 first keeps 50
      // in the first block instead of starting the second.
      int first = (internalId - 1) / 50;
      switch(first) {
        case 0: {
          return createBindingFirst(bindingComponent, view, internalId, tag);
        }
        case 1: {
          return createBindingSecond(bindingComponent, view, internalId, tag);
        }
      }
    }
    // Reached for unknown layout ids, and for any block number other than 0 or 1, which numbers 1
    // to 71 never produce.
    return null;
  }

  /**
   * Reverse lookup from a root tag string, such as "layout/item_book_0", to its R.layout id
   * through InnerLayoutIdLookup. Returns 0 both for a null tag and for a tag not in the table, so
   * callers cannot tell those two cases apart from the result.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept null as a key and return null, which also ends as 0; this early return
    // simply skips the lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores Integer, so a miss returns null, and auto-unboxing null to int would throw
    // NullPointerException. The conditional turns that miss into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup; for example, 5 gives "bean"
   * and 0 gives "_all". An id never put in the table returns null, because SparseArray.get returns
   * null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list with one mapper from each of eight other packages, in a fixed order, for
   * the caller to use alongside this one. Each call creates fresh instances, and the list's
   * initial capacity of 8 equals the number of entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The first entry comes from the androidx data binding library's base adapters package. The
    // seven after it come from the library packages named in each line, and editing this list
    // changes which extra mappers every caller receives.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bigkoo.pickerview.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.pridatec.base.DataBinderMapperImpl());
    result.add(new com.contrarywind.view.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.zy.datanet.DataBinderMapperImpl());
    result.add(new me.libbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variant for a layout made of several root views. It returns null for a null or empty array and
   * for an unknown layout id. For a known id it requires the first view to have a tag, throwing
   * RuntimeException otherwise, and after that check it returns null as well, since it constructs
   * no binding for any id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked first so that views[0] below is never read from a null or empty array.
    if (views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is examined; any other views in the array are not read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Table of binding variable names indexed by integer ids 0 to 45, read by convertBrIdToString.
   * The capacity of 46 equals the number of entries put below.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(46);

    static {
      // Keys run from 0 to 45 without gaps, and the names are put in ascending character-code
      // order, so "_all" comes first and "cardNumberId" sorts before "cb". A name inserted in the
      // middle would shift every later id by one.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "b");
      sKeys.put(3, "b1");
      sKeys.put(4, "b2");
      sKeys.put(5, "bean");
      sKeys.put(6, "birthday");
      sKeys.put(7, "bool");
      sKeys.put(8, "calendar");
      sKeys.put(9, "cardNumberId");
      sKeys.put(10, "cb");
      sKeys.put(11, "chineseCalendar");
      sKeys.put(12, "dayunOpen");
      sKeys.put(13, "f1");
      sKeys.put(14, "f2");
      sKeys.put(15, "f3");
      sKeys.put(16, "father");
      sKeys.put(17, "fday");
      sKeys.put(18, "flag");
      sKeys.put(19, "god");
      sKeys.put(20, "gods");
      sKeys.put(21, "gw");
      sKeys.put(22, "jiben");
      sKeys.put(23, "jibenSetting");
      sKeys.put(24, "land");
      sKeys.put(25, "landType");
      sKeys.put(26, "m");
      sKeys.put(27, "mEightTray");
      sKeys.put(28, "names");
      sKeys.put(29, "ppb");
      sKeys.put(30, "rb");
      sKeys.put(31, "sex");
      sKeys.put(32, "shenShaCB");
      sKeys.put(33, "shenShaShow");
      sKeys.put(34, "str");
      sKeys.put(35, "str1");
      sKeys.put(36, "str2");
      sKeys.put(37, "str3");
      sKeys.put(38, "str4");
      sKeys.put(39, "strD");
      sKeys.put(40, "strT");
      sKeys.put(41, "tsmCB");
      sKeys.put(42, "type");
      sKeys.put(43, "vm");
      sKeys.put(44, "xpShowGone");
      // 45 is the last id; convertBrIdToString returns null for 46 and above.
      sKeys.put(45, "zg");
    }
  }

  /**
   * Maps each root tag string to its R.layout id for getLayoutId. It holds the same 71 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, keyed by the strings the create methods compare against. At the
   * default 0.75 load factor, an initial capacity of 71 rounds up to 128 buckets with a resize
   * threshold of 96, so filling it never triggers a resize.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

    static {
      // Each key is "layout/", then the layout name, then "_0", identical to the literal in that
      // layout's case in createBindingFirst or createBindingSecond. Renaming a layout means
      // updating the key here and that literal together, or getLayoutId and getDataBinder will
      // disagree.
      sKeys.put("layout/activity_dang_an_0", R.layout.activity_dang_an);
      sKeys.put("layout/activity_duan_yu_0", R.layout.activity_duan_yu);
      sKeys.put("layout/activity_he_pan_0", R.layout.activity_he_pan);
      sKeys.put("layout/activity_he_pan_history_0", R.layout.activity_he_pan_history);
      sKeys.put("layout/activity_hepan_result_0", R.layout.activity_hepan_result);
      sKeys.put("layout/activity_pai_pan_0", R.layout.activity_pai_pan);
      sKeys.put("layout/activity_zhi_neng_0", R.layout.activity_zhi_neng);
      sKeys.put("layout/dialog_del_tips_0", R.layout.dialog_del_tips);
      sKeys.put("layout/dialog_hepan_tips_0", R.layout.dialog_hepan_tips);
      sKeys.put("layout/dialog_select_danan_0", R.layout.dialog_select_danan);
      sKeys.put("layout/dialog_share_image_0", R.layout.dialog_share_image);
      sKeys.put("layout/dialog_shen_sha_0", R.layout.dialog_shen_sha);
      sKeys.put("layout/fragment_duan_shi_0", R.layout.fragment_duan_shi);
      sKeys.put("layout/fragment_duopan_pai_pan_0", R.layout.fragment_duopan_pai_pan);
      sKeys.put("layout/fragment_ji_ben_0", R.layout.fragment_ji_ben);
      sKeys.put("layout/fragment_ji_chu_0", R.layout.fragment_ji_chu);
      sKeys.put("layout/fragment_ming_zhu_0", R.layout.fragment_ming_zhu);
      sKeys.put("layout/fragment_pai_pan_0", R.layout.fragment_pai_pan);
      sKeys.put("layout/fragment_teacher_0", R.layout.fragment_teacher);
      sKeys.put("layout/fragment_xi_pan_0", R.layout.fragment_xi_pan);
      sKeys.put("layout/fragment_zhi_neng_gan_zhi_0", R.layout.fragment_zhi_neng_gan_zhi);
      sKeys.put("layout/fragment_zhi_neng_gong_wei_0", R.layout.fragment_zhi_neng_gong_wei);
      sKeys.put("layout/fragment_zhi_neng_liu_qin_0", R.layout.fragment_zhi_neng_liu_qin);
      sKeys.put("layout/fragment_zhi_neng_liu_qin1_0", R.layout.fragment_zhi_neng_liu_qin1);
      sKeys.put("layout/fragment_zhi_neng_liu_tong_0", R.layout.fragment_zhi_neng_liu_tong);
      sKeys.put("layout/include_he_pan_1_0", R.layout.include_he_pan_1);
      sKeys.put("layout/include_he_pan_2_0", R.layout.include_he_pan_2);
      sKeys.put("layout/include_hepan_in_0", R.layout.include_hepan_in);
      sKeys.put("layout/include_hepan_result_0", R.layout.include_hepan_result);
      sKeys.put("layout/include_hepan_result_1_0", R.layout.include_hepan_result_1);
      // Like its neighbours, this key must stay distinct from the
      // "layout/include_hepan_result_1_0" key above; a duplicate key would make the second put
      // silently replace the first value.
      sKeys.put("layout/include_hepan_result_1_1_0", R.layout.include_hepan_result_1_1);
      sKeys.put("layout/include_hepan_result_2_0", R.layout.include_hepan_result_2);
      sKeys.put("layout/include_hepan_result_2_2_0", R.layout.include_hepan_result_2_2);
      sKeys.put("layout/include_hepan_result_3_0", R.layout.include_hepan_result_3);
      sKeys.put("layout/include_hepan_result_3_3_0", R.layout.include_hepan_result_3_3);
      sKeys.put("layout/include_hepan_un_0", R.layout.include_hepan_un);
      sKeys.put("layout/include_jiben_2_0", R.layout.include_jiben_2);
      sKeys.put("layout/include_jiben_3_0", R.layout.include_jiben_3);
      sKeys.put("layout/include_jiben_4_0", R.layout.include_jiben_4);
      sKeys.put("layout/include_jiben_5_0", R.layout.include_jiben_5);
      sKeys.put("layout/include_jichu_2_0", R.layout.include_jichu_2);
      sKeys.put("layout/include_jichu_3_0", R.layout.include_jichu_3);
      sKeys.put("layout/item_big_luck_0", R.layout.item_big_luck);
      sKeys.put("layout/item_big_luck_2_0", R.layout.item_big_luck_2);
      sKeys.put("layout/item_book_0", R.layout.item_book);
      sKeys.put("layout/item_book_tab_0", R.layout.item_book_tab);
      sKeys.put("layout/item_day_kong_0", R.layout.item_day_kong);
      sKeys.put("layout/item_duan_shi_0", R.layout.item_duan_shi);
      sKeys.put("layout/item_duan_shi_god_0", R.layout.item_duan_shi_god);
      sKeys.put("layout/item_duan_shi_import_0", R.layout.item_duan_shi_import);
      // From this key on, the layouts are the ones getDataBinder routes to createBindingSecond.
      // HashMap lookups do not depend on insertion order, so the grouping here is only for
      // reading.
      sKeys.put("layout/item_duan_shi_land_0", R.layout.item_duan_shi_land);
      sKeys.put("layout/item_duan_yu_content_0", R.layout.item_duan_yu_content);
      sKeys.put("layout/item_duan_yu_text_0", R.layout.item_duan_yu_text);
      sKeys.put("layout/item_gan_zhi_0", R.layout.item_gan_zhi);
      sKeys.put("layout/item_gong_wei_0", R.layout.item_gong_wei);
      sKeys.put("layout/item_gong_wei_tv_0", R.layout.item_gong_wei_tv);
      sKeys.put("layout/item_hepan_history2_0", R.layout.item_hepan_history2);
      sKeys.put("layout/item_jichu_book_example_0", R.layout.item_jichu_book_example);
      sKeys.put("layout/item_luck_shensha_0", R.layout.item_luck_shensha);
      sKeys.put("layout/item_plate_day_0", R.layout.item_plate_day);
      sKeys.put("layout/item_plate_luck_0", R.layout.item_plate_luck);
      sKeys.put("layout/item_plate_month_0", R.layout.item_plate_month);
      sKeys.put("layout/item_plate_year_0", R.layout.item_plate_year);
      sKeys.put("layout/item_plate_year2_0", R.layout.item_plate_year2);
      sKeys.put("layout/item_plate_year2_text_0", R.layout.item_plate_year2_text);
      sKeys.put("layout/item_shensha_tv_0", R.layout.item_shensha_tv);
      sKeys.put("layout/item_year_kong_0", R.layout.item_year_kong);
      sKeys.put("layout/layout_body1_fm_0", R.layout.layout_body1_fm);
      sKeys.put("layout/layout_body2_fm_0", R.layout.layout_body2_fm);
      sKeys.put("layout/layout_body3_fm_0", R.layout.layout_body3_fm);
      // Last entry. A layout added to INTERNAL_LAYOUT_ID_LOOKUP and to a create method also needs
      // its tag here, or getLayoutId returns 0 for it.
      sKeys.put("layout/layout_body_info_0", R.layout.layout_body_info);
    }
  }
}
