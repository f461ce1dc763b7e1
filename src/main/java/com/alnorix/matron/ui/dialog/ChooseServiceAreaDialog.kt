/*
 * Bottom-anchored dialog for ticking service areas in a SimpleCheckBox list. setData copies the
 * caller's items into localDatas, which is the list shown and edited, so ticks reach the caller's
 * objects only when confirm is pressed; closing discards them. An item with identity "all"
 * excludes every other item, and picking any other item clears it. Callback.onSure carries no
 * data, so the caller reads the items it passed in, which have been changed in place.
 */
package com.alnorix.matron.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.BaseDialogFragment

import com.alnorix.matron.R
import com.alnorix.matron.databinding.DialogChooseServiceAreaBinding
import com.alnorix.matron.ui.common.bean.CommonCheckData
import com.alnorix.matron.utils.OnceClickListener
import com.alnorix.matron.widget.SimpleCheckBox

class ChooseServiceAreaDialog :
    BaseDialogFragment<DialogChooseServiceAreaBinding>(),
    View.OnClickListener{

    /**
     * These are the caller's own items, written to only on confirm.
     */
    private var datas = listOf<CommonCheckData>()
    private var callback : Callback? = null
    /**
     * Working copies; setData must fill them before fillData runs, or the list shows empty.
     */
    private val localDatas = mutableListOf<CommonCheckData>()

    private val onceListener = OnceClickListener(this)

    override fun initViewBinding(): DialogChooseServiceAreaBinding =
        DialogChooseServiceAreaBinding.inflate(layoutInflater)

    override fun initView() {
        viewBinding.tvSure.setOnClickListener(onceListener)
        viewBinding.rlClose.setOnClickListener(onceListener)

        viewBinding.scbServiceArea.setListener(onItemClickListener)
    }

    override fun fillData() {
        viewBinding.scbServiceArea.setDatas(localDatas)
    }

    fun setData(datas : List<CommonCheckData>, callback: Callback){
        this.datas = datas
        this.callback = callback
        this.localDatas.clear()
        datas.forEach {
            // These are new objects, so edits to them do not reach datas until confirm.
            this.localDatas.add(CommonCheckData(it.content, it.identity, it.isCheck))
        }
    }

    private var onItemClickListener = object : SimpleCheckBox.OnItemClickListener{
        override fun itemClick(checkData: SimpleCheckBox.CheckData, isCheck: Boolean) {
            // Only the opposite side is cleared; the tapped item's flag is left as the check box
            // set it.
            if(checkData.identity == "all"){
                localDatas.forEach {
                    if(it.identity != "all"){
                        it.isCheck = false
                    }
                }
            }else{
                localDatas.forEach {
                    if(it.identity == "all"){
                        it.isCheck = false
                    }
                }
            }
            // A redraw is needed because the flags of other items changed.
            viewBinding.scbServiceArea.fresh()
        }

    }

    override fun initConfig(lp: WindowManager.LayoutParams?) {
        super.initConfig(lp)
        lp?.gravity = Gravity.BOTTOM
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_sure -> {
                // Items are matched by identity, so every caller item that shares an identity gets
                // the same value.
                localDatas.forEach { localData ->
                    datas.forEach {
                        if(localData.identity == it.identity){
                            it.isCheck = localData.isCheck
                        }
                    }
                }
                callback?.onSure()
                this.dismiss()
            }
            R.id.rl_close -> {
                this.dismiss()
            }
        }
    }


    interface Callback {
        fun onSure()
    }
}
