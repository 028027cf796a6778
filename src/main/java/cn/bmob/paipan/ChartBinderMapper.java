/*
 * Lets the data-binding framework build bindings for the chart module's layouts from two lookup
 * tables filled once at class load. getDataBinder finds a layout id's factory in BINDINGS and
 * applies it to the inflated view. getLayoutId turns a root view's layout tag back into that id
 * through TAGS. Both tables are written only by add, which is called only from the static block,
 * so they are only read afterwards. Layouts missing from the tables yield null or 0.
 */
package cn.bmob.paipan;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import cn.bmob.paipan.databinding.*;

/**
 * Maps the chart pages' layouts to their hand-written bindings (the module's generated mapper,
 * DataBinderMapperImpl, names the compiler's binding classes, which are not here).
 */
public class ChartBinderMapper extends DataBinderMapper {
    /**
     * Must stay above the static block: static initializers run in text order, and moving these
     * maps below it would make add hit null maps.
     */
    private static final Map<Integer, Function<View, ViewDataBinding>> BINDINGS = new HashMap<>();
    private static final Map<String, Integer> TAGS = new HashMap<>();

    private static void add(String name, int layout, Function<View, ViewDataBinding> binding) {
        BINDINGS.put(layout, binding);
        // Builds the tag a layout's root carries, e.g. "item_book" becomes "layout/item_book_0",
        // so name must match the layout file's name. A repeated layout id replaces the earlier
        // factory.
        TAGS.put("layout/" + name + "_0", layout);
    }

    static {
        add("dialog_shen_sha", R.layout.dialog_shen_sha, DialogShenShaBinding::new);
        add("activity_pai_pan", R.layout.activity_pai_pan, ActivityPaiPanBinding::new);
        add("fragment_duopan_pai_pan", R.layout.fragment_duopan_pai_pan, FragmentDuopanPaiPanBinding::new);
        add("fragment_ji_ben", R.layout.fragment_ji_ben, FragmentJiBenBinding::new);
        add("fragment_ji_chu", R.layout.fragment_ji_chu, FragmentJiChuBinding::new);
        add("fragment_xi_pan", R.layout.fragment_xi_pan, FragmentXiPanBinding::new);
        // Three different layouts share ItemBookBinding, so that class must work with whichever of
        // them was inflated.
        add("item_book", R.layout.item_book, ItemBookBinding::new);
        add("item_book_tab", R.layout.item_book_tab, ItemBookBinding::new);
        add("item_jichu_book_example", R.layout.item_jichu_book_example, ItemBookBinding::new);
        add("item_plate_luck", R.layout.item_plate_luck, ItemPlateLuckBinding::new);
        add("item_plate_year", R.layout.item_plate_year, ItemPlateYearBinding::new);
        add("item_plate_year2", R.layout.item_plate_year2, ItemPlateYear2Binding::new);
        add("item_plate_year2_text", R.layout.item_plate_year2_text, ItemPlateYear2TextBinding::new);
        add("item_plate_month", R.layout.item_plate_month, ItemPlateMonthBinding::new);
        add("item_plate_day", R.layout.item_plate_day, ItemPlateDayBinding::new);
        add("item_luck_shensha", R.layout.item_luck_shensha, ItemLuckShenshaBinding::new);
        // These lambdas pass null as the component for classes whose constructor takes one; the
        // method references above take the view alone.
        add("activity_dang_an", R.layout.activity_dang_an, v -> new ActivityDangAnBindingImpl(null, v));
        add("dialog_del_tips", R.layout.dialog_del_tips, v -> new DialogDelTipsBinding(null, v));
        add("activity_he_pan", R.layout.activity_he_pan, v -> new ActivityHePanBinding(null, v));
        add("dialog_select_danan", R.layout.dialog_select_danan, v -> new DialogSelectDananBinding(null, v));
        add("activity_hepan_result", R.layout.activity_hepan_result, v -> new ActivityHepanResultBinding(null, v));
        add("include_hepan_result_1", R.layout.include_hepan_result_1, v -> new IncludeHepanResult1Binding(null, v));
        add("include_hepan_result_1_1", R.layout.include_hepan_result_1_1, v -> new IncludeHepanResult11Binding(null, v));
        add("include_hepan_result_2", R.layout.include_hepan_result_2, v -> new IncludeHepanResult2Binding(null, v));
        add("item_big_luck_2", R.layout.item_big_luck_2, v -> new ItemBigLuck2Binding(null, v));
        add("dialog_hepan_tips", R.layout.dialog_hepan_tips, v -> new DialogHepanTipsBinding(null, v));
        add("dialog_share_image", R.layout.dialog_share_image, v -> new DialogShareImageBinding(null, v));
        add("activity_he_pan_history", R.layout.activity_he_pan_history, v -> new ActivityHePanHistoryBinding(null, v));
        add("fragment_duan_shi", R.layout.fragment_duan_shi, FragmentDuanShiBinding::new);
        add("fragment_teacher", R.layout.fragment_teacher, FragmentTeacherBinding::new);
        add("fragment_ming_zhu", R.layout.fragment_ming_zhu, FragmentMingZhuBinding::new);
        // One binding class serves three layouts, and each entry tells it by id which child view
        // to use.
        add("item_duan_shi_god", R.layout.item_duan_shi_god, v -> new ItemDuanShiBinding(v, R.id.tianGanTv));
        add("item_duan_shi_land", R.layout.item_duan_shi_land, v -> new ItemDuanShiBinding(v, R.id.diZhiTv));
        add("item_duan_shi_import", R.layout.item_duan_shi_import, v -> new ItemDuanShiBinding(v, R.id.contentEt));
        add("activity_duan_yu", R.layout.activity_duan_yu, ActivityDuanYuBindingImpl::new);
        add("item_duan_yu_text", R.layout.item_duan_yu_text, ItemDuanYuTextBinding::new);
        add("item_duan_yu_content", R.layout.item_duan_yu_content, ItemTextBinding::new);
        add("activity_zhi_neng", R.layout.activity_zhi_neng, ActivityZhiNengBinding::new);
        add("item_gan_zhi", R.layout.item_gan_zhi, ItemTextBinding::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Function<View, ViewDataBinding> binding = BINDINGS.get(layoutId);
        // The component argument is never passed on; an unknown layout id gives null, meaning this
        // mapper has no binding for it.
        return binding == null ? null : binding.apply(view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts whose root inflates to several views always get null here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layout = tag == null ? null : TAGS.get(tag);
        // A null or unregistered tag gives 0, not an exception.
        return layout == null ? 0 : layout;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 is the framework's all-properties id and the only one given a name here; every
        // other id gives null.
        return localId == 0 ? "_all" : null;
    }
}
