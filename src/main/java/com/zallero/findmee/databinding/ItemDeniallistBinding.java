/*
 * Binds the item_deniallist layout, whose root is a SwipeMenuLayout, to typed final fields so
 * callers reach its views without repeated lookups. Both inflate overloads build the view tree
 * from that layout and hand its root to bind. bind finds each of twenty required child views by ID
 * in a fixed order and builds the binding only when every one is present. The class keeps no state
 * beyond these references, which the private constructor sets once.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.personal.widget.SwipeMenuLayout;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;

/**
 * Instances are immutable holders: every field is final and assigned once by the constructor, so a
 * binding stays valid for as long as the caller keeps its root view.
 */
public final class ItemDeniallistBinding implements ViewBinding {

    /**
     * Private so callers reach the root through getRoot; typed as SwipeMenuLayout because bind
     * casts the passed view to that class, so getRoot can return it without a further cast.
     */
    @NonNull
    private final SwipeMenuLayout rootView;

    @NonNull
    public final ImageView ivLady;

    @NonNull
    public final ImageView ivMan;

    @NonNull
    public final RelativeLayout layoutHeadpho;

    @NonNull
    public final RelativeLayout layoutItme;

    @NonNull
    public final LinearLayout layoutLadyUserInfo;

    @NonNull
    public final LinearLayout layoutManUserInfo;

    @NonNull
    public final RelativeLayout layoutUserInfo;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final Button revertDenial;

    @NonNull
    public final CircleImageView rivHeadpho;

    @NonNull
    public final TextView tvDateline;

    @NonNull
    public final RoundButton tvLadyAge;

    @NonNull
    public final RoundButton tvLadyCharmValue;

    @NonNull
    public final RoundButton tvLadySex;

    @NonNull
    public final RoundButton tvLadyVerify;

    @NonNull
    public final RoundButton tvLadyWc;

    @NonNull
    public final RoundButton tvManAge;

    @NonNull
    public final RoundButton tvManPluteValue;

    @NonNull
    public final RoundButton tvManSex;

    @NonNull
    public final TextView tvMemotext;

