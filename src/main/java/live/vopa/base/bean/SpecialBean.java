/*
 * Extends UserSpecialBean with one good_number object whose only data is a material string. That
 * nested class supports both Java serialization and Android Parcel transfer.
 */
package live.vopa.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SpecialBean extends UserSpecialBean {

    /**
     * A parser that maps by field name sees the key good_number, not the accessor names
     * getGoodNumberBean and setGoodNumberBean. Renaming this field therefore changes the key.
     */
    private GoodNumberBean good_number;

    public GoodNumberBean getGoodNumberBean() {
        return good_number;
    }

    public void setGoodNumberBean(GoodNumberBean goodNumberBean) {
        this.good_number = goodNumberBean;
    }



    public static class GoodNumberBean implements Serializable, Parcelable {


        private String material;

        public static final Parcelable.Creator<GoodNumberBean> CREATOR = new Parcelable.Creator<GoodNumberBean>() {
            @Override
            public GoodNumberBean createFromParcel(Parcel source) {
                return new GoodNumberBean(source);
            }

            @Override
            public GoodNumberBean[] newArray(int size) {
                return new GoodNumberBean[size];
            }

        };

       public GoodNumberBean(Parcel in) {
            this.material = in.readString();
        }

        public GoodNumberBean() {
        }

        public String getMaterial() {
            return material;
        }

        public void setMaterial(String material) {
            this.material = material;
        }


        /**
         * Refills an existing instance instead of creating one. It must read in the same order
         * writeToParcel writes, which with a single string is just material.
         */
        public void readFromParcel(Parcel in) {
            material = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(material);
        }
    }

}
