/*
 * Holds typed references to the child views of the item_send_video_custom layout. It binds the
 * same ten ids, with the same field types, as ItemSendVideoBinding, but inflates a different
 * layout resource. The inflate overloads build the tree and hand its root to bind. bind either
 * collects every child into a new instance or throws at the first id it cannot find, so a
 * constructed binding never holds a null view.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.widget.BubbleImageView;
import com.zallero.findmee.chat.ui.widget.CircleImageView;

public final class ItemSendVideoCustomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field refers to the view bind located under the corresponding id, and keeps
     * referring to that object for as long as the binding exists.
     */
    @NonNull
    public final FrameLayout michatFlMsgitemVideoContainer;

    @NonNull
    public final ImageButton michatIbMsgitemResend;

    @NonNull
    public final CircleImageView michatIvMsgitemAvatar;

    @NonNull
    public final BubbleImageView michatIvMsgitemCover;

    @NonNull
    public final ImageView michatIvMsgitemPlay;

    @NonNull
    public final ProgressBar michatPbMsgitemSending;

    @NonNull
    public final TextView michatTvDuration;

    @NonNull
    public final TextView michatTvMsgitemDate;

    @NonNull
    public final TextView txtCharge;

    @NonNull
    public final TextView txtIsread;

    /**
     * Only bind calls this constructor, after it has verified that none of the views is null; the
     * arguments are stored unchanged.
     */
    private ItemSendVideoCustomBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout michatFlMsgitemVideoContainer,
            @NonNull ImageButton michatIbMsgitemResend,
            @NonNull CircleImageView michatIvMsgitemAvatar,
            @NonNull BubbleImageView michatIvMsgitemCover, @NonNull ImageView michatIvMsgitemPlay,
            @NonNull ProgressBar michatPbMsgitemSending, @NonNull TextView michatTvDuration,
            @NonNull TextView michatTvMsgitemDate, @NonNull TextView txtCharge,
            @NonNull TextView txtIsread) {
        this.rootView = rootView;
        this.michatFlMsgitemVideoContainer = michatFlMsgitemVideoContainer;
        this.michatIbMsgitemResend = michatIbMsgitemResend;
        this.michatIvMsgitemAvatar = michatIvMsgitemAvatar;
        this.michatIvMsgitemCover = michatIvMsgitemCover;
        this.michatIvMsgitemPlay = michatIvMsgitemPlay;
        this.michatPbMsgitemSending = michatPbMsgitemSending;
        this.michatTvDuration = michatTvDuration;
        this.michatTvMsgitemDate = michatTvMsgitemDate;
        this.txtCharge = txtCharge;
        this.txtIsread = txtIsread;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so root-level layout attributes are not converted into
     * LayoutParams and attaching the root is up to the caller.
     */
    @NonNull
    public static ItemSendVideoCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, since the root is added to it with
     * addView.
     */
    @NonNull
    public static ItemSendVideoCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can create matching LayoutParams; attachToRoot
        // stays false so that the flag below alone decides whether to attach.
        View root = inflater.inflate(R.layout.item_send_video_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * This requires rootView to be a LinearLayout whose subtree, root included, contains all ten
     * ids. A tree inflated by other code can be passed here directly.
     */
    @NonNull
    public static ItemSendVideoCustomBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of the first view that was not found.
        int id;
        // A break anywhere in the labeled block skips the return and falls through to the throw.
        // Only a tree with every id reaches the return.
        missingId: {
            // The order of these lookups decides which id the error names. For example, if the
            // cover and txt_charge are both missing, the message reports michat_iv_msgitem_cover.
            id = R.id.michat_fl_msgitem_video_container;
            FrameLayout michatFlMsgitemVideoContainer = rootView.findViewById(id);
            if (michatFlMsgitemVideoContainer == null) {
                break missingId;
            }

            id = R.id.michat_ib_msgitem_resend;
            ImageButton michatIbMsgitemResend = rootView.findViewById(id);
            if (michatIbMsgitemResend == null) {
                break missingId;
            }

            id = R.id.michat_iv_msgitem_avatar;
            CircleImageView michatIvMsgitemAvatar = rootView.findViewById(id);
            if (michatIvMsgitemAvatar == null) {
                break missingId;
            }

            id = R.id.michat_iv_msgitem_cover;
            BubbleImageView michatIvMsgitemCover = rootView.findViewById(id);
            if (michatIvMsgitemCover == null) {
                break missingId;
            }

            id = R.id.michat_iv_msgitem_play;
            ImageView michatIvMsgitemPlay = rootView.findViewById(id);
            if (michatIvMsgitemPlay == null) {
                break missingId;
            }

            id = R.id.michat_pb_msgitem_sending;
            ProgressBar michatPbMsgitemSending = rootView.findViewById(id);
            if (michatPbMsgitemSending == null) {
                break missingId;
            }

            id = R.id.michat_tv_duration;
            TextView michatTvDuration = rootView.findViewById(id);
            if (michatTvDuration == null) {
                break missingId;
            }

            id = R.id.michat_tv_msgitem_date;
            TextView michatTvMsgitemDate = rootView.findViewById(id);
            if (michatTvMsgitemDate == null) {
                break missingId;
            }

            id = R.id.txt_charge;
            TextView txtCharge = rootView.findViewById(id);
            if (txtCharge == null) {
                break missingId;
            }

            id = R.id.txt_isread;
            TextView txtIsread = rootView.findViewById(id);
            if (txtIsread == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after every lookup has succeeded and throws
            // ClassCastException for any other root type.
            return new ItemSendVideoCustomBinding((LinearLayout) rootView, michatFlMsgitemVideoContainer,
                    michatIbMsgitemResend, michatIvMsgitemAvatar, michatIvMsgitemCover,
                    michatIvMsgitemPlay, michatPbMsgitemSending, michatTvDuration,
                    michatTvMsgitemDate, txtCharge, txtIsread);
        }
        // The name comes back as package:type/entry, so a missing txt_isread yields a message that
        // ends in id/txt_isread.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
