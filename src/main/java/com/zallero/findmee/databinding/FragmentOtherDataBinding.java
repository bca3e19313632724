/*
 * Holds direct references to the views of the fragment_other_data layout so callers can reach them
 * without repeated lookups. A caller gets an instance from one of the inflate methods, which build
 * the view tree from the layout resource, or from bind when the tree already exists. Both inflate
 * paths end in bind. bind looks up each required child by its resource ID in a fixed order, stops
 * at the first one not found and throws a NullPointerException naming that ID, so a returned
 * binding has every field set. The root is a NestedScrollView stored twice, as the private root
 * and as clContent, and getRoot hands it back for attaching to a screen.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * The constructor is private, so instances come only from the static inflate and bind methods
 * below. Every view field is public and final, set once in that constructor and never reassigned.
 * Fields, constructor parameters and lookups in bind all follow the same alphabetical order, and
 * adding a view means inserting it at the matching spot in all three.
 */
public final class FragmentOtherDataBinding implements ViewBinding {
    /**
     * Private so callers reach it through getRoot; bind passes the same object here and to
     * clContent, so rootView and clContent are one instance for every binding.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * The three add-intimate views differ in type: addIntimate and addIntimateLayout are
     * LinearLayouts, while addIntimateImage is a RelativeLayout. bind assigns each findViewById
     * result straight to a typed local, so a layout that gives one of these IDs another view class
     * fails with a ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final LinearLayout addIntimate;

    @NonNull
    public final RelativeLayout addIntimateImage;

    @NonNull
    public final LinearLayout addIntimateLayout;

    /**
     * circleIv1 through circleIv4 come from circle_iv_1 through circle_iv_4, looked up in that
     * order. If several are absent, only the lowest-numbered missing one is named in the error.
     */
    @NonNull
    public final CircleImageView circleIv1;

    @NonNull
    public final CircleImageView circleIv2;

    @NonNull
    public final CircleImageView circleIv3;

    @NonNull
    public final CircleImageView circleIv4;

    /**
     * Not looked up by ID: bind takes it by casting the root itself, so it is the same
     * NestedScrollView that getRoot returns and has no ID of its own among those checked.
     */
    @NonNull
    public final NestedScrollView clContent;

    /**
     * Looked up right after the root cast, as the eighth view checked; a missing clear_intimate is
     * therefore reported only once the root has passed the NestedScrollView cast.
     */
    @NonNull
    public final LinearLayout clearIntimate;

    @NonNull
    public final ImageView doubt;

    /**
     * One of several RecyclerView fields; the binding only stores the reference and sets no
     * adapter or layout manager, so that is left to whoever holds the binding.
     */
    @NonNull
    public final RecyclerView flowImpression;

    @NonNull
    public final TextView intimateInfoTv;

    /**
     * The Tv2 fields map to IDs with an underscore before the digit, such as intimate_info_tv_2,
     * while the field names drop it; only the lookups in bind tie each field to its ID.
     */
    @NonNull
    public final TextView intimateInfoTv2;

    @NonNull
    public final TextView intimateNameTv;

    @NonNull
    public final TextView intimateNameTv2;

    /**
     * An ImageView like doubt and myselfVoiceBtn; the binding attaches no listeners to any view,
     * so click handling is wired up by callers.
     */
    @NonNull
    public final ImageView ivCheckLoveProcess;

    @NonNull
    public final LinearLayout llHead;

    @NonNull
    public final LinearLayout llImpression;

    @NonNull
    public final LinearLayout llIntimate;

    @NonNull
    public final TextView moreTv;

    /**
     * myselfCharm1 and myselfCharm2 map to myself_charm1 and myself_charm2, with no underscore
     * before the digit, unlike circle_iv_1. Renaming an ID in the layout without matching the
     * lookup in bind fails at run time as a missing view, not at compile time.
     */
    @NonNull
    public final TextView myselfCharm1;

    @NonNull
    public final TextView myselfCharm2;

    /**
     * A LinearLayout, as are myselfSignatureLayout and selfVoiceLayout; the binding records no
     * relation between these containers and the price or voice TextViews, since it stores each
     * view independently.
     */
    @NonNull
    public final LinearLayout myselfPriceLayout;

    @NonNull
    public final TextView myselfSignature;

    @NonNull
    public final LinearLayout myselfSignatureLayout;

    @NonNull
    public final TextView myselfVideoPrice;

    @NonNull
    public final ImageView myselfVoiceBtn;

    @NonNull
    public final TextView myselfVoicePrice;

