/*
 * Holds typed references to the views of the center_setmemoname layout so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind, which finds each of the nine required children by id and builds the holder only when all
 * are present. bind can also wrap a tree inflated elsewhere, as long as its root is a
 * RelativeLayout.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;

public final class CenterSetmemonameBinding implements ViewBinding {
    /**
     * The top view of the layout, returned by getRoot; bind casts the view it is given to
     * RelativeLayout, so a root of another type fails with a ClassCastException.
     */
    private final RelativeLayout rootView;

    public final EditText etMemoname;

    public final ImageView ivClean;

    public final CircleImageView ivHeadpho;

    public final LinearLayout llNickname;

    public final LinearLayout llSetmemoname;

    public final RoundButton rbCancle;

    public final RoundButton rbClean;

    public final RoundButton rbCommit;

    public final TextView tvNickname;

    /**
     * Private, so instances come only from bind, after every argument has been checked to be
     * non-null.
     */
    private CenterSetmemonameBinding(RelativeLayout rootView, EditText etMemoname, ImageView ivClean,
            CircleImageView ivHeadpho, LinearLayout llNickname, LinearLayout llSetmemoname,
            RoundButton rbCancle, RoundButton rbClean, RoundButton rbCommit, TextView tvNickname) {
        this.rootView = rootView;
        this.etMemoname = etMemoname;
        this.ivClean = ivClean;
        this.ivHeadpho = ivHeadpho;
        this.llNickname = llNickname;
        this.llSetmemoname = llSetmemoname;
        this.rbCancle = rbCancle;
        this.rbClean = rbClean;
        this.rbCommit = rbCommit;
        this.tvNickname = tvNickname;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static CenterSetmemonameBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    public static CenterSetmemonameBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never told to attach, so parent only supplies layout params; attaching
        // is done below when asked, and a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.center_setmemoname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CenterSetmemonameBinding bind(View rootView) {
        // Holds the id of the latest lookup, so after a break it still names the view that was not
        // found.
        int id;
        // The first null jumps past the return to the throw; e.g. if et_memoname is found but
        // iv_clean is not, id equals R.id.iv_clean and the remaining lookups are never made.
        missingId: {
            id = R.id.et_memoname;
            EditText etMemoname = rootView.findViewById(id);
            if (etMemoname == null) {
                break missingId;
            }

            id = R.id.iv_clean;
            ImageView ivClean = rootView.findViewById(id);
            if (ivClean == null) {
                break missingId;
            }

            id = R.id.iv_headpho;
            CircleImageView ivHeadpho = rootView.findViewById(id);
            if (ivHeadpho == null) {
                break missingId;
            }

            id = R.id.ll_nickname;
            LinearLayout llNickname = rootView.findViewById(id);
            if (llNickname == null) {
                break missingId;
            }

            id = R.id.ll_setmemoname;
            LinearLayout llSetmemoname = rootView.findViewById(id);
            if (llSetmemoname == null) {
                break missingId;
            }

            id = R.id.rb_cancle;
            RoundButton rbCancle = rootView.findViewById(id);
            if (rbCancle == null) {
                break missingId;
            }

            id = R.id.rb_clean;
            RoundButton rbClean = rootView.findViewById(id);
            if (rbClean == null) {
                break missingId;
            }

            id = R.id.rb_commit;
            RoundButton rbCommit = rootView.findViewById(id);
            if (rbCommit == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = rootView.findViewById(id);
            if (tvNickname == null) {
                break missingId;
            }

            return new CenterSetmemonameBinding((RelativeLayout) rootView, etMemoname, ivClean,
                    ivHeadpho, llNickname, llSetmemoname, rbCancle, rbClean, rbCommit, tvNickname);
        }
        // Runs only after a break; getResourceName gives the full name, of the form
        // package:id/iv_clean, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
