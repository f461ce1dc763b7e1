/*
 * Draws a square ring chart whose coloured arcs are sized by the counts passed to setDatas, with
 * thin white lines where each arc begins. setDatas rebuilds total, effectCount and the kept
 * entries, then invalidates. onDraw reads that state and lays the arcs clockwise from the top.
 */
package com.alnorix.matron.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.alnorix.matron.R

class RingPercentView : View {

    companion object {
        /**
         * Canvas angles run clockwise from three o'clock, so -90 starts the first arc at twelve
         * o'clock.
         */
        private const val START_ANGLE: Int = -90
    }

    private val ringDataList: MutableList<RingData> = mutableListOf()
    private var total: Int = 0
    private var effectCount = 0//有效个数，用于修复中间隔得太远
    private var ringWidth: Float = 0f
    private var paint: Paint? = null
    private val rectF = RectF()                                                                                                                                                                 // RectF类 就是一些坐标点信息，用来规定我们绘制形状的形状和位置


    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val array = context!!.obtainStyledAttributes(attrs, com.alnorix.matron.R.styleable.RingPercentView)
        // ringWidth falls back to 0 when rpvRingWidth is not set, and a stroke width of 0 draws
        // hairline arcs.
        ringWidth = array.getDimension(com.alnorix.matron.R.styleable.RingPercentView_rpvRingWidth, 0f)
        array.recycle()
        paint = Paint()
        paint?.isAntiAlias = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Height is forced to equal the width so the arcs' bounding box is square and the ring
        // stays circular.
        setMeasuredDimension(width, width)
    }


    /**
     * Every color must be a string that Color.parseColor accepts, or onDraw throws.
     */
    interface RingData {
        var color: String
        var count: Int
    }

    fun setDatas(datas: List<RingData>?) {
        if (datas == null) return
        total = 0
        effectCount = 0
        ringDataList.clear()
        // Every count is added to total, but only entries above zero are kept and counted, so
        // zero-count items get no arc and no separator.
        datas.forEach {
            total += it.count
            if (it.count > 0) {
                effectCount++
                ringDataList.add(it)
            }
        }
        if (effectCount == 1) {
            effectCount = 0 //只有一项不需要优化了
        }
        invalidate()

    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (ringDataList.size > 0) {
            var startAngle = START_ANGLE.toFloat()


            // Insetting by half the stroke keeps the stroke, which straddles the oval's edge,
            // inside the view.
            rectF.left = ringWidth / 2
            rectF.top = ringWidth / 2
            rectF.right = canvas.width - ringWidth / 2
            rectF.bottom = canvas.height - ringWidth / 2


            paint?.strokeWidth = ringWidth
            paint?.style = Paint.Style.STROKE
            ringDataList.forEachIndexed { index, ringData ->
                paint?.color = Color.parseColor(ringData.color)
                if (index != ringDataList.size - 1) {
                    // Each arc gets its share of 360 minus effectCount degrees. For counts 1, 1
                    // and 2, effectCount is 3, so the first two arcs sweep 1*357/4 = 89.25 each.
                    val sweepAngle = ringData.count * (360f - effectCount) / total
                    canvas.drawArc(rectF, startAngle, sweepAngle, false, paint!!)
                    startAngle += sweepAngle

                } else {
                    // 最后一块补齐剩余的角度
                    val sweepAngle = START_ANGLE + 360 - startAngle
                    // In that example the last arc starts at 88.5 and sweeps 270 - 88.5 = 181.5,
                    // so the circle always closes.
                    canvas.drawArc(rectF, startAngle, sweepAngle, false, paint!!)
                }
            }

            // Each separator is a 6 px white line from radius width/2 - ringWidth to width/2,
            // which is the stroked ring's thickness.
            if (ringDataList.size > 1) {
                var startAngle = START_ANGLE.toFloat()
                paint?.color = Color.WHITE
                paint?.strokeWidth = 6f
                ringDataList.forEachIndexed { index, ringData ->
                    canvas.save()
                    canvas.translate((canvas.width / 2).toFloat(), (canvas.height / 2).toFloat())
                    val sweepAngle = ringData.count * (360f - effectCount) / total

                    // Translating to the centre and rotating to the arc's start lets every line be
                    // drawn along the x axis. The same sweep formula keeps the lines on the arc
                    // starts, and save and restore undo the transform on each pass.
                    canvas.rotate(startAngle)
                    canvas.drawLine(
                        (canvas.width / 2 - ringWidth), 0f,
                        (canvas.width / 2).toFloat(), 0f, paint!!
                    )
                    startAngle += sweepAngle
                    canvas.restore()
                }
            }
        }
    }


}
