/*
 * Subclasses find their views through view(id) in their constructors and put their writes in
 * bind(). The dirty flag starts true, so the first pass always binds. The flag is cleared under
 * the lock before bind() runs, so a change made during bind() asks for another pass.
 */
package cn.bmob.paipan.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the chart module's hand-written bindings (the binding compiler is not run here): a
 * variable setter calls invalidateAll(), and the next frame runs {@link #bind()}, which writes the
 * variables into the views.
 */
public abstract class ChartBinding extends ViewDataBinding {
    private boolean dirty = true;

    protected ChartBinding(View root) {
        // Passes no binding component and 0 observed local fields, so onFieldChange has nothing to
        // handle.
        super(null, root, 0);
        setRootTag(root);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T view(int id) {
        // The cast is unchecked, so a wrong view type fails at the caller's assignment, and an id
        // that is not found gives null.
        return (T) getRoot().findViewById(id);
    }

    /** Writes the variables into the views. */
    protected abstract void bind();

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every variable id; a subclass that takes variables overrides this.
        return false;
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
        bind();
    }
}
