/*
 * Binds a 断语 section header: the title text comes from the section's label, and the lock overlay
 * is shown exactly when the section's list is null.
 */
package cn.bmob.paipan.databinding;

import android.view.View;
import android.widget.TextView;

import cn.bmob.paipan.R;
import cn.bmob.paipan.data.AssertsInfoRvBean;

/** A 断语 section: its title, and the lock over it while its lines are withheld (null). */
public class ItemDuanYuTextBinding extends ChartItemBinding {
    final TextView title;
    final View lock;

    public ItemDuanYuTextBinding(View root) {
        super(root);
        title = view(R.id.title);
        lock = view(R.id.duanYuLock);
    }

    @Override
    protected void bind() {
        // Any other model leaves the row unchanged.
        if (!(model instanceof AssertsInfoRvBean)) return;
        AssertsInfoRvBean section = (AssertsInfoRvBean) model;
        title.setText(section.getTitle().getLabel());
        // An empty but non-null list counts as unlocked; only null shows the lock.
        lock.setVisibility(section.getList() == null ? View.VISIBLE : View.GONE);
    }
}
