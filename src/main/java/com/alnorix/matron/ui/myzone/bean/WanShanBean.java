/*
 * Carries one entry made of a position, an int type, a hint string, a text string, a single-choice
 * flag, a code string and nine option lists whose element types are nested in
 * HuLiAllDetailConfigBean. Callers build it with one of three constructors and fill the rest, such
 * as code and the lists, through setters. It implements Parcelable: writeToParcel flattens every
 * field in a fixed order, and the protected Parcel constructor, reached through CREATOR, reads
 * them back in that same order, so the two methods must always change together.
 */
package com.alnorix.matron.ui.myzone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WanShanBean implements Parcelable {
    private int position;
    private int type;
    private String text;
    private String hinttext;
    private boolean iSsingle;
    private String code;
    /**
     * Each list element type must implement Parcelable and expose a static CREATOR, because the
     * Parcel constructor rebuilds these lists with createTypedArrayList and writeToParcel writes
     * them with writeTypedList.
     */
    private List<HuLiAllDetailConfigBean.ServRegionListBean> servRegionList;
    private List<HuLiAllDetailConfigBean.EducatComboListBean> educatComboList;
    private List<HuLiAllDetailConfigBean.PoliticalComboListBean> politicalComboList;
    private List<HuLiAllDetailConfigBean.BloodTypeComboListBean> bloodTypeComboList;
    private List<HuLiAllDetailConfigBean.MaritalComboListBean> maritalComboList;
    private List<HuLiAllDetailConfigBean.TranSpeciComboListBean> tranSpeciComboList;
    private List<HuLiAllDetailConfigBean.IndivSpecComboListBean> indivSpecComboList;
    private List<HuLiAllDetailConfigBean.ServSpeciComboListBean> servSpeciComboList;
    private List<HuLiAllDetailConfigBean.NativeComboListBean> nativeComboList;


    /**
     * Leaves every field at its default: position and type 0, iSsingle false, and all strings and
     * lists null until setters fill them.
     */
    public WanShanBean() {
    }

    /**
     * The hint comes before the text in the parameter list, so new WanShanBean(3, 1, "hint", "")
     * stores hinttext "hint" and text "". iSsingle stays false, and code and the lists stay null.
     */
    public WanShanBean(int position, int type, String hinttext, String text) {
        this.position = position;
        this.type = type;
        this.text = text;
        this.hinttext = hinttext;
    }

    /**
     * Same as the four-argument constructor but also sets iSsingle, so this is the one to use when
     * the flag must start true.
     */
    public WanShanBean(int position, int type, String hinttext, String text, boolean iSsingle) {
        this.position = position;
        this.type = type;
        this.text = text;
        this.hinttext = hinttext;
        this.iSsingle = iSsingle;
    }

    /**
     * Reads in the exact order writeToParcel writes: type, position, hinttext, text, code, the
     * flag byte, then the nine lists in declaration order. Adding, removing or reordering a field
     * on only one side shifts every later read onto the wrong bytes.
     */
    protected WanShanBean(Parcel in) {
        type = in.readInt();
        position = in.readInt();
        hinttext = in.readString();
        text = in.readString();
        code = in.readString();
        // The flag travels as a single byte, 1 for true and 0 for false; any nonzero byte reads
        // back as true.
        iSsingle = in.readByte() != 0;
        // createTypedArrayList returns null when a null list was written and an empty list when an
        // empty one was, so null and empty stay distinct after the round trip.
        servRegionList = in.createTypedArrayList(HuLiAllDetailConfigBean.ServRegionListBean.CREATOR);
        educatComboList = in.createTypedArrayList(HuLiAllDetailConfigBean.EducatComboListBean.CREATOR);
        politicalComboList = in.createTypedArrayList(HuLiAllDetailConfigBean.PoliticalComboListBean.CREATOR);
        bloodTypeComboList = in.createTypedArrayList(HuLiAllDetailConfigBean.BloodTypeComboListBean.CREATOR);
        maritalComboList = in.createTypedArrayList(HuLiAllDetailConfigBean.MaritalComboListBean.CREATOR);
        tranSpeciComboList = in.createTypedArrayList(HuLiAllDetailConfigBean.TranSpeciComboListBean.CREATOR);
        indivSpecComboList = in.createTypedArrayList(HuLiAllDetailConfigBean.IndivSpecComboListBean.CREATOR);
        servSpeciComboList = in.createTypedArrayList(HuLiAllDetailConfigBean.ServSpeciComboListBean.CREATOR);
        nativeComboList = in.createTypedArrayList(HuLiAllDetailConfigBean.NativeComboListBean.CREATOR);
    }

    public List<HuLiAllDetailConfigBean.ServRegionListBean> getServRegionList() {
        return servRegionList;
    }

    public void setServRegionList(List<HuLiAllDetailConfigBean.ServRegionListBean> servRegionList) {
        this.servRegionList = servRegionList;
    }

    public List<HuLiAllDetailConfigBean.EducatComboListBean> getEducatComboList() {
        return educatComboList;
    }

    public void setEducatComboList(List<HuLiAllDetailConfigBean.EducatComboListBean> educatComboList) {
        this.educatComboList = educatComboList;
    }

    public List<HuLiAllDetailConfigBean.PoliticalComboListBean> getPoliticalComboList() {
        return politicalComboList;
    }

    public void setPoliticalComboList(List<HuLiAllDetailConfigBean.PoliticalComboListBean> politicalComboList) {
        this.politicalComboList = politicalComboList;
    }

    public List<HuLiAllDetailConfigBean.BloodTypeComboListBean> getBloodTypeComboList() {
        return bloodTypeComboList;
    }

    public void setBloodTypeComboList(List<HuLiAllDetailConfigBean.BloodTypeComboListBean> bloodTypeComboList) {
        this.bloodTypeComboList = bloodTypeComboList;
    }

    public List<HuLiAllDetailConfigBean.MaritalComboListBean> getMaritalComboList() {
        return maritalComboList;
    }

    public void setMaritalComboList(List<HuLiAllDetailConfigBean.MaritalComboListBean> maritalComboList) {
        this.maritalComboList = maritalComboList;
    }

    public List<HuLiAllDetailConfigBean.TranSpeciComboListBean> getTranSpeciComboList() {
        return tranSpeciComboList;
    }

    public void setTranSpeciComboList(List<HuLiAllDetailConfigBean.TranSpeciComboListBean> tranSpeciComboList) {
        this.tranSpeciComboList = tranSpeciComboList;
    }

    public List<HuLiAllDetailConfigBean.IndivSpecComboListBean> getIndivSpecComboList() {
        return indivSpecComboList;
    }

    public void setIndivSpecComboList(List<HuLiAllDetailConfigBean.IndivSpecComboListBean> indivSpecComboList) {
        this.indivSpecComboList = indivSpecComboList;
    }

    public List<HuLiAllDetailConfigBean.ServSpeciComboListBean> getServSpeciComboList() {
        return servSpeciComboList;
    }

    public void setServSpeciComboList(List<HuLiAllDetailConfigBean.ServSpeciComboListBean> servSpeciComboList) {
        this.servSpeciComboList = servSpeciComboList;
    }

    public List<HuLiAllDetailConfigBean.NativeComboListBean> getNativeComboList() {
        return nativeComboList;
    }

    public void setNativeComboList(List<HuLiAllDetailConfigBean.NativeComboListBean> nativeComboList) {
        this.nativeComboList = nativeComboList;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isiSsingle() {
        return iSsingle;
    }

    public void setiSsingle(boolean iSsingle) {
        this.iSsingle = iSsingle;
    }


    public String getHinttext() {
        return hinttext;
    }

    public void setHinttext(String hinttext) {
        this.hinttext = hinttext;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The Parcel framework looks up this static field to rebuild instances; createFromParcel hands
     * the parcel to the protected constructor, and newArray only allocates an array of nulls of
     * the requested size.
     */
    public static final Creator<WanShanBean> CREATOR = new Creator<WanShanBean>() {
        @Override
        public WanShanBean createFromParcel(Parcel in) {
            return new WanShanBean(in);
        }

        @Override
        public WanShanBean[] newArray(int size) {
            return new WanShanBean[size];
        }
    };

    /**
     * 0 declares that the flattened contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes type before position, unlike the field declaration order, and the Parcel constructor
     * mirrors this order. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(position);
        dest.writeString(hinttext);
        dest.writeString(text);
        dest.writeString(code);
        dest.writeByte((byte) (iSsingle ? 1 : 0));
        // writeTypedList writes the size, or -1 for a null list, and then each element through its
        // own writeToParcel, keeping element order.
        dest.writeTypedList(servRegionList);
        dest.writeTypedList(educatComboList);
        dest.writeTypedList(politicalComboList);
        dest.writeTypedList(bloodTypeComboList);
        dest.writeTypedList(maritalComboList);
        dest.writeTypedList(tranSpeciComboList);
        dest.writeTypedList(indivSpecComboList);
        dest.writeTypedList(servSpeciComboList);
        dest.writeTypedList(nativeComboList);
    }
}
