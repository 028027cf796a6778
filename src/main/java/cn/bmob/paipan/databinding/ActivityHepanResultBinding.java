/*
 * Binds the match result page: an included title bar and, inside layout, two included cards. All
 * three are nested bindings, so their pending work runs in this binding's pass. setBean writes the
 * score straight into the second card's score view, without waiting for a pass. The two users are
 * only stored for their getters. executeBindings just forwards to the three nested bindings.
 */
package cn.bmob.paipan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import cn.bmob.paipan.data.HePanBean;


/** activity_hepan_result: the title bar, and under it (layout) the score header and the two cards. */
public class ActivityHepanResultBinding extends ViewDataBinding {
    /**
     * Five slots: 0 is the root, 1 is layout, 2 is the title, and 3 and 4 are the two cards.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

    static {
        // The title include sits under slot 0, the root, and fills slot 2.
        sIncludes.setIncludes(0, new String[] {"include_title"}, new int[] {2}, new int[] {me.libbase.R.layout.include_title});
        // Both cards sit under slot 1, layout. include_hepan_result_2 fills slot 3 and
        // include_hepan_result_1 fills slot 4, which is why layout2 is read before layout1.
        sIncludes.setIncludes(1, new String[] {"include_hepan_result_2", "include_hepan_result_1"}, new int[] {3, 4},
            new int[] {cn.bmob.paipan.R.layout.include_hepan_result_2, cn.bmob.paipan.R.layout.include_hepan_result_1});
    }

    @NonNull
    public final ViewDataBinding title;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final IncludeHepanResult2Binding layout2;
    @NonNull
    public final IncludeHepanResult1Binding layout1;
    @Nullable
    private HePanBean mBean;
    @Nullable
    private HePanBean.User mUser1;
    @Nullable
    private HePanBean.User mUser2;

    public ActivityHepanResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private ActivityHepanResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        title = (ViewDataBinding) bindings[2];
        layout = (LinearLayout) bindings[1];
        layout2 = (IncludeHepanResult2Binding) bindings[3];
        layout1 = (IncludeHepanResult1Binding) bindings[4];
        // Registering each include makes it a nested binding of this one, run by
        // executeBindingsOn.
        setContainedBinding(title);
        setContainedBinding(layout2);
        setContainedBinding(layout1);
        layout.setTag(null);
        setRootTag(root);
    }

    /** The result: its score shows between the two names. */
    public void setBean(@Nullable HePanBean bean) {
        mBean = bean;
        // A null bean clears the score. For example, a score of 85 shows as 85分.
        layout2.tvScore.setText(bean == null ? "" : bean.getScore() + "分");
    }

    @Nullable
    public HePanBean getBean() {
        return mBean;
    }

    public void setUser1(@Nullable HePanBean.User user) {
        // The user is only stored; nothing here writes it into a card.
        mUser1 = user;
    }

    @Nullable
    public HePanBean.User getUser1() {
        return mUser1;
    }

    public void setUser2(@Nullable HePanBean.User user) {
        mUser2 = user;
    }

    @Nullable
    public HePanBean.User getUser2() {
        return mUser2;
    }

    @Override
    public void invalidateAll() {
        // This only asks for a pass, and hasPendingBindings stays false.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Runs each nested binding's pending work; this binding has none of its own.
        executeBindingsOn(title);
        executeBindingsOn(layout2);
        executeBindingsOn(layout1);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