    /**
     * Private, so bind is the only way to build an instance; arguments arrive in the same order as
     * the lookups in bind, and a reordering here would silently swap fields of the same type, such
     * as the eight RoundButton ones.
     */
    private ItemDeniallistBinding(@NonNull SwipeMenuLayout rootView, @NonNull ImageView ivLady, @NonNull ImageView ivMan, @NonNull RelativeLayout layoutHeadpho, @NonNull RelativeLayout layoutItme, @NonNull LinearLayout layoutLadyUserInfo, @NonNull LinearLayout layoutManUserInfo, @NonNull RelativeLayout layoutUserInfo, @NonNull TextView nickname, @NonNull Button revertDenial, @NonNull CircleImageView rivHeadpho, @NonNull TextView tvDateline, @NonNull RoundButton tvLadyAge, @NonNull RoundButton tvLadyCharmValue, @NonNull RoundButton tvLadySex, @NonNull RoundButton tvLadyVerify, @NonNull RoundButton tvLadyWc, @NonNull RoundButton tvManAge, @NonNull RoundButton tvManPluteValue, @NonNull RoundButton tvManSex, @NonNull TextView tvMemotext) {
        this.rootView = rootView;
        this.ivLady = ivLady;
        this.ivMan = ivMan;
        this.layoutHeadpho = layoutHeadpho;
        this.layoutItme = layoutItme;
        this.layoutLadyUserInfo = layoutLadyUserInfo;
        this.layoutManUserInfo = layoutManUserInfo;
        this.layoutUserInfo = layoutUserInfo;
        this.nickname = nickname;
        this.revertDenial = revertDenial;
        this.rivHeadpho = rivHeadpho;
        this.tvDateline = tvDateline;
        this.tvLadyAge = tvLadyAge;
        this.tvLadyCharmValue = tvLadyCharmValue;
        this.tvLadySex = tvLadySex;
        this.tvLadyVerify = tvLadyVerify;
        this.tvLadyWc = tvLadyWc;
        this.tvManAge = tvManAge;
        this.tvManPluteValue = tvManPluteValue;
        this.tvManSex = tvManSex;
        this.tvMemotext = tvMemotext;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience form with no parent: the root is attached nowhere and gets no layout parameters
     * from a parent, which suits a caller that adds it to a container later.
     */
    @NonNull
    public static ItemDeniallistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because it is then
     * dereferenced to add the view; with attachToParent false, parent may be null and only shapes
     * the root's layout parameters.
     */
    @NonNull
    public static ItemDeniallistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false on every call so LayoutInflater returns the layout's own root rather than
        // the parent, which keeps the value handed to bind equal to the inflated root whether or
        // not it is attached below.
        View root = inflater.inflate(R.layout.item_deniallist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    /**
     * Accepts a root inflated elsewhere, not only one from inflate; the root must itself be a
     * SwipeMenuLayout and contain every required ID, or this throws.
     */
    @NonNull
    public static ItemDeniallistBinding bind(@NonNull View rootView) {
        // id always names the lookup in progress, so when a check fails and control drops to the
        // throw at the end, the message reports exactly the view that was not found.
        int id = R.id.iv_lady;
        // findViewById searches the root and its descendants; the cast throws ClassCastException
        // rather than NullPointerException if a view with this ID exists but is not an ImageView.
        ImageView imageView = (ImageView) rootView.findViewById(R.id.iv_lady);
        if (imageView != null) {
            id = R.id.iv_man;
            ImageView imageView2 = (ImageView) rootView.findViewById(R.id.iv_man);
            if (imageView2 != null) {
                id = R.id.layout_headpho;
                RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(R.id.layout_headpho);
                if (relativeLayout != null) {
                    id = R.id.layout_itme;
                    RelativeLayout relativeLayout2 = (RelativeLayout) rootView.findViewById(R.id.layout_itme);
                    if (relativeLayout2 != null) {
                        id = R.id.layout_ladyUserInfo;
                        LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.layout_ladyUserInfo);
                        if (linearLayout != null) {
                            id = R.id.layout_ManUserInfo;
                            LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(R.id.layout_ManUserInfo);
                            if (linearLayout2 != null) {
                                id = R.id.layout_userInfo;
                                RelativeLayout relativeLayout3 = (RelativeLayout) rootView.findViewById(R.id.layout_userInfo);
                                if (relativeLayout3 != null) {
                                    id = R.id.nickname;
                                    TextView textView = (TextView) rootView.findViewById(R.id.nickname);
                                    if (textView != null) {
                                        id = R.id.revert_denial;
                                        Button button = (Button) rootView.findViewById(R.id.revert_denial);
                                        if (button != null) {
                                            id = R.id.riv_headpho;
                                            CircleImageView circleImageView = (CircleImageView) rootView.findViewById(R.id.riv_headpho);
                                            if (circleImageView != null) {
                                                id = R.id.tv_dateline;
                                                TextView textView2 = (TextView) rootView.findViewById(R.id.tv_dateline);
                                                if (textView2 != null) {
                                                    id = R.id.tv_ladyAge;
                                                    RoundButton roundButton = (RoundButton) rootView.findViewById(R.id.tv_ladyAge);
                                                    if (roundButton != null) {
                                                        id = R.id.tv_ladyCharmValue;
                                                        RoundButton roundButton2 = (RoundButton) rootView.findViewById(R.id.tv_ladyCharmValue);
                                                        if (roundButton2 != null) {
                                                            id = R.id.tv_ladySex;
                                                            RoundButton roundButton3 = (RoundButton) rootView.findViewById(R.id.tv_ladySex);
                                                            if (roundButton3 != null) {
                                                                id = R.id.tv_ladyVerify;
                                                                RoundButton roundButton4 = (RoundButton) rootView.findViewById(R.id.tv_ladyVerify);
                                                                if (roundButton4 != null) {
                                                                    id = R.id.tv_ladyWc;
                                                                    RoundButton roundButton5 = (RoundButton) rootView.findViewById(R.id.tv_ladyWc);
                                                                    if (roundButton5 != null) {
                                                                        id = R.id.tv_manAge;
                                                                        RoundButton roundButton6 = (RoundButton) rootView.findViewById(R.id.tv_manAge);
                                                                        if (roundButton6 != null) {
                                                                            id = R.id.tv_manPluteValue;
                                                                            RoundButton roundButton7 = (RoundButton) rootView.findViewById(R.id.tv_manPluteValue);
                                                                            if (roundButton7 != null) {
                                                                                id = R.id.tv_manSex;
                                                                                RoundButton roundButton8 = (RoundButton) rootView.findViewById(R.id.tv_manSex);
                                                                                if (roundButton8 != null) {
                                                                                    id = R.id.tv_memotext;
                                                                                    TextView textView3 = (TextView) rootView.findViewById(R.id.tv_memotext);
                                                                                    if (textView3 != null) {
                                                                                        // Reached only when all twenty lookups succeeded;
                                                                                        // casting rootView to SwipeMenuLayout throws
                                                                                        // ClassCastException if the passed root is a
                                                                                        // different view type.
                                                                                        return new ItemDeniallistBinding((SwipeMenuLayout) rootView, imageView, imageView2, relativeLayout, relativeLayout2, linearLayout, linearLayout2, relativeLayout3, textView, button, circleImageView, textView2, roundButton, roundButton2, roundButton3, roundButton4, roundButton5, roundButton6, roundButton7, roundButton8, textView3);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Trace: if the tree lacks tv_dateline, the first ten lookups succeed, id is set to
        // R.id.tv_dateline, its lookup returns null, every enclosing if falls through, and the
        // message ends with the full resource name of tv_dateline from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
