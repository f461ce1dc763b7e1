/*
 * Holds withdrawal display data as three plain strings: a description, a button value and an
 * available total. Nothing is parsed or validated, so a caller needing the total as a number must
 * convert it, and null values are stored as given.
 */
package com.alnorix.matron.ui.myzone.bean;

public class GongZiMainBean {

    private String showWithDrawDesc;
    private String showWithDrawBtn;
    private String totalAvailableWithdraw;

    public String getShowWithDrawDesc() {
        return showWithDrawDesc;
    }

    public void setShowWithDrawDesc(String showWithDrawDesc) {
        this.showWithDrawDesc = showWithDrawDesc;
    }

    public String getShowWithDrawBtn() {
        return showWithDrawBtn;
    }

    public void setShowWithDrawBtn(String showWithDrawBtn) {
        this.showWithDrawBtn = showWithDrawBtn;
    }

    public String getTotalAvailableWithdraw() {
        return totalAvailableWithdraw;
    }

    public void setTotalAvailableWithdraw(String totalAvailableWithdraw) {
        this.totalAvailableWithdraw = totalAvailableWithdraw;
    }
}
