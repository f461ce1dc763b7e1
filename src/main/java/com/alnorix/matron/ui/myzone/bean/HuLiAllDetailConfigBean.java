/*
 * Holds nine option lists and moves them between screens as one Parcelable. writeToParcel writes
 * the lists in a fixed order, and the Parcel constructor reads them back in that same order, each
 * through the CREATOR of its element class. Changing the order on one side alone would hand each
 * list another list's data. Eight lists are ComboBean subclasses that add only a typed CREATOR and
 * constructors, so they share name, code and selected, while ServRegionListBean has its own
 * id/name shape. Every element carries its selected flag through the Parcel.
 */
package com.alnorix.matron.ui.myzone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The option lists of the nurse profile (mmatronInfoComboParam): service regions and the name/code
 * combos for service type, education, political status, blood type, native place, marital status
 * and the two kinds of specialities. Passed between screens as a Parcelable ("configBean"); the
 * selected flags are set by the screens, not by the server.
 */
public class HuLiAllDetailConfigBean implements Parcelable {
    /**
     * Any list may be null. writeTypedList records a null list as a marker, and
     * createTypedArrayList turns that marker back into null, so a missing list stays missing after
     * parcelling.
     */
    private List<ServRegionListBean> servRegionList;
    private List<ServSpeciComboListBean> servSpeciComboList;
    private List<EducatComboListBean> educatComboList;
    private List<PoliticalComboListBean> politicalComboList;
    private List<BloodTypeComboListBean> bloodTypeComboList;
    private List<NativeComboListBean> nativeComboList;
    private List<MaritalComboListBean> maritalComboList;
    private List<TranSpeciComboListBean> tranSpeciComboList;
    private List<IndivSpecComboListBean> indivSpecComboList;

    /**
     * All lists start null.
     */
    public HuLiAllDetailConfigBean() {
    }

