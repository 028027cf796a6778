/*
 * Hand-written holder for the lower foundation section. It finds two checkboxes, six text views,
 * three lists and the book block under root once. The two checkboxes write their state into the
 * shared JiBenVisiBean, which is attached later with setJiBenVisi; that call also invalidates the
 * parent ChartBinding. Until a bean is set, toggling is ignored.
 */
package cn.bmob.paipan.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.paipan.R;
import cn.bmob.paipan.data.JiBenVisiBean;

/** The foundation page's lower part: 本命 relations, the analysis links and the 全书. */
public class IncludeJichu3Binding {
    public final CheckBox benmingToggle, bookToggle;
    public final TextView trunkLiuYi, branchLiuYi, zhiNengSiZhuTv, layoutAiAnsys, bookContent, bookFm;
    public final RecyclerView rv, bookTabRv, bookExampleRv;
    public final View llBook;
    private final ChartBinding parent;
    /**
     * Null until setJiBenVisi runs; the listeners test it, so early clicks do nothing.
     */
    JiBenVisiBean jiBenVisi;

    IncludeJichu3Binding(View root, ChartBinding parent) {
        this.parent = parent;
        benmingToggle = root.findViewById(R.id.benMingCb);
        bookToggle = root.findViewById(R.id.bookCb);
        trunkLiuYi = root.findViewById(R.id.trunkLiuYi);
        branchLiuYi = root.findViewById(R.id.branchLiuYi);
        zhiNengSiZhuTv = root.findViewById(R.id.zhiNengSiZhuTv);
        layoutAiAnsys = root.findViewById(R.id.layoutAiAnsys);
        bookContent = root.findViewById(R.id.bookContent);
        bookFm = root.findViewById(R.id.bookFm);
        rv = root.findViewById(R.id.rv);
        bookTabRv = root.findViewById(R.id.book_tab_rv);
        bookExampleRv = root.findViewById(R.id.book_example_rv);
        llBook = root.findViewById(R.id.llBook);
        benmingToggle.setOnCheckedChangeListener((v, c) -> { if (jiBenVisi != null) jiBenVisi.setJibenBenming(c); });
        // Same guard as benmingToggle: only the bean's book flag changes, and no view here is
        // touched.
        bookToggle.setOnCheckedChangeListener((v, c) -> { if (jiBenVisi != null) jiBenVisi.setJibenBook(c); });
    }

    public void setJiBenVisi(JiBenVisiBean jiBenVisi) {
        this.jiBenVisi = jiBenVisi;
        // Invalidates the owning ChartBinding after the bean changes.
        parent.invalidateAll();
    }

    public JiBenVisiBean getJiBenVisi() {
        return jiBenVisi;
    }
}
