/*
 * Parcelable carrier for an image URL, a web view URL and a heartInfo string. writeToParcel and
 * the Parcel constructor must both use the order imgUrl, webViewUrl, heartInfo.
 */
package com.zallero.findmee.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HotHeartInfoBean implements Parcelable {

    public String imgUrl;
    public String webViewUrl;

    //动态信息
    public String heartInfo;

    /**
     * Takes heartInfo first, unlike the parcel and field order, so passing arguments as (imgUrl,
     * webViewUrl, heartInfo) would put the image URL into heartInfo.
     */
    public HotHeartInfoBean(String heartInfo, String imgUrl, String webViewUrl) {
        this.imgUrl = imgUrl;
        this.webViewUrl = webViewUrl;
        this.heartInfo = heartInfo;
    }



    public HotHeartInfoBean() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgUrl);
        dest.writeString(webViewUrl);
        dest.writeString(heartInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild the bean through the protected Parcel
     * constructor.
     */
    public static final Creator<HotHeartInfoBean> CREATOR = new Creator<HotHeartInfoBean>() {
        @Override
        public HotHeartInfoBean createFromParcel(Parcel source) {
            return new HotHeartInfoBean(source);
        }

        @Override
        public HotHeartInfoBean[] newArray(int size) {
            return new HotHeartInfoBean[size];
        }
    };
    protected HotHeartInfoBean(Parcel in) {
        imgUrl = in.readString();
        webViewUrl = in.readString();
        heartInfo = in.readString();
    }
}
