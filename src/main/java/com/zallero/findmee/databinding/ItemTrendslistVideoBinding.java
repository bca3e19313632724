/*
 * Wraps one inflated item_trendslist_video layout, whose root is a CardView, and exposes 21 of its
 * descendant views as typed, non-null public fields. Either inflate overload builds the tree
 * through LayoutInflater, optionally adds it to a parent, and hands the root to bind. bind can
 * also be called directly with a tree inflated elsewhere. It looks each view up by id in a fixed
 * order and calls the private constructor only once every lookup has succeeded, so a partly filled
 * binding can never exist. Instances hold no state besides these references.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.common.widget.VideoImage;
import com.zallero.findmee.home.ui.widget.DrawableCenterButton;
import com.mm.framework.shinebutton.ShineButton;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;

public final class ItemTrendslistVideoBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot; its type is CardView because bind
     * casts the given root to that class before constructing.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Every public field is assigned once in the constructor from a lookup that bind has already
     * checked against null, so reading one never yields null for the life of this object.
     */
    @NonNull
    public final CircleImageView cirheadpho;

    @NonNull
    public final DrawableCenterButton dcbFollow;

    @NonNull
    public final DrawableCenterButton dcbSayhellow;

    @NonNull
    public final ImageView ivAccusation;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final RelativeLayout layoutAccusation;

    @NonNull
    public final RelativeLayout layoutEvaluationno;

    @NonNull
    public final RelativeLayout layoutEvaluationok;

    @NonNull
    public final RelativeLayout layoutSayReason;

    @NonNull
    public final RoundButton rbDeleteTrend;

    @NonNull
    public final RoundButton rvReason;

    @NonNull
    public final ShineButton sbEvaluationno;

    @NonNull
    public final ShineButton sbEvaluationok;

    @NonNull
    public final TextView tvAccusation;

    @NonNull
    public final TextView tvEvaluationno;

    @NonNull
    public final TextView tvEvaluationok;

    @NonNull
    public final TextView tvLockhint;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvSeecount;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final VideoImage videoimage;

    /**
     * Stores the references as passed, with no checks of its own; only bind calls it. Many
     * arguments share a type, such as seven TextView and four RelativeLayout parameters, so the
     * argument order in bind must match this list position by position, because a swapped pair
     * would still compile.
     */
    private ItemTrendslistVideoBinding(@NonNull CardView rootView, @NonNull CircleImageView cirheadpho,
            @NonNull DrawableCenterButton dcbFollow, @NonNull DrawableCenterButton dcbSayhellow,
            @NonNull ImageView ivAccusation, @NonNull ImageView ivShare,
            @NonNull RelativeLayout layoutAccusation, @NonNull RelativeLayout layoutEvaluationno,
            @NonNull RelativeLayout layoutEvaluationok, @NonNull RelativeLayout layoutSayReason,
            @NonNull RoundButton rbDeleteTrend, @NonNull RoundButton rvReason,
            @NonNull ShineButton sbEvaluationno, @NonNull ShineButton sbEvaluationok,
            @NonNull TextView tvAccusation, @NonNull TextView tvEvaluationno,
            @NonNull TextView tvEvaluationok, @NonNull TextView tvLockhint,
            @NonNull TextView tvNickname, @NonNull TextView tvSeecount, @NonNull TextView tvTitle,
            @NonNull VideoImage videoimage) {
        this.rootView = rootView;
        this.cirheadpho = cirheadpho;
        this.dcbFollow = dcbFollow;
        this.dcbSayhellow = dcbSayhellow;
        this.ivAccusation = ivAccusation;
        this.ivShare = ivShare;
        this.layoutAccusation = layoutAccusation;
        this.layoutEvaluationno = layoutEvaluationno;
        this.layoutEvaluationok = layoutEvaluationok;
        this.layoutSayReason = layoutSayReason;
        this.rbDeleteTrend = rbDeleteTrend;
        this.rvReason = rvReason;
        this.sbEvaluationno = sbEvaluationno;
        this.sbEvaluationok = sbEvaluationok;
        this.tvAccusation = tvAccusation;
        this.tvEvaluationno = tvEvaluationno;
        this.tvEvaluationok = tvEvaluationok;
        this.tvLockhint = tvLockhint;
        this.tvNickname = tvNickname;
        this.tvSeecount = tvSeecount;
        this.tvTitle = tvTitle;
        this.videoimage = videoimage;
    }

    /**
     * Narrows the ViewBinding return type to CardView, so callers can use card methods on the item
     * root without a cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the view detached; with no parent, LayoutInflater builds
     * no LayoutParams from the root's layout attributes.
     */
    @NonNull
    public static ItemTrendslistVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, it is passed to LayoutInflater only to build matching LayoutParams
     * for the root; attachToParent is never forwarded, and attaching is done separately with
     * addView.
     */
    @NonNull
    public static ItemTrendslistVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_trendslist_video, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly;
        // with a null parent this line throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after addView, so if a required view is missing, the exception is thrown
        // while the root is already a child of parent.
        return bind(root);
    }

    /**
     * Accepts any view tree, not only one from inflate. findViewById also checks rootView itself,
     * and for a repeated id it takes the first match in its depth-first search.
     */
    @NonNull
    public static ItemTrendslistVideoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each break jumps past the return to the code after this block, so the return inside is
        // reached only when all 21 lookups found a view.
        missingId: {
            // id is written before each lookup, not after, so when a lookup fails the break
            // carries exactly that view's id out of the block.
            id = R.id.cirheadpho;
            CircleImageView cirheadpho = (CircleImageView) rootView.findViewById(id);
            if (cirheadpho == null) {
                break missingId;
            }

            id = R.id.dcb_follow;
            DrawableCenterButton dcbFollow = (DrawableCenterButton) rootView.findViewById(id);
            if (dcbFollow == null) {
                break missingId;
            }

            id = R.id.dcb_sayhellow;
            DrawableCenterButton dcbSayhellow = (DrawableCenterButton) rootView.findViewById(id);
            if (dcbSayhellow == null) {
                break missingId;
            }

            id = R.id.iv_accusation;
            ImageView ivAccusation = (ImageView) rootView.findViewById(id);
            if (ivAccusation == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = (ImageView) rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.layout_accusation;
            RelativeLayout layoutAccusation = (RelativeLayout) rootView.findViewById(id);
            if (layoutAccusation == null) {
                break missingId;
            }

            id = R.id.layout_evaluationno;
            RelativeLayout layoutEvaluationno = (RelativeLayout) rootView.findViewById(id);
            if (layoutEvaluationno == null) {
                break missingId;
            }

            id = R.id.layout_evaluationok;
            RelativeLayout layoutEvaluationok = (RelativeLayout) rootView.findViewById(id);
            if (layoutEvaluationok == null) {
                break missingId;
            }

            id = R.id.layout_say_reason;
            RelativeLayout layoutSayReason = (RelativeLayout) rootView.findViewById(id);
            if (layoutSayReason == null) {
                break missingId;
            }

            id = R.id.rb_deleteTrend;
            RoundButton rbDeleteTrend = (RoundButton) rootView.findViewById(id);
            if (rbDeleteTrend == null) {
                break missingId;
            }

            id = R.id.rv_reason;
            RoundButton rvReason = (RoundButton) rootView.findViewById(id);
            if (rvReason == null) {
                break missingId;
            }

            id = R.id.sb_evaluationno;
            ShineButton sbEvaluationno = (ShineButton) rootView.findViewById(id);
            if (sbEvaluationno == null) {
                break missingId;
            }

            id = R.id.sb_evaluationok;
            ShineButton sbEvaluationok = (ShineButton) rootView.findViewById(id);
            if (sbEvaluationok == null) {
                break missingId;
            }

            id = R.id.tv_accusation;
            TextView tvAccusation = (TextView) rootView.findViewById(id);
            if (tvAccusation == null) {
                break missingId;
            }

            id = R.id.tv_evaluationno;
            TextView tvEvaluationno = (TextView) rootView.findViewById(id);
            if (tvEvaluationno == null) {
                break missingId;
            }

            id = R.id.tv_evaluationok;
            TextView tvEvaluationok = (TextView) rootView.findViewById(id);
            if (tvEvaluationok == null) {
                break missingId;
            }

            id = R.id.tv_lockhint;
            TextView tvLockhint = (TextView) rootView.findViewById(id);
            if (tvLockhint == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = (TextView) rootView.findViewById(id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_seecount;
            TextView tvSeecount = (TextView) rootView.findViewById(id);
            if (tvSeecount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.videoimage;
            VideoImage videoimage = (VideoImage) rootView.findViewById(id);
            if (videoimage == null) {
                break missingId;
            }

            // The cast comes last, after all lookups. A rootView that holds every id but is not a
            // CardView fails here with ClassCastException instead of the missing-view error.
            return new ItemTrendslistVideoBinding((CardView) rootView, cirheadpho, dcbFollow,
                    dcbSayhellow, ivAccusation, ivShare, layoutAccusation, layoutEvaluationno,
                    layoutEvaluationok, layoutSayReason, rbDeleteTrend, rvReason, sbEvaluationno,
                    sbEvaluationok, tvAccusation, tvEvaluationno, tvEvaluationok, tvLockhint,
                    tvNickname, tvSeecount, tvTitle, videoimage);
        }
        // Turns the numeric id into its resource name. For example, if tv_title were absent, the
        // first nineteen lookups succeed, id is left at R.id.tv_title, and the name comes back in
        // the form package:id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, because the block is left at the first failed
        // lookup; any later missing views go unmentioned until that one is present.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
