/*
 * Draws the 27 index labels evenly down the view's height and turns touches into a selected label.
 * A press or drag picks the label under the finger, redraws, and reports it to the listener only
 * when it changes. Lifting or cancelling asks the listener to hide its tip. selectWord lets the
 * list move the highlight without any callback. Colors and sizes come only from the setters, so
 * they stay zero until set.
 */
package cn.bmob.dangan.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The A-Z (and #) index column of the archive list. Touching a letter selects it and reports it;
 * lifting the finger hides the big letter tip.
 */
public class SideBarSortView extends View {
    /**
     * Cell i of the column shows WORDS[i]; touch and selection indices all refer to this array.
     */
    private static final String[] WORDS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private IndexChangedListener listener;
    private int mTextColor;
    private float mTextSize;
    private int mTextColorChoose;
    private float mTextSizeChoose;
    /**
     * -1 means no label is highlighted.
     */
    private int selected = -1;

    public SideBarSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Centered alignment makes the x of getWidth()/2 the middle of each label.
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIndexChangedListener(IndexChangedListener listener) {
        this.listener = listener;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public void setTextSize(float size) {
        mTextSize = size;
    }

    public void setChosenTextColor(int color) {
        mTextColorChoose = color;
    }

    public void setChosenTextSize(float size) {
        mTextSizeChoose = size;
    }

    /** Marks the letter of the section now at the top of the list, without reporting it. */
    public void selectWord(String word) {
        for (int i = 0; i < WORDS.length; i++) {
            // An unknown word leaves the highlight as it was, and re-selecting the current label
            // causes no redraw.
            if (WORDS[i].equals(word) && selected != i) {
                selected = i;
                invalidate();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (float) getHeight() / WORDS.length;
        for (int i = 0; i < WORDS.length; i++) {
            boolean chosen = i == selected;
            paint.setColor(chosen ? mTextColorChoose : mTextColor);
            paint.setTextSize(chosen ? mTextSizeChoose : mTextSize);
            // Adding half the text size roughly centers the glyph vertically. For example, with a
            // height of 540 each cell is 20px, so label 3's cell center is at 70.
            canvas.drawText(WORDS[i], getWidth() / 2f, itemHeight * i + itemHeight / 2 + paint.getTextSize() / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // For example, y = 100 on a 540px view gives 100 / 540 * 27 = 5, which is "F". The clamp
        // keeps touches above or below the view on "A" or "#".
        int index = (int) (event.getY() / getHeight() * WORDS.length);
        index = Math.max(0, Math.min(WORDS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Dragging within one label reports nothing; only a change of label is reported.
                if (index != selected) {
                    selected = index;
                    invalidate();
                    if (listener != null) {
                        listener.onIndexChanged(WORDS[index]);
                    }
                }
                // Consuming ACTION_DOWN is what makes the view receive the following MOVE and UP
                // events.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.hideTips();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface IndexChangedListener {
        void onIndexChanged(String word);

        void hideTips();
    }
}