    /**
     * The otheruerifo prefix has the same spelling in field names and in the IDs looked up in
     * bind; renaming either side alone breaks the lookup.
     */
    @NonNull
    public final ConstraintLayout otheruerifoAndOtherLayout;

    @NonNull
    public final ConstraintLayout otheruerifoAndSelfLayout;

    /**
     * The medal, cars, gift, honors and red-packet sections share one shape: a ConstraintLayout
     * title layout, a title TextView, a more TextView and a RecyclerView. The red-packet title
     * layout is otheruerifoPacketTitleLayout, without Red in its name, so alphabetical order
     * places it apart from the other three red-packet fields.
     */
    @NonNull
    public final TextView otheruerifoBoyNewMedalMoreText;

    @NonNull
    public final RecyclerView otheruerifoBoyNewMedalRecycler;

    @NonNull
    public final TextView otheruerifoBoyNewMedalText;

    @NonNull
    public final ConstraintLayout otheruerifoBoyNewMedalTitleLayout;

    @NonNull
    public final TextView otheruerifoCarsMoreText;

    @NonNull
    public final RecyclerView otheruerifoCarsRecycler;

    @NonNull
    public final TextView otheruerifoCarsText;

    @NonNull
    public final ConstraintLayout otheruerifoCarsTitleLayout;

    /**
     * otheruerifoEnd and otheruerifoFlowRecyclerView sit between the cars and gift sections only
     * because of alphabetical order; field order says nothing about where views appear on screen.
     */
    @NonNull
    public final TextView otheruerifoEnd;

    @NonNull
    public final RecyclerView otheruerifoFlowRecyclerView;

    @NonNull
    public final TextView otheruerifoGiftMoreText;

    @NonNull
    public final RecyclerView otheruerifoGiftRecycler;

    @NonNull
    public final TextView otheruerifoGiftText;

    @NonNull
    public final ConstraintLayout otheruerifoGiftTitleLayout;

    @NonNull
    public final TextView otheruerifoHonorsMoreText;

    @NonNull
    public final RecyclerView otheruerifoHonorsRecycler;

    @NonNull
    public final TextView otheruerifoHonorsText;

    @NonNull
    public final ConstraintLayout otheruerifoHonorsTitleLayout;

    /**
     * Left and right grade and number TextViews come in pairs: otheruerifoLeftGrade with
     * otheruerifoRightGrade, and otheruerifoLeftNumber with otheruerifoRightNumber. bind checks
     * them at separate points in its alphabetical sequence.
     */
    @NonNull
    public final TextView otheruerifoLeftGrade;

    @NonNull
    public final TextView otheruerifoLeftNumber;

    @NonNull
    public final TextView otheruerifoOnline;

    @NonNull
    public final TextView otheruerifoOut;

    /**
     * Looked up between otheruerifo_out and otheruerifo_red_packet_more_text, following the
     * alphabetical field order rather than sitting with the other red-packet IDs.
     */
    @NonNull
    public final ConstraintLayout otheruerifoPacketTitleLayout;

    @NonNull
    public final TextView otheruerifoRedPacketMoreText;

    @NonNull
    public final RecyclerView otheruerifoRedPacketRecycler;

    @NonNull
    public final TextView otheruerifoRedPacketText;

    @NonNull
    public final TextView otheruerifoRightGrade;

    @NonNull
    public final TextView otheruerifoRightNumber;

    @NonNull
    public final TextView otheruerifoRule;

    /**
     * Four CircleImageView heads plus one FrameLayout; only the right side has a layout field,
     * otheruerifoSmallRightLayout, and the left heads have no container reference here.
     */
    @NonNull
    public final CircleImageView otheruerifoSmallLeftHead;

    @NonNull
    public final CircleImageView otheruerifoSmallLeftMyHead;

    @NonNull
    public final CircleImageView otheruerifoSmallRightHead;

    @NonNull
    public final FrameLayout otheruerifoSmallRightLayout;

    @NonNull
    public final CircleImageView otheruerifoSmallRightMyHead;

    /**
     * Comes from the materialratingbar library rather than the platform widgets. It is found by
     * findViewById like the rest, so the layout must declare this same class for the typed
     * assignment in bind to succeed.
     */
    @NonNull
    public final MaterialRatingBar ratingbar;

    @NonNull
    public final LinearLayout ratingbarWrap;

    @NonNull
    public final TextView score;

    /**
     * selfVoiceLayout, tvImpression and tvUpdatePrice are the last three lookups in bind. A view
     * missing there is reported only after all earlier views have been found.
     */
    @NonNull
    public final LinearLayout selfVoiceLayout;

