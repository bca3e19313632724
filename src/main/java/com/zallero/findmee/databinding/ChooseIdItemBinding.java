/*
 * Holds the root and six children of the choose_id_item layout: civHead, ivSex, ll, tvNickname,
 * tvNum and tvYuanbao. Callers inflate through either inflate overload or pass an existing tree to
 * bind. bind finds each child by id in a fixed order and returns a binding only when all six
 * exist; otherwise it throws, naming the first one missing. Each field is final and set once by
 * the private constructor.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public final class ChooseIdItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final CircleImageView civHead;

    public final ImageView ivSex;

    public final LinearLayout ll;

    public final TextView tvNickname;

    public final TextView tvNum;

    public final TextView tvYuanbao;

    /**
     * Only bind calls this, after each argument has been checked for null.
     */
    private ChooseIdItemBinding(RelativeLayout rootView, CircleImageView civHead, ImageView ivSex,
            LinearLayout ll, TextView tvNickname, TextView tvNum, TextView tvYuanbao) {
        this.rootView = rootView;
        this.civHead = civHead;
        this.ivSex = ivSex;
        this.ll = ll;
        this.tvNickname = tvNickname;
        this.tvNum = tvNum;
        this.tvYuanbao = tvYuanbao;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ChooseIdItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChooseIdItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is kept out of the inflater call so bind always receives the inflated root
        // itself; with attachToParent true, inflater.inflate would return the parent instead.
        View root = inflater.inflate(R.layout.choose_id_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChooseIdItemBinding bind(View rootView) {
        int id;
        // Lookups run in field order; e.g. if civ_head, iv_sex and ll are present but tv_nickname
        // is not, the block breaks with id equal to R.id.tv_nickname and the remaining two lookups
        // are never made.
        missingId: {
            id = R.id.civ_head;
            CircleImageView civHead = rootView.findViewById(id);
            if (civHead == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            ImageView ivSex = rootView.findViewById(id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = rootView.findViewById(id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_yuanbao;
            TextView tvYuanbao = rootView.findViewById(id);
            if (tvYuanbao == null) {
                break missingId;
            }

            return new ChooseIdItemBinding((RelativeLayout) rootView, civHead, ivSex, ll, tvNickname,
                    tvNum, tvYuanbao);
        }
        // The name is resolved only on failure, so a successful bind never asks the resources for
        // it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
