/*
 * Holds typed references to the child views of the item_send_voice_custom layout. It binds the
 * same eleven ids, with the same types, as ItemSendVoiceBinding, but reads a different layout
 * resource. The inflate overloads build the tree and give its root to bind. bind either gathers
 * every child into a new instance or throws at the first id not found, so any constructed binding
 * has all its views non-null.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.widget.CircleImageView;
import com.zallero.findmee.common.widget.AlxUrlTextView;

public final class ItemSendVoiceCustomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field references the view bind located under the corresponding id, and stays
     * bound to that object for the lifetime of the binding.
     */
    @NonNull
    public final RelativeLayout layout1;

    @NonNull
    public final FrameLayout michatFlMsgitemVoiceContainer;

    @NonNull
    public final ImageButton michatIbMsgitemResend;

    @NonNull
    public final CircleImageView michatIvMsgitemAvatar;

    @NonNull
    public final ImageView michatIvMsgitemVoiceAnim;

    @NonNull
    public final ProgressBar michatPbMsgitemSending;

    @NonNull
    public final TextView michatTvMsgitemDate;

    @NonNull
    public final AlxUrlTextView michatTvMsgitemMessage;

    @NonNull
    public final TextView michatTvVoiceLength;

    @NonNull
    public final TextView txtCharge;

    @NonNull
    public final TextView txtIsread;

    /**
     * Reached only from bind, after each view has been confirmed non-null; the values are assigned
     * as received.
     */
    private ItemSendVoiceCustomBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout layout1,
            @NonNull FrameLayout michatFlMsgitemVoiceContainer,
            @NonNull ImageButton michatIbMsgitemResend,
            @NonNull CircleImageView michatIvMsgitemAvatar,
            @NonNull ImageView michatIvMsgitemVoiceAnim,
            @NonNull ProgressBar michatPbMsgitemSending, @NonNull TextView michatTvMsgitemDate,
            @NonNull AlxUrlTextView michatTvMsgitemMessage, @NonNull TextView michatTvVoiceLength,
            @NonNull TextView txtCharge, @NonNull TextView txtIsread) {
        this.rootView = rootView;
        this.layout1 = layout1;
        this.michatFlMsgitemVoiceContainer = michatFlMsgitemVoiceContainer;
        this.michatIbMsgitemResend = michatIbMsgitemResend;
        this.michatIvMsgitemAvatar = michatIvMsgitemAvatar;
        this.michatIvMsgitemVoiceAnim = michatIvMsgitemVoiceAnim;
        this.michatPbMsgitemSending = michatPbMsgitemSending;
        this.michatTvMsgitemDate = michatTvMsgitemDate;
        this.michatTvMsgitemMessage = michatTvMsgitemMessage;
        this.michatTvVoiceLength = michatTvVoiceLength;
        this.txtCharge = txtCharge;
        this.txtIsread = txtIsread;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root element's layout attributes produce no LayoutParams, and the root
     * remains unattached until the caller adds it.
     */
    @NonNull
    public static ItemSendVoiceCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent demands a non-null parent, because the root is handed to its
     * addView.
     */
    @NonNull
    public static ItemSendVoiceCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can derive fitting LayoutParams; attachToRoot is
        // false so that attachment is decided solely by the flag checked next.
        View root = inflater.inflate(R.layout.item_send_voice_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a LinearLayout root whose subtree, root included, holds all eleven ids. A tree
     * inflated by other code can be bound here as well.
     */
    @NonNull
    public static ItemSendVoiceCustomBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of the first view that was not found.
        int id;
        // Breaking out of the labeled block lands on the throw below. Only a complete set of
        // lookups reaches the return inside it.
        missingId: {
            // Lookup order decides which id is reported. For example, if the voice animation view
            // and txt_isread are both missing, the error names michat_iv_msgitem_voice_anim.
            id = R.id.layout1;
            RelativeLayout layout1 = rootView.findViewById(id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.michat_fl_msgitem_voice_container;
            FrameLayout michatFlMsgitemVoiceContainer = rootView.findViewById(id);
            if (michatFlMsgitemVoiceContainer == null) {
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

            id = R.id.michat_iv_msgitem_voice_anim;
            ImageView michatIvMsgitemVoiceAnim = rootView.findViewById(id);
            if (michatIvMsgitemVoiceAnim == null) {
                break missingId;
            }

            id = R.id.michat_pb_msgitem_sending;
            ProgressBar michatPbMsgitemSending = rootView.findViewById(id);
            if (michatPbMsgitemSending == null) {
                break missingId;
            }

            id = R.id.michat_tv_msgitem_date;
            TextView michatTvMsgitemDate = rootView.findViewById(id);
            if (michatTvMsgitemDate == null) {
                break missingId;
            }

            id = R.id.michat_tv_msgitem_message;
            // The view under this id has to be an AlxUrlTextView, since the result is assigned to
            // that type and any other class throws ClassCastException.
            AlxUrlTextView michatTvMsgitemMessage = rootView.findViewById(id);
            if (michatTvMsgitemMessage == null) {
                break missingId;
            }

            id = R.id.michat_tv_voice_length;
            TextView michatTvVoiceLength = rootView.findViewById(id);
            if (michatTvVoiceLength == null) {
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

            // The LinearLayout cast happens only once all lookups pass and throws
            // ClassCastException for a root of another type.
            return new ItemSendVoiceCustomBinding((LinearLayout) rootView, layout1,
                    michatFlMsgitemVoiceContainer, michatIbMsgitemResend, michatIvMsgitemAvatar,
                    michatIvMsgitemVoiceAnim, michatPbMsgitemSending, michatTvMsgitemDate,
                    michatTvMsgitemMessage, michatTvVoiceLength, txtCharge, txtIsread);
        }
        // Names come back as package:type/entry, so a missing michat_tv_msgitem_date yields a
        // message ending in id/michat_tv_msgitem_date.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