    @NonNull
    public final TextView tvImpression;

    @NonNull
    public final TextView tvUpdatePrice;

    private FragmentOtherDataBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout addIntimate,
            @NonNull RelativeLayout addIntimateImage, @NonNull LinearLayout addIntimateLayout,
            @NonNull CircleImageView circleIv1, @NonNull CircleImageView circleIv2,
            @NonNull CircleImageView circleIv3, @NonNull CircleImageView circleIv4,
            @NonNull NestedScrollView clContent, @NonNull LinearLayout clearIntimate, @NonNull ImageView doubt,
            @NonNull RecyclerView flowImpression, @NonNull TextView intimateInfoTv,
            @NonNull TextView intimateInfoTv2, @NonNull TextView intimateNameTv,
            @NonNull TextView intimateNameTv2, @NonNull ImageView ivCheckLoveProcess,
            @NonNull LinearLayout llHead, @NonNull LinearLayout llImpression,
            @NonNull LinearLayout llIntimate, @NonNull TextView moreTv, @NonNull TextView myselfCharm1,
            @NonNull TextView myselfCharm2, @NonNull LinearLayout myselfPriceLayout,
            @NonNull TextView myselfSignature, @NonNull LinearLayout myselfSignatureLayout,
            @NonNull TextView myselfVideoPrice, @NonNull ImageView myselfVoiceBtn,
            @NonNull TextView myselfVoicePrice, @NonNull ConstraintLayout otheruerifoAndOtherLayout,
            @NonNull ConstraintLayout otheruerifoAndSelfLayout,
            @NonNull TextView otheruerifoBoyNewMedalMoreText,
            @NonNull RecyclerView otheruerifoBoyNewMedalRecycler,
            @NonNull TextView otheruerifoBoyNewMedalText,
            @NonNull ConstraintLayout otheruerifoBoyNewMedalTitleLayout,
            @NonNull TextView otheruerifoCarsMoreText, @NonNull RecyclerView otheruerifoCarsRecycler,
            @NonNull TextView otheruerifoCarsText, @NonNull ConstraintLayout otheruerifoCarsTitleLayout,
            @NonNull TextView otheruerifoEnd, @NonNull RecyclerView otheruerifoFlowRecyclerView,
            @NonNull TextView otheruerifoGiftMoreText, @NonNull RecyclerView otheruerifoGiftRecycler,
            @NonNull TextView otheruerifoGiftText, @NonNull ConstraintLayout otheruerifoGiftTitleLayout,
            @NonNull TextView otheruerifoHonorsMoreText, @NonNull RecyclerView otheruerifoHonorsRecycler,
            @NonNull TextView otheruerifoHonorsText, @NonNull ConstraintLayout otheruerifoHonorsTitleLayout,
            @NonNull TextView otheruerifoLeftGrade, @NonNull TextView otheruerifoLeftNumber,
            @NonNull TextView otheruerifoOnline, @NonNull TextView otheruerifoOut,
            @NonNull ConstraintLayout otheruerifoPacketTitleLayout,
            @NonNull TextView otheruerifoRedPacketMoreText,
            @NonNull RecyclerView otheruerifoRedPacketRecycler, @NonNull TextView otheruerifoRedPacketText,
            @NonNull TextView otheruerifoRightGrade, @NonNull TextView otheruerifoRightNumber,
            @NonNull TextView otheruerifoRule, @NonNull CircleImageView otheruerifoSmallLeftHead,
            @NonNull CircleImageView otheruerifoSmallLeftMyHead,
            @NonNull CircleImageView otheruerifoSmallRightHead,
            @NonNull FrameLayout otheruerifoSmallRightLayout,
            @NonNull CircleImageView otheruerifoSmallRightMyHead, @NonNull MaterialRatingBar ratingbar,
            @NonNull LinearLayout ratingbarWrap, @NonNull TextView score,
            @NonNull LinearLayout selfVoiceLayout, @NonNull TextView tvImpression,
            @NonNull TextView tvUpdatePrice) {
        // Each line stores a reference; the views stay part of the tree under rootView, and the
        // binding holds no state beyond these references.
        this.rootView = rootView;
        this.addIntimate = addIntimate;
        this.addIntimateImage = addIntimateImage;
        this.addIntimateLayout = addIntimateLayout;
        this.circleIv1 = circleIv1;
        this.circleIv2 = circleIv2;
        this.circleIv3 = circleIv3;
        this.circleIv4 = circleIv4;
        this.clContent = clContent;
        this.clearIntimate = clearIntimate;
        this.doubt = doubt;
        this.flowImpression = flowImpression;
        this.intimateInfoTv = intimateInfoTv;
        this.intimateInfoTv2 = intimateInfoTv2;
        this.intimateNameTv = intimateNameTv;
        this.intimateNameTv2 = intimateNameTv2;
        this.ivCheckLoveProcess = ivCheckLoveProcess;
        this.llHead = llHead;
        this.llImpression = llImpression;
        this.llIntimate = llIntimate;
        this.moreTv = moreTv;
        this.myselfCharm1 = myselfCharm1;
        this.myselfCharm2 = myselfCharm2;
        this.myselfPriceLayout = myselfPriceLayout;
        this.myselfSignature = myselfSignature;
        this.myselfSignatureLayout = myselfSignatureLayout;
        this.myselfVideoPrice = myselfVideoPrice;
        this.myselfVoiceBtn = myselfVoiceBtn;
        this.myselfVoicePrice = myselfVoicePrice;
        this.otheruerifoAndOtherLayout = otheruerifoAndOtherLayout;
        this.otheruerifoAndSelfLayout = otheruerifoAndSelfLayout;
        this.otheruerifoBoyNewMedalMoreText = otheruerifoBoyNewMedalMoreText;
        this.otheruerifoBoyNewMedalRecycler = otheruerifoBoyNewMedalRecycler;
        this.otheruerifoBoyNewMedalText = otheruerifoBoyNewMedalText;
        this.otheruerifoBoyNewMedalTitleLayout = otheruerifoBoyNewMedalTitleLayout;
        this.otheruerifoCarsMoreText = otheruerifoCarsMoreText;
        this.otheruerifoCarsRecycler = otheruerifoCarsRecycler;
        this.otheruerifoCarsText = otheruerifoCarsText;
        this.otheruerifoCarsTitleLayout = otheruerifoCarsTitleLayout;
        this.otheruerifoEnd = otheruerifoEnd;
        this.otheruerifoFlowRecyclerView = otheruerifoFlowRecyclerView;
        this.otheruerifoGiftMoreText = otheruerifoGiftMoreText;
        this.otheruerifoGiftRecycler = otheruerifoGiftRecycler;
        this.otheruerifoGiftText = otheruerifoGiftText;
        this.otheruerifoGiftTitleLayout = otheruerifoGiftTitleLayout;
        this.otheruerifoHonorsMoreText = otheruerifoHonorsMoreText;
        this.otheruerifoHonorsRecycler = otheruerifoHonorsRecycler;
        this.otheruerifoHonorsText = otheruerifoHonorsText;
        this.otheruerifoHonorsTitleLayout = otheruerifoHonorsTitleLayout;
        this.otheruerifoLeftGrade = otheruerifoLeftGrade;
        this.otheruerifoLeftNumber = otheruerifoLeftNumber;
        this.otheruerifoOnline = otheruerifoOnline;
        this.otheruerifoOut = otheruerifoOut;
        this.otheruerifoPacketTitleLayout = otheruerifoPacketTitleLayout;
        this.otheruerifoRedPacketMoreText = otheruerifoRedPacketMoreText;
        this.otheruerifoRedPacketRecycler = otheruerifoRedPacketRecycler;
        this.otheruerifoRedPacketText = otheruerifoRedPacketText;
        this.otheruerifoRightGrade = otheruerifoRightGrade;
        this.otheruerifoRightNumber = otheruerifoRightNumber;
        this.otheruerifoRule = otheruerifoRule;
        this.otheruerifoSmallLeftHead = otheruerifoSmallLeftHead;
        this.otheruerifoSmallLeftMyHead = otheruerifoSmallLeftMyHead;
        this.otheruerifoSmallRightHead = otheruerifoSmallRightHead;
        this.otheruerifoSmallRightLayout = otheruerifoSmallRightLayout;
        this.otheruerifoSmallRightMyHead = otheruerifoSmallRightMyHead;
        this.ratingbar = ratingbar;
        this.ratingbarWrap = ratingbarWrap;
        this.score = score;
        this.selfVoiceLayout = selfVoiceLayout;
        this.tvImpression = tvImpression;
        this.tvUpdatePrice = tvUpdatePrice;
    }

    /**
     * Narrows ViewBinding's View return type to NestedScrollView, so callers need no cast; the
     * returned object is also clContent.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the root passed to bind, not a lookup, so it costs nothing to call repeatedly.
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. With no parent, LayoutInflater ignores the root's
     * layout_ attributes, so the root gets layout params only when the caller adds it to a
     * container.
     */
    @NonNull
    public static FragmentOtherDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the addView step in the three-argument form
        // never runs on this path.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent,
     * parent.addView throws a NullPointerException after inflation has already happened.
     */
    @NonNull
    public static FragmentOtherDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching: with true, LayoutInflater.inflate would return the
        // parent rather than the new root, and bind needs the layout's own root. Passing parent
        // still lets the root's layout params be built from it.
        View root = inflater.inflate(R.layout.fragment_other_data, parent, false);
        if (attachToParent) {
            // Adds the root as the parent's last child, keeping the layout params created during
            // inflation.
            parent.addView(root);
        }
        // Inflation and attaching are done before bind runs, so a missing view is reported only
        // after the tree exists and, when requested, is already in the parent.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout and a NestedScrollView. findViewById checks the
     * view itself and then its descendants, so an ID used more than once in the tree binds to the
     * first match found.
     */
    @NonNull
    public static FragmentOtherDataBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup failed, which the error message needs.
        int id;
        // A labeled block used as an early exit: each failed lookup breaks out of it, skipping the
        // constructor call and falling to the throw. With both ll_head and score absent, the
        // lookups stop at ll_head, id holds R.id.ll_head at the break, and the message names
        // ll_head.
        missingId: {
            // Each step sets id before calling findViewById. If the assignment came after the
            // lookup, a break would report the previous view's ID instead of the missing one.
            id = R.id.add_intimate;
            LinearLayout addIntimate = rootView.findViewById(id);
            if (addIntimate == null) {
                break missingId;
            }

            id = R.id.add_intimate_image;
            RelativeLayout addIntimateImage = rootView.findViewById(id);
            if (addIntimateImage == null) {
                break missingId;
            }

            id = R.id.add_intimate_layout;
            LinearLayout addIntimateLayout = rootView.findViewById(id);
            if (addIntimateLayout == null) {
                break missingId;
            }

            id = R.id.circle_iv_1;
            CircleImageView circleIv1 = rootView.findViewById(id);
            if (circleIv1 == null) {
                break missingId;
            }

            id = R.id.circle_iv_2;
            CircleImageView circleIv2 = rootView.findViewById(id);
            if (circleIv2 == null) {
                break missingId;
            }

            id = R.id.circle_iv_3;
            CircleImageView circleIv3 = rootView.findViewById(id);
            if (circleIv3 == null) {
                break missingId;
            }

            // Last lookup before the root is cast to NestedScrollView. A root of another class
            // passes the seven lookups so far and then fails with a ClassCastException, not the
            // missing-view error.
            id = R.id.circle_iv_4;
            CircleImageView circleIv4 = rootView.findViewById(id);
            if (circleIv4 == null) {
                break missingId;
            }

            // The root view doubles as clContent.
            NestedScrollView clContent = (NestedScrollView) rootView;

            // Every lookup from here on follows the same set-id, find, null-check step and none is
            // optional. Removing a view from the layout means removing its field, constructor
            // parameter, lookup and constructor argument together.
            id = R.id.clear_intimate;
            LinearLayout clearIntimate = rootView.findViewById(id);
            if (clearIntimate == null) {
                break missingId;
            }

            id = R.id.doubt;
            ImageView doubt = rootView.findViewById(id);
            if (doubt == null) {
                break missingId;
            }

            id = R.id.flow_impression;
            RecyclerView flowImpression = rootView.findViewById(id);
            if (flowImpression == null) {
                break missingId;
            }

            id = R.id.intimate_info_tv;
            TextView intimateInfoTv = rootView.findViewById(id);
            if (intimateInfoTv == null) {
                break missingId;
            }

            id = R.id.intimate_info_tv_2;
            TextView intimateInfoTv2 = rootView.findViewById(id);
            if (intimateInfoTv2 == null) {
                break missingId;
            }

            id = R.id.intimate_name_tv;
            TextView intimateNameTv = rootView.findViewById(id);
            if (intimateNameTv == null) {
                break missingId;
            }

            id = R.id.intimate_name_tv_2;
            TextView intimateNameTv2 = rootView.findViewById(id);
            if (intimateNameTv2 == null) {
                break missingId;
            }

            id = R.id.iv_check_love_process;
            ImageView ivCheckLoveProcess = rootView.findViewById(id);
            if (ivCheckLoveProcess == null) {
                break missingId;
            }

            id = R.id.ll_head;
            LinearLayout llHead = rootView.findViewById(id);
            if (llHead == null) {
                break missingId;
            }

            id = R.id.ll_impression;
            LinearLayout llImpression = rootView.findViewById(id);
            if (llImpression == null) {
                break missingId;
            }

            id = R.id.ll_intimate;
            LinearLayout llIntimate = rootView.findViewById(id);
            if (llIntimate == null) {
                break missingId;
            }

            id = R.id.more_tv;
            TextView moreTv = rootView.findViewById(id);
            if (moreTv == null) {
                break missingId;
            }

            id = R.id.myself_charm1;
            TextView myselfCharm1 = rootView.findViewById(id);
            if (myselfCharm1 == null) {
                break missingId;
            }

            id = R.id.myself_charm2;
            TextView myselfCharm2 = rootView.findViewById(id);
            if (myselfCharm2 == null) {
                break missingId;
            }

            id = R.id.myself_price_layout;
            LinearLayout myselfPriceLayout = rootView.findViewById(id);
            if (myselfPriceLayout == null) {
                break missingId;
            }

            id = R.id.myself_signature;
            TextView myselfSignature = rootView.findViewById(id);
            if (myselfSignature == null) {
                break missingId;
            }

            id = R.id.myself_signature_layout;
            LinearLayout myselfSignatureLayout = rootView.findViewById(id);
            if (myselfSignatureLayout == null) {
                break missingId;
            }

            id = R.id.myself_video_price;
            TextView myselfVideoPrice = rootView.findViewById(id);
            if (myselfVideoPrice == null) {
                break missingId;
            }

            id = R.id.myself_voice_btn;
            ImageView myselfVoiceBtn = rootView.findViewById(id);
            if (myselfVoiceBtn == null) {
                break missingId;
            }

            id = R.id.myself_voice_price;
            TextView myselfVoicePrice = rootView.findViewById(id);
            if (myselfVoicePrice == null) {
                break missingId;
            }

            // The two otheruerifo-and ConstraintLayouts are checked one after the other, so if
            // both are absent only otheruerifo_and_other_layout is named.
            id = R.id.otheruerifo_and_other_layout;
            ConstraintLayout otheruerifoAndOtherLayout = rootView.findViewById(id);
            if (otheruerifoAndOtherLayout == null) {
                break missingId;
            }

            id = R.id.otheruerifo_and_self_layout;
            ConstraintLayout otheruerifoAndSelfLayout = rootView.findViewById(id);
            if (otheruerifoAndSelfLayout == null) {
                break missingId;
            }

            id = R.id.otheruerifo_boy_new_medal_more_text;
            TextView otheruerifoBoyNewMedalMoreText = rootView.findViewById(id);
            if (otheruerifoBoyNewMedalMoreText == null) {
                break missingId;
            }

            id = R.id.otheruerifo_boy_new_medal_recycler;
            RecyclerView otheruerifoBoyNewMedalRecycler = rootView.findViewById(id);
            if (otheruerifoBoyNewMedalRecycler == null) {
                break missingId;
            }

            id = R.id.otheruerifo_boy_new_medal_text;
            TextView otheruerifoBoyNewMedalText = rootView.findViewById(id);
            if (otheruerifoBoyNewMedalText == null) {
                break missingId;
            }

            id = R.id.otheruerifo_boy_new_medal_title_layout;
            ConstraintLayout otheruerifoBoyNewMedalTitleLayout = rootView.findViewById(id);
            if (otheruerifoBoyNewMedalTitleLayout == null) {
                break missingId;
            }

            id = R.id.otheruerifo_cars_more_text;
            TextView otheruerifoCarsMoreText = rootView.findViewById(id);
            if (otheruerifoCarsMoreText == null) {
                break missingId;
            }

            id = R.id.otheruerifo_cars_recycler;
            RecyclerView otheruerifoCarsRecycler = rootView.findViewById(id);
            if (otheruerifoCarsRecycler == null) {
                break missingId;
            }

            id = R.id.otheruerifo_cars_text;
            TextView otheruerifoCarsText = rootView.findViewById(id);
            if (otheruerifoCarsText == null) {
                break missingId;
            }

            id = R.id.otheruerifo_cars_title_layout;
            ConstraintLayout otheruerifoCarsTitleLayout = rootView.findViewById(id);
            if (otheruerifoCarsTitleLayout == null) {
                break missingId;
            }

            id = R.id.otheruerifo_end;
            TextView otheruerifoEnd = rootView.findViewById(id);
            if (otheruerifoEnd == null) {
                break missingId;
            }

            id = R.id.otheruerifo_flow_recycler_view;
            RecyclerView otheruerifoFlowRecyclerView = rootView.findViewById(id);
            if (otheruerifoFlowRecyclerView == null) {
                break missingId;
            }

            id = R.id.otheruerifo_gift_more_text;
            TextView otheruerifoGiftMoreText = rootView.findViewById(id);
            if (otheruerifoGiftMoreText == null) {
                break missingId;
            }

            id = R.id.otheruerifo_gift_recycler;
            RecyclerView otheruerifoGiftRecycler = rootView.findViewById(id);
            if (otheruerifoGiftRecycler == null) {
                break missingId;
            }

            id = R.id.otheruerifo_gift_text;
            TextView otheruerifoGiftText = rootView.findViewById(id);
            if (otheruerifoGiftText == null) {
                break missingId;
            }

            id = R.id.otheruerifo_gift_title_layout;
            ConstraintLayout otheruerifoGiftTitleLayout = rootView.findViewById(id);
            if (otheruerifoGiftTitleLayout == null) {
                break missingId;
            }

            id = R.id.otheruerifo_honors_more_text;
            TextView otheruerifoHonorsMoreText = rootView.findViewById(id);
            if (otheruerifoHonorsMoreText == null) {
                break missingId;
            }

            id = R.id.otheruerifo_honors_recycler;
            RecyclerView otheruerifoHonorsRecycler = rootView.findViewById(id);
            if (otheruerifoHonorsRecycler == null) {
                break missingId;
            }

            id = R.id.otheruerifo_honors_text;
            TextView otheruerifoHonorsText = rootView.findViewById(id);
            if (otheruerifoHonorsText == null) {
                break missingId;
            }

            id = R.id.otheruerifo_honors_title_layout;
            ConstraintLayout otheruerifoHonorsTitleLayout = rootView.findViewById(id);
            if (otheruerifoHonorsTitleLayout == null) {
                break missingId;
            }

            id = R.id.otheruerifo_left_grade;
            TextView otheruerifoLeftGrade = rootView.findViewById(id);
            if (otheruerifoLeftGrade == null) {
                break missingId;
            }

            id = R.id.otheruerifo_left_number;
            TextView otheruerifoLeftNumber = rootView.findViewById(id);
            if (otheruerifoLeftNumber == null) {
                break missingId;
            }

            id = R.id.otheruerifo_online;
            TextView otheruerifoOnline = rootView.findViewById(id);
            if (otheruerifoOnline == null) {
                break missingId;
            }

            id = R.id.otheruerifo_out;
            TextView otheruerifoOut = rootView.findViewById(id);
            if (otheruerifoOut == null) {
                break missingId;
            }

            // Takes the field name otheruerifoPacketTitleLayout but the ID
            // otheruerifo_packet_title_layout; both lack red, unlike the three red-packet lookups
            // that follow.
            id = R.id.otheruerifo_packet_title_layout;
            ConstraintLayout otheruerifoPacketTitleLayout = rootView.findViewById(id);
            if (otheruerifoPacketTitleLayout == null) {
                break missingId;
            }

            id = R.id.otheruerifo_red_packet_more_text;
            TextView otheruerifoRedPacketMoreText = rootView.findViewById(id);
            if (otheruerifoRedPacketMoreText == null) {
                break missingId;
            }

            id = R.id.otheruerifo_red_packet_recycler;
            RecyclerView otheruerifoRedPacketRecycler = rootView.findViewById(id);
            if (otheruerifoRedPacketRecycler == null) {
                break missingId;
            }

            id = R.id.otheruerifo_red_packet_text;
            TextView otheruerifoRedPacketText = rootView.findViewById(id);
            if (otheruerifoRedPacketText == null) {
                break missingId;
            }

            id = R.id.otheruerifo_right_grade;
            TextView otheruerifoRightGrade = rootView.findViewById(id);
            if (otheruerifoRightGrade == null) {
                break missingId;
            }

            id = R.id.otheruerifo_right_number;
            TextView otheruerifoRightNumber = rootView.findViewById(id);
            if (otheruerifoRightNumber == null) {
                break missingId;
            }

            id = R.id.otheruerifo_rule;
            TextView otheruerifoRule = rootView.findViewById(id);
            if (otheruerifoRule == null) {
                break missingId;
            }

            id = R.id.otheruerifo_small_left_head;
            CircleImageView otheruerifoSmallLeftHead = rootView.findViewById(id);
            if (otheruerifoSmallLeftHead == null) {
                break missingId;
            }

            id = R.id.otheruerifo_small_left_my_head;
            CircleImageView otheruerifoSmallLeftMyHead = rootView.findViewById(id);
            if (otheruerifoSmallLeftMyHead == null) {
                break missingId;
            }

            id = R.id.otheruerifo_small_right_head;
            CircleImageView otheruerifoSmallRightHead = rootView.findViewById(id);
            if (otheruerifoSmallRightHead == null) {
                break missingId;
            }

            id = R.id.otheruerifo_small_right_layout;
            FrameLayout otheruerifoSmallRightLayout = rootView.findViewById(id);
            if (otheruerifoSmallRightLayout == null) {
                break missingId;
            }

            id = R.id.otheruerifo_small_right_my_head;
            CircleImageView otheruerifoSmallRightMyHead = rootView.findViewById(id);
            if (otheruerifoSmallRightMyHead == null) {
                break missingId;
            }

            // If the layout declares ratingbar with a class other than MaterialRatingBar, the
            // typed assignment throws a ClassCastException before the null check is reached.
            id = R.id.ratingbar;
            MaterialRatingBar ratingbar = rootView.findViewById(id);
            if (ratingbar == null) {
                break missingId;
            }

            id = R.id.ratingbar_wrap;
            LinearLayout ratingbarWrap = rootView.findViewById(id);
            if (ratingbarWrap == null) {
                break missingId;
            }

            id = R.id.score;
            TextView score = rootView.findViewById(id);
            if (score == null) {
                break missingId;
            }

            id = R.id.self_voice_layout;
            LinearLayout selfVoiceLayout = rootView.findViewById(id);
            if (selfVoiceLayout == null) {
                break missingId;
            }

            id = R.id.tv_impression;
            TextView tvImpression = rootView.findViewById(id);
            if (tvImpression == null) {
                break missingId;
            }

            // Final required view; once it is found, every local below holds a non-null view and
            // the constructor call can run.
            id = R.id.tv_update_price;
            TextView tvUpdatePrice = rootView.findViewById(id);
            if (tvUpdatePrice == null) {
                break missingId;
            }

            // rootView is cast a second time here; the cast cannot fail at this point because the
            // same cast already succeeded for clContent. The argument list must follow the
            // constructor's parameter order exactly.
            return new FragmentOtherDataBinding((NestedScrollView) rootView, addIntimate, addIntimateImage,
                    addIntimateLayout, circleIv1, circleIv2, circleIv3, circleIv4, clContent, clearIntimate,
                    doubt, flowImpression, intimateInfoTv, intimateInfoTv2, intimateNameTv, intimateNameTv2,
                    ivCheckLoveProcess, llHead, llImpression, llIntimate, moreTv, myselfCharm1, myselfCharm2,
                    myselfPriceLayout, myselfSignature, myselfSignatureLayout, myselfVideoPrice, myselfVoiceBtn,
                    myselfVoicePrice, otheruerifoAndOtherLayout, otheruerifoAndSelfLayout,
                    otheruerifoBoyNewMedalMoreText, otheruerifoBoyNewMedalRecycler, otheruerifoBoyNewMedalText,
                    otheruerifoBoyNewMedalTitleLayout, otheruerifoCarsMoreText, otheruerifoCarsRecycler,
                    otheruerifoCarsText, otheruerifoCarsTitleLayout, otheruerifoEnd, otheruerifoFlowRecyclerView,
                    otheruerifoGiftMoreText, otheruerifoGiftRecycler, otheruerifoGiftText,
                    otheruerifoGiftTitleLayout, otheruerifoHonorsMoreText, otheruerifoHonorsRecycler,
                    otheruerifoHonorsText, otheruerifoHonorsTitleLayout, otheruerifoLeftGrade,
                    otheruerifoLeftNumber, otheruerifoOnline, otheruerifoOut, otheruerifoPacketTitleLayout,
                    otheruerifoRedPacketMoreText, otheruerifoRedPacketRecycler, otheruerifoRedPacketText,
                    otheruerifoRightGrade, otheruerifoRightNumber, otheruerifoRule, otheruerifoSmallLeftHead,
                    otheruerifoSmallLeftMyHead, otheruerifoSmallRightHead, otheruerifoSmallRightLayout,
                    otheruerifoSmallRightMyHead, ratingbar, ratingbarWrap, score, selfVoiceLayout, tvImpression,
                    tvUpdatePrice);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry name, so a missing tv_update_price is reported with its package
        // followed by :id/tv_update_price. An ID with no resource entry makes getResourceName
        // throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers never hold a binding with unset fields,
        // and a layout mismatch surfaces when binding rather than at the first use of a view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
