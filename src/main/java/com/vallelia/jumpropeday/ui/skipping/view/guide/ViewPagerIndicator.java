/*
 * Draws a centered row of dots, one per ViewPager page, plus a selected dot that slides between
 * them while the pager scrolls. setupWithViewPager stores the page count and registers
 * pageChangeListener, whose callbacks update position, positionOffset and scrollState and request
 * a redraw. onMeasure turns the count, item size and spacing into indicatorWidth, which onDraw
 * uses to center the row; both drawables must be set before the first draw.
 */
package com.vallelia.jumpropeday.ui.skipping.view.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ViewPagerIndicator extends View {

    public int position;
    public float positionOffset = 0;
    public int pageCount;
    public Drawable normalDrawable;
    public Drawable selectedDrawable;
    public int itemSpace;
    public int itemWidth;
    public int itemHeight;
    public int indicatorWidth = 0;
    public int scrollState = ViewPager.SCROLL_STATE_IDLE;

    public ViewPagerIndicator(Context context) {
        super(context);
        init(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Redraws on every scroll callback so the selected dot tracks the fractional page
            // offset continuously.
            ViewPagerIndicator.this.position = position;
            ViewPagerIndicator.this.positionOffset = positionOffset;
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            // While the pager still scrolls, onPageScrolled moves the dot onto the page itself.
            if (scrollState != ViewPager.SCROLL_STATE_IDLE) return;
            // Reached only while idle; resetting the offset to 0 puts the selected dot exactly on
            // that page's dot.
            ViewPagerIndicator.this.position = position;
            ViewPagerIndicator.this.positionOffset = 0;
            invalidate();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
        }
    };

    /**
     * 将单个颜色转换成可绘制图
     */
    public Drawable createDotDrawable(@ColorInt int color) {
        // The oval fills whatever bounds onDraw later sets, so it is a circle only when itemWidth
        // equals itemHeight.
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        drawable.getPaint().setColor(color);
        drawable.getPaint().setAntiAlias(true);
        return drawable;
    }

    /**
     * 设置正常和选中的两种颜色
     *
     * @param normalColor   正常的颜色
     * @param selectedColor 选中的颜色
     */
    public ViewPagerIndicator setColors(@ColorInt int normalColor, @ColorInt int selectedColor) {
        normalDrawable = createDotDrawable(normalColor);
        selectedDrawable = createDotDrawable(selectedColor);
        return this;
    }

    /**
     * 设置正常和选中的两个可绘制图
     *
     * @param normalDrawable   正常的Drawable
     * @param selectedDrawable 选中的Drawable
     */
    public ViewPagerIndicator setDrawables(@NonNull Drawable normalDrawable, @NonNull Drawable selectedDrawable) {
        this.normalDrawable = normalDrawable;
        this.selectedDrawable = selectedDrawable;
        return this;
    }


    public ViewPagerIndicator setItemSpace(int itemSpace) {
        this.itemSpace = itemSpace;
        return this;
    }

    public ViewPagerIndicator setItemSize(int width, int height) {
        this.itemWidth = width;
        this.itemHeight = height;
        return this;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //1.创建图层
        final int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        // 指示器项目和项目空间的整体宽度
        int itemWhole = itemWidth + itemSpace;
        // Centers the row horizontally: a view 100 wide with indicatorWidth 42 starts the first
        // dot at x 29.
        int startLeft = (getWidth() - indicatorWidth) / 2;
        int startTop = (getHeight() - itemHeight) / 2;
        // 设置正常的Drawable的边界
        normalDrawable.setBounds(0, 0, itemWidth, itemHeight);
        // 设置选中的Drawable的边界
        selectedDrawable.setBounds(0, 0, itemWidth, itemHeight);
        for (int i = 0; i < pageCount; i++) {
            canvas.save();
            canvas.translate(itemWhole * i + startLeft, startTop);
            normalDrawable.draw(canvas);
            canvas.restore();
        }
        // 绘制选中的Drawable
        canvas.save();
        // Example: itemWhole 16, position 1 and positionOffset 0.5 put the selected dot 24 past
        // startLeft, halfway between dots at 16 and 32.
        canvas.translate(startLeft + ((position + positionOffset) * itemWhole), startTop);
        selectedDrawable.draw(canvas);
        canvas.restore();
        //合并图层
        canvas.restoreToCount(saved);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (pageCount > 1) {
            // The last dot has no trailing gap: itemWidth 10, itemSpace 6 and 3 pages give 16 × 3
            // − 6 = 42.
            indicatorWidth = (itemWidth + itemSpace) * pageCount - itemSpace;
        } else if (pageCount == 1) {
            indicatorWidth = itemWidth;
        } else {
            indicatorWidth = 0;
        }
        // Overrides whatever super.onMeasure chose from the specs; the view always takes exactly
        // the row width and one item's height.
        setMeasuredDimension(indicatorWidth, itemHeight);
    }

    public void setPosition(int position) {
        // positionOffset is left as it was, so the dot lands at position plus the last scroll
        // offset.
        this.position = position;
        invalidate();
    }

    public void setupWithViewPager(ViewPager viewPager) {
        // The pager's adapter must already be set; the count is read once, so later adapter
        // changes need another call.
        pageCount = viewPager.getAdapter().getCount();
        // Removing first keeps repeated setup calls from registering the same listener twice on
        // one pager.
        viewPager.removeOnPageChangeListener(pageChangeListener);
        viewPager.addOnPageChangeListener(pageChangeListener);
        // A new pageCount changes the measured width, so a layout pass must run before onDraw
        // centers the row.
        requestLayout();
    }
}
