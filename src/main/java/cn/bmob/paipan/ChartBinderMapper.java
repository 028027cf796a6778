package cn.bmob.paipan;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import cn.bmob.paipan.databinding.ActivityPaiPanBinding;
import cn.bmob.paipan.databinding.DialogShenShaBinding;
import cn.bmob.paipan.databinding.FragmentDuopanPaiPanBinding;
import cn.bmob.paipan.databinding.FragmentJiBenBinding;

/**
 * Maps the chart pages' layouts to their hand-written bindings (the module's generated mapper,
 * DataBinderMapperImpl, names the compiler's binding classes, which are not here).
 */
public class ChartBinderMapper extends DataBinderMapper {
    private static final Map<Integer, Function<View, ViewDataBinding>> BINDINGS = new HashMap<>();
    private static final Map<String, Integer> TAGS = new HashMap<>();

    private static void add(String name, int layout, Function<View, ViewDataBinding> binding) {
        BINDINGS.put(layout, binding);
        TAGS.put("layout/" + name + "_0", layout);
    }

    static {
        add("dialog_shen_sha", R.layout.dialog_shen_sha, DialogShenShaBinding::new);
        add("activity_pai_pan", R.layout.activity_pai_pan, ActivityPaiPanBinding::new);
        add("fragment_duopan_pai_pan", R.layout.fragment_duopan_pai_pan, FragmentDuopanPaiPanBinding::new);
        add("fragment_ji_ben", R.layout.fragment_ji_ben, FragmentJiBenBinding::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Function<View, ViewDataBinding> binding = BINDINGS.get(layoutId);
        return binding == null ? null : binding.apply(view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layout = tag == null ? null : TAGS.get(tag);
        return layout == null ? 0 : layout;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
