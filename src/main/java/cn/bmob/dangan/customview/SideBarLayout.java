/*
 * A side index bar that combines a letter strip (SideBarSortView) with a tips TextView, both
 * inflated from view_sidebar_layout. initAttrs must run before initView, because initView copies
 * the colour, size and background fields it fills into the strip and the tips view. When the strip
 * reports a new letter, the layout shows that letter in the tips view and passes it to the
 * optional OnSideBarSelectListener. When the strip calls hideTips, the tips view is hidden again.
 */
package cn.bmob.dangan.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bmob.dangan.R;

import java.util.List;

/**
 * Every constructor inflates the children; the one-argument constructor reads no attributes, so its
 * colours and sizes stay 0.
 */
public class SideBarLayout extends RelativeLayout implements SideBarSortView.IndexChangedListener {
    public TextView tipsTextView;
    public SideBarSortView sortView;
    //选中字体颜色
    public int selectTextColor;

    //未选中字体颜色
    public int unSelectTextColor;

    //选中文字大小
    public float selectTextSize;

    //未选中文字大小
    public float unSelectTextSize;

    //提示文字大小
    public float wordTextSize;

    //提示文字颜色
    public int wordTextColor;

    //字母索引集合
    public List<String> words;
    //提示文字背景
    public Drawable wordBackground;

    public OnSideBarSelectListener listener;
    public Context context;
    public View view;


    /**
     * The listener may stay null; onIndexChanged checks for it before forwarding, and selectIndex
     * does nothing without it.
     */
    public void setOnSideBarSelectListener(OnSideBarSelectListener listener) {
        this.listener = listener;
    }

    public SideBarLayout(Context context) {
        this(context, null);
    }

    public SideBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        initView();
    }

    public SideBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initView();
    }

    /**
     * Passes the letter to the strip only when a listener is set; otherwise the call has no
     * effect.
     */
    public void selectIndex(String letter) {
        if (listener != null) {
            sortView.selectWord(letter);
        }
    }

    public final void initAttrs(final Context context, AttributeSet attrs) {

        this.context = context;

        if (attrs != null) {
            // The TypedArray is indexed by the SideBarView attribute order and must be recycled
            // once read, as done below.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SideBarView);

            // Sizes are stored in pixels. Example: the dp2px default of 12 dp at density 2 gives
            // 24.5, truncated to 24 px.
            unSelectTextColor = typedArray.getColor(R.styleable.SideBarView_sidebarUnSelectTextColor, Color.parseColor("#BCBCBC"));
            selectTextColor = typedArray.getColor(R.styleable.SideBarView_sidebarSelectTextColor, Color.parseColor("#E6B88C"));
            selectTextSize = typedArray.getDimension(R.styleable.SideBarView_sidebarSelectTextSize, dp2px(this.context, 12));
            unSelectTextSize = typedArray.getDimension(R.styleable.SideBarView_sidebarUnSelectTextSize, dp2px(this.context, 10));
            wordTextSize = typedArray.getDimension(R.styleable.SideBarView_sidebarWordTextSize, sp2px(this.context, 45));
            wordTextColor = typedArray.getColor(R.styleable.SideBarView_sidebarWordTextColor, Color.parseColor("#FFFFFF"));
            wordBackground = typedArray.getDrawable(R.styleable.SideBarView_sidebarWordBackground);

            // getDrawable returns null when the attribute is unset, so the bundled hint background
            // is used instead.
            if (wordBackground == null) {
                wordBackground = context.getResources().getDrawable(R.drawable.sort_text_view_hint_bg);
            }
            typedArray.recycle();
        }
    }

    public final void initView() {
        // With a null root the attach flag has no effect and the inflated view is returned
        // unattached, which is why addView below is required.
        this.view = LayoutInflater.from(this.context).inflate(R.layout.view_sidebar_layout, null, true);

        this.tipsTextView = this.view.findViewById(R.id.tvTips);

        this.sortView = this.view.findViewById(R.id.sortView);
        // Registering this layout makes the strip call back onIndexChanged and hideTips here.
        this.sortView.setIndexChangedListener(this);
        this.sortView.setTextColor(this.unSelectTextColor);
        this.sortView.setTextSize(this.unSelectTextSize);
        this.sortView.setChosenTextColor(this.selectTextColor);
        this.sortView.setChosenTextSize(this.selectTextSize);
        this.sortView.invalidate();

        this.tipsTextView.setTextColor(this.wordTextColor);
        // Uses pixel units because wordTextSize already holds pixels from getDimension; the
        // default sp unit would scale it a second time.
        this.tipsTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.wordTextSize);
        this.tipsTextView.setBackground(this.wordBackground);

        this.addView(view);
    }

    @Override
    public void onIndexChanged(String word) {
        // Each index change shows the tips view again, even after hideTips has hidden it.
        tipsTextView.setVisibility(VISIBLE);
        tipsTextView.setText(word);

        if (listener != null) {
            listener.onIndexChanged(word);
        }
    }

    @Override
    public void hideTips() {
        tipsTextView.setVisibility(GONE);
    }


    /**
     * 选中监听接口
     */
    public interface OnSideBarSelectListener {
        void onIndexChanged(String word);
    }

    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel. Example: 10 dp
     * at density 1.5 gives 15.5, truncated to 15.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(final Context context, final float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // This multiplies by scaledDensity: 45 at scaledDensity 3 gives 135 + 0.5, so 135.
        return (int) (spValue * fontScale + 0.5f);
    }
}
