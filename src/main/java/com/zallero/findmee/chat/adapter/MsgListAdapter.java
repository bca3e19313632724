/*
 * Holds the chat's messages in one list with index 0 the newest. getItemViewType packs each
 * message's kind and side into one number. onCreateViewHolder unpacks it to choose both the layout
 * and the holder class, then hands the holder the current listeners and the shared voice player.
 * New messages go in at index 0 and older pages are appended at the end. addToStart, replace and
 * delete change the list on the main thread, posting there when called from another thread.
 */
package com.zallero.findmee.chat.adapter;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.bean.MessageVideoBean;
import com.zallero.findmee.chat.bean.MessageVoiceBean;
import com.zallero.findmee.chat.ui.widget.MessageListViewStyle;
import com.zallero.findmee.new_message_db.MessageBean;
import com.zallero.findmee.new_message_db.MessageBigType;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat's messages, newest first (the list is laid out from the bottom), each drawn by the row
 * holder of its kind: text, picture, voice, video, custom.
 */
public class MsgListAdapter<MESSAGE extends MessageBean> extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Implemented by the row holders that accept a MessageListViewStyle.
     */
    public interface DefaultMessageViewHolder {
        void applyStyle(MessageListViewStyle style);
    }

    public interface OnMsgClickListener<M> {
        void onMessageClick(M message);
    }

    public interface OnMsgLongClickListener<M> {
        void onMessageLongClick(M message);
    }

    public interface OnAvatarClickListener<M> {
        void onAvatarClick(M message);
    }

    public interface OnMsgResendListener<M> {
        void onMessageResend(M message);
    }

    public interface OnRemandPhoResultListener<M> {
        void onRemandPhoResultClick(M message);
    }

    public interface OnRemandPhoCommitListener<M> {
        void onRemandPhoCommitClick(M message);
    }

    public interface OnRemandPhoCancleListener<M> {
        void onRemandPhoCancleClick(M message);
    }

    public interface OnMsgPhotoClickListener<M> {
        void onMessagePhotoClick(M message);

        void onMessageInviteClick(M message);
    }

    /**
     * The kind numbers also index the rows of LAYOUTS, so their order must match those rows.
     * CUSTOM_EXT has no holder case of its own and is drawn by CustomViewHolder.
     */
    static final int TEXT = 0, PHOTO = 1, VOICE = 2, VIDEO = 3, CUSTOM_VIDEO = 4, CUSTOM = 5, CUSTOM_EXT = 6;
    /**
     * Column 0 is the received layout and column 1 the sent one; CUSTOM_EXT uses the plain custom
     * layout when sent and differs only when received.
     */
    static final int[][] LAYOUTS = {
            {R.layout.item_receive_txt, R.layout.item_send_text},
            {R.layout.item_receive_photo, R.layout.item_send_photo},
            {R.layout.item_receive_voice_custom, R.layout.item_send_voice_custom},
            {R.layout.item_receive_video, R.layout.item_send_video},
            {R.layout.item_receive_video_custom, R.layout.item_send_video_custom},
            {R.layout.item_receive_custom, R.layout.item_send_custom},
            {R.layout.item_receive_custom_ext, R.layout.item_send_custom}};

    /**
     * getData returns this list itself, and changes made through it reach the view only if the
     * caller notifies the adapter.
     */
    private final List<MESSAGE> items = new ArrayList<>();
    /**
     * Lets onUi move list changes from worker threads onto the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The one player the voice rows play through. */
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private MessageListViewStyle style;
    /**
     * Stays null until setLayoutManager is called, and scrollToBottom does nothing until then.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Listeners are copied into each holder when it is created, so setting one later does not
     * reach holders that already exist.
     */
    private OnMsgClickListener<MESSAGE> msgClickListener;
    private OnMsgLongClickListener<MESSAGE> msgLongClickListener;
    private OnAvatarClickListener<MESSAGE> avatarClickListener;
    private OnMsgResendListener<MESSAGE> msgResendListener;
    private OnMsgPhotoClickListener<MESSAGE> msgPhotoClickListener;

    public void setStyle(MessageListViewStyle style) {
        this.style = style;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setOnMsgClickListener(OnMsgClickListener<MESSAGE> l) {
        msgClickListener = l;
    }

    public void setMsgLongClickListener(OnMsgLongClickListener<MESSAGE> l) {
        msgLongClickListener = l;
    }

    public void setOnAvatarClickListener(OnAvatarClickListener<MESSAGE> l) {
        avatarClickListener = l;
    }

    public void setMsgResendListener(OnMsgResendListener<MESSAGE> l) {
        msgResendListener = l;
    }

    public void setMsgPhotoClickListener(OnMsgPhotoClickListener<MESSAGE> l) {
        msgPhotoClickListener = l;
    }

    /**
     * Null and any unknown type fall back to CUSTOM, and plain sound and custom voice share the
     * VOICE row.
     */
    static int kind(String type) {
        if (type == null) return CUSTOM;
        switch (type) {
            case MessageBigType.messageText:
                return TEXT;
            case MessageBigType.messageImage:
                return PHOTO;
            case MessageBigType.messageSound:
            case MessageBigType.messageCustomVoice:
                return VOICE;
            case MessageBigType.messageVideo:
                return VIDEO;
            case MessageBigType.messageCustomVideo:
                return CUSTOM_VIDEO;
            case MessageBigType.messageCustomExt:
                return CUSTOM_EXT;
            default:
                return CUSTOM;
        }
    }

    /** The kind times two, plus one for the user's own messages. */
    @Override
    public int getItemViewType(int position) {
        MESSAGE m = items.get(position);
        // For example, a sent video is 3 * 2 + 1 = 7 and a received picture is 1 * 2 + 0 = 2; any
        // getIsSelf above zero counts as sent.
        return kind(m.getMsg_type()) * 2 + (m.getIsSelf() > 0 ? 1 : 0);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reverses getItemViewType: 7 gives isSender true and kind 3, which is VIDEO.
        boolean isSender = viewType % 2 == 1;
        int kind = viewType / 2;
        // The kind picks the row of LAYOUTS and the side picks the column, so a new kind needs a
        // row there or this indexing throws.
        android.view.View view = LayoutInflater.from(parent.getContext()).inflate(LAYOUTS[kind][isSender ? 1 : 0], parent, false);
        BaseMessageViewHolder<MESSAGE> holder;
        switch (kind) {
            case TEXT:
                holder = new TxtViewHolder<>(view, isSender);
                break;
            case PHOTO:
                holder = new PhotoViewHolder<>(view, isSender);
                break;
            case VOICE:
                holder = new VoiceCustomViewHolder<>(view, isSender);
                break;
            case VIDEO:
                holder = new VideoViewHolder<>(view, isSender);
                break;
            case CUSTOM_VIDEO:
                holder = new VideoCustomViewHolder<>(view, isSender);
                break;
            default:
                // CUSTOM and CUSTOM_EXT both end up here, differing only in the layout inflated
                // above.
                holder = new CustomViewHolder<>(view, isSender);
        }
        holder.mMsgClickListener = msgClickListener;
        holder.mMsgLongClickListener = msgLongClickListener;
        holder.mAvatarClickListener = avatarClickListener;
        holder.mMsgResendListener = msgResendListener;
        holder.msgPhotoClickListener = msgPhotoClickListener;
        // Every voice row plays through this one player.
        holder.mMediaPlayer = mediaPlayer;
        // When a style is set, every holder class built above must implement
        // DefaultMessageViewHolder, or this cast throws ClassCastException.
        if (style != null) ((DefaultMessageViewHolder) holder).applyStyle(style);
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // This holder was built from this position's view type, so its kind matches the message
        // bound to it.
        holder.onBind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<MESSAGE> getData() {
        return items;
    }

    /** The newest message, or null when there is none. */
    public MESSAGE getLastMessage() {
        // Index 0, because the list is ordered newest first.
        return items.isEmpty() ? null : items.get(0);
    }

    /** Adds a new message at the bottom of the chat. */
    public void addToStart(MESSAGE message, boolean scroll) {
        if (message == null) return;
        // Runs on the main thread, posted there from other threads, so the insert, its notify and
        // the scroll happen together in that order.
        onUi(() -> {
            items.add(0, message);
            notifyItemInserted(0);
            if (scroll) scrollToBottom(true);
        });
    }

    /** Adds older messages (newest first) above the ones shown. */
    public void addToEnd(List<MESSAGE> messages) {
        // Older messages go after the current end; for example, with 20 shown and 10 added, rows
        // 20 to 29 are inserted. Unlike addToStart, this runs on the calling thread.
        int start = items.size();
        items.addAll(messages);
        notifyItemRangeInserted(start, messages.size());
    }

    /**
     * Matches first by identity, then by msgId when msgId is not null. The first match wins, and
     * -1 means no match was found.
     */
    int indexOf(MESSAGE message, String msgId) {
        for (int i = 0; i < items.size(); i++) {
            MESSAGE m = items.get(i);
            if (m == message || (msgId != null && msgId.equals(m.getMsg_id()))) return i;
        }
        return -1;
    }

    /**
     * Runs on the main thread; a message not found in the list is ignored, not added.
     */
    void replace(MESSAGE message, String msgId) {
        onUi(() -> {
            int i = indexOf(message, msgId);
            if (i >= 0) {
                items.set(i, message);
                notifyItemChanged(i);
            }
        });
    }

    public void updateMessage(MESSAGE message) {
        replace(message, message.getMsg_id());
    }

    public void updateCustomVoiceMessage(MESSAGE message, MessageVoiceBean voiceBean) {
        // Finds the row by the voice bean's id instead of the message's own, then puts message in
        // its place.
        replace(message, voiceBean.getMsg_id());
    }

    public void updateCustomVideoMessage(MESSAGE message, MessageVideoBean videoBean) {
        // Finds the row by the video bean's id, the same way.
        replace(message, videoBean.getMsg_id());
    }

    public void delete(MESSAGE message) {
        onUi(() -> {
            // A message that is no longer in the list is skipped, so a second delete changes
            // nothing.
            int i = indexOf(message, message.getMsg_id());
            if (i >= 0) {
                items.remove(i);
                notifyItemRemoved(i);
            }
        });
    }

    public void clear() {
        // Sends no notify, so the caller must refresh the view after clearing.
        items.clear();
    }

    public void scrollToBottom(boolean smooth) {
        if (layoutManager == null || items.isEmpty()) return;
        // Position 0 holds the newest message, which the list shows at the bottom.
        layoutManager.scrollToPosition(0);
    }

    private void onUi(Runnable r) {
        // Runs at once when already on the main thread, so a caller there sees the change before
        // the call returns; from other threads it is posted and happens later.
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else handler.post(r);
    }
}
