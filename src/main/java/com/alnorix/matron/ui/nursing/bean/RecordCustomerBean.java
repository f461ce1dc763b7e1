/*
 * Carries one customer record (names, several codes, birth day, height, weight, gender, delivery
 * mode, room, service type and an isMama flag) as plain fields with getters and setters, and makes
 * it Parcelable so it can be passed between Android components in an Intent or Bundle.
 * writeToParcel writes the sixteen fields in a fixed order and the Parcel constructor reads them
 * back in that same order. CREATOR is the entry point Android uses to rebuild single instances and
 * arrays. Every field except isMama is a String, so values such as age, height and weight are held
 * as text and any parsing happens outside this class.
 */
package com.alnorix.matron.ui.nursing.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RecordCustomerBean implements Parcelable {

    private String lastName;

    private String firstName;

    private String babyRank;

    private String age;

    private String mamaCode;

    private String babyCode;

    private String birthDay;

    private String height;

    private String weight;

    private String gender;

    private String deleveryMode;

    /**
     * Boxed Boolean, so it can hold null as well as true or false; writeValue and readValue below
     * carry that null across the parcel intact.
     */
    private Boolean isMama;

    private String ncareTranCode;

    private String roomNo;

    private String serviceType;

    private String subsyCode;

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getBabyRank() {
        return babyRank;
    }

    public void setBabyRank(String babyRank) {
        this.babyRank = babyRank;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getMamaCode() {
        return mamaCode;
    }

    public void setMamaCode(String mamaCode) {
        this.mamaCode = mamaCode;
    }

    public String getBabyCode() {
        return babyCode;
    }

    public void setBabyCode(String babyCode) {
        this.babyCode = babyCode;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDeleveryMode() {
        return deleveryMode;
    }

    public void setDeleveryMode(String deleveryMode) {
        this.deleveryMode = deleveryMode;
    }

    /**
     * Returns the boxed value, which is null when it was never set or when null was parcelled;
     * unboxing it straight into a boolean would then throw NullPointerException.
     */
    public Boolean getMama() {
        return isMama;
    }

    public void setMama(Boolean mama) {
        isMama = mama;
    }

    public String getNcareTranCode() {
        return ncareTranCode;
    }

    public void setNcareTranCode(String ncareTranCode) {
        this.ncareTranCode = ncareTranCode;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    /**
     * No-argument constructor leaves every field null until the setters fill it.
     */
    public RecordCustomerBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor or other special object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format: the Parcel constructor must read the same
        // fields in exactly this order, so adding, removing or moving a field must be mirrored
        // there or every later field shifts. writeString accepts null.
        dest.writeString(this.lastName);
        dest.writeString(this.firstName);
        dest.writeString(this.babyRank);
        dest.writeString(this.age);
        dest.writeString(this.mamaCode);
        dest.writeString(this.babyCode);
        dest.writeString(this.birthDay);
        dest.writeString(this.height);
        dest.writeString(this.weight);
        dest.writeString(this.gender);
        dest.writeString(this.deleveryMode);
        // writeValue stores a type tag before the value, which lets both null and a Boolean
        // round-trip.
        dest.writeValue(this.isMama);
        dest.writeString(this.ncareTranCode);
        dest.writeString(this.roomNo);
        dest.writeString(this.serviceType);
        dest.writeString(this.subsyCode);
    }

    protected RecordCustomerBean(Parcel in) {
        this.lastName = in.readString();
        this.firstName = in.readString();
        this.babyRank = in.readString();
        this.age = in.readString();
        this.mamaCode = in.readString();
        this.babyCode = in.readString();
        this.birthDay = in.readString();
        this.height = in.readString();
        this.weight = in.readString();
        this.gender = in.readString();
        this.deleveryMode = in.readString();
        // Reads back the tagged value written by writeValue and casts it; a null written there
        // comes back as null.
        this.isMama = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.ncareTranCode = in.readString();
        this.roomNo = in.readString();
        this.serviceType = in.readString();
        this.subsyCode = in.readString();
    }

    /**
     * Android looks up this static field to recreate instances from a Parcel, for example when
     * unpacking Intent extras.
     */
    public static final Creator<RecordCustomerBean> CREATOR = new Creator<RecordCustomerBean>() {
        @Override
        public RecordCustomerBean createFromParcel(Parcel source) {
            return new RecordCustomerBean(source);
        }

        @Override
        public RecordCustomerBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new RecordCustomerBean[size];
        }
    };
}
