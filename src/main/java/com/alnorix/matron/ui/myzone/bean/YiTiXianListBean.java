/*
 * Carries one withdrawal record: its number and time, amount strings, bank name, account name and
 * card number, a status name, and a list of per-order detail rows. Both the record and the nested
 * row type are Parcelable, and each has a protected Parcel constructor as its only constructor, so
 * outside reflection the only way to build one is its CREATOR. writeToParcel nests every row's own
 * output into the outer parcel through writeTypedList, and the outer Parcel constructor rebuilds
 * the rows through the nested CREATOR.
 */
package com.alnorix.matron.ui.myzone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class YiTiXianListBean implements Parcelable {
    private String withdrawNo;
    private String withdrawTime;
    /**
     * Amounts stay strings exactly as received; nothing here parses them or checks the totals
     * against the detail rows.
     */
    private String withdrawAmt;
    private String totalDeserveAmt;
    private String totalDeduct;
    private String totalReward;
    private String bankName;
    private String bankAccountName;
    private String bankCardNo;
    private String statusName;
    private List<MmatronWithdrawApplicationDetailOutputBeanListBean> mmatronWithdrawApplicationDetailOutputBeanList;

    /**
     * Reads the ten strings in declaration order and then the detail list, exactly as
     * writeToParcel writes them; a change on only one side shifts every later read.
     */
    protected YiTiXianListBean(Parcel in) {
        withdrawNo = in.readString();
        withdrawTime = in.readString();
        withdrawAmt = in.readString();
        totalDeserveAmt = in.readString();
        totalDeduct = in.readString();
        totalReward = in.readString();
        bankName = in.readString();
        bankAccountName = in.readString();
        bankCardNo = in.readString();
        statusName = in.readString();
        // Relies on the nested CREATOR; a list written as null comes back as null, and an empty
        // list comes back empty.
        mmatronWithdrawApplicationDetailOutputBeanList = in.createTypedArrayList(MmatronWithdrawApplicationDetailOutputBeanListBean.CREATOR);
    }

    public String getTotalDeserveAmt() {
        return totalDeserveAmt;
    }

    public void setTotalDeserveAmt(String totalDeserveAmt) {
        this.totalDeserveAmt = totalDeserveAmt;
    }

    public String getWithdrawNo() {
        return withdrawNo;
    }

    public void setWithdrawNo(String withdrawNo) {
        this.withdrawNo = withdrawNo;
    }

    public String getWithdrawTime() {
        return withdrawTime;
    }

    public void setWithdrawTime(String withdrawTime) {
        this.withdrawTime = withdrawTime;
    }

    public String getWithdrawAmt() {
        return withdrawAmt;
    }

    public void setWithdrawAmt(String withdrawAmt) {
        this.withdrawAmt = withdrawAmt;
    }

    public String getTotalDeduct() {
        return totalDeduct;
    }

    public void setTotalDeduct(String totalDeduct) {
        this.totalDeduct = totalDeduct;
    }

    public String getTotalReward() {
        return totalReward;
    }

    public void setTotalReward(String totalReward) {
        this.totalReward = totalReward;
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

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public List<MmatronWithdrawApplicationDetailOutputBeanListBean> getMmatronWithdrawApplicationDetailOutputBeanList() {
        return mmatronWithdrawApplicationDetailOutputBeanList;
    }

    public void setMmatronWithdrawApplicationDetailOutputBeanList(List<MmatronWithdrawApplicationDetailOutputBeanListBean> mmatronWithdrawApplicationDetailOutputBeanList) {
        this.mmatronWithdrawApplicationDetailOutputBeanList = mmatronWithdrawApplicationDetailOutputBeanList;
    }

    /**
     * The Parcel framework looks this up to rebuild the record; newArray only allocates an array
     * of nulls.
     */
    public static final Creator<YiTiXianListBean> CREATOR = new Creator<YiTiXianListBean>() {
        @Override
        public YiTiXianListBean createFromParcel(Parcel in) {
            return new YiTiXianListBean(in);
        }

        @Override
        public YiTiXianListBean[] newArray(int size) {
            return new YiTiXianListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the Parcel constructor field for field; the flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(withdrawNo);
        dest.writeString(withdrawTime);
        dest.writeString(withdrawAmt);
        dest.writeString(totalDeserveAmt);
        dest.writeString(totalDeduct);
        dest.writeString(totalReward);
        dest.writeString(bankName);
        dest.writeString(bankAccountName);
        dest.writeString(bankCardNo);
        dest.writeString(statusName);
        // writeTypedList writes the row count, or -1 for a null list, then each row's six strings
        // inline, so the nested read order must stay fixed as well.
        dest.writeTypedList(mmatronWithdrawApplicationDetailOutputBeanList);
    }


    /**
     * One row per order: its amount, deduction, deserved and reward amounts and its service days
     * as strings, plus the order number; nothing here sums them.
     */
    public static class MmatronWithdrawApplicationDetailOutputBeanListBean implements Parcelable {
        private String mmatronAmt;
        private String deductAmt;
        private String deserveAmt;
        private String rewardAmt;
        private String orderNo;
        private String serviceDays;

        public String getServiceDays() {
            return serviceDays;
        }

        public void setServiceDays(String serviceDays) {
            this.serviceDays = serviceDays;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        /**
         * Reads six strings in the order the nested writeToParcel writes them: mmatronAmt,
         * deductAmt, deserveAmt, rewardAmt, orderNo, serviceDays. The order of the accessors in
         * the class does not matter, only this pairing.
         */
        protected MmatronWithdrawApplicationDetailOutputBeanListBean(Parcel in) {
            mmatronAmt = in.readString();
            deductAmt = in.readString();
            deserveAmt = in.readString();
            rewardAmt = in.readString();
            orderNo = in.readString();
            serviceDays = in.readString();
        }

        public String getMmatronAmt() {
            return mmatronAmt;
        }

        public void setMmatronAmt(String mmatronAmt) {
            this.mmatronAmt = mmatronAmt;
        }

        public String getDeductAmt() {
            return deductAmt;
        }

        public void setDeductAmt(String deductAmt) {
            this.deductAmt = deductAmt;
        }

        public String getDeserveAmt() {
            return deserveAmt;
        }

        public void setDeserveAmt(String deserveAmt) {
            this.deserveAmt = deserveAmt;
        }

        public String getRewardAmt() {
            return rewardAmt;
        }

        public void setRewardAmt(String rewardAmt) {
            this.rewardAmt = rewardAmt;
        }

        /**
         * The outer Parcel constructor uses this to rebuild each row; newArray only allocates an
         * array of nulls.
         */
        public static final Creator<MmatronWithdrawApplicationDetailOutputBeanListBean> CREATOR = new Creator<MmatronWithdrawApplicationDetailOutputBeanListBean>() {
            @Override
            public MmatronWithdrawApplicationDetailOutputBeanListBean createFromParcel(Parcel in) {
                return new MmatronWithdrawApplicationDetailOutputBeanListBean(in);
            }

            @Override
            public MmatronWithdrawApplicationDetailOutputBeanListBean[] newArray(int size) {
                return new MmatronWithdrawApplicationDetailOutputBeanListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the same six strings in the same order the nested Parcel constructor reads them;
         * flags are ignored.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mmatronAmt);
            dest.writeString(deductAmt);
            dest.writeString(deserveAmt);
            dest.writeString(rewardAmt);
            dest.writeString(orderNo);
            dest.writeString(serviceDays);
        }
    }
}
