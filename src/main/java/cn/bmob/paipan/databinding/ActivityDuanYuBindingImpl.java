/*
 * Binds the 断语 page by finding its views once and writing the relation's stem and branch lines
 * into the first label. Setting the relation marks the binding dirty and asks for a rebind. The
 * next pass clears the flag and rebuilds the text, so the label changes only on that pass.
 * setVariable takes no variables, so the relation must be set through setRelation.
 */
package cn.bmob.paipan.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import cn.bmob.paipan.R;
import cn.bmob.paipan.data.RelationBean;
import me.libbase.databinding.IncludeTitleBindingImpl;

/**
 * Binds activity_duan_yu: the views the page uses (the others are not in the layout), and the
 * relation's stem and branch lines under the header.
 */
public class ActivityDuanYuBindingImpl extends ActivityDuanYuBinding {
    /**
     * Starts true, so the first pass binds.
     */
    private boolean dirty = true;

    public ActivityDuanYuBindingImpl(View root) {
        // Views that are not in this layout are passed as null. The title include gets its own
        // binding over the title view.
        super(null, root, 0, null, null, null, null, null, null,
                root.findViewById(com.alsara.bububazi.R.id.tvLabel1), null, null, null, null, null,
                root.findViewById(com.alsara.bububazi.R.id.tvLabel7), root.findViewById(com.alsara.bububazi.R.id.tvLabel8),
                root.findViewById(com.alsara.bububazi.R.id.tvLabel9), new IncludeTitleBindingImpl(null, root.findViewById(R.id.title)),
                root.findViewById(com.alsara.bububazi.R.id.llBottom), null, null, null, null);
        setRootTag(root);
    }

    @Override
    public void setRelation(@Nullable RelationBean relation) {
        mRelation = relation;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Held under this object's lock, which executeBindings also takes before it clears the
            // flag.
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        // With no relation, the label keeps whatever text it already had.
        if (mRelation == null) return;
        List<String> lines = new ArrayList<>();
        if (mRelation.getTrunk() != null) lines.addAll(mRelation.getTrunk());
        if (mRelation.getBranch() != null) lines.addAll(mRelation.getBranch());
        // For example, trunk [A] and branch [B, C] give 干支关系：A；B；C. When both are null or empty,
        // the label shows 干支关系：无.
        tvLabel1.setText("干支关系：" + (lines.isEmpty() ? "无" : TextUtils.join("；", lines)));
    }
}
