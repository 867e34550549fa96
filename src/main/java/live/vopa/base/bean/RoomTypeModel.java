/*
 * Describes one room type and can travel between Android components through Parcelable.
 * writeToParcel writes six strings and then one int, and the Parcel constructor reads them back in
 * exactly that order. CREATOR relies on this when the framework rebuilds an instance.
 */
package live.vopa.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomTypeModel implements Parcelable {
    public static final int TYPE_RECOMMEND = 1;
    public static final int TYPE_HOT = 2;
    public static final int TYPE_SING = 3;
    public static final int TYPE_OTHER = 4;
    private String id;
    private int is_default ;
    private String icon;
    private String sort;
    private String type;
    private String room_type_name;
    private String slug;

    /**
     * The read order must mirror writeToParcel: id, room_type_name, slug, icon, type, sort,
     * is_default. Swapping two reads would silently put, for example, the slug into
     * room_type_name.
     */
    public RoomTypeModel(Parcel in) {
        id = in.readString();
        room_type_name = in.readString();
        slug = in.readString();
        icon = in.readString();
        type = in.readString();
        sort = in.readString();
        is_default = in.readInt();
    }


    /**
     * The framework looks up this static CREATOR field when unmarshalling. createFromParcel
     * delegates to the Parcel constructor, and newArray allocates an array of null slots.
     */
    public static final Creator<RoomTypeModel> CREATOR = new Creator<RoomTypeModel>() {
        @Override
        public RoomTypeModel createFromParcel(Parcel in) {
            return new RoomTypeModel(in);
        }

        @Override
        public RoomTypeModel[] newArray(int size) {
            return new RoomTypeModel[size];
        }
    };

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public int getIs_default() {
        return is_default;
    }

    public String getRoom_type_name() {
        return room_type_name;
    }

    public String getSlug() {
        return slug;
    }

    public String getSort() {
        return sort;
    }

    public String getType() {
        return type;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public void setRoom_type_name(String room_type_name) {
        this.room_type_name = room_type_name;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setType(String type) {
        this.type = type;
    }
    /**
     * Leaves every string null and is_default at 0.
     */
    public RoomTypeModel(){
    }

    /**
     * Returning 0 states that the parcel holds no file descriptors, which matches the plain
     * strings and int written below.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(room_type_name);
        parcel.writeString(slug);
        parcel.writeString(icon);
        parcel.writeString(type);
        parcel.writeString(sort);
        parcel.writeInt(is_default);
    }
}
