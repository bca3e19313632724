/*
 * Wraps one Tencent IM SDK message as the shared base of the chat list's message kinds. Subclasses
 * set the wrapped message and supply drawing, summary and saving. This base turns the message's
 * first element and a sender comparison into a MessageType, shows send status on a list row,
 * decides whether a time label is shown, and tests message age against server time. Most getters
 * read straight through to the wrapped message, so it has to be set before any of them is called.
 */
package com.zallero.findmee.chat.entity;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.zallero.findmee.chat.adapter.ChatAdapter;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.message_center.v5.data.UserSimpleInfoData;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;

public abstract class ChatMessage {
    protected final String TAG = "Message";
    protected TIMMessage message;
    protected OtherUserInfoReqParam otherUserInfoReqParam;
    /**
     * Set only by setHasTime and false until then.
     */
    protected boolean hasTime;

    protected String desc = "";
    /**
     * Holds -1 until setFailledReason stores a reason. The class gives the codes no meaning of its
     * own.
     */
    protected int failedType = -1;

    /** Intimacy levels a reply raised, shown by the speed call's reply. */
    public static class ReplyReminder {
        public int intimacy_level;
        public String friend_intimacy_level;
    }

    protected ReplyReminder replyReminder;

    public ReplyReminder getReplyReminder() {
        return replyReminder;
    }

    public abstract void showMessage(ChatAdapter.ViewHolder holber, Context context);

    public abstract String getSummary();

    public abstract void save();

    public static void remove(TIMMessage id) {
    }

    public void remove() {
        remove(this.message);
    }

