/*
 * Binds one chat row whose layout holds both a left bubble for other people's messages and a right
 * bubble for the user's own, each with an included small-chart layout. The three setters store a
 * value, set dirty bit 1 and request a rebind. executeBindings later reads the stored Message and
 * chart, shows only the side that matches the message direction, and fills the text and name. It
 * then hands the chart to both included bindings and flushes them, so parent and includes show the
 * same pass.
 */
package cn.bmob.lunpan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.bmob.lunpan.R;

/** Binds item_chat (written by hand: the data binding compiler is not run here). */
public class ItemChatBindingImpl extends ItemChatBinding {
    /**
     * Maps view ids to slots in the bindings array, and each slot must match the cast at the same
     * index in the constructor. Slot 0 is the root. Slots 8 and 17 are the include containers, and
     * slots 9 and 18 are filled through sIncludes, so none of these five appear here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.leftCons, 1);
        sViewsWithIds.put(R.id.headIv, 2);
        sViewsWithIds.put(R.id.headMasterIv, 3);
        sViewsWithIds.put(R.id.nameTv, 4);
        sViewsWithIds.put(R.id.headMasterTv, 5);
        sViewsWithIds.put(R.id.anZhuTv, 6);
        sViewsWithIds.put(R.id.messageTv, 7);
        sViewsWithIds.put(R.id.yinYongTv, 10);
        sViewsWithIds.put(R.id.rightCons, 11);
        sViewsWithIds.put(R.id.meHeadIv, 12);
        sViewsWithIds.put(R.id.meHeadMasterIv, 13);
        sViewsWithIds.put(R.id.meNameTv, 14);
        sViewsWithIds.put(R.id.meAnZhuTv, 15);
        sViewsWithIds.put(R.id.meMessageTv, 16);
        sViewsWithIds.put(R.id.meYinYongTv, 19);
    }

    /**
     * The size of 20 covers slots 0 to 19. Each setIncludes call names a container slot (8 or 17)
     * and puts the inflated include_lunpan_paipan_small binding in the slot after it (9 or 18).
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(20);

    static {
        sIncludes.setIncludes(8, new String[]{"include_lunpan_paipan_small"}, new int[]{9}, new int[]{R.layout.include_lunpan_paipan_small});
        sIncludes.setIncludes(17, new String[]{"include_lunpan_paipan_small"}, new int[]{18}, new int[]{R.layout.include_lunpan_paipan_small});
    }

    /**
     * It starts with every bit set, so work is pending even before the constructor's
     * invalidateAll. After that only bit 1 is ever used, so any change rebinds the whole row.
     */
    private long mDirtyFlags = -1L;

    public ItemChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 passed here must equal the sIncludes size, or slot 19 would not exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ItemChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. The casts depend on the slot layout set up in the
        // static blocks above.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.LinearLayout) bindings[8], (cn.bmob.lunpan.databinding.IncludeLunpanPaipanSmallBinding) bindings[9], (android.widget.TextView) bindings[10], (android.widget.LinearLayout) bindings[11], (android.widget.ImageView) bindings[12], (android.widget.ImageView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16], (android.widget.LinearLayout) bindings[17], (cn.bmob.lunpan.databinding.IncludeLunpanPaipanSmallBinding) bindings[18], (android.widget.TextView) bindings[19]);
        ((View) bindings[0]).setTag(null);
        this.paipanLLC.setTag(null);
        this.mePaipanLLC.setTag(null);
        // Registers both included bindings as children of this binding, so their pending work is
        // tied to this row.
        setContainedBinding(this.incLP);
        setContainedBinding(this.meIncLP);
        setRootTag(root);
        // Marks this binding and both includes dirty, so the first frame binds all three.
        invalidateAll();
    }

    @Override
    public void setM(@Nullable io.rong.imlib.model.Message m) {
        this.m = m;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setLunPanBean(@Nullable me.comment.base.data.LunPanBean lunPanBean) {
        this.lunPanBean = lunPanBean;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setCanViewUser(@Nullable java.lang.Boolean canViewUser) {
        this.canViewUser = canViewUser;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The includes are invalidated along with this binding, because otherwise they would keep
        // their old chart until something else dirtied them.
        incLP.invalidateAll();
        meIncLP.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means this binding or either of its includes still has work.
            if (mDirtyFlags != 0) return true;
        }
        if (incLP.hasPendingBindings()) return true;
        if (meIncLP.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the variable id common.BR.m is accepted here. Any other id stores nothing and
        // returns false.
        if (variableId == common.BR.m) {
            setM((io.rong.imlib.model.Message) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down to both includes so all three share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        incLP.setLifecycleOwner(lifecycleOwner);
        meIncLP.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the fields are read. A setter that runs
            // during this pass therefore marks the row dirty again and gets another pass.
            mDirtyFlags = 0L;
        }
        io.rong.imlib.model.Message m = this.m;
        me.comment.base.data.LunPanBean lunPanBean = this.lunPanBean;
        java.lang.Boolean canViewUser = this.canViewUser;
        // For example, a SEND message makes mine true, so the left bubble becomes GONE and the
        // right one VISIBLE. A null message or a received one shows the left bubble.
        boolean mine = m != null && m.getMessageDirection() == io.rong.imlib.model.Message.MessageDirection.SEND;
        io.rong.imlib.model.MessageContent content = m == null ? null : m.getContent();
        // Content that is not a TextMessage gives null text, so both bubbles show no text.
        CharSequence text = content instanceof io.rong.message.TextMessage ? ((io.rong.message.TextMessage) content).getContent() : null;
        this.leftCons.setVisibility(mine ? android.view.View.GONE : android.view.View.VISIBLE);
        this.rightCons.setVisibility(mine ? android.view.View.VISIBLE : android.view.View.GONE);
        this.messageTv.setText(text);
        this.meMessageTv.setText(text);
        // Only the left name view is filled here, from the content's user info. A missing user
        // info or content gives null.
        this.nameTv.setText(content == null || content.getUserInfo() == null ? null : content.getUserInfo().getName());
        // The same chart goes to both includes whichever side is showing.
        this.incLP.setLunPanBean(lunPanBean);
        this.meIncLP.setLunPanBean(lunPanBean);
        // Runs the includes' pending bindings now, so they finish in the same frame as this row.
        executeBindingsOn(incLP);
        executeBindingsOn(meIncLP);
    }
}
