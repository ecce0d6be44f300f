/*
 * Draws a single stroked arc inside the view's full bounds, starting at 9 o'clock (180°) and
 * sweeping 70° clockwise. The stroke is 2dp wide. The second paint is configured but not drawn.
 */
package com.lanlazo.sddq.magnetic

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

class KeduView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    lateinit var outCircleBgPaint: Paint
    lateinit var outCirclePaint: Paint

    init {
        outCircleBgPaint = Paint().apply {
            this.isAntiAlias = true
            this.color = Color.parseColor("#ffa39e")
            this.style = Paint.Style.STROKE
            val size = 2f
            // 2dp is converted with the system display metrics, for example 2 × 2.75 = 5.5px at a
            // density of 2.75.
            this.strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                size,
                Resources.getSystem().displayMetrics
            )
        }
        outCirclePaint = Paint().apply {
            this.isAntiAlias = true
            this.color = Color.parseColor("#f5222d")
            this.style = Paint.Style.STROKE
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 画刻度
        canvas.drawArc(RectF(0f, 0f, width.toFloat(), height.toFloat()), 180f, 70f, false, outCircleBgPaint)
    }
}
