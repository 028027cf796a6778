/*
 * Generated two-way binding between the feedback EditText and the VM's LiveData. Edits flow out
 * through etAttr into feedbackText. LiveData changes flow in through onFieldChange, which marks
 * dirty bits and triggers executeBindings. That pass re-registers observers for the current vm and
 * writes the EditText only when its text differs. It always refreshes the counter and forwards to
 * the included title bar.
 */
package cn.bmob.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.bmob.me.VM;
import com.alsara.bububazi.R;

/** Binds activity_help_opinion: @={vm.feedbackText} on et, @{vm.wordCountHint} on countTv. */
public class ActivityHelpOpinionBindingImpl extends ActivityHelpOpinionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Seven binding slots in all; the root, in slot 0, includes include_title into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"include_title"},
            new int[] {2},
            new int[] {me.libbase.R.layout.include_title});
    }
    /**
     * Views needed only by id, mapped to slots 1, 5 and 6; et and countTv are found by their
     * binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.recycle, 5);
        sViewsWithIds.put(R.id.submit, 6);
    }

    /** Bit 0: feedbackText, bit 1: wordCountHint, 0x4 the vm variable, 0x8 a full rebind. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Fires on each text change; with no vm set, the edit is not stored anywhere.
     */
    private final InverseBindingListener etAttr = () -> {
        VM vm = mVm;
        if (vm != null) vm.getFeedbackText().setValue(et.getText().toString());
    };

    public ActivityHelpOpinionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityHelpOpinionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.view.View) bindings[1]
            , (me.libbase.databinding.IncludeTitleBinding) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        setContainedBinding(this.titleBar);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.et.setTag(null);
        this.countTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No BR id is generated for "vm"; the screen calls setVm.
        return false;
    }

    @Override
    public void setVm(@Nullable VM vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Local field 0 is feedbackText and 1 is wordCountHint, so a change to either sets bit
            // 0x1 or 0x2; returning true asks for a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VM vm = mVm;
        // Moves the observers to the current vm's LiveData, or drops them when vm is null;
        // observation needs the lifecycle owner given through setLifecycleOwner.
        updateLiveDataRegistration(0, vm == null ? null : vm.getFeedbackText());
        updateLiveDataRegistration(1, vm == null ? null : vm.getWordCountHint());
        String text = vm == null ? null : vm.getFeedbackText().getValue();
        // Mask 0xd covers feedbackText, vm and full rebind. Typing "ab" sends "ab" into
        // feedbackText, which comes back here equal to the field's text. setText is then skipped,
        // so the cursor and watcher are left alone.
        if ((dirty & 0xdL) != 0 && !String.valueOf(text).equals(et.getText().toString())) {
            TextViewBindingAdapter.setText(this.et, text);
        }
        TextViewBindingAdapter.setText(this.countTv, vm == null ? null : vm.getWordCountHint().getValue());
        if ((dirty & 0x8L) != 0) {
            // Attached only on a full rebind, so the watcher is installed once rather than on
            // every pass.
            TextViewBindingAdapter.setTextWatcher(this.et, null, null, null, etAttr);
        }
        executeBindingsOn(titleBar);
    }
}
