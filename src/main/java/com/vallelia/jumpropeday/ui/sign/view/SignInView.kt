/*
 * Custom view that draws a row of day dots on a line. The attribute colours and label size are
 * read once in init. onDraw lays the labels out from weekLabels and selectedPosition, and setting
 * either one invalidates the view. One stroke paint is reused for the line, the dots and the check
 * marks, with its style, colour and width switched for each shape.
 */
package com.vallelia.jumpropeday.ui.sign.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.vallelia.jumpropeday.R
import kotlin.math.min

/**
 * The week strip of the sign-in screen: one dot per label on a line, with the label under it. The
 * dots up to [selectedPosition] are checked and joined by the progress bar. Colours and the label
 * size come from the sign_in_* attributes.
 */
class SignInView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * bgColor fills the unchecked dots and the full background line, pbColor the progress segment,
     * and checkColor the checked dots.
     */
    private val bgColor: Int
    private val checkColor: Int
    private val pbColor: Int
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Reused for every check mark so that onDraw allocates no new Path.
     */
    private val checkPath = Path()

    var weekLabels: List<String>? = null
        set(value) {
            field = value
            invalidate()
        }

    /** Index in [weekLabels] of the last signed-in day; -1 when none is. */
    var selectedPosition: Int = -1
        set(value) {
            field = value
            invalidate()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SignInView, defStyleAttr, 0)
        // Each colour falls back to the given constant when the attribute is absent from the
        // layout.
        bgColor = a.getColor(R.styleable.SignInView_sign_in_bg_clor, Color.LTGRAY)
        checkColor = a.getColor(R.styleable.SignInView_sign_in_check_clor, Color.GREEN)
        pbColor = a.getColor(R.styleable.SignInView_sign_in_pb_clor, Color.YELLOW)
        textPaint.color = a.getColor(R.styleable.SignInView_sign_in_text_clor, Color.DKGRAY)
        // The default is 12sp converted to pixels for the current display.
        textPaint.textSize = a.getDimension(
            R.styleable.SignInView_sign_in_text_size,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
        )
        a.recycle()
        textPaint.textAlign = Paint.Align.CENTER
        linePaint.strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val labels = weekLabels ?: return
        val count = labels.size
        if (count == 0) return
        // Width is split into equal cells with a dot at each centre: 700px wide, no padding and 7
        // labels give cells of 100 and centres at 50, 150 and so on to 650.
        val cell = (width - paddingLeft - paddingRight) / count.toFloat()
        val textRoom = textPaint.textSize * 1.6f
        // 1.6 times the text size is kept below for the label. With a text size of 30, textRoom is
        // 48; a height of 148 leaves 100, so with a 100 cell the radius is 35 and cy is 42.
        val radius = min(cell, height - paddingTop - paddingBottom - textRoom) * 0.35f
        val cy = paddingTop + radius * 1.2f
        fun cx(index: Int) = paddingLeft + cell * (index + 0.5f)

        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = radius * 0.4f
        linePaint.color = bgColor
        canvas.drawLine(cx(0), cy, cx(count - 1), cy, linePaint)
        // Clamps a position past the end to the last dot; -1 leaves every dot unchecked.
        val last = min(selectedPosition, count - 1)
        // With last at 0 a single dot is checked, and a bar from cx(0) to cx(0) would draw
        // nothing, so it is skipped.
        if (last > 0) {
            linePaint.color = pbColor
            canvas.drawLine(cx(0), cy, cx(last), cy, linePaint)
        }
        for (index in 0 until count) {
            val x = cx(index)
            linePaint.style = Paint.Style.FILL
            linePaint.color = if (index <= last) checkColor else bgColor
            canvas.drawCircle(x, cy, radius, linePaint)
            if (index <= last) {
                checkPath.reset()
                // The check's points are fractions of the radius, so the mark scales with the dot.
                checkPath.moveTo(x - radius * 0.45f, cy)
                checkPath.lineTo(x - radius * 0.1f, cy + radius * 0.35f)
                checkPath.lineTo(x + radius * 0.5f, cy - radius * 0.35f)
                linePaint.style = Paint.Style.STROKE
                linePaint.strokeWidth = radius * 0.2f
                linePaint.color = Color.WHITE
                canvas.drawPath(checkPath, linePaint)
                linePaint.strokeWidth = radius * 0.4f
            }
            // Centred on x by the CENTER alignment set in init; in the example above the baseline
            // sits at 42 + 35 + 48 = 125.
            canvas.drawText(labels[index], x, cy + radius + textRoom, textPaint)
        }
    }
}