    /**
     * Must read in exactly the order writeToParcel writes, regions first and personal specialities
     * last. Each CREATOR decides the element class, so the restored lists again hold the concrete
     * subclasses.
     */
    protected HuLiAllDetailConfigBean(Parcel in) {
        servRegionList = in.createTypedArrayList(ServRegionListBean.CREATOR);
        servSpeciComboList = in.createTypedArrayList(ServSpeciComboListBean.CREATOR);
        educatComboList = in.createTypedArrayList(EducatComboListBean.CREATOR);
        politicalComboList = in.createTypedArrayList(PoliticalComboListBean.CREATOR);
        bloodTypeComboList = in.createTypedArrayList(BloodTypeComboListBean.CREATOR);
        nativeComboList = in.createTypedArrayList(NativeComboListBean.CREATOR);
        maritalComboList = in.createTypedArrayList(MaritalComboListBean.CREATOR);
        tranSpeciComboList = in.createTypedArrayList(TranSpeciComboListBean.CREATOR);
        indivSpecComboList = in.createTypedArrayList(IndivSpecComboListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(servRegionList);
        dest.writeTypedList(servSpeciComboList);
        dest.writeTypedList(educatComboList);
        dest.writeTypedList(politicalComboList);
        dest.writeTypedList(bloodTypeComboList);
        dest.writeTypedList(nativeComboList);
        dest.writeTypedList(maritalComboList);
        dest.writeTypedList(tranSpeciComboList);
        dest.writeTypedList(indivSpecComboList);
    }

    @Override
    public int describeContents() {
        // 0, because no object here holds a file descriptor.
        return 0;
    }

    /**
     * Required by Parcelable so the bean can be rebuilt from a Parcel, for example when it is read
     * back from an Intent extra.
     */
    public static final Creator<HuLiAllDetailConfigBean> CREATOR = new Creator<HuLiAllDetailConfigBean>() {
        @Override
        public HuLiAllDetailConfigBean createFromParcel(Parcel in) {
            return new HuLiAllDetailConfigBean(in);
        }

        @Override
        public HuLiAllDetailConfigBean[] newArray(int size) {
            return new HuLiAllDetailConfigBean[size];
        }
    };

    /**
     * These getters return the stored list itself, not a copy. A screen that changes an element's
     * selected flag therefore changes this bean, and the change is parcelled with it.
     */
    public List<ServRegionListBean> getServRegionList() {
        return servRegionList;
    }

    public void setServRegionList(List<ServRegionListBean> servRegionList) {
        this.servRegionList = servRegionList;
    }

    public List<ServSpeciComboListBean> getServSpeciComboList() {
        return servSpeciComboList;
    }

    public void setServSpeciComboList(List<ServSpeciComboListBean> servSpeciComboList) {
        this.servSpeciComboList = servSpeciComboList;
    }

    public List<EducatComboListBean> getEducatComboList() {
        return educatComboList;
    }

    public void setEducatComboList(List<EducatComboListBean> educatComboList) {
        this.educatComboList = educatComboList;
    }

    public List<PoliticalComboListBean> getPoliticalComboList() {
        return politicalComboList;
    }

    public void setPoliticalComboList(List<PoliticalComboListBean> politicalComboList) {
        this.politicalComboList = politicalComboList;
    }

    public List<BloodTypeComboListBean> getBloodTypeComboList() {
        return bloodTypeComboList;
    }

    public void setBloodTypeComboList(List<BloodTypeComboListBean> bloodTypeComboList) {
        this.bloodTypeComboList = bloodTypeComboList;
    }

    public List<NativeComboListBean> getNativeComboList() {
        return nativeComboList;
    }

    public void setNativeComboList(List<NativeComboListBean> nativeComboList) {
        this.nativeComboList = nativeComboList;
    }

    public List<MaritalComboListBean> getMaritalComboList() {
        return maritalComboList;
    }

    public void setMaritalComboList(List<MaritalComboListBean> maritalComboList) {
        this.maritalComboList = maritalComboList;
    }

    /**
     * The element type that TeChangBeanViewBinder binds through ComboBean's getters and setters.
     */
    public List<TranSpeciComboListBean> getTranSpeciComboList() {
        return tranSpeciComboList;
    }

    public void setTranSpeciComboList(List<TranSpeciComboListBean> tranSpeciComboList) {
        this.tranSpeciComboList = tranSpeciComboList;
    }

    /**
     * The element type that TeChangBeanBmViewBinder binds through the same ComboBean bind.
     */
    public List<IndivSpecComboListBean> getIndivSpecComboList() {
        return indivSpecComboList;
    }

    public void setIndivSpecComboList(List<IndivSpecComboListBean> indivSpecComboList) {
        this.indivSpecComboList = indivSpecComboList;
    }

    /**
     * A service region; selected marks it as chosen in the profile form.
     */
    public static class ServRegionListBean implements Parcelable {
        /**
         * The order of these fields is the order the constructor and writeToParcel below use in
         * the Parcel.
         */
        private String regionId;
        private String regionName;
        /**
         * False on a new bean until a screen sets it.
         */
        private boolean selected;

        public ServRegionListBean() {
        }

        /**
         * Reads regionId, regionName, then one byte. This order must match writeToParcel.
         */
        protected ServRegionListBean(Parcel in) {
            regionId = in.readString();
            regionName = in.readString();
            // Any nonzero byte reads as true. writeToParcel only writes 1 or 0, so a selected
            // region goes out as byte 1 and comes back true.
            selected = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(regionId);
            dest.writeString(regionName);
            dest.writeByte((byte) (selected ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The creator that HuLiAllDetailConfigBean's Parcel constructor passes for servRegionList.
         */
        public static final Creator<ServRegionListBean> CREATOR = new Creator<ServRegionListBean>() {
            @Override
            public ServRegionListBean createFromParcel(Parcel in) {
                return new ServRegionListBean(in);
            }

            @Override
            public ServRegionListBean[] newArray(int size) {
                return new ServRegionListBean[size];
            }
        };

        public String getRegionId() {
            return regionId;
        }

        public void setRegionId(String regionId) {
            this.regionId = regionId;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * The shape shared by every name/code option list; each list has its own subclass so that it
     * carries its own CREATOR.
     */
    public static class ComboBean implements Parcelable {
        /**
         * Shared by all eight subclasses. They add no fields, so the Parcel layout below holds for
         * every option list.
         */
        private String name;
        private String code;
        private boolean selected;

        public ComboBean() {
        }

        /**
         * Protected so each subclass's Parcel constructor can call it. Reads name, code, then the
         * selected byte, in the order writeToParcel writes them.
         */
        protected ComboBean(Parcel in) {
            name = in.readString();
            code = in.readString();
            selected = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Subclasses inherit this writer unchanged, so every option list element is written in
            // the same three-field layout.
            dest.writeString(name);
            dest.writeString(code);
            dest.writeByte((byte) (selected ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * ComboBean declares no CREATOR of its own, so a list of options can only be read back through
     * a subclass's CREATOR like this one. That CREATOR rebuilds instances of this exact subclass.
     */
    public static class ServSpeciComboListBean extends ComboBean {
        public ServSpeciComboListBean() {
        }

        protected ServSpeciComboListBean(Parcel in) {
            // All reading is left to ComboBean. The subclass contributes only its type.
            super(in);
        }

        public static final Creator<ServSpeciComboListBean> CREATOR = new Creator<ServSpeciComboListBean>() {
            @Override
            public ServSpeciComboListBean createFromParcel(Parcel in) {
                // The read comes back as this subclass, so a list written as
                // ServSpeciComboListBean elements is restored with the same element class.
                return new ServSpeciComboListBean(in);
            }

            @Override
            public ServSpeciComboListBean[] newArray(int size) {
                return new ServSpeciComboListBean[size];
            }
        };
    }

    public static class EducatComboListBean extends ComboBean {
        public EducatComboListBean() {
        }

        protected EducatComboListBean(Parcel in) {
            super(in);
        }

        public static final Creator<EducatComboListBean> CREATOR = new Creator<EducatComboListBean>() {
            @Override
            public EducatComboListBean createFromParcel(Parcel in) {
                return new EducatComboListBean(in);
            }

            @Override
            public EducatComboListBean[] newArray(int size) {
                return new EducatComboListBean[size];
            }
        };
    }

    public static class PoliticalComboListBean extends ComboBean {
        public PoliticalComboListBean() {
        }

        protected PoliticalComboListBean(Parcel in) {
            super(in);
        }

        public static final Creator<PoliticalComboListBean> CREATOR = new Creator<PoliticalComboListBean>() {
            @Override
            public PoliticalComboListBean createFromParcel(Parcel in) {
                return new PoliticalComboListBean(in);
            }

            @Override
            public PoliticalComboListBean[] newArray(int size) {
                return new PoliticalComboListBean[size];
            }
        };
    }

    public static class BloodTypeComboListBean extends ComboBean {
        public BloodTypeComboListBean() {
        }

        protected BloodTypeComboListBean(Parcel in) {
            super(in);
        }

        public static final Creator<BloodTypeComboListBean> CREATOR = new Creator<BloodTypeComboListBean>() {
            @Override
            public BloodTypeComboListBean createFromParcel(Parcel in) {
                return new BloodTypeComboListBean(in);
            }

            @Override
            public BloodTypeComboListBean[] newArray(int size) {
                return new BloodTypeComboListBean[size];
            }
        };
    }

    public static class NativeComboListBean extends ComboBean {
        public NativeComboListBean() {
        }

        protected NativeComboListBean(Parcel in) {
            super(in);
        }

        public static final Creator<NativeComboListBean> CREATOR = new Creator<NativeComboListBean>() {
            @Override
            public NativeComboListBean createFromParcel(Parcel in) {
                return new NativeComboListBean(in);
            }

            @Override
            public NativeComboListBean[] newArray(int size) {
                return new NativeComboListBean[size];
            }
        };
    }

    public static class MaritalComboListBean extends ComboBean {
        public MaritalComboListBean() {
        }

        protected MaritalComboListBean(Parcel in) {
            super(in);
        }

        public static final Creator<MaritalComboListBean> CREATOR = new Creator<MaritalComboListBean>() {
            @Override
            public MaritalComboListBean createFromParcel(Parcel in) {
                return new MaritalComboListBean(in);
            }

            @Override
            public MaritalComboListBean[] newArray(int size) {
                return new MaritalComboListBean[size];
            }
        };
    }

    public static class TranSpeciComboListBean extends ComboBean {
        public TranSpeciComboListBean() {
        }

        protected TranSpeciComboListBean(Parcel in) {
            super(in);
        }

        /**
         * Used for tranSpeciComboList. It keeps that list's elements typed as
         * TranSpeciComboListBean after a round trip through a Parcel.
         */
        public static final Creator<TranSpeciComboListBean> CREATOR = new Creator<TranSpeciComboListBean>() {
            @Override
            public TranSpeciComboListBean createFromParcel(Parcel in) {
                return new TranSpeciComboListBean(in);
            }

            @Override
            public TranSpeciComboListBean[] newArray(int size) {
                return new TranSpeciComboListBean[size];
            }
        };
    }

    public static class IndivSpecComboListBean extends ComboBean {
        public IndivSpecComboListBean() {
        }

        protected IndivSpecComboListBean(Parcel in) {
            super(in);
        }

        /**
         * Used for indivSpecComboList, the last list in the Parcel order.
         */
        public static final Creator<IndivSpecComboListBean> CREATOR = new Creator<IndivSpecComboListBean>() {
            @Override
            public IndivSpecComboListBean createFromParcel(Parcel in) {
                return new IndivSpecComboListBean(in);
            }

            @Override
            public IndivSpecComboListBean[] newArray(int size) {
                return new IndivSpecComboListBean[size];
            }
        };
    }
}
