/*
 * Wraps the item_home_bottom_man_layout3 layout so callers reach its fourteen named child views
 * through typed final fields instead of their own findViewById calls. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up every child by id, stops at the first
 * one that is absent, and only calls the private constructor once all lookups succeed. After that
 * the object does not change: the root and every child are fixed, and getRoot hands back the root
 * for placing in a hierarchy.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemHomeBottomManLayout3Binding implements ViewBinding {
    /**
     * Returned only through getRoot. bind casts the view it receives to ConstraintLayout, so this
     * is that same view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout audioView;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final TextView bottomTv;

    /**
     * Declared as plain View, so bind accepts a view of any class under this id.
     */
    @NonNull
    public final View contentClickView;

    @NonNull
    public final ImageView homeLikeIconIv;

    @NonNull
    public final ImageView itemHomeVoice;

    @NonNull
    public final LinearLayout medalLayout;

    @NonNull
    public final TextView nickNameTv;

    @NonNull
    public final TextView onlineTv;

    /**
     * Typed as RelativeLayout despite the name, so casting it to TextView would fail at runtime.
     */
    @NonNull
    public final RelativeLayout toChatTv;

    @NonNull
    public final CardView userHeadCv;

    @NonNull
    public final ImageView userHeadIv;

    @NonNull
    public final TextView userInfoTv;

    @NonNull
    public final LinearLayout view1;

    /**
     * Private, so instances come only from bind, and only after every lookup has returned
     * non-null.
     */
    private ItemHomeBottomManLayout3Binding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout audioView, @NonNull View bottomLine, @NonNull TextView bottomTv,
            @NonNull View contentClickView, @NonNull ImageView homeLikeIconIv,
            @NonNull ImageView itemHomeVoice, @NonNull LinearLayout medalLayout,
            @NonNull TextView nickNameTv, @NonNull TextView onlineTv,
            @NonNull RelativeLayout toChatTv, @NonNull CardView userHeadCv,
            @NonNull ImageView userHeadIv, @NonNull TextView userInfoTv,
            @NonNull LinearLayout view1) {
        this.rootView = rootView;
        this.audioView = audioView;
        this.bottomLine = bottomLine;
        this.bottomTv = bottomTv;
        this.contentClickView = contentClickView;
        this.homeLikeIconIv = homeLikeIconIv;
        this.itemHomeVoice = itemHomeVoice;
        this.medalLayout = medalLayout;
        this.nickNameTv = nickNameTv;
        this.onlineTv = onlineTv;
        this.toChatTv = toChatTv;
        this.userHeadCv = userHeadCv;
        this.userHeadIv = userHeadIv;
        this.userInfoTv = userInfoTv;
        this.view1 = view1;
    }

    /**
     * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers need no
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * For a detached view. With no parent, the root's layout_* attributes are not turned into
     * LayoutParams.
     */
    @NonNull
    public static ItemHomeBottomManLayout3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeBottomManLayout3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams for the root. Attach is
        // always false here so that inflate returns the inflated root, not the parent, which is
        // what bind needs.
        View root = inflater.inflate(R.layout.item_home_bottom_man_layout3, parent, false);
        // When attachToParent is true, parent must be non-null because it is dereferenced on the
        // next line.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated tree. findViewById searches rootView itself and all its
     * descendants.
     */
    @NonNull
    public static ItemHomeBottomManLayout3Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets each failed lookup jump past the return to the shared error path,
        // with id still holding the id that failed.
        missingId: {
            // Lookups run in field order and only the first missing id is reported. If both
            // bottom_tv and online_tv were absent, the message would name bottom_tv.
            id = R.id.audio_view;
            LinearLayout audioView = rootView.findViewById(id);
            if (audioView == null) {
                break missingId;
            }

            id = R.id.bottom_line;
            View bottomLine = rootView.findViewById(id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.bottom_tv;
            TextView bottomTv = rootView.findViewById(id);
            if (bottomTv == null) {
                break missingId;
            }

            id = R.id.content_click_view;
            View contentClickView = rootView.findViewById(id);
            if (contentClickView == null) {
                break missingId;
            }

            id = R.id.home_like_icon_iv;
            ImageView homeLikeIconIv = rootView.findViewById(id);
            if (homeLikeIconIv == null) {
                break missingId;
            }

            id = R.id.item_home_voice;
            ImageView itemHomeVoice = rootView.findViewById(id);
            if (itemHomeVoice == null) {
                break missingId;
            }

            id = R.id.medal_layout;
            LinearLayout medalLayout = rootView.findViewById(id);
            if (medalLayout == null) {
                break missingId;
            }

            id = R.id.nick_name_tv;
            TextView nickNameTv = rootView.findViewById(id);
            if (nickNameTv == null) {
                break missingId;
            }

            id = R.id.online_tv;
            TextView onlineTv = rootView.findViewById(id);
            if (onlineTv == null) {
                break missingId;
            }

            id = R.id.to_chat_tv;
            RelativeLayout toChatTv = rootView.findViewById(id);
            if (toChatTv == null) {
                break missingId;
            }

            id = R.id.user_head_cv;
            CardView userHeadCv = rootView.findViewById(id);
            if (userHeadCv == null) {
                break missingId;
            }

            id = R.id.user_head_iv;
            ImageView userHeadIv = rootView.findViewById(id);
            if (userHeadIv == null) {
                break missingId;
            }

            id = R.id.user_info_tv;
            TextView userInfoTv = rootView.findViewById(id);
            if (userInfoTv == null) {
                break missingId;
            }

            id = R.id.view1;
            LinearLayout view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new ItemHomeBottomManLayout3Binding((ConstraintLayout) rootView, audioView,
                    bottomLine, bottomTv, contentClickView, homeLikeIconIv, itemHomeVoice,
                    medalLayout, nickNameTv, onlineTv, toChatTv, userHeadCv, userHeadIv, userInfoTv,
                    view1);
        }
        // getResourceName gives the full package:type/entry form, so a missing user_info_tv shows
        // up with the id type and the entry user_info_tv.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here puts the error at bind time, before any caller could touch a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
