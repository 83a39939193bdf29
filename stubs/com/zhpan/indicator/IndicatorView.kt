package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.zhpan.indicator.base.BaseIndicatorView

/**
 * Stand-in for zhpan's IndicatorView (not served by a registry): draws one rounded slider per
 * page, the current page in the checked colour, the others in the normal colour.
 */
class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseIndicatorView(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    private val gap: Float get() = sliderHeight / 2

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = if (pageSize == 0) 0f else pageSize * sliderWidth + (pageSize - 1) * gap
        setMeasuredDimension(width.toInt() + paddingLeft + paddingRight, sliderHeight.toInt() + paddingTop + paddingBottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = sliderHeight / 2
        for (i in 0 until pageSize) {
            val left = paddingLeft + i * (sliderWidth + gap)
            rect.set(left, paddingTop.toFloat(), left + sliderWidth, paddingTop + sliderHeight)
            paint.color = if (i == currentPosition) checkedColor else normalColor
            canvas.drawRoundRect(rect, radius, radius, paint)
        }
    }
}
