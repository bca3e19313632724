/*
 * Holds one purchasable product of a payment list, mapped from JSON by Gson and passed between
 * Android components as a Parcelable. Two title blocks each hold two lists of text pieces, and
 * parcelling nests through them: the product writes each title with writeParcelable, and each
 * title writes its lists with writeTypedList, one LineParam after another. Every read constructor
 * has to consume values in exactly the order its writeToParcel produces them, or each later field
 * reads shifted data.
 */
package com.zallero.findmee.personal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PayProductsInfo implements Parcelable {

    @com.google.gson.annotations.SerializedName("productid")
    public String productid;
    @com.google.gson.annotations.SerializedName("url")
    public String url;
    @com.google.gson.annotations.SerializedName("appstoreid")
    public String appstoreid;
    @com.google.gson.annotations.SerializedName("modes")
    public String modes;
    /**
     * Both titles use the Title1 type, so one Creator serves both when unparcelling.
     */
    @com.google.gson.annotations.SerializedName("title1")
    public Title1 title1;
    @com.google.gson.annotations.SerializedName("title2")
    public Title1 title2;
    @com.google.gson.annotations.SerializedName("money")
    public String money;

    public PayProductsInfo() {
    }

    /**
     * Reads four strings, then the two titles, then money, mirroring writeToParcel. A null title
     * was written as a null class name and reads back as null.
     */
    protected PayProductsInfo(Parcel in) {
        productid = in.readString();
        url = in.readString();
        appstoreid = in.readString();
        modes = in.readString();
        // Title1's class loader lets readParcelable find the nested Creator named in the parcel.
        title1 = in.readParcelable(Title1.class.getClassLoader());
        title2 = in.readParcelable(Title1.class.getClassLoader());
        money = in.readString();
    }

    public static final Creator<PayProductsInfo> CREATOR = new Creator<PayProductsInfo>() {
        @Override
        public PayProductsInfo createFromParcel(Parcel in) {
            return new PayProductsInfo(in);
        }

        @Override
        public PayProductsInfo[] newArray(int size) {
            return new PayProductsInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is passed down to the nested titles so they get the same write context.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productid);
        dest.writeString(url);
        dest.writeString(appstoreid);
        dest.writeString(modes);
        dest.writeParcelable(title1, flags);
        dest.writeParcelable(title2, flags);
        dest.writeString(money);
    }

    /**
     * One title block made of two lists of text pieces, line1 and line2, parcelled in that order.
     */
    public static class Title1 implements Parcelable {
        @com.google.gson.annotations.SerializedName("line1")
        public List<LineParam> line1;
        @com.google.gson.annotations.SerializedName("line2")
        public List<LineParam> line2;

        public Title1() {
        }

        /**
         * A list written as null comes back as null here rather than empty, so readers of line1 or
         * line2 must allow null.
         */
        protected Title1(Parcel in) {
            line1 = in.createTypedArrayList(LineParam.CREATOR);
            line2 = in.createTypedArrayList(LineParam.CREATOR);
        }

        public static final Creator<Title1> CREATOR = new Creator<Title1>() {
            @Override
            public Title1 createFromParcel(Parcel in) {
                return new Title1(in);
            }

            @Override
            public Title1[] newArray(int size) {
                return new Title1[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(line1);
            dest.writeTypedList(line2);
        }
    }

    /**
     * One text piece holding an int s and strings c and t, parcelled in the order s, c, t; reading
     * an int in a string slot would misalign every later field.
     */
    public static class LineParam implements Parcelable {
        @com.google.gson.annotations.SerializedName("s")
        public int s;
        @com.google.gson.annotations.SerializedName("c")
        public String c;
        @com.google.gson.annotations.SerializedName("t")
        public String t;

        public LineParam() {
        }

        protected LineParam(Parcel in) {
            s = in.readInt();
            c = in.readString();
            t = in.readString();
        }

        public static final Creator<LineParam> CREATOR = new Creator<LineParam>() {
            @Override
            public LineParam createFromParcel(Parcel in) {
                return new LineParam(in);
            }

            @Override
            public LineParam[] newArray(int size) {
                return new LineParam[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(s);
            dest.writeString(c);
            dest.writeString(t);
        }
    }

    /**
     * Same layout and parcel order as Title1: two lists of pieces, each written with
     * writeTypedList and rebuilt through LineParam.CREATOR.
     */
    public static class Title2 implements Parcelable {
        @com.google.gson.annotations.SerializedName("line1")
        public List<LineParam> line1;
        @com.google.gson.annotations.SerializedName("line2")
        public List<LineParam> line2;

        public Title2() {
        }

        protected Title2(Parcel in) {
            line1 = in.createTypedArrayList(LineParam.CREATOR);
            line2 = in.createTypedArrayList(LineParam.CREATOR);
        }

        public static final Creator<Title2> CREATOR = new Creator<Title2>() {
            @Override
            public Title2 createFromParcel(Parcel in) {
                return new Title2(in);
            }

            @Override
            public Title2[] newArray(int size) {
                return new Title2[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(line1);
            dest.writeTypedList(line2);
        }
    }
}
