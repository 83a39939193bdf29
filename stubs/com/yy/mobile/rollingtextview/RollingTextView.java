// Stand-in for the RollingText library's RollingTextView (not served by Maven Central): a view that
// draws its text (android:text, textAppearance, textSize, textColor, textStyle, gravity, shadow) like a
// one-line TextView. The rolling animation between texts (app:duration) is left out: setText shows the new text at once.
package com.yy.mobile.rollingtextview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

public class RollingTextView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence text = "";
    private int gravity = Gravity.START | Gravity.TOP;

    public RollingTextView(Context context) {
        this(context, null);
    }

    public RollingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        int textColor = Color.BLACK;
        int textStyle = Typeface.NORMAL;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RollingTextView, defStyleAttr, 0);
        int appearance = a.getResourceId(R.styleable.RollingTextView_android_textAppearance, 0);
        if (appearance != 0) {
            // sorted attr ids: textSize, textStyle, textColor
            TypedArray ap = context.obtainStyledAttributes(appearance,
                    new int[] {android.R.attr.textSize, android.R.attr.textStyle, android.R.attr.textColor});
            textSize = ap.getDimension(0, textSize);
            textStyle = ap.getInt(1, textStyle);
            textColor = colorOf(ap.getColorStateList(2), textColor);
            ap.recycle();
        }
        textSize = a.getDimension(R.styleable.RollingTextView_android_textSize, textSize);
        textStyle = a.getInt(R.styleable.RollingTextView_android_textStyle, textStyle);
        textColor = colorOf(a.getColorStateList(R.styleable.RollingTextView_android_textColor), textColor);
        gravity = a.getInt(R.styleable.RollingTextView_android_gravity, gravity);
        CharSequence t = a.getText(R.styleable.RollingTextView_android_text);
        if (t != null) {
            text = t;
        }
        int shadowColor = a.getColor(R.styleable.RollingTextView_android_shadowColor, 0);
        float shadowRadius = a.getFloat(R.styleable.RollingTextView_android_shadowRadius, 0f);
        if (shadowColor != 0 && shadowRadius > 0f) {
            paint.setShadowLayer(shadowRadius, a.getFloat(R.styleable.RollingTextView_android_shadowDx, 0f),
                    a.getFloat(R.styleable.RollingTextView_android_shadowDy, 0f), shadowColor);
        }
        a.recycle();
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setTypeface(Typeface.defaultFromStyle(textStyle));
    }

    public void setText(CharSequence text) {
        this.text = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    /**
     * The colour is picked once, in the constructor, for the drawable state the view has at that
     * moment. Nothing here picks it again when that state changes. So a textColor given as a
     * ColorStateList does not follow later pressed or disabled states, as it would in a TextView.
     */
    private int colorOf(ColorStateList colors, int fallback) {
        return colors == null ? fallback : colors.getColorForState(getDrawableState(), colors.getDefaultColor());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        int w = (int) Math.ceil(paint.measureText(text, 0, text.length())) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(w, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(h, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String s = text.toString();
        float textWidth = paint.measureText(s);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int innerW = getWidth() - left - getPaddingRight();
        int innerH = getHeight() - top - getPaddingBottom();
        int g = Gravity.getAbsoluteGravity(gravity, getLayoutDirection());
        float x;
        switch (g & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL: x = left + (innerW - textWidth) / 2f; break;
            case Gravity.RIGHT: x = left + innerW - textWidth; break;
            default: x = left;
        }
        float y;
        switch (g & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.CENTER_VERTICAL: y = top + (innerH - textHeight) / 2f; break;
            case Gravity.BOTTOM: y = top + innerH - textHeight; break;
            default: y = top;
        }
        canvas.drawText(s, x, y - fm.ascent, paint);
    }
}
