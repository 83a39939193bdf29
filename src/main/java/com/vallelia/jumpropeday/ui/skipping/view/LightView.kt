/*
 * An image view that paints a stroked rounded rectangle over its image, coloured by a sweep
 * gradient turned by an angle about the view centre. The view owns one inner drawable, acts as its
 * callback, passes it the full view size on every size change and draws it after the image. The
 * drawable's bounds and shader exist only after that first size change.
 */
package com.vallelia.jumpropeday.ui.skipping.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dalnolin.fitkit.prefs.DisplayUtils

class LightView : AppCompatImageView {
    constructor(context: Context) : super(context) {
        // Property initialisers run before a secondary constructor body, so ringDrawable already
        // exists here. The 5dp padding insets only the image, because the ring is laid out from
        // the full view size.
        val padding = DisplayUtils.dpToPx(getContext(), 5f).toInt()
        setPadding(padding, padding, padding, padding)
        ringDrawable.callback = this
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val padding = DisplayUtils.dpToPx(getContext(), 5f).toInt()
        setPadding(padding, padding, padding, padding)
        ringDrawable.callback = this
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val padding = DisplayUtils.dpToPx(getContext(), 5f).toInt()
        setPadding(padding, padding, padding, padding)
        ringDrawable.callback = this
    }

    private val ringDrawable = SweepRingDrawable()

    override fun invalidateDrawable(dr: Drawable) {
        super.invalidateDrawable(dr)
        // The base class redraws only for drawables it knows about, and the ring is never set as
        // the image, so without this its invalidations would not repaint the view.
        if (dr === ringDrawable) invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ringDrawable.cancelAnimator()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        ringDrawable.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Bounds start at 0,0 because the drawable builds its stroke rectangle from width and
        // height alone.
        ringDrawable.setBounds(0, 0, w, h)
    }

    inner class SweepRingDrawable : Drawable() {
        private val cornerRadius = 60f
        private val strokeWidth = 50f

        /**
         * A stroke is centred on its path, so half of the 50px width would fall outside the
         * rectangle. setBounds therefore insets it by 25px.
         */
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.style = Paint.Style.STROKE
            it.strokeWidth = strokeWidth
        }
        private lateinit var bounds: RectF
        val strokeRect = RectF()

        private val rotationMatrix = Matrix()
        private var animator: ObjectAnimator? = null
        private var rotationAngle = 90f

        private val colors = intArrayOf(
            Color.parseColor("#00C2FF"),
            Color.parseColor("#00000000"),
            Color.parseColor("#00000000"),
            Color.parseColor("#00000000"),
            Color.parseColor("#00000000"),
            Color.parseColor("#00C2FF")
        )
        /**
         * There are six positions to match the six colours, as SweepGradient requires. The ring is
         * opaque at 0, transparent from 0.02 to 0.37 and opaque again from 0.39 on, which leaves a
         * clear gap of about 0.35 of a turn, roughly 126 degrees.
         */
        private val positions = floatArrayOf(
            0.0f,    // P0
            0.02f, 0.25f,    // P1 - P2
            0.27f, 0.37f,    // P3 - P4
            0.39f
        )

        fun cancelAnimator() {
            animator?.cancel()
        }

        override fun draw(canvas: Canvas) {
            rotationMatrix.reset()
            // Rotating about the gradient's own centre turns the pattern in place. An angle of 90
            // moves the gap a quarter turn clockwise. The cast below throws if setBounds has not
            // yet built the shader.
            rotationMatrix.setRotate(rotationAngle, bounds.centerX(), bounds.centerY())
            (paint.shader as SweepGradient).setLocalMatrix(rotationMatrix)
            canvas.drawRoundRect(strokeRect, cornerRadius, cornerRadius, paint)
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
            super.setBounds(left, top, right, bottom)
            // Example: a 400x300 view gives strokeRect 25,25,375,275 and a gradient centred at
            // 200,150.
            bounds = RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
            strokeRect.left = strokeWidth / 2f
            strokeRect.top = strokeWidth / 2f
            strokeRect.right = bounds.width() - strokeWidth / 2f
            strokeRect.bottom = bounds.height() - strokeWidth / 2f
            paint.shader = SweepGradient(bounds.centerX(), bounds.centerY(), colors, positions)
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

}
