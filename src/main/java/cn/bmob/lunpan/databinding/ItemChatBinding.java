/*
 * Base type for the item_chat row, which holds two mirrored groups of views. The left group starts
 * at leftCons, and the right group starts at rightCons with me-prefixed names. Each group has
 * image views, text views, a LinearLayout container and a nested IncludeLunpanPaipanSmallBinding.
 * Three nullable variables sit alongside: m, an io.rong.imlib Message, plus lunPanBean and
 * canViewUser, each with an abstract setter and a plain getter. inflate and bind go through the
 * default component and cast the result to this type.
 */
package cn.bmob.lunpan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bmob.lunpan.R;

/** Binding for item_chat. */
public abstract class ItemChatBinding extends ViewDataBinding {
    /**
     * The left group runs from leftCons through yinYongTv, the ten entries before rightCons.
     */
    @NonNull
    public final android.widget.LinearLayout leftCons;
    @NonNull
    public final android.widget.ImageView headIv;
    @NonNull
    public final android.widget.ImageView headMasterIv;
    @NonNull
    public final android.widget.TextView nameTv;
    @NonNull
    public final android.widget.TextView headMasterTv;
    @NonNull
    public final android.widget.TextView anZhuTv;
    @NonNull
    public final android.widget.TextView messageTv;
    @NonNull
    public final android.widget.LinearLayout paipanLLC;
    /**
     * A child binding for the included layout rather than a plain view, so its baziTv, daYunRv and
     * setLunPanBean are reached through this field.
     */
    @NonNull
    public final cn.bmob.lunpan.databinding.IncludeLunpanPaipanSmallBinding incLP;
    @NonNull
    public final android.widget.TextView yinYongTv;
    /**
     * The right group mirrors the left with a me prefix, but it has no counterpart to
     * headMasterTv, so it holds nine entries against the left's ten.
     */
    @NonNull
    public final android.widget.LinearLayout rightCons;
    @NonNull
    public final android.widget.ImageView meHeadIv;
    @NonNull
    public final android.widget.ImageView meHeadMasterIv;
    @NonNull
    public final android.widget.TextView meNameTv;
    @NonNull
    public final android.widget.TextView meAnZhuTv;
    @NonNull
    public final android.widget.TextView meMessageTv;
    @NonNull
    public final android.widget.LinearLayout mePaipanLLC;
    /**
     * A separate child binding instance from incLP; setting data on one does not touch the other.
     */
    @NonNull
    public final cn.bmob.lunpan.databinding.IncludeLunpanPaipanSmallBinding meIncLP;
    @NonNull
    public final android.widget.TextView meYinYongTv;
    /**
     * Null until set; getM returns the stored message reference unchanged.
     */
    @Nullable
    protected io.rong.imlib.model.Message m;
    @Nullable
    protected me.comment.base.data.LunPanBean lunPanBean;
    /**
     * Boxed Boolean, so it can be null as well as true or false; reading it as a primitive without
     * a null check throws NullPointerException.
     */
    @Nullable
    protected java.lang.Boolean canViewUser;

    /**
     * Arguments follow the field order: the ten left-group entries, then the nine right-group
     * ones, all stored once in final fields.
     */
    protected ItemChatBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout leftCons, android.widget.ImageView headIv, android.widget.ImageView headMasterIv, android.widget.TextView nameTv, android.widget.TextView headMasterTv, android.widget.TextView anZhuTv, android.widget.TextView messageTv, android.widget.LinearLayout paipanLLC, cn.bmob.lunpan.databinding.IncludeLunpanPaipanSmallBinding incLP, android.widget.TextView yinYongTv, android.widget.LinearLayout rightCons, android.widget.ImageView meHeadIv, android.widget.ImageView meHeadMasterIv, android.widget.TextView meNameTv, android.widget.TextView meAnZhuTv, android.widget.TextView meMessageTv, android.widget.LinearLayout mePaipanLLC, cn.bmob.lunpan.databinding.IncludeLunpanPaipanSmallBinding meIncLP, android.widget.TextView meYinYongTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftCons = leftCons;
        this.headIv = headIv;
        this.headMasterIv = headMasterIv;
        this.nameTv = nameTv;
        this.headMasterTv = headMasterTv;
        this.anZhuTv = anZhuTv;
        this.messageTv = messageTv;
        this.paipanLLC = paipanLLC;
        this.incLP = incLP;
        this.yinYongTv = yinYongTv;
        this.rightCons = rightCons;
        this.meHeadIv = meHeadIv;
        this.meHeadMasterIv = meHeadMasterIv;
        this.meNameTv = meNameTv;
        this.meAnZhuTv = meAnZhuTv;
        this.meMessageTv = meMessageTv;
        this.mePaipanLLC = mePaipanLLC;
        this.meIncLP = meIncLP;
        this.meYinYongTv = meYinYongTv;
    }

    /**
     * Storing the message is left to the subclass; getM only reads the protected field.
     */
    public abstract void setM(@Nullable io.rong.imlib.model.Message m);

    @Nullable
    public io.rong.imlib.model.Message getM() {
        return m;
    }

    /**
     * Writing lunPanBean is up to the subclass; getLunPanBean returns it as stored.
     */
    public abstract void setLunPanBean(@Nullable me.comment.base.data.LunPanBean lunPanBean);

    @Nullable
    public me.comment.base.data.LunPanBean getLunPanBean() {
        return lunPanBean;
    }

    /**
     * The subclass decides how a new value is stored and rebound; getCanViewUser returns the boxed
     * value, which may be null.
     */
    public abstract void setCanViewUser(@Nullable java.lang.Boolean canViewUser);

    @Nullable
    public java.lang.Boolean getCanViewUser() {
        return canViewUser;
    }

    /**
     * Inflates the layout and attaches it to root only when attachToRoot is true; root may be
     * null.
     */
    @NonNull
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from item_chat instead of inflating a new one.
     */
    public static ItemChatBinding bind(@NonNull View view) {
        return (ItemChatBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat);
    }
}
