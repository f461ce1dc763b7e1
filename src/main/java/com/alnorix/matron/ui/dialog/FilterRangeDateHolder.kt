package com.alnorix.matron.ui.dialog

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.alnorix.matron.R
import com.alnorix.matron.databinding.ItemFilterStartEndDateBinding
import com.alnorix.matron.utils.DateFormatFactory
import com.alnorix.matron.utils.Dater
import com.alnorix.matron.utils.OnceClickListener
import java.util.Calendar

/**
 * One ChooseTimeRangeDialog and one result map are kept per holder and reused each time the date
 * row is clicked; the pair of Daters is renewed on each bind.
 */
class FilterRangeDateHolder(var fargmentManager: FragmentManager, itemView: View) :
    RecyclerView.ViewHolder(itemView), View.OnClickListener {
    val viewBinding = ItemFilterStartEndDateBinding.bind(itemView)
    // The layout's texts ("开始日期"/"结束日期") are what a row without stored dates shows.
    private val startPrompt: CharSequence = viewBinding.tvStartDate.text
    private val endPrompt: CharSequence = viewBinding.tvEndDate.text
    val chooseTimeRangeDialog=ChooseTimeRangeDialog()
    var result: MutableMap<String, String>? = null
    var startDater= Dater()
    var endDater=Dater()
    val onceListener= OnceClickListener(this)
    var data: FilterData?=null
    init {
        viewBinding.rlDate.setOnClickListener(onceListener)
    }
    @SuppressLint("SetTextI18n")
    fun initData(data: FilterData, result: MutableMap<String, String>) {
        this.result=result
        this.data=data
        viewBinding.tvTitle.text=data.title
        startDater=Dater()
        endDater=Dater()
        viewBinding.tvStartDate.text=startPrompt
        viewBinding.tvEndDate.text=endPrompt
        if (result.containsKey(data.submitKey)){
            // stored value has the form "start-end"
            val split = result[data.submitKey]?.split("-")
            // Only a value that splits into exactly two parts is parsed; otherwise startDater and
            // endDater stay fresh and the prompts stay shown.
            if (split!=null&&split.size==2){
                startDater.parse(split[0])
                endDater.parse(split[1])
                viewBinding.tvStartDate.text=startDater.format(DateFormatFactory.FORMAT_yyyyIMMIdd)
                viewBinding.tvEndDate.text=endDater.format(DateFormatFactory.FORMAT_yyyyIMMIdd)
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.rl_date->{
                chooseTimeRangeDialog.setData(startDater.getCalendar(),endDater.getCalendar(),object :ChooseTimeRangeDialog.DialogListener{
                    override fun confirm(start: Calendar, end: Calendar) {
                        startDater.setDate(start?.time)
                        endDater.setDate(end?.time)
                        viewBinding.tvStartDate.text= startDater.format(DateFormatFactory.FORMAT_yyyyIMMIdd)
                        viewBinding.tvEndDate.text=endDater.format(DateFormatFactory.FORMAT_yyyyIMMIdd)
                        // The stored value is the same two texts shown on screen, joined by "-",
                        // which is the form initData splits. The key falls back to "" when data is
                        // null.
                        result?.put(data?.submitKey?:"",viewBinding.tvStartDate.text.toString()+"-"+viewBinding.tvEndDate.text)
                    }
                })
                chooseTimeRangeDialog.show(fargmentManager)

            }
        }
    }
}
