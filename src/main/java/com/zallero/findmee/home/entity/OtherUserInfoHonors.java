/*
 * Models another user's honours. data holds named medal groups, each a list of medals, and each
 * medal carries share info and the gifts that light it. Only the medal and the types below it are
 * Parcelable. A single medal with its gifts and share info can therefore be handed to another
 * screen, while the group and response wrappers cannot. ListBean writes its five strings, then
 * share_info as a Parcelable, then gift as a typed list. Reading mirrors that order through each
 * nested class's class loader or CREATOR.
 */
package com.zallero.findmee.home.entity;

import android.os.Parcelable;
import java.util.List;

/**
 * 他人主页的荣誉（勋章）
 */
public class OtherUserInfoHonors {
    public int errno;
    public String content;
    public DataBean data;
    public DataBean getData() { return data; }
    public static class DataBean {
        public List<MedalBean> medal;
        public List<MedalBean> getMedal() { return medal; }
        public static class MedalBean {
            public String name;
            public List<ListBean> list;
            public String getName() { return name; }
            public List<ListBean> getList() { return list; }
            /**
             * One medal; Parcelable so it can be passed on its own together with its share info
             * and gifts.
             */
            public static class ListBean implements Parcelable {
                public String illume_medal_id;
                public String medal_name;
                public String img;
                public String medal_tips;
                /**
                 * A string here, not an int as in the female medal wall, so compare its text
                 * value.
                 */
                public String status;
                public ShareInfoBean share_info;
                public List<GiftBean> gift;
                public String getIllume_medal_id() { return illume_medal_id; }
                public String getMedal_name() { return medal_name; }
                public String getImg() { return img; }
                public String getMedal_tips() { return medal_tips; }
                public String getStatus() { return status; }
                public ShareInfoBean getShare_info() { return share_info; }
                public List<GiftBean> getGift() { return gift; }
                public ListBean() { }
                /**
                 * Reads the strings in write order. It then reads share_info using ShareInfoBean's
                 * class loader so the platform can locate that class, and then gift through
                 * GiftBean.CREATOR. A null written for either comes back as null, not as an empty
                 * object or list.
                 */
                protected ListBean(android.os.Parcel in) { illume_medal_id = in.readString(); medal_name = in.readString(); img = in.readString(); medal_tips = in.readString(); status = in.readString(); share_info = in.readParcelable(ShareInfoBean.class.getClassLoader()); gift = in.createTypedArrayList(GiftBean.CREATOR); }
                /**
                 * writeParcelable stores the class name before the fields, which is why the reader
                 * needs a class loader. flags are handed on unchanged to the nested object.
                 */
                @Override public void writeToParcel(android.os.Parcel dest, int flags) { dest.writeString(illume_medal_id); dest.writeString(medal_name); dest.writeString(img); dest.writeString(medal_tips); dest.writeString(status); dest.writeParcelable(share_info, flags); dest.writeTypedList(gift); }
                @Override public int describeContents() { return 0; }
                public static final Creator<ListBean> CREATOR = new Creator<ListBean>() { public ListBean createFromParcel(android.os.Parcel in) { return new ListBean(in); } public ListBean[] newArray(int size) { return new ListBean[size]; } };
                /**
                 * Parcelable so it can travel inside ListBean's gift list; price and number are
                 * strings, like every field here.
                 */
                public static class GiftBean implements Parcelable {
                    public String id;
                    public String name;
                    public String url;
                    public String img_url_to_yes;
                    public String price;
                    public String number;
                    public String status;
                    public String getId() { return id; }
                    public String getName() { return name; }
                    public String getUrl() { return url; }
                    public String getImg_url_to_yes() { return img_url_to_yes; }
                    public String getPrice() { return price; }
                    public String getNumber() { return number; }
                    public String getStatus() { return status; }
                    public GiftBean() { }
                    /**
                     * Seven strings in the same order as writeToParcel, id first and status last;
                     * any change must be made in both places.
                     */
                    protected GiftBean(android.os.Parcel in) { id = in.readString(); name = in.readString(); url = in.readString(); img_url_to_yes = in.readString(); price = in.readString(); number = in.readString(); status = in.readString(); }
                    @Override public void writeToParcel(android.os.Parcel dest, int flags) { dest.writeString(id); dest.writeString(name); dest.writeString(url); dest.writeString(img_url_to_yes); dest.writeString(price); dest.writeString(number); dest.writeString(status); }
                    @Override public int describeContents() { return 0; }
                    public static final Creator<GiftBean> CREATOR = new Creator<GiftBean>() { public GiftBean createFromParcel(android.os.Parcel in) { return new GiftBean(in); } public GiftBean[] newArray(int size) { return new GiftBean[size]; } };
                }
            }
        }
        /**
         * Declared under DataBean rather than beside ListBean, yet ListBean uses it for
         * share_info. Its Parcel order is title, body, url, imgurl.
         */
        public static class ShareInfoBean implements Parcelable {
            public String title;
            public String body;
            public String url;
            public String imgurl;
            public String getTitle() { return title; }
            public String getBody() { return body; }
            public String getUrl() { return url; }
            public String getImgurl() { return imgurl; }
            public ShareInfoBean() { }
            protected ShareInfoBean(android.os.Parcel in) { title = in.readString(); body = in.readString(); url = in.readString(); imgurl = in.readString(); }
            @Override public void writeToParcel(android.os.Parcel dest, int flags) { dest.writeString(title); dest.writeString(body); dest.writeString(url); dest.writeString(imgurl); }
            @Override public int describeContents() { return 0; }
            public static final Creator<ShareInfoBean> CREATOR = new Creator<ShareInfoBean>() { public ShareInfoBean createFromParcel(android.os.Parcel in) { return new ShareInfoBean(in); } public ShareInfoBean[] newArray(int size) { return new ShareInfoBean[size]; } };
        }
    }
}
