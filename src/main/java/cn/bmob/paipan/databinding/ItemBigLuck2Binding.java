/*
 * Binds one decade-luck row of a person's card: three text views are found once through
 * mapBindings and filled directly whenever setVariable receives a HePanBean.User.Luck. setVariable
 * chooses by the value's type, whatever the variableId. It writes the pillar, the starting age
 * with 岁 appended and the score straight into the views. No deferred binding pass is involved, so
 * the pass methods stay empty. setUser stores the card's person for getUser.
 */
package cn.bmob.paipan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.bmob.paipan.data.HePanBean;


/** item_big_luck_2: a decade luck (the row's model): its pillar, starting age and score; the card's person comes with setUser. */
public class ItemBigLuck2Binding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(cn.bmob.paipan.R.id.tv1, 1);
        sViewsWithIds.put(cn.bmob.paipan.R.id.tv2, 2);
        sViewsWithIds.put(cn.bmob.paipan.R.id.tv3, 3);
    }

    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @Nullable
    private HePanBean.User mUser;
    /**
     * The last Luck accepted by setVariable.
     */
    @Nullable
    private HePanBean.User.Luck mM;

    public ItemBigLuck2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemBigLuck2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        tv1 = (TextView) bindings[1];
        tv2 = (TextView) bindings[2];
        tv3 = (TextView) bindings[3];
        setRootTag(root);
    }

    public void setUser(@Nullable HePanBean.User user) {
        mUser = user;
    }

    @Nullable
    public HePanBean.User getUser() {
        return mUser;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any Luck is accepted, whatever the variableId; any other value, null included, leaves
        // the row as it was and returns false.
        if (variable instanceof HePanBean.User.Luck) {
            mM = (HePanBean.User.Luck) variable;
            tv1.setText(mM.getGanZhi());
            // Example: a start age of 8 shows as 8岁.
            tv2.setText(mM.getStartAge() + "岁");
            // The score is converted with String.valueOf, so setText receives text.
            tv3.setText(String.valueOf(mM.getScore()));
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
