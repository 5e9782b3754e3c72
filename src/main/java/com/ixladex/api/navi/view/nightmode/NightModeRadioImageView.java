/*
 * An image view built on NightModeImageView that carries day and night backgrounds and text
 * colours for a text mark whose area sits in the bottom-right corner. It also offers a selection
 * toggle and a pair of scale factors. Construction runs the parent's init first and then this
 * class's own init. resetMarkBounds reads mTextPaint and markText, so both must be set before it
 * runs.
 */
package com.ixladex.api.navi.view.nightmode;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class NightModeRadioImageView extends NightModeImageView {

	protected Drawable dayModeMarkBackGround;
	protected Drawable nightModeMarkBackGround;

	private CharSequence markText;
	private ColorStateList dayModeTextColor;
	private ColorStateList nightModeTextColor;
	/**
	 * Default text size of the mark, which resetMarkBounds also uses as padding around the mark.
	 */
	private float textSize = 15.0f;
	private Paint mTextPaint;

	/**
	 * Created the first time resetMarkBounds runs and reused after that.
	 */
	private Rect markRect;

	public NightModeRadioImageView(Context context) {
		super(context);
		init(context, null, 0);
	}

	public NightModeRadioImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

    public NightModeRadioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

	protected void parseAttrs(TypedArray typedArray) {
	}

	private void init(Context context, AttributeSet attrs, int defStyle) {

	}

	@Override
	public void processNightMode(boolean isNight) {
	}

	/**
	 * Places the mark area in the bottom-right corner, sized to fit the mark text.
	 */
	@SuppressWarnings("deprecation")
	private void resetMarkBounds() {
		float textWidth = mTextPaint.measureText(markText, 0, markText.length());
		if (markRect == null) {
			markRect = new Rect();
		}
		// Leaves room for the text width plus one textSize; for example, a width of 200, textWidth
		// 40 and textSize 15 give a left edge of 145.
		markRect.left = (int) (getWidth() - textWidth - textSize);
		// The mark area is 1.5 times textSize tall; for example, a height of 100 with textSize 15
		// gives 77.5, which the int cast cuts to 77.
		markRect.top = (int) (getHeight() - textSize - textSize / 2.0f);
		markRect.right = getWidth();
		markRect.bottom = getHeight();
	}


	public void setSelect(boolean isSelect) {
		setSelected(isSelect);

		// Focusability follows the selection flag, so an unselected view cannot take focus.
		setFocusable(isSelect);
	}

	/**
	 * Width and height scale factors, both 0 until setScale is called.
	 */
	float wScale = 0;
	float hScale = 0;

	public void setScale(float wS, float hS) {
		wScale = wS;
		hScale = hS;
		// Asks for a new measure and layout pass once the factors have changed.
		requestLayout();
	}
}
