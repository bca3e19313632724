/*
 * Gives typed access to the item_fast_change layout, a ConstraintLayout root holding two images
 * and four text views found by their IDs. The inflate overloads build the tree and pass its root
 * to bind. bind checks each child ID in turn and reuses the root itself as itemFastLayout instead
 * of looking that view up. The binding is created only when every child lookup succeeds, otherwise
 * an exception names the first missing ID.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemFastChangeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemFastCheck;

    @NonNull
    public final TextView itemFastDiscount;

    @NonNull
    public final ImageView itemFastExplain;

    @NonNull
    public final TextView itemFastGift;

    @NonNull
    public final TextView itemFastGold;

    /**
     * Refers to the same ConstraintLayout object as rootView, not to a separate child, because
     * bind passes the root for both parameters.
     */
    @NonNull
    public final ConstraintLayout itemFastLayout;

    @NonNull
    public final TextView itemFastMoney;

    private ItemFastChangeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemFastCheck, @NonNull TextView itemFastDiscount, @NonNull ImageView itemFastExplain, @NonNull TextView itemFastGift, @NonNull TextView itemFastGold, @NonNull ConstraintLayout itemFastLayout, @NonNull TextView itemFastMoney) {
        this.rootView = rootView;
        this.itemFastCheck = itemFastCheck;
        this.itemFastDiscount = itemFastDiscount;
        this.itemFastExplain = itemFastExplain;
        this.itemFastGift = itemFastGift;
        this.itemFastGold = itemFastGold;
        this.itemFastLayout = itemFastLayout;
        this.itemFastMoney = itemFastMoney;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFastChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFastChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the layout root is returned; attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_fast_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFastChangeBinding bind(@NonNull View rootView) {
        // id follows the current lookup, so the exception names the first view not found; if
        // item_fast_gift is missing, the check, discount and explain lookups have already
        // succeeded and gold and money are never searched.
        int id = R.id.item_fast_check;
        ImageView imageView = (ImageView) rootView.findViewById(R.id.item_fast_check);
        if (imageView != null) {
            id = R.id.item_fast_discount;
            TextView textView = (TextView) rootView.findViewById(R.id.item_fast_discount);
            if (textView != null) {
                id = R.id.item_fast_explain;
                ImageView imageView2 = (ImageView) rootView.findViewById(R.id.item_fast_explain);
                if (imageView2 != null) {
                    id = R.id.item_fast_gift;
                    TextView textView2 = (TextView) rootView.findViewById(R.id.item_fast_gift);
                    if (textView2 != null) {
                        id = R.id.item_fast_gold;
                        TextView textView3 = (TextView) rootView.findViewById(R.id.item_fast_gold);
                        if (textView3 != null) {
                            // The root view doubles as the itemFastLayout binding
                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                            // The root cast comes before this last lookup, so a root that is not a
                            // ConstraintLayout throws ClassCastException even when item_fast_money
                            // is also missing, and the missing-view message is never built.
                            id = R.id.item_fast_money;
                            TextView textView4 = (TextView) rootView.findViewById(R.id.item_fast_money);
                            if (textView4 != null) {
                                // The root appears twice in the argument list, first as rootView
                                // and again as itemFastLayout between the gold and money text
                                // views, matching the constructor's parameter order.
                                return new ItemFastChangeBinding(constraintLayout, imageView, textView, imageView2, textView2, textView3, constraintLayout, textView4);
                            }
                        }
                    }
                }
            }
        }
        // For example, a tree lacking item_fast_discount fails on the second lookup and the
        // message ends with that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