    /**
     * Maps a null sender to an empty string, so callers can compare or concatenate without a null
     * check.
     */
    public String getSender(){
        if(message.getSender()==null){
            return "";
        }
        return message.getSender();
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFailledReason(int type) {
        this.failedType = type;
    }

    public int getFailedReason() {
        return this.failedType;
    }
    /**
     * 获取消息发送方,可能是对方，也可能是自己
     *
     * @return {@link OtherUserInfoReqParam}
     */
    public OtherUserInfoReqParam getFromUser() {
        return otherUserInfoReqParam;
    }

    public void setFromUser(OtherUserInfoReqParam fromUser) {
        this.otherUserInfoReqParam = fromUser;
    }

    public TIMMessageStatus getMessageStatus(){
        return this.message.status();
    }
    /**
     * 获取消息类型
     */
    public MessageType getType() {
        // Only the first element decides the type. A Text or Face element gives a text type either
        // way, and an element kind not listed here falls through to the null return.
        switch (message.getElement(0).getType()) {
            case Text:
            case Face:
                if (isSender()) {
                    return MessageType.SEND_TEXT;
                } else {
                    return MessageType.RECEIVE_TEXT;
                }
            case Image:
                if (isSender()) {
                    return MessageType.SEND_IMAGE;
                } else {
                    return MessageType.RECEIVE_IMAGE;
                }
            case Sound:
                if (isSender()) {
                    return MessageType.SEND_VOICE;
                } else {
                    return MessageType.RECEIVE_VOICE;
                }
            case Video:
                if (isSender()) {
                    return MessageType.SEND_VIDEO;
                } else {
                    return MessageType.RECEIVE_VIDEO;
                }
            case File:
                if (isSender()) {
                    return MessageType.SEND_FILE;
                } else {
                    return MessageType.RECEIVE_FILE;
                }
            case Custom:
                if (isSender()) {
                    return MessageType.SEND_CUSTOM;
                } else {
                    return MessageType.RECEIVE_CUSTOM;
                }
            default:{}
        }
        return null;
    }



    /**
     * True when the user attached through setFromUser is the logged-in user. It reads
     * otherUserInfoReqParam, so setFromUser must have run first. isSelf, by contrast, asks the
     * wrapped message.
     */
    public boolean isSender() {
        if(UserSession.getUserid().equals(otherUserInfoReqParam.userid)) {
            return true;
        }
        return false;
    }

    /**
     * 显示消息发送状态
     *
     * @param holder
     */
    public void showStatus(ChatAdapter.ViewHolder holder) {
        // Sending shows only the spinner, success hides both markers, and failure shows the error
        // marker and also hides the left panel. Any other status leaves the views as they were, so
        // a reused holder keeps its earlier state.
        switch (message.status()) {
            case Sending:
                holder.error.setVisibility(View.GONE);
                holder.sending.setVisibility(View.VISIBLE);
                break;
            case SendSucc:
                holder.error.setVisibility(View.GONE);
                holder.sending.setVisibility(View.GONE);
                break;
            case SendFail:
                holder.error.setVisibility(View.VISIBLE);
                holder.sending.setVisibility(View.GONE);
                holder.leftPanel.setVisibility(View.GONE);
                break;
        }
    }

    public boolean isSelf() {
        return message.isSelf();
    }

    /**
     * Returns the message timestamp, or 0 if reading it throws, so callers always get a number.
     */
    public long getTimeString() {
        long time  = 0;
        try{
            time = message.timestamp();
        } catch (Exception e){
            e.printStackTrace();
        }
        return time;
    }
    /**
     * 消息是否过期(默认1分钟)
     *
     * @param msg 消息
     * @return true 过期，false 未过期
     */
    public static boolean isExpires(ChatMessage msg) {
        return isExpires(msg, 60);
    }

    /**
     * 消息是否过期(默认1分钟)
     *
     * @param msg 消息
     * @return true 过期，false 未过期
     */
    public static boolean isExpires(TIMMessage msg) {
        return isExpires(msg, 60);
    }

    /**
     * 消息是否过期
     *
     * @param msg    消息
     * @param expire 过期时间（秒）
     * @return true 过期，false 未过期
     */
    public static boolean isExpires(ChatMessage msg, long expire) {
        // A null wrapper counts as expired, and so does a wrapper whose message is null, through
        // the overload below.
        if (msg == null) {
            return true;
        }
        return isExpires(msg.getMessage(), expire);
    }

    /**
     * 消息是否过期
     *
     * @param msg    消息
     * @param expire 过期时间（秒）
     * @return true 过期，false 未过期
     */
    public static boolean isExpires(TIMMessage msg, long expire) {
        if (msg == null) {
            return true;
        }
        // Age is the server time from UserSimpleInfoData minus the message timestamp. With server
        // time 1000 and timestamp 930 the age is 70, which is over 60 and so expired; an age of
        // exactly 60 is not.
        if (UserSimpleInfoData.getInstance().getServerTime() - msg.timestamp() > expire) {
            return true;
        }
        return false;
    }

    /**
     * 获取消息ID
     *
     * @return 消息ID
     */
    public String getMsgId(){
        return this.message.getMsgId();
    }


    public long getMsggetRand(){
        return this.message.getRand();
    }
    /**
     * 获取消息Seq
     *
     * @return 消息Seq
     */
    public long getMsgSeq(){
        return this.message.getSeq();
    }
    /**
     * 获取原消息
     *
     * @return 原消息
     */
    public TIMMessage getMessage(){
        return this.message;
    }

    /**
     * 设置消息自定义数据
     *
     * @param custom 消息自定义数据
     */
    public void setCustomStr(String custom) {
        // Writes into the wrapped SDK message itself, so the value travels with that message
        // rather than with this wrapper.
        this.message.setCustomStr(custom);
    }

    /**
     * 获取消息自定义数据
     *
     * @return 消息自定义数据
     */
    public String getCustomStr() {
        return this.message.getCustomStr();
    }

    /**
     * 是否显示时间
     *
     * @return true 显示时间
     */
    public boolean getHasTime() {
        return this.hasTime;
    }

    // 与上一条消息间隔超过 300 秒时显示时间
    public void setHasTime(TIMMessage last) {
        // The first message of a list is passed with null and always gets a time label.
        if(last == null){
            hasTime = true;
            return ;
        }
        // With the previous message at 1000 and this one at 1301 the gap is 301 and the time
        // shows; a gap of exactly 300 does not.
        this.hasTime = this.message.timestamp() - last.timestamp() > 300L;
    }
    /**
     * 获取已读状态
     *
     * @return true 已读，false 未读
     */
    public boolean isRead() {
        return this.message.isRead();
    }

    /**
     * 获取对方已读状态
     *
     * @return true 已读，false 未读
     */
    public boolean isPeerReaded() {
        return this.message.isPeerReaded();
    }

    /**
     * 消息是否发送失败
     * @return true 发送失败
     */
    public boolean isSendFail() {
        return this.message.status() == TIMMessageStatus.SendFail;
    }

    /**
         * 获取消息缩略图路径
         *
         * @return 缩略图路径
         */
    public String getMediaLocalPath(){
        // These media getters return empty values here; only a subclass that overrides them gives
        // real paths, progress or duration.
        return "";
    }

    /**
     * 获取消息远程路径
     *
     * @return 远程路径
     */
    public String getMediaRemotePath(){
        return "";
    }

    /**
     * 获取消息进度
     *
     * @return 进度
     */
    public String getProgress(){
        return "";
    }

    /**
     * 获取消息时长
     *
     * @return 时长
     */
    public long getDuration(){
        return 0;
    }

    public RelativeLayout getBubbleView(ChatAdapter.ViewHolder holder){
        return null;
    }
    //清除View
    protected void clearView(ChatAdapter.ViewHolder holder){
        // getBubbleView is called twice, so it must return the same non-null layout both times;
        // the base version returns null. Clearing the click listener keeps a handler from an
        // earlier message off a reused row.
        getBubbleView(holder).removeAllViews();
        getBubbleView(holder).setOnClickListener(null);
    }

    public enum MessageType {
        SEND_TEXT,
        RECEIVE_TEXT,
        SEND_IMAGE,
        RECEIVE_IMAGE,
        SEND_VOICE,
        RECEIVE_VOICE,
        SEND_VIDEO,
        RECEIVE_VIDEO,
        SEND_UGC,
        RECEIVE_UGC,
        SEND_LOCATION,
        RECEIVE_LOCATION,
        SEND_FILE,
        RECEIVE_FILE,
        SEND_CUSTOM,
        RECEIVE_CUSTOM;
        public String type;
    }
}
