/*
 * Clips its children to a rectangle whose four corner radii are read separately from XML
 * attributes. dispatchDraw opens one offscreen layer and draws a black rounded mask into it. It
 * then opens a second layer with an SRC_IN paint and draws the children into that layer. Restoring
 * the second layer keeps the children only where the mask has pixels, and restoring the first puts
 * the result onto the view's canvas.
 */
package com.alnorix.matron.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout
import com.alnorix.matron.R

/**
 * 带圆角的容器自定义
 */
class RadiusCardView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(ctx, attrs, defStyleAttr) {

    /**
     * Corner radii in pixels, converted by getDimension. A missing attribute gives 0, which leaves
     * that corner square.
     */
    private var tl = 0f
    private var tr = 0f
    private var bl = 0f
    private var br = 0f

    private var mPaint = Paint()
    private var mask: GradientDrawable? = null

    init {
        val ta = ctx.obtainStyledAttributes(attrs, R.styleable.RadiusCardView, 0, 0)
        tl = ta.getDimension(R.styleable.RadiusCardView_rcvTopLeft, 0f)
        tr = ta.getDimension(R.styleable.RadiusCardView_rcvTopRight, 0f)
        bl = ta.getDimension(R.styleable.RadiusCardView_rcvBottomLeft, 0f)
        br = ta.getDimension(R.styleable.RadiusCardView_rcvBottomRight, 0f)
        ta.recycle()
        init()
    }

    /**
     * PorterDuffXfermode(PorterDuff.Mode.SRC_IN)与canvas.saveLayer 组合效果
     */
    private fun init() {
        // With SRC_IN, the layer being composited survives only where the destination already has
        // pixels, which here is the mask.
        mPaint = Paint()
        val xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        mPaint.xfermode = xfermode
    }

    /**
     * mPaint.xfermode = xfermode 如果源图像和目标图像交叉的话就取源图像 + 圆角效果
     */
    override fun dispatchDraw(canvas: Canvas) {
        val height = canvas.height
        val width = canvas.width
        // 获取canvas的宽高,初始化遮罩层
        if (height > 0 && width > 0 && mask == null) initMask(height, width)
        //新建图层
        if (Build.VERSION.SDK_INT >= 21) canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        else canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null, Canvas.ALL_SAVE_FLAG)
        // 绘制遮罩层
        mask?.draw(canvas)
        if (Build.VERSION.SDK_INT >= 21) canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), mPaint)
        else canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), mPaint, Canvas.ALL_SAVE_FLAG)
        // The children draw into the SRC_IN layer, not straight onto the mask.
        super.dispatchDraw(canvas)
        //绘制完子view后，恢复两个图层：子view经SRC_IN只留在遮罩内
        canvas.restore()
        canvas.restore()
    }

    /**
     * 初始化圆角遮罩层，范围除去padding
     * @param height
     * @param width
     */
    private fun initMask(height: Int, width: Int) {
        mask = GradientDrawable().apply {
            //设置遮罩颜色
            setColor(Color.BLACK)
        }
        // GradientDrawable takes an x and a y radius per corner, in the order top-left, top-right,
        // bottom-right, bottom-left. That is why each value appears twice.
        val radii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
        // The mask is inset by the padding, so anything children draw inside the padding area is
        // clipped away.
        mask!!.setBounds(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
        mask!!.cornerRadii = radii
    }

}
