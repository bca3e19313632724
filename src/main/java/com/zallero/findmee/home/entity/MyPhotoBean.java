/*
 * Carries a photo-list response (status code, message and a list of PhotoModel entries) that can
 * be passed between Android components as a Parcelable. The nested DataBean is a separate
 * Parcelable record of one photo's fields, with its own CREATOR. Both classes write their fields
 * to a Parcel in a fixed order and read them back in that same order in their protected Parcel
 * constructors. The static CREATOR objects are how the platform reaches those constructors.
 */
package com.zallero.findmee.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zallero.findmee.personal.model.PhotoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * "data": [
 * {
 * "id": 25,
 * "dateline": 1523226744,
 * "iscover": 1,
 * "evaluationok": 0,
 * "evaluationno": 0,
 * "verify": 0
 * },
 */
public class MyPhotoBean implements Parcelable {
    /**
     * errno : -1
     * content : qqq
     */

    private int errno;
    private String content;
    /**
     * Holds PhotoModel entries, not the nested DataBean type, and stays null until set.
     */
    private List<PhotoModel> data;

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<PhotoModel> getData() {
        return data;
    }

    public void setData(List<PhotoModel> data) {
        this.data = data;
    }


    /**
     * One photo record. iscover is its only int field and the rest are strings, so the parcel code
     * must use writeInt/readInt for iscover and writeString/readString for the others.
     */
    public static class DataBean implements Parcelable {

        /**
         * Required by Parcelable so the platform can rebuild a DataBean through the protected
         * constructor or allocate an array of the given size.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
        /**
         * evaluationok : 0
         * evaluationno : 3
         * id : 2
         * islock : 0
         * iscover : 0
         * verify : 0
         * dateline : 1544346483
         * unlocktick : 0
         */
        private String evaluationok;
        private String evaluationno;
        private String id;
        private String islock;
        private int iscover;
        private String url;
        private String converurl;
        private String verify;
        private String dateline;
        private String unlocktick;

        public String getEvaluationok() {
            return evaluationok;
        }

        public void setEvaluationok(String evaluationok) {
            this.evaluationok = evaluationok;
        }

        public String getEvaluationno() {
            return evaluationno;
        }

        public void setEvaluationno(String evaluationno) {
            this.evaluationno = evaluationno;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIslock() {
            return islock;
        }

        public void setIslock(String islock) {
            this.islock = islock;
        }

        public int getIscover() {
            return iscover;
        }

        public void setIscover(int iscover) {
            this.iscover = iscover;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getConverurl() {
            return converurl;
        }

        public void setConverurl(String converurl) {
            this.converurl = converurl;
        }

        public String getVerify() {
            return verify;
        }

        public void setVerify(String verify) {
            this.verify = verify;
        }

        public String getDateline() {
            return dateline;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
        }

        public String getUnlocktick() {
            return unlocktick;
        }

        public void setUnlocktick(String unlocktick) {
            this.unlocktick = unlocktick;
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is a contract with the Parcel constructor, which reads evaluationok,
            // evaluationno, id, islock, iscover, url, converurl, verify, dateline and unlocktick
            // in exactly this sequence. Swapping, adding or removing a field on only one side
            // shifts every later value into the wrong field.
            dest.writeString(this.evaluationok);
            dest.writeString(this.evaluationno);
            dest.writeString(this.id);
            dest.writeString(this.islock);
            dest.writeInt(this.iscover);
            dest.writeString(this.url);
            dest.writeString(this.converurl);
            dest.writeString(this.verify);
            dest.writeString(this.dateline);
            dest.writeString(this.unlocktick);
        }

        /**
         * No-argument constructor for building an empty record, separate from the Parcel
         * constructor.
         */
        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.evaluationok = in.readString();
            this.evaluationno = in.readString();
            this.id = in.readString();
            this.islock = in.readString();
            this.iscover = in.readInt();
            this.url = in.readString();
            this.converurl = in.readString();
            this.verify = in.readString();
            this.dateline = in.readString();
            this.unlocktick = in.readString();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as int, string, then list; the MyPhotoBean Parcel constructor reads them back in
        // the same order.
        dest.writeInt(this.errno);
        dest.writeString(this.content);
        dest.writeList(this.data);
    }

    public MyPhotoBean() {
    }

    protected MyPhotoBean(Parcel in) {
        this.errno = in.readInt();
        this.content = in.readString();
        // The list is created before readList fills it, so data is non-null after unparceling even
        // when no entries were read.
        this.data = new ArrayList<PhotoModel>();
        in.readList(this.data, DataBean.class.getClassLoader());
    }

    /**
     * Lets the platform rebuild a MyPhotoBean from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<MyPhotoBean> CREATOR = new Parcelable.Creator<MyPhotoBean>() {
        @Override
        public MyPhotoBean createFromParcel(Parcel source) {
            return new MyPhotoBean(source);
        }

        @Override
        public MyPhotoBean[] newArray(int size) {
            return new MyPhotoBean[size];
        }
    };
}
