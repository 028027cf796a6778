/*
 * Keeps phoneEdit and the VM's phone in step both ways and routes mineTvCode clicks to the VM's
 * sendCode. Typing runs phoneEditAttr, which sets vm.getPhone(). That change notifies local field
 * 0, sets bit 0x1 and schedules a rebind, whose setText finds the same text and leaves the field
 * alone, so the loop ends there.
 */
package com.alsara.bububazi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import common.BR;

import com.alsara.bububazi.R;
import com.alsara.bububazi.VM;

/**
 * Does what the binding compiler makes of @={vm.phone} and android:onClick="@{vm::sendCode}".
 * Local field 0 is vm.phone.
 */
public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, and slots
     * 1 to 6 match the constructor's casts.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView23, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.phoneEdit, 3);
        sViewsWithIds.put(R.id.codeEdit, 4);
        sViewsWithIds.put(R.id.mineTvCode, 5);
        sViewsWithIds.put(R.id.mineBtnPhone, 6);
    }

    /** 0x1 vm.phone; 0x2 the vm variable; 0x4 a full rebind. */
    private long mDirtyFlags = -1L;

    /**
     * Reads mVm at call time, so one listener serves every VM set later; with no VM, the typed
     * text is not stored.
     */
    private final InverseBindingListener phoneEditAttr = () -> {
        VM vm = mVm;
        if (vm != null) vm.getPhone().set(phoneEdit.getText().toString());
    };

    public ActivityBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[1], (TextView) bindings[2],
            (EditText) bindings[3], (EditText) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Flags a full rebind, so the first pass installs both the watcher and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // No BR id is generated for "vm"; the screen calls setVm.
        return false;
    }

    @Override
    public void setVm(@Nullable VM vm) {
        mVm = vm;
        synchronized (this) {
            // Only 0x2 is added, so the next pass rewires the click listener to the new VM without
            // reinstalling the watcher.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) return false;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VM vm = mVm;
        // Re-registered on every pass, so setting a new VM moves the listener to the new VM's
        // phone, and a null VM removes it.
        updateRegistration(0, vm == null ? null : vm.getPhone());
        // Runs on every pass; the adapter skips the call when the text is unchanged, so the cursor
        // stays put while typing.
        TextViewBindingAdapter.setText(phoneEdit, vm == null ? null : vm.getPhone().get());
        // Mask 0x6 covers a new VM (0x2) or a full rebind (0x4). A dirty value of 0x1 alone gives
        // 0x1 & 0x6 = 0, and the old listener stays.
        if ((dirty & 0x6L) != 0) mineTvCode.setOnClickListener(vm == null ? null : vm::sendCode);
        // Installed once, because phoneEditAttr looks up mVm itself.
        if ((dirty & 0x4L) != 0) TextViewBindingAdapter.setTextWatcher(phoneEdit, null, null, null, phoneEditAttr);
    }
}
