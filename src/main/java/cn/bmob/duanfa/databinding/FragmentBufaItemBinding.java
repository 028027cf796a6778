/*
 * Declares the typed view references and two bindable values, an EstimatetypeBean and a String,
 * for the fragment_bufa_item layout, and leaves both setters to a subclass. The constructor
 * receives the views already found and stores each once in a final field. The inflate overloads
 * create the layout through ViewDataBinding.inflateInternal. The bind overloads wrap an already
 * inflated view through ViewDataBinding.bind. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.bmob.duanfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.duanfa.R;
import cn.bmob.duanfa.data.EstimatetypeBean;

import me.comment.base.view.MaxHeightView;

public abstract class FragmentBufaItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final LinearLayoutCompat llRight;
    @NonNull
    public final MaxHeightView maxV;
    /**
     * Read by getEstimateType and set through the abstract setEstimateType. It may be null.
     */
    @Bindable
    public EstimatetypeBean mEstimateType;
    /**
     * Read by getText and set through setText. A null string is allowed.
     */
    @Bindable
    public String mText;
    @NonNull
    public final ConstraintLayout switchTitle;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final RecyclerView rvTitle;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ConstraintLayout vipShow;

    /**
     * Abstract, so the subclass decides how the new value is stored and when the views are
     * rebound.
     */
    public abstract void setEstimateType(@Nullable EstimatetypeBean estimateType);

    public abstract void setText(@Nullable String str);

    /**
     * Parameters arrive in a different order from the fields. Several share a type
     * (rvContent/rvTitle and bottomLayout/switchTitle/vipShow), so swapping them still compiles
     * but wires the wrong views.
     */
    public FragmentBufaItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomLayout, ImageView imageView, ImageView imageView2, LinearLayoutCompat llRight, MaxHeightView maxV, RecyclerView rvContent, RecyclerView rvTitle, ScrollView scrollView, ConstraintLayout switchTitle, TextView textView, TextView textView2, ImageView imageView3, ConstraintLayout vipShow) {
        // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.llRight = llRight;
        this.maxV = maxV;
        this.rvContent = rvContent;
        this.rvTitle = rvTitle;
        this.scrollView = scrollView;
        this.switchTitle = switchTitle;
        this.textView = textView;
        this.textView2 = textView2;
        this.imageView3 = imageView3;
        this.vipShow = vipShow;
    }

    @Nullable
    public EstimatetypeBean getEstimateType() {
        return this.mEstimateType;
    }

    @Nullable
    public String getText() {
        return this.mText;
    }

    @NonNull
    public static FragmentBufaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both use the same
        // inflate path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBufaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // DataBinderMapperImpl builds FragmentBufaItemBindingImpl for this layout, and this cast
        // relies on that.
        return (FragmentBufaItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bufa_item, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBufaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBufaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the inflated view is returned detached.
        return (FragmentBufaItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bufa_item, null, false, component);
    }

    public static FragmentBufaItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBufaItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The mapper checks the view's tag against this layout. A view whose tag is not
        // "layout/fragment_bufa_item_0" makes it throw.
        return (FragmentBufaItemBinding) ViewDataBinding.bind(component, view, R.layout.fragment_bufa_item);
    }
}
