/*
 * Extends the chart binding for list rows. BRV hands each row's model in through setVariable under
 * its model id, and the chart is set directly. Either change schedules a rebind that runs the
 * subclass's bind().
 */
package cn.bmob.paipan.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.drake.brv.BRV;

import cn.bmob.paipan.data.PaiPanBean;

/** Base of the chart lists' row bindings: the row's model (handed in by BRV) and the chart. */
public abstract class ChartItemBinding extends ChartBinding {
    protected Object model;
    protected PaiPanBean paiPan;

    protected ChartItemBinding(View root) {
        super(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids are refused, and the false return tells the caller the variable was not taken.
        if (variableId != BRV.INSTANCE.getModelId()) return false;
        model = variable;
        invalidateAll();
        return true;
    }

    public void setPaiPan(PaiPanBean paiPan) {
        this.paiPan = paiPan;
        invalidateAll();
    }

    /**
     * A second name for setPaiPan; both store the chart and invalidate.
     */
    public void setPaiPanBean(PaiPanBean paiPan) {
        setPaiPan(paiPan);
    }

    public PaiPanBean getPaiPan() {
        return paiPan;
    }
}
