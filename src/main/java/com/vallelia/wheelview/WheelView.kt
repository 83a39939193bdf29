/*
 * Draws a list of strings as a vertical wheel and turns touches into a selected index. All motion
 * runs through scrollPos, which is measured in items. Dragging adds finger movement divided by the
 * row height, while flings and snaps run a Scroller in pixels (items times row height) and a
 * per-frame runnable converts its position back. Every settle ends in finishScroll, which rounds
 * to a whole item, wraps it when cyclic, updates currentPosition and tells the listener. onDraw
 * reads only scrollPos, so every change is followed by invalidate.
 */
package com.vallelia.wheelview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.Scroller
import com.dalnolin.fitkit.wheel.WheelListener
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * A vertical picker: the item in the middle row is the selected one. Dragging scrolls the items, a
 * fling keeps them moving, and a release always settles on a whole item; tapping an item above or
 * below the middle scrolls to it. Positions are indexes into the list given to [setData]. Without
 * wheel_cyclicEnabled the wheel stops at the first and last item; with it, the list repeats.
 * Each row is a 1/wheel_visibleItemCount slice of the view's inner height.
 */
class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.WheelStyle
) : View(context, attrs, defStyleAttr) {

    /**
     * Owned copy of the items; it is replaced only through setData.
     */
    private val data = ArrayList<String>()
    private var listener: WheelListener? = null

    /** The selected index; the middle row shows it once the wheel is at rest. */
    var currentPosition = 0
        /**
         * Written by setData, setDefaultPosition and finishScroll; only finishScroll reports a
         * change to the listener.
         */
        private set

    /** Scroll state in items: 2.5 means the middle row is halfway between items 2 and 3. */
    private var scrollPos = 0f

    /**
     * Attribute values read once in init. Together they fix the row size, the text look, and the
     * optional curtain, indicator lines, fading and curve.
     */
    private val visibleItemCount: Int
    private val itemSpace: Int
    private val itemTextSize: Float
    private val itemTextSizeSelected: Float
    private val itemTextColor: Int
    private val itemTextColorSelected: Int
    private val itemTextBoldSelected: Boolean
    private val itemTextAlign: Int
    private val cyclic: Boolean
    private val indicatorEnabled: Boolean
    private val indicatorColor: Int
    private val indicatorSize: Float
    private val curtainEnabled: Boolean
    private val curtainColor: Int
    private val curtainRadius: Float
    private val curtainCorner: Int
    private val atmospheric: Boolean
    private val curved: Boolean
    private val curvedMaxAngle: Int
    private val curvedIndicatorSpace: Int
    private val sameWidth: Boolean
    private val maxWidthText: String?

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Shared by the curtain fill and the indicator lines; onDraw sets its colour before each use.
     */
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    /**
     * Works in pixels: its y equals scrollPos times the row height.
     */
    private val scroller = Scroller(context)
    /**
     * Obtained on the first touch event and recycled on up or cancel.
     */
    private var velocityTracker: VelocityTracker? = null
    private val touchSlop: Int
    private val minFlingVelocity: Int
    private val maxFlingVelocity: Int
    /**
     * Y of the down event, used only for the touch-slop test.
     */
    private var downY = 0f
    /**
     * Y of the previous event; each move scrolls by the difference.
     */
    private var lastY = 0f
    private var dragging = false
    /**
     * True while settleStep is running a fling or snap; clearing it makes the next posted frame do
     * nothing.
     */
    private var settling = false

    init {
        // Values missing from the layout and the theme fall back to R.style.WheelDefault, and then
        // to the defaults given below.
        val a = context.obtainStyledAttributes(attrs, R.styleable.WheelView, defStyleAttr, R.style.WheelDefault)
        val density = resources.displayMetrics.density
        // At least 1, so the row-height division never divides by zero.
        visibleItemCount = max(1, a.getInt(R.styleable.WheelView_wheel_visibleItemCount, 5))
        itemSpace = a.getDimensionPixelSize(R.styleable.WheelView_wheel_itemSpace, (16 * density).toInt())
        itemTextSize = a.getDimension(R.styleable.WheelView_wheel_itemTextSize, 18 * density)
        // Defaults to the normal size, so unless it is set, selection changes only the colour and
        // weight.
        itemTextSizeSelected = a.getDimension(R.styleable.WheelView_wheel_itemTextSizeSelected, itemTextSize)
        itemTextColor = a.getColor(R.styleable.WheelView_wheel_itemTextColor, Color.GRAY)
        itemTextColorSelected = a.getColor(R.styleable.WheelView_wheel_itemTextColorSelected, Color.BLACK)
        itemTextBoldSelected = a.getBoolean(R.styleable.WheelView_wheel_itemTextBoldSelected, false)
        itemTextAlign = a.getInt(R.styleable.WheelView_wheel_itemTextAlign, ALIGN_CENTER)
        cyclic = a.getBoolean(R.styleable.WheelView_wheel_cyclicEnabled, false)
        indicatorEnabled = a.getBoolean(R.styleable.WheelView_wheel_indicatorEnabled, false)
        indicatorColor = a.getColor(R.styleable.WheelView_wheel_indicatorColor, Color.LTGRAY)
        indicatorSize = a.getDimension(R.styleable.WheelView_wheel_indicatorSize, density)
        curtainEnabled = a.getBoolean(R.styleable.WheelView_wheel_curtainEnabled, false)
        curtainColor = a.getColor(R.styleable.WheelView_wheel_curtainColor, 0x22000000)
        curtainRadius = a.getDimension(R.styleable.WheelView_wheel_curtainRadius, 0f)
        curtainCorner = a.getInt(R.styleable.WheelView_wheel_curtainCorner, CORNER_NONE)
        atmospheric = a.getBoolean(R.styleable.WheelView_wheel_atmosphericEnabled, false)
        curved = a.getBoolean(R.styleable.WheelView_wheel_curvedEnabled, false)
        curvedMaxAngle = a.getInt(R.styleable.WheelView_wheel_curvedMaxAngle, 90)
        curvedIndicatorSpace = a.getDimensionPixelSize(R.styleable.WheelView_wheel_curvedIndicatorSpace, 0)
        sameWidth = a.getBoolean(R.styleable.WheelView_wheel_sameWidthEnabled, false)
        maxWidthText = a.getString(R.styleable.WheelView_wheel_maxWidthText)
        a.recycle()

        val config = ViewConfiguration.get(context)
        touchSlop = config.scaledTouchSlop
        minFlingVelocity = config.scaledMinimumFlingVelocity
        maxFlingVelocity = config.scaledMaximumFlingVelocity
        linePaint.color = indicatorColor
        linePaint.strokeWidth = indicatorSize
    }

    /** Replaces the items; a null list empties the wheel. The selection stays, moved into range. */
    fun setData(list: List<String>?) {
        data.clear()
        if (list != null) data.addAll(list)
        // Keeps the selection inside the new range, e.g. index 6 with a 4-item list becomes 3. A
        // move here sends no listener call.
        currentPosition = clamp(currentPosition)
        scrollPos = currentPosition.toFloat()
        // The width depends on the texts, so the view is measured again.
        requestLayout()
        invalidate()
    }

    /**
     * Selects [position] without scrolling and without telling the listener. It is kept in the
     * list's range; before any data is set it is kept as given and moved into range by [setData].
     */
    fun setDefaultPosition(position: Int) {
        // Ends any running settle first; otherwise its next frame would overwrite scrollPos.
        stopScrolling()
        currentPosition = clamp(position)
        scrollPos = currentPosition.toFloat()
        invalidate()
    }

    fun setOnWheelChangedListener(listener: WheelListener?) {
        this.listener = listener
    }

    /**
     * With no items, only negatives are raised to 0, so a position set early survives until
     * setData.
     */
    private fun clamp(position: Int): Int =
        if (data.isEmpty()) max(0, position) else position.coerceIn(0, data.size - 1)

    /**
     * The inner height split evenly across the visible rows, e.g. 250 px with 5 rows gives 50. It
     * is at least 1, so divisions by it stay finite.
     */
    private fun itemHeight(): Int = max(1, (height - paddingTop - paddingBottom) / visibleItemCount)

    /**
     * Measured at the larger text size, so rows have room for the selected item.
     */
    private fun textHeight(): Float {
        paint.textSize = max(itemTextSize, itemTextSizeSelected)
        val fm = paint.fontMetrics
        return fm.descent - fm.ascent
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        paint.textSize = max(itemTextSize, itemTextSizeSelected)
        // The width comes from maxWidthText if it is set, else from the first item when sameWidth
        // is on, else from the widest item, always at the larger text size.
        val textWidth = when {
            !maxWidthText.isNullOrEmpty() -> paint.measureText(maxWidthText)
            sameWidth && data.isNotEmpty() -> paint.measureText(data[0])
            else -> data.maxOfOrNull { paint.measureText(it) } ?: 0f
        }
        val w = textWidth.toInt() + paddingLeft + paddingRight
        // Each row wants its text height plus itemSpace, e.g. (24 + 16) × 5 = 200 px plus padding.
        // resolveSize then applies the parent's limits.
        val h = ((textHeight() + itemSpace) * visibleItemCount).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(max(w, suggestedMinimumWidth), widthMeasureSpec),
            resolveSize(max(h, suggestedMinimumHeight), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val itemH = itemHeight().toFloat()
        // The middle of the padded area; the curtain and indicator lines frame a row of height
        // itemH around it.
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val top = centerY - itemH / 2
        val bottom = centerY + itemH / 2
        // Drawn before the text, so the items show over the curtain.
        if (curtainEnabled) {
            linePaint.color = curtainColor
            linePaint.style = Paint.Style.FILL
            rect.set(paddingLeft.toFloat(), top, (width - paddingRight).toFloat(), bottom)
            // Any corner setting other than none rounds all four corners with curtainRadius.
            val r = if (curtainCorner == CORNER_NONE) 0f else curtainRadius
            canvas.drawRoundRect(rect, r, r, linePaint)
        }
        if (data.isNotEmpty()) {
            // Draws one extra row beyond each visible edge, so partly scrolled rows still appear.
            // E.g. 5 visible rows give half 3, and at scrollPos 2.5 rows -1 to 6 are tried.
            val half = visibleItemCount / 2 + 1
            val first = floor(scrollPos).toInt() - half
            for (i in first..first + 2 * half + 1) {
                // When cyclic, out-of-range rows wrap, e.g. row -1 of 7 items shows item 6;
                // otherwise they are skipped.
                val index = if (cyclic) Math.floorMod(i, data.size) else i
                if (index < 0 || index >= data.size) continue
                // Signed offset from the middle, in rows; negative values lie above the middle.
                val distance = i - scrollPos
                drawItem(canvas, data[index], distance, half, centerY, itemH)
            }
        }
        // Lines at the top and bottom of the middle row, pushed outward by curvedIndicatorSpace
        // only when curved.
        if (indicatorEnabled) {
            linePaint.color = indicatorColor
            linePaint.strokeWidth = indicatorSize
            val inset = if (curved) curvedIndicatorSpace.toFloat() else 0f
            canvas.drawLine(paddingLeft.toFloat(), top - inset, (width - paddingRight).toFloat(), top - inset, linePaint)
            canvas.drawLine(paddingLeft.toFloat(), bottom + inset, (width - paddingRight).toFloat(), bottom + inset, linePaint)
        }
    }

    private fun drawItem(canvas: Canvas, text: String, distance: Float, half: Int, centerY: Float, itemH: Float) {
        // The highlight moves to the next item once that item is more than halfway to the middle.
        val selected = abs(distance) < 0.5f
        paint.textSize = if (selected) itemTextSizeSelected else itemTextSize
        paint.color = if (selected) itemTextColorSelected else itemTextColor
        paint.typeface = if (selected && itemTextBoldSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        if (atmospheric) {
            // Fades linearly with distance: full at the middle and gone at half rows away, e.g.
            // half 3 and distance 1.5 give 127.
            paint.alpha = (255 * (1f - abs(distance) / half)).toInt().coerceIn(0, 255)
        }
        val x = when (itemTextAlign) {
            ALIGN_LEFT -> { paint.textAlign = Paint.Align.LEFT; paddingLeft.toFloat() }
            ALIGN_RIGHT -> { paint.textAlign = Paint.Align.RIGHT; (width - paddingRight).toFloat() }
            else -> { paint.textAlign = Paint.Align.CENTER; paddingLeft + (width - paddingLeft - paddingRight) / 2f }
        }
        // Rows are spaced one row height apart around the middle.
        val y = centerY + distance * itemH
        val fm = paint.fontMetrics
        // Ascent is negative, so this puts the text's vertical centre on y.
        val baseline = y - (fm.ascent + fm.descent) / 2
        if (curved) {
            // Rows shrink in height towards the edges, as if printed on a turning drum.
            val angle = Math.toRadians((curvedMaxAngle * (distance / half)).toDouble().coerceIn(-90.0, 90.0))
            // The scale is undone after this row, so it never reaches the other rows.
            canvas.save()
            canvas.scale(1f, cos(angle).toFloat(), x, y)
            canvas.drawText(text, x, baseline, paint)
            canvas.restore()
        } else {
            canvas.drawText(text, x, baseline, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Declines the gesture when disabled or empty, so the parent can use it.
        if (!isEnabled || data.isEmpty()) return false
        // Every event, the down included, feeds the tracker, so the release velocity covers the
        // whole drag.
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps a scrolling parent from taking the drag away.
                parent?.requestDisallowInterceptTouchEvent(true)
                // Touching freezes a running fling or snap where it is, without reporting
                // anything; the release then settles it.
                stopScrolling()
                downY = event.y
                lastY = event.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                // onScrollStarted fires once per gesture, when the finger first moves beyond the
                // touch slop.
                if (!dragging && abs(event.y - downY) > touchSlop) {
                    dragging = true
                    listener?.onScrollStarted(this, currentPosition)
                }
                if (dragging) {
                    // Moving the finger up gives a positive delta and scrolls toward later items.
                    // Pixels become rows, e.g. 75 px with a 50 px row is 1.5 items.
                    scrollBy((lastY - event.y) / itemHeight())
                }
                lastY = event.y
            }
            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    // Pixels per second, capped at the platform maximum.
                    tracker.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                    val velocity = tracker.yVelocity
                    // The velocity is negated because an upward swipe (negative y velocity) must
                    // raise scrollPos. A slow release snaps to the nearest item instead.
                    if (abs(velocity) > minFlingVelocity) fling(-velocity.toInt()) else settleAt(scrollPos.roundToInt())
                } else {
                    // A tap: the tapped row becomes the selected one.
                    val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
                    // Offset from the middle in rows, rounded, e.g. a tap 60 px below centre with
                    // 50 px rows selects the next item.
                    settleAt(scrollPos.roundToInt() + ((event.y - centerY) / itemHeight()).roundToInt())
                }
                // Also resets dragging, which the next down relies on.
                releaseTracker()
            }
            MotionEvent.ACTION_CANCEL -> {
                // An interrupted gesture still ends on a whole item.
                settleAt(scrollPos.roundToInt())
                releaseTracker()
            }
        }
        return true
    }

    private fun releaseTracker() {
        velocityTracker?.recycle()
        velocityTracker = null
        dragging = false
    }

    private fun scrollBy(items: Float) {
        scrollPos += items
        // A non-cyclic wheel stops at the first and last item; a cyclic one lets scrollPos run
        // past them and wraps it later in finishScroll.
        if (!cyclic) scrollPos = scrollPos.coerceIn(0f, (data.size - 1).toFloat())
        // The listener gets the offset in pixels, not in items.
        listener?.onScrolling(this, (scrollPos * itemHeight()).roundToInt())
        invalidate()
    }

    private fun fling(velocityY: Int) {
        val itemH = itemHeight()
        val start = (scrollPos * itemH).roundToInt()
        // Cyclic flings get wide bounds in place of the list ends, set at half the Int limits.
        val min = if (cyclic) Int.MIN_VALUE / 2 else 0
        val max = if (cyclic) Int.MAX_VALUE / 2 else (data.size - 1) * itemH
        scroller.fling(0, start, 0, velocityY, 0, 0, min, max)
        // The fling is made to end exactly on an item.
        scroller.finalY = ((scroller.finalY.toFloat() / itemH).roundToInt() * itemH).coerceIn(min, max)
        startSettling()
    }

    /**
     * In cyclic mode the target may lie outside the list, e.g. -1; finishScroll wraps it.
     */
    private fun settleAt(target: Int) {
        val position = if (cyclic) target else target.coerceIn(0, data.size - 1)
        val itemH = itemHeight()
        val start = (scrollPos * itemH).roundToInt()
        // Moves from the current pixel offset to the target row over SETTLE_DURATION ms.
        scroller.startScroll(0, start, 0, position * itemH - start, SETTLE_DURATION)
        startSettling()
    }

    /**
     * Both fling and settleAt animate only through this method.
     */
    private fun startSettling() {
        settling = true
        postOnAnimation(settleStep)
    }

    /**
     * Runs once per frame: it advances the scroller, maps its pixel y back to items and redraws.
     * The last frame hands over to finishScroll.
     */
    private val settleStep = object : Runnable {
        override fun run() {
            // A frame that was already posted when stopScrolling ran sees this flag and does
            // nothing.
            if (!settling) return
            val more = scroller.computeScrollOffset()
            scrollPos = scroller.currY.toFloat() / itemHeight()
            listener?.onScrolling(this@WheelView, scroller.currY)
            invalidate()
            if (more && !scroller.isFinished) {
                postOnAnimation(this)
            } else {
                settling = false
                finishScroll()
            }
        }
    }

    /**
     * Rounds to a whole item and wraps it when cyclic, e.g. step 9 with 7 items gives 2 and step
     * -1 gives 6. It then resets scrollPos to that item, so scrollPos never drifts far.
     */
    private fun finishScroll() {
        val step = scrollPos.roundToInt()
        val position = if (cyclic) Math.floorMod(step, data.size) else step.coerceIn(0, data.size - 1)
        scrollPos = position.toFloat()
        invalidate()
        // onValueChanged fires only for a real change; onScrollFinished fires every time.
        if (position != currentPosition) {
            currentPosition = position
            listener?.onValueChanged(this, position)
        }
        listener?.onScrollFinished(this)
    }

    /**
     * Leaves scrollPos wherever it stopped and calls no listener.
     */
    private fun stopScrolling() {
        if (settling) {
            settling = false
            scroller.forceFinished(true)
            removeCallbacks(settleStep)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A settle cut off by detaching still lands on the nearest item and reports it.
        if (settling) {
            scroller.abortAnimation()
            settling = false
            scrollPos = scroller.currY.toFloat() / itemHeight()
            finishScroll()
        }
    }

    /**
     * The alignment and corner values match the integers of the wheel_itemTextAlign and
     * wheel_curtainCorner attributes. SETTLE_DURATION is in milliseconds.
     */
    private companion object {
        const val ALIGN_LEFT = 1
        const val ALIGN_CENTER = 0
        const val ALIGN_RIGHT = 2
        const val CORNER_NONE = 0
        const val SETTLE_DURATION = 250
    }
}
