/*
 * Carries a response listing users (id, number, nickname, small avatar) together with a default
 * message, a list of alternative messages, and status and voice fields. The class and its nested
 * DataBean are both Parcelable. The parcel holds errno, content, willmsg, data and willmsg_list,
 * and the protected constructor reads them back in that same order.
 */
package com.zallero.findmee.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RandSendUserBean implements Parcelable {

    /**
     * errno : 0
     * content :
     * data : [{"userid":...,"usernum":...,"nickname":...,"smallheadpho":...}]
     * willmsg : 嗨，有空聊两句吗？
     * willmsg_list : ["嗨，有空聊两句吗？","你好，你好呀！"]
     */

    private int errno;
    private String content;
    /**
     * A single message string, while willmsg_list holds alternatives; both travel in the parcel.
     */
    private String willmsg;
    private List<DataBean> data;
    private List<String> willmsg_list;
    private String status;
    private String memosound;
    private String soundtime;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMemosound() {
        return memosound;
    }

    public void setMemosound(String memosound) {
        this.memosound = memosound;
    }

    public String getSoundtime() {
        return soundtime;
    }

    public void setSoundtime(String soundtime) {
        this.soundtime = soundtime;
    }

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

    public String getWillmsg() {
        return willmsg;
    }

    public void setWillmsg(String willmsg) {
        this.willmsg = willmsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<String> getWillmsg_list() {
        return willmsg_list;
    }

    public void setWillmsg_list(List<String> willmsg_list) {
        this.willmsg_list = willmsg_list;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order int, string, string, list, string list is mirrored by the Parcel constructor.
        // writeStringList pairs with createStringArrayList on the read side.
        dest.writeInt(this.errno);
        dest.writeString(this.content);
        dest.writeString(this.willmsg);
        dest.writeList(this.data);
        dest.writeStringList(this.willmsg_list);
    }

    public RandSendUserBean() {
    }

    protected RandSendUserBean(Parcel in) {
        this.errno = in.readInt();
        this.content = in.readString();
        this.willmsg = in.readString();
        // data is a fresh ArrayList filled by readList with DataBean's class loader, so it is
        // non-null after unparceling.
        this.data = new ArrayList<DataBean>();
        in.readList(this.data, DataBean.class.getClassLoader());
        // Builds a new list from what writeStringList wrote, and returns null if a null list was
        // written.
        this.willmsg_list = in.createStringArrayList();
    }

    /**
     * Lets the platform rebuild a RandSendUserBean through the protected Parcel constructor.
     */
    public static final Creator<RandSendUserBean> CREATOR = new Creator<RandSendUserBean>() {
        @Override
        public RandSendUserBean createFromParcel(Parcel source) {
            return new RandSendUserBean(source);
        }

        @Override
        public RandSendUserBean[] newArray(int size) {
            return new RandSendUserBean[size];
        }
    };


    /**
     * One user in the list, with four string fields that are parcelled in declaration order.
     */
    public static class DataBean implements Parcelable {

        private String userid;
        private String usernum;
        private String nickname;
        private String smallheadpho;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getUsernum() {
            return usernum;
        }

        public void setUsernum(String usernum) {
            this.usernum = usernum;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getSmallheadpho() {
            return smallheadpho;
        }

        public void setSmallheadpho(String smallheadpho) {
            this.smallheadpho = smallheadpho;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must match the read order in the DataBean Parcel constructor: userid, usernum,
            // nickname, smallheadpho.
            dest.writeString(this.userid);
            dest.writeString(this.usernum);
            dest.writeString(this.nickname);
            dest.writeString(this.smallheadpho);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.userid = in.readString();
            this.usernum = in.readString();
            this.nickname = in.readString();
            this.smallheadpho = in.readString();
        }

        /**
         * Lets the platform rebuild one DataBean entry, including while the outer constructor runs
         * readList.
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
    }
}
