/*
 * Binds the item_user_list_big layout, whose root is a ConstraintLayout, to 19 views inside it:
 * eleven ImageViews, two TextViews, two LinearLayouts, a RelativeLayout, a nested
 * ConstraintLayout, a CardView and a MaterialRatingBar. Either inflate overload creates the tree
 * through LayoutInflater and passes it to bind, or a caller passes an existing tree to bind
 * directly. bind looks the views up one by one in a fixed order. It stops at the first missing
 * view and throws with its resource name; otherwise it passes them all to the private constructor,
 * so every field of a returned binding is non-null.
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

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ItemUserListBigBinding implements ViewBinding {
    /**
     * Returned by getRoot and filled by casting the view given to bind, so it is always the top of
     * the bound tree rather than a view found by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout homeLikeIcon;

    @NonNull
    public final ImageView homeLikeIconIv;

    @NonNull
    public final TextView itemHomeAge;

    @NonNull
    public final ConstraintLayout itemHomeConsLayout;

    @NonNull
    public final ImageView itemHomeHead;

    @NonNull
    public final ImageView itemHomeHot;

    @NonNull
    public final CardView itemHomeLayout;

    @NonNull
    public final TextView itemHomeName;

    @NonNull
    public final ImageView itemHomeOnlie;

    @NonNull
    public final ImageView itemHomeVoice;

    @NonNull
    public final LinearLayout itemHomeVoiceLayout;

    @NonNull
    public final ImageView ivCarImg;

    @NonNull
    public final ImageView ivMedalImg;

    @NonNull
    public final ImageView leftTopIv;

    @NonNull
    public final ImageView medalIcon;

    @NonNull
    public final ImageView nameTopIv;

    @NonNull
    public final ImageView nameTopTopIv;

    @NonNull
    public final MaterialRatingBar ratingbar;

    @NonNull
    public final LinearLayout ratingbarWrap;

    /**
     * Eleven ImageView parameters sit side by side here, so the argument list in bind must keep
     * this exact order; a misplaced one still compiles and binds a field to the wrong view. No
     * checks are made, because bind has already rejected null.
     */
    private ItemUserListBigBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout homeLikeIcon, @NonNull ImageView homeLikeIconIv,
            @NonNull TextView itemHomeAge, @NonNull ConstraintLayout itemHomeConsLayout,
            @NonNull ImageView itemHomeHead, @NonNull ImageView itemHomeHot,
            @NonNull CardView itemHomeLayout, @NonNull TextView itemHomeName,
            @NonNull ImageView itemHomeOnlie, @NonNull ImageView itemHomeVoice,
            @NonNull LinearLayout itemHomeVoiceLayout, @NonNull ImageView ivCarImg,
            @NonNull ImageView ivMedalImg, @NonNull ImageView leftTopIv,
            @NonNull ImageView medalIcon, @NonNull ImageView nameTopIv,
            @NonNull ImageView nameTopTopIv, @NonNull MaterialRatingBar ratingbar,
            @NonNull LinearLayout ratingbarWrap) {
        this.rootView = rootView;
        this.homeLikeIcon = homeLikeIcon;
        this.homeLikeIconIv = homeLikeIconIv;
        this.itemHomeAge = itemHomeAge;
        this.itemHomeConsLayout = itemHomeConsLayout;
        this.itemHomeHead = itemHomeHead;
        this.itemHomeHot = itemHomeHot;
        this.itemHomeLayout = itemHomeLayout;
        this.itemHomeName = itemHomeName;
        this.itemHomeOnlie = itemHomeOnlie;
        this.itemHomeVoice = itemHomeVoice;
        this.itemHomeVoiceLayout = itemHomeVoiceLayout;
        this.ivCarImg = ivCarImg;
        this.ivMedalImg = ivMedalImg;
        this.leftTopIv = leftTopIv;
        this.medalIcon = medalIcon;
        this.nameTopIv = nameTopIv;
        this.nameTopTopIv = nameTopTopIv;
        this.ratingbar = ratingbar;
        this.ratingbarWrap = ratingbarWrap;
    }

    /**
     * Returns the view that was given to bind, typed as ConstraintLayout; the public fields all
     * refer to views found within it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as passing a null parent and false: the tree is not attached, and with no parent no
     * LayoutParams are built for its root.
     */
    @NonNull
    public static ItemUserListBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserListBigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to LayoutInflater, which keeps the return value the
        // inflated root rather than the parent; parent serves only to produce the root's
        // LayoutParams.
        View root = inflater.inflate(R.layout.item_user_list_big, parent, false);
        // Passing true with a null parent throws NullPointerException here, before bind is
        // reached.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws because a view is missing, any addView above has already happened, so the
        // root stays in parent.
        return bind(root);
    }

    /**
     * Lookups use findViewById on rootView, which searches the whole subtree including rootView
     * itself. A matching id anywhere below counts, and for a repeated id the first match found is
     * taken.
     */
    @NonNull
    public static ItemUserListBigBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The return at the end of this block is reached only when all 19 lookups succeed; any
        // failed lookup breaks to the error path below with id still naming that view.
        missingId: {
            // The order of lookups decides which id is reported. If both home_like_icon and
            // ratingbar were missing, only home_like_icon appears in the message, because it is
            // checked first.
            id = R.id.home_like_icon;
            RelativeLayout homeLikeIcon = (RelativeLayout) rootView.findViewById(id);
            if (homeLikeIcon == null) {
                break missingId;
            }

            id = R.id.home_like_icon_iv;
            ImageView homeLikeIconIv = (ImageView) rootView.findViewById(id);
            if (homeLikeIconIv == null) {
                break missingId;
            }

            id = R.id.item_home_age;
            TextView itemHomeAge = (TextView) rootView.findViewById(id);
            if (itemHomeAge == null) {
                break missingId;
            }

            id = R.id.item_home_cons_layout;
            ConstraintLayout itemHomeConsLayout = (ConstraintLayout) rootView.findViewById(id);
            if (itemHomeConsLayout == null) {
                break missingId;
            }

            id = R.id.item_home_head;
            ImageView itemHomeHead = (ImageView) rootView.findViewById(id);
            if (itemHomeHead == null) {
                break missingId;
            }

            id = R.id.item_home_hot;
            ImageView itemHomeHot = (ImageView) rootView.findViewById(id);
            if (itemHomeHot == null) {
                break missingId;
            }

            id = R.id.item_home_layout;
            CardView itemHomeLayout = (CardView) rootView.findViewById(id);
            if (itemHomeLayout == null) {
                break missingId;
            }

            id = R.id.item_home_name;
            TextView itemHomeName = (TextView) rootView.findViewById(id);
            if (itemHomeName == null) {
                break missingId;
            }

            id = R.id.item_home_onlie;
            ImageView itemHomeOnlie = (ImageView) rootView.findViewById(id);
            if (itemHomeOnlie == null) {
                break missingId;
            }

            id = R.id.item_home_voice;
            ImageView itemHomeVoice = (ImageView) rootView.findViewById(id);
            if (itemHomeVoice == null) {
                break missingId;
            }

            id = R.id.item_home_voice_layout;
            LinearLayout itemHomeVoiceLayout = (LinearLayout) rootView.findViewById(id);
            if (itemHomeVoiceLayout == null) {
                break missingId;
            }

            id = R.id.iv_car_img;
            ImageView ivCarImg = (ImageView) rootView.findViewById(id);
            if (ivCarImg == null) {
                break missingId;
            }

            id = R.id.iv_medal_img;
            ImageView ivMedalImg = (ImageView) rootView.findViewById(id);
            if (ivMedalImg == null) {
                break missingId;
            }

            id = R.id.left_top_iv;
            ImageView leftTopIv = (ImageView) rootView.findViewById(id);
            if (leftTopIv == null) {
                break missingId;
            }

            id = R.id.medal_icon;
            ImageView medalIcon = (ImageView) rootView.findViewById(id);
            if (medalIcon == null) {
                break missingId;
            }

            id = R.id.name_top_iv;
            ImageView nameTopIv = (ImageView) rootView.findViewById(id);
            if (nameTopIv == null) {
                break missingId;
            }

            id = R.id.name_top_top_iv;
            ImageView nameTopTopIv = (ImageView) rootView.findViewById(id);
            if (nameTopTopIv == null) {
                break missingId;
            }

            id = R.id.ratingbar;
            MaterialRatingBar ratingbar = (MaterialRatingBar) rootView.findViewById(id);
            if (ratingbar == null) {
                break missingId;
            }

            id = R.id.ratingbar_wrap;
            LinearLayout ratingbarWrap = (LinearLayout) rootView.findViewById(id);
            if (ratingbarWrap == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only here, after every lookup, so a root of
            // another class that still holds all ids ends in ClassCastException rather than the
            // missing-view message.
            return new ItemUserListBigBinding((ConstraintLayout) rootView, homeLikeIcon,
                    homeLikeIconIv, itemHomeAge, itemHomeConsLayout, itemHomeHead, itemHomeHot,
                    itemHomeLayout, itemHomeName, itemHomeOnlie, itemHomeVoice, itemHomeVoiceLayout,
                    ivCarImg, ivMedalImg, leftTopIv, medalIcon, nameTopIv, nameTopTopIv, ratingbar,
                    ratingbarWrap);
        }
        // getResourceName gives the full name, for example package:id/ratingbar_wrap if that last
        // lookup failed after the other eighteen succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        // The name is appended to the message with concat, and the caller receives no binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
