/*
 * A Parcelable record of an imported space entry: an id, names, a price, a level and a drawing
 * string, plus an attribute list that stays in memory only. writeToParcel and the Parcel
 * constructor must handle the six parcelled fields in the same order, and Android rebuilds
 * instances through CREATOR. equals, hashCode and toString cover all seven fields.
 */
package com.dranonix.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

public class ImportChildBean implements Parcelable {

    public String drawing;
    public int id;
    public String attr_space_name;
    public String space_name;
    public float price;

    public int level;

    // attr_list is not written to or read from the parcel
    public List<AttrListBean> attr_list;

    /**
     * Reads the fields in exactly the order writeToParcel writes them: id, attr_space_name,
     * space_name, price, level, drawing. Reordering either side shifts every later value.
     * attr_list stays null.
     */
    protected ImportChildBean(Parcel in) {
        id = in.readInt();
        attr_space_name = in.readString();
        space_name = in.readString();
        price = in.readFloat();
        level = in.readInt();
        drawing = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(attr_space_name);
        dest.writeString(space_name);
        dest.writeFloat(price);
        dest.writeInt(level);
        dest.writeString(drawing);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        ImportChildBean that = (ImportChildBean) obj;
        // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f;
        // attr_list is compared with List equality.
        return id == that.id && Float.compare(that.price, price) == 0 && level == that.level &&
                Objects.equals(attr_space_name, that.attr_space_name)&& Objects.equals(space_name, that.space_name) &&
                Objects.equals(drawing, that.drawing)&&Objects.equals(attr_list, that.attr_list);

    }


    @Override
    public int hashCode() {
        return Objects.hash(id, attr_space_name, space_name, price, level, drawing, attr_list);
    }


    @Override
    public String toString() {
        return "ImportChildBean{" +
                "id=" + id +
                ", attr_space_name='" + attr_space_name + '\'' +
                ", space_name='" + space_name + '\'' +
                ", price=" + price +
                ", level=" + level +
                ", drawing='" + drawing + '\'' +
                ", attr_list=" + attr_list +
                '}';
    }

    public static final Creator<ImportChildBean> CREATOR = new Creator<ImportChildBean>() {
        @Override
        public ImportChildBean createFromParcel(Parcel in) {
            return new ImportChildBean(in);
        }

        @Override
        public ImportChildBean[] newArray(int size) {
            return new ImportChildBean[size];
        }
    };

    public int getId() {
        return id;
    }

    @Override
    public int describeContents() {
        // Returns zero because no file descriptors are written.
        return 0;
    }

    /**
     * Not Parcelable; holds one public attribute name.
     */
    public static class AttrListBean{
        public String attr_name;
    }
}
