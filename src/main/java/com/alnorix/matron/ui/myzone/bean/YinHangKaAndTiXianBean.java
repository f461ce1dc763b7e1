/*
 * Holds bank-card and withdrawal details as strings, a list of dispatch order codes, and province
 * and city codes with matching names, and implements Parcelable to pass them through a Parcel. It
 * is built with the no-argument constructor plus setters. CREATOR rebuilds it through the
 * protected Parcel constructor, which reads the fields in the order writeToParcel writes them.
 */
package com.alnorix.matron.ui.myzone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class YinHangKaAndTiXianBean implements Parcelable {
    private String bankName;//银行名字 、、、、
    private String bankBranchName;//支行名 、、、、
    private String bankAccountName;//账户姓名 、、、
    private String bankCardNo;//银行卡号 、、、、
    private String price;//提现金额 、、、
    private List<String> dispatchOrderCodeArray;//派单单号 、
    /**
     * Province and city each travel as a code and a name in separate fields; nothing here keeps a
     * code consistent with its name.
     */
    private String loctProvCode;//-----银行地址code ----、、、、
    private String loctCityCode;
    private String loctProvName;// -----银行地址name ----、、、、
    private String loctCityName;


    /**
     * Starts with every field null; setters fill it.
     */
    public YinHangKaAndTiXianBean() {
    }

    /**
     * The read order must match writeToParcel exactly: five strings, the order code list, then the
     * four location strings. A change on only one side misaligns every later read.
     */
    protected YinHangKaAndTiXianBean(Parcel in) {
        bankName = in.readString();
        bankBranchName = in.readString();
        bankAccountName = in.readString();
        bankCardNo = in.readString();
        price = in.readString();
        // createStringArrayList returns null when a null list was written, so a missing list stays
        // null rather than becoming empty.
        dispatchOrderCodeArray = in.createStringArrayList();
        loctProvCode = in.readString();
        loctCityCode = in.readString();
        loctProvName = in.readString();
        loctCityName = in.readString();
    }

    /**
     * The flags argument is not used; every field is written unconditionally, nulls included.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bankName);
        dest.writeString(bankBranchName);
        dest.writeString(bankAccountName);
        dest.writeString(bankCardNo);
        dest.writeString(price);
        // writeStringList writes the size, or -1 for null, followed by each string.
        dest.writeStringList(dispatchOrderCodeArray);
        dest.writeString(loctProvCode);
        dest.writeString(loctCityCode);
        dest.writeString(loctProvName);
        dest.writeString(loctCityName);
    }

    public String getLoctProvName() {
        return loctProvName;
    }

    public void setLoctProvName(String loctProvName) {
        this.loctProvName = loctProvName;
    }

    public String getLoctCityName() {
        return loctCityName;
    }

    public void setLoctCityName(String loctCityName) {
        this.loctCityName = loctCityName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBankBranchName() {
        return bankBranchName;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public List<String> getDispatchOrderCodeArray() {
        return dispatchOrderCodeArray;
    }

    public void setDispatchOrderCodeArray(List<String> dispatchOrderCodeArray) {
        this.dispatchOrderCodeArray = dispatchOrderCodeArray;
    }

    public String getLoctProvCode() {
        return loctProvCode;
    }

    public void setLoctProvCode(String loctProvCode) {
        this.loctProvCode = loctProvCode;
    }

    public String getLoctCityCode() {
        return loctCityCode;
    }

    public void setLoctCityCode(String loctCityCode) {
        this.loctCityCode = loctCityCode;
    }

    /**
     * The Parcel framework looks this field up to rebuild instances; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<YinHangKaAndTiXianBean> CREATOR = new Creator<YinHangKaAndTiXianBean>() {
        @Override
        public YinHangKaAndTiXianBean createFromParcel(Parcel in) {
            return new YinHangKaAndTiXianBean(in);
        }

        @Override
        public YinHangKaAndTiXianBean[] newArray(int size) {
            return new YinHangKaAndTiXianBean[size];
        }
    };
}
