/*
 * A bottom dialog for editing one bank-card record. setData hands it a Data object, a province
 * list and a callback before it is shown, and fillData then copies the record into the inputs.
 * Picking a region opens ChooseProvDialog seeded with the current region ids; its answer replaces
 * curProv and curCity and the shown region text. Submit writes the inputs and region ids back into
 * the same Data object and passes it to Callback.submit, delete only calls Callback.delete, and
 * both then dismiss the dialog.
 */
package com.alnorix.matron.ui.dialog

import android.view.View
import com.alnorix.matron.R
import com.alnorix.matron.databinding.DialogInputBankCardBinding
import com.alnorix.matron.ui.home.bean.ProvBean
import com.alnorix.matron.utils.OnceClickListener

class InputBankCardDialog : BaseBottomDialogFragment<DialogInputBankCardBinding>(),
    View.OnClickListener {

    private var onceListener = OnceClickListener(this)
    private var data: Data? = null
    private val provDialog = ChooseProvDialog()
    private var provBeanList: List<ProvBean>? = null
    private var curProv: ProvBean? = null
    private var curCity: ProvBean.CityBean? = null
    private var callback: Callback? = null

    override fun initViewBinding(): DialogInputBankCardBinding {
        return DialogInputBankCardBinding.inflate(layoutInflater)
    }

    override fun initView() {
        viewBinding.rlClose.setOnClickListener(onceListener)
        viewBinding.rlBank.setOnClickListener(onceListener)
        viewBinding.rlProv.setOnClickListener(onceListener)
        viewBinding.tvDelete.setOnClickListener(onceListener)
        viewBinding.tvSubmit.setOnClickListener(onceListener)
    }

    override fun fillData() {
        data?.apply {
            // Only regionId is set, so these beans act as preselection keys for ChooseProvDialog;
            // their names stay unset, and the region text shown comes from provName instead.
            curProv = ProvBean().apply {
                regionId = proveCode
            }
            curCity = ProvBean.CityBean().apply {
                regionId = cityCode
            }

            viewBinding.etBankName.setText(bankName)
            viewBinding.tvProvName.text = provName
            viewBinding.etName.setText(customerName)
            viewBinding.etCardNo.setText(cardNo)
            viewBinding.etBranchBankName.setText(branchName)
        }
    }

    override fun onClick(v: View?) {
        when (v?.getId()) {
            R.id.rl_close -> {
                dismiss()
            }

            R.id.rl_bank -> {

            }

            R.id.rl_prov -> {
                selectChooseProv()
            }

            R.id.tv_submit -> {
                updateBankData()
                dismiss()
            }

            R.id.tv_delete -> {
                callback?.delete()
                dismiss()
            }
        }
    }

    private fun updateBankData() {
        // Data is changed in place, so the caller's object holds the edited values; with no data
        // set nothing is written and submit is never called.
        data?.apply {
            provName = viewBinding.tvProvName.text.toString()
            // A null province or city from the picker gives an empty code rather than keeping the
            // earlier one.
            proveCode = curProv?.regionId ?: ""
            cityCode = curCity?.regionId ?: ""
            bankName = viewBinding.etBankName.text.toString()
            cardNo = viewBinding.etCardNo.text.toString()
            customerName = viewBinding.etName.text.toString()
            branchName = viewBinding.etBranchBankName.text.toString()

            callback?.submit(this)
        }
    }

    /**
     * Must be called before show: fillData reads data, and without it the inputs stay as laid out
     * and submit sends nothing.
     */
    fun setData(data: Data, provBeanList: List<ProvBean>?, callback: Callback) {
        this.data = data
        this.provBeanList = provBeanList
        this.callback = callback
    }

    private fun selectChooseProv() {
        provDialog.setData(provBeanList, curProv?.regionId, curCity?.regionId,
            object : ChooseProvDialog.DialogCallback {
                override fun submit(prov: ProvBean?, city: ProvBean.CityBean?) {
                    curProv = prov
                    curCity = city
                    // Province and city names are joined with no separator; a null side adds
                    // nothing, e.g. a null city shows only the province name.
                    viewBinding.tvProvName.text = "${prov?.regionName.orEmpty()}${city?.regionName.orEmpty()}"
                }
            })
        provDialog.show(childFragmentManager)
    }

    class Data {
        var bankName: String = ""
        var provName: String = ""
        var branchName: String = ""
        var customerName: String = ""
        var cardNo: String = ""
        var proveCode: String = ""
        var cityCode: String = ""
    }

    interface Callback {
        fun submit(data: Data)

        fun delete()
    }
}
