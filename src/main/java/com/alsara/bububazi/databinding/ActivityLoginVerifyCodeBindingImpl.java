/*
 * Links phoneEdit, codeEdit and agreeCheck both ways with the VM's phone, code and agreed
 * observables, and points loginButton and getCode at its onLoginClick and sendCode. Each
 * observable is local field n and raises bit 1 << n when it changes. setVm raises 0x8 and
 * invalidateAll sets 0x10, and executeBindings uses these bits to decide which listeners to
 * replace.
 */
package com.alsara.bububazi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import common.BR;

import com.alsara.bububazi.R;
import com.alsara.bububazi.VM;

/**
 * Does what the binding compiler makes of @={vm.phone}, @={vm.code}, @={vm.agreed},
 * android:onClick="@{vm::onLoginClick}" and "@{vm::sendCode}". Local fields: 0 phone, 1 code, 2 agreed.
 */
public class ActivityLoginVerifyCodeBindingImpl extends ActivityLoginVerifyCodeBinding {
    /**
     * One slot per view id, 1 to 13, in the order the constructor casts them; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView23, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.phoneLayout, 3);
        sViewsWithIds.put(R.id.phoneEdit, 4);
        sViewsWithIds.put(R.id.verifyLayout, 5);
        sViewsWithIds.put(R.id.codeEdit, 6);
        sViewsWithIds.put(R.id.getCode, 7);
        sViewsWithIds.put(R.id.agreementLayout, 8);
        sViewsWithIds.put(R.id.agreeCheck, 9);
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.loginButton, 11);
        sViewsWithIds.put(R.id.tvOneKeyLogin, 12);
        sViewsWithIds.put(R.id.wechatLoginButton, 13);
    }

    /** Bits 0-2: the local fields; 0x8 the vm variable; 0x10 a full rebind. */
    private long mDirtyFlags = -1L;

    /**
     * Each inverse listener reads mVm when fired, so a new VM needs no new listener; without a VM,
     * the user's input is dropped.
     */
    private final InverseBindingListener phoneEditAttr = () -> {
        VM vm = mVm;
        if (vm != null) vm.getPhone().set(phoneEdit.getText().toString());
    };
    private final InverseBindingListener codeEditAttr = () -> {
        VM vm = mVm;
        if (vm != null) vm.getCode().set(codeEdit.getText().toString());
    };
    private final InverseBindingListener agreeCheckAttr = () -> {
        VM vm = mVm;
        if (vm != null) vm.getAgreed().set(agreeCheck.isChecked());
    };

    public ActivityLoginVerifyCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus thirteen views, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityLoginVerifyCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observable registered in executeBindings.
        super(bindingComponent, root, 3, (ImageView) bindings[1], (TextView) bindings[2],
            (LinearLayout) bindings[3], (EditText) bindings[4], (LinearLayout) bindings[5],
            (EditText) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[8],
            (CheckBox) bindings[9], (TextView) bindings[10], (TextView) bindings[11],
            (TextView) bindings[12], (TextView) bindings[13]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts with only 0x10 set, so the first pass installs every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No BR id is generated for "vm"; the screens call setVm.
        return false;
    }

    @Override
    public void setVm(@Nullable VM vm) {
        mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) return false;
        synchronized (this) {
            // One bit per field: a code change (field 1) sets 0x2, and an agreed change (field 2)
            // sets 0x4.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Snapshot and clear under the lock; changes that arrive during this pass wait for the
        // next one.
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VM vm = mVm;
        // Registrations are refreshed on every pass, so a new VM's observables replace the old
        // ones and a null VM clears them.
        updateRegistration(0, vm == null ? null : vm.getPhone());
        updateRegistration(1, vm == null ? null : vm.getCode());
        updateRegistration(2, vm == null ? null : vm.getAgreed());
        // Values are pushed on every pass; the text adapters return early on equal text, so echoes
        // from typing do not move the cursor.
        TextViewBindingAdapter.setText(phoneEdit, vm == null ? null : vm.getPhone().get());
        TextViewBindingAdapter.setText(codeEdit, vm == null ? null : vm.getCode().get());
        // A null VM shows the box unchecked.
        CompoundButtonBindingAdapter.setChecked(agreeCheck, vm != null && vm.getAgreed().get());
        // 0x18 is 0x8 | 0x10, so click listeners change only for a new VM or a full rebind. For
        // example, a dirty value of 0x2 from typing a code gives 0x2 & 0x18 = 0.
        if ((dirty & 0x18L) != 0) {
            loginButton.setOnClickListener(vm == null ? null : vm::onLoginClick);
            getCode.setOnClickListener(vm == null ? null : vm::sendCode);
        }
        // The watchers and the checked-change listener go in once, on the full rebind; they find
        // the current VM through mVm.
        if ((dirty & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(phoneEdit, null, null, null, phoneEditAttr);
            TextViewBindingAdapter.setTextWatcher(codeEdit, null, null, null, codeEditAttr);
            CompoundButtonBindingAdapter.setListeners(agreeCheck, null, agreeCheckAttr);
        }
    }
}
