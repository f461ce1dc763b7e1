/*
 * A ViewGroup that turns a list of CheckData into one child per item and lays the children out
 * either in a fixed grid of columns or in rows that wrap. Each child is a CheckBox inflated from
 * resId, or the itemView of a ViewHolder from the Builder. Clicks reach onClick through
 * onceListener. onClick changes the item's isCheck under the single-choice and cancel rules, then
 * updateData copies the state back into the views and the listener is told. datas, the children
 * and (with a builder) holders share indexes, so builder, resId and textSize must be set before
 * setDatas.
 */
package com.alnorix.matron.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton

import com.alnorix.matron.R
import com.alnorix.matron.utils.OnceClickListener

open class SimpleCheckBox : ViewGroup, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * When set, buildChild and fresh use ViewHolders instead of inflating CheckBoxes; it is read
     * per item, so changing it after setDatas leaves existing children as they are.
     */
    private var builder : Builder? = null
    /**
     * In column mode onMeasure overwrites this on every pass, so a value from setItemWidth only
     * lasts until the next measure.
     */
    private var itemWidth = 0
    private var listener: OnItemClickListener? = null
    /**
     * Index i here is child i; holders follows the same indexes, but only when a builder built the
     * children.
     */
    private val datas = mutableListOf<CheckData>()
    private var holders= mutableListOf<ViewHolder>()
    private val onceListener = OnceClickListener(this)

    private var isSingle = false
    /**
     * When false, a click that would leave no item checked is undone (see isCancelAbel).
     */
    private var cancelAbel = false
    private var column = 0
    private var hSpace = 0
    private var vSpace = 0
    private var resId = 0
    private var itemHeight = 0
    private var orderType = 0
    private var textSize = 0
    /**
     * When false, onInterceptTouchEvent takes every touch, so children get no clicks and the
     * checked state cannot be changed by the user.
     */
    var isEditable = true

    constructor(context: Context) : super(context)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // Defaults when the attribute is absent: multi-select, cancelable, 4 columns, column
        // order, and a text size from a dimension resource.
        val array = context.obtainStyledAttributes(attrs, R.styleable.SimpleCheckBox)
        isSingle = array.getBoolean(R.styleable.SimpleCheckBox_scbOnlySingle, false)
        cancelAbel = array.getBoolean(R.styleable.SimpleCheckBox_scbCancelable, true)
        column = array.getInt(R.styleable.SimpleCheckBox_scbColumn, 4)
        hSpace = array.getDimensionPixelOffset(R.styleable.SimpleCheckBox_scbHSpace, 0)
        vSpace = array.getDimensionPixelOffset(R.styleable.SimpleCheckBox_scbVSpace, 0)
        resId = array.getResourceId(R.styleable.SimpleCheckBox_scbResId, 0)
        itemHeight = array.getDimensionPixelOffset(R.styleable.SimpleCheckBox_scbItemHeight, 0)
        orderType = array.getInt(R.styleable.SimpleCheckBox_scbOrderType, 0)
        textSize = array.getDimensionPixelSize(R.styleable.SimpleCheckBox_scbTextSize,resources.getDimensionPixelSize(com.bianxj.screenadapter.R.dimen.x_12dp))
        array.recycle()
    }

    /**
     * These setters only store values and request no layout; layout values apply on the next
     * measure, and resId and textSize only on the next setDatas.
     */
    fun setColumn(column: Int) {
        this.column = column
    }

    fun sethSpace(hSpace: Int) {
        this.hSpace = hSpace
    }

    fun setvSpace(vSpace: Int) {
        this.vSpace = vSpace
    }

    fun setResId(resId: Int) {
        this.resId = resId
    }

    fun setItemWidth(itemWidth: Int) {
        this.itemWidth = itemWidth
    }

    fun setItemHeight(itemHeight: Int) {
        this.itemHeight = itemHeight
    }

    fun setOrderType(orderType: Int) {
        this.orderType = orderType
    }

    fun setTextSize(textSize: Int) {
        this.textSize = textSize
    }

    fun setBuilder(builder: Builder?) {
        this.builder = builder
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if(isEditable){
            super.onInterceptTouchEvent(ev)
        }else{
            true
        }
    }
    /**
     * Example for column mode: width 400, column 4, hSpace 8 gives itemWidth (400 - 3*8)/4 = 94,
     * and 10 children need 10/4 = 2 lines plus 1 for the remainder, so height = 3*itemHeight +
     * 2*vSpace.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var measureWidth = measuredWidth
        var measureHeight = 0
        if (orderType == ORDER_TYPE_COLUMN) {
            val count = childCount
            var lines = count / column
            if (count % column > 0) {
                lines += 1
            }
            itemWidth = (measureWidth - (column - 1) * hSpace) / column
            measureHeight = (if (count > 0) {
                // itemHeight comes from the first child only while it is 0; after that the cached
                // value is reused on later passes.
                if (itemHeight == 0) {
                    val child = getChildAt(0)
                    var params = child.layoutParams
                    if (params == null || params.height == ViewGroup.LayoutParams.WRAP_CONTENT ||
                            params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                        child.measure(widthMeasureSpec, heightMeasureSpec)
                        itemHeight = child.measuredHeight
                    } else {
                        itemHeight = params.height
                    }
                }
                lines * itemHeight + (lines - 1) * vSpace
            } else {
                0
            })
            // Every child gets the same fixed size, and onLayout places cells from these params.
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                var params = child.layoutParams
                if (params == null) {
                    params = ViewGroup.LayoutParams(itemWidth, itemHeight)
                } else {
                    params.height = itemHeight
                    params.width = itemWidth
                }
                child.layoutParams = params
            }
        } else {
            var currentWidth = 0
            var lineCount = 1

            // Children are measured unspecified, and wrap or match sizes (negative values) are
            // replaced by the measured size, so onLayout reads real pixel sizes from the params.
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                child.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                var params = child.layoutParams
                if (params == null) {
                    params = ViewGroup.LayoutParams(child.measuredWidth, child.measuredHeight)
                }
                params.width = if (params.width < 0) child.measuredWidth else params.width
                params.height = if (params.height < 0) child.measuredHeight else params.height

                // currentWidth includes a trailing hSpace, so an item wraps when it does not fit
                // after one gap in the remaining width.
                if (currentWidth + params.width > measureWidth) {
                    lineCount += 1
                    currentWidth = params.width + hSpace
                } else {
                    currentWidth += params.width + hSpace
                }
                // The height of the last child is kept, so the total height assumes every item is
                // the same height.
                itemHeight = params.height
                child.layoutParams = params
            }
            measureHeight = lineCount * itemHeight + (lineCount - 1) * vSpace
        }
        // measureChildren then measures each child against this view's specs using the fixed sizes
        // just written into its params.
        setMeasuredDimension(measureWidth, measureHeight)
        measureChildren(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (orderType == ORDER_TYPE_COLUMN) {
            var index = 0
            val size = childCount
            while (index < size) {
                // row holds the column index and col the row index; for index 5 with 4 columns
                // both are 1, so left = width + hSpace and top = height + vSpace.
                val row = index % column
                val col = index / column
                val child = getChildAt(index)
                val params = child.layoutParams
                val left = row * (params.width + hSpace)
                val top = col * (params.height + vSpace)
                child.layout(left, top, left + params.width, top + params.height)
                index++
            }
        } else {
            var lineNum  = 0
            // lineWidth is the right edge of the current item and lineNum the top of the current
            // line; the first item of a line has no gap before it.
            var lineWidth = 0
            val measureWidth = measuredWidth
            var idx = 0
            val total = childCount
            while (idx < total) {
                val child = getChildAt(idx)
                val params = child.layoutParams
                if (lineWidth == 0) {
                    lineWidth = params.width
                } else {
                    lineWidth = lineWidth + params.width + hSpace
                }
                // Same wrap rule as onMeasure: with width 300, items 100 and hSpace 10, right
                // edges are 100, 210, then 320 > 300, so the third item starts a new line at top
                // height + vSpace, right edge 100.
                if (lineWidth > measureWidth) {
                    lineNum += params.height + vSpace
                    lineWidth = params.width
                }
                child.layout(lineWidth - params.width, lineNum, lineWidth, lineNum + params.height)
                idx++
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    fun setListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    fun setSingle(single: Boolean) {
        isSingle = single
    }

    fun setCancelAbel(cancelAbel: Boolean) {
        this.cancelAbel = cancelAbel
    }

    //数据处理
    fun setDatas(data : List<CheckData>?) {
        removeAllViews()
        datas.clear()
        holders.clear()
        if(data == null){
            return
        }
        data.forEach {
            datas.add(it)
            buildChild(it)
        }
        requestLayout()
    }

    /**
     * Only flags are cleared; fresh pushes them to the views, and the listener is not called.
     */
    fun clearCheckedStatus(){
        datas.forEach {
            it.isCheck = false
        }
        fresh()
    }

    /**
     * Uses holders when there are any, otherwise treats every child as a CheckBox; datas must have
     * at least childCount entries.
     */
    private fun updateData(){
        for (i in 0 until childCount) {
            if(holders.size>0){
                val holder = holders[i]
                holder.setChecked(datas[i].isCheck)
                holder.setEnabled(datas[i].isEnable)
            }else{
                val child = getChildAt(i) as CheckBox
                child.isChecked = datas[i].isCheck
                child.isEnabled = datas[i].isEnable
            }
        }
    }

    /**
     * Chooses the path by builder rather than by holders, so it follows the builder currently set.
     */
    fun fresh(){
        if(null == builder){
            for (i in 0 until childCount) {
                val child = getChildAt(i) as CheckBox
                child.isChecked = datas[i].isCheck
                child.isEnabled = datas[i].isEnable

            }
        }else{
            for (i in 0 until holders.size) {
                val holder = holders[i]
                holder.setChecked(datas[i].isCheck)
                holder.setEnabled(datas[i].isEnable)

            }
        }

    }

    /**
     * Returns the live list; change flags in place and call fresh to show them.
     */
    fun getDatas(): MutableList<CheckData>{
        return datas
    }

    /**
     * Without a builder, resId must be a layout whose root is a CheckBox; the text size is applied
     * in pixels.
     */
    protected fun buildChild(data : CheckData ){
        if(null == builder){
            val child = LayoutInflater.from(context).inflate(resId, this, false) as CheckBox
            child.text = data.content
            child.isChecked = data.isCheck
            child.isEnabled = data.isEnable
            child.setOnClickListener(onceListener)
            child.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize.toFloat())
            addView(child)
        }else{
            // The holder is added to holders before init, and then given the initial checked and
            // enabled state.
            val holder = builder!!.buildHolder(this,data)
            val itemView = holder.itemView
            itemView.setOnClickListener(onceListener)
            addView(itemView)
            holders.add(holder)
            holder.init(data)
            holder.setChecked(data.isCheck)
            holder.setEnabled(data.isEnable)
        }
    }
    /**
     * 清空其他条目状态
     * @param v
     */
    private fun clearCheckState(v: View) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            datas[i].isCheck = child == v
        }
    }

    /**
     * Example: single and not cancelable, click the only checked item. It toggles to false,
     * isCancelAbel finds no checked item and sets it back to true, and the listener receives true.
     */
    override fun onClick(v: View) {
        val position = getChildPosition(v)
        val data = datas[position]
        data.isCheck = !data.isCheck
        if (data.isCheck && isSingle) {
            clearCheckState(v)
        } else if (!data.isCheck && !isCancelAbel()) {
            data.isCheck = true
        }
        updateData()
        listener?.itemClick(datas[position],data.isCheck)
    }

    /**
     * A view that is not a child falls back to position 0.
     */
    private fun getChildPosition(view: View): Int {
        var position: Int
        for (i in 0 until childCount) {
            position = i
            if (view === getChildAt(position)) {
                return position
            }
        }
        return 0
    }

    /**
     * The count runs after onClick's toggle, so it is true when cancelable or when any item is
     * still checked.
     */
    private fun isCancelAbel(): Boolean {
        var position: Int
        if (cancelAbel) {
            return true
        }
        var count = 0
        for (i in 0 until datas.size) {
            position = i
            if (datas[position].isCheck) {
                count += 1
            }
        }
        if (count > 0) {
            return true
        }
        return false
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    }

    companion object{
        /**
         * onMeasure and onLayout only test for ORDER_TYPE_COLUMN, so any other value uses the
         * wrapping layout.
         */
        const val ORDER_TYPE_COLUMN = 0
        const val ORDER_TYPE_FLEX = 1
    }

    /**
     * buildHolder gets this view as parent; its itemView is added here and gets the click
     * listener.
     */
    interface Builder{
        fun buildHolder(parent: ViewGroup, data : CheckData): ViewHolder
    }


    interface OnItemClickListener {
        fun itemClick(checkData: CheckData, isCheck: Boolean)
    }

    interface CheckData{
        val content  : String
        var isCheck : Boolean
        var isEnable : Boolean
        val identity : String
    }

    /**
     * init is called once per item right after the itemView is added, before the first setChecked
     * and setEnabled.
     */
    abstract class ViewHolder (val itemView: View){
        abstract fun init(data : CheckData)
        abstract fun setChecked(isChecked: Boolean)
        abstract fun setEnabled(isEnable: Boolean)
    }
}
