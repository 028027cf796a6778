/*
 * Only gathers references to the owner-profile views, looking each one up once. bind() is empty,
 * so the selectors, text fields and list are filled and read by the page itself.
 */
package cn.bmob.paipan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.paipan.R;

/** Binding for R.layout.fragment_ming_zhu, the owner's profile. */
public class FragmentMingZhuBinding extends ChartBinding {
    public final TextView occupationTv, educationalTv, wealthTv, matrimonyTv, addIv;
    public final EditText healthEt, contactEt, relativeEt, characterEt;
    public final RecyclerView rv;

    public FragmentMingZhuBinding(View root) {
        super(root);
        occupationTv = view(R.id.occupationTv);
        educationalTv = view(R.id.educationalTv);
        wealthTv = view(R.id.wealthTv);
        matrimonyTv = view(R.id.matrimonyTv);
        addIv = view(R.id.addIv);
        healthEt = view(R.id.healthEt);
        // These three ids come from another module's R class, so the layout must use that class's
        // ids for these lookups to find their views.
        contactEt = view(com.alsara.bububazi.R.id.contactEt);
        relativeEt = view(com.alsara.bububazi.R.id.relativeEt);
        characterEt = view(com.alsara.bububazi.R.id.characterEt);
        rv = view(R.id.rv);
    }

    @Override
    protected void bind() {
    }
}
