/*
 * Gives typed access to the views of the choose_sex_activity layout: a ConstraintLayout root and
 * twenty-one required children, among them nested ConstraintLayouts, EditTexts, LinearLayouts,
 * TextViews, an ImageView, a CircleImageView and a SlideLayout. The inflate overloads build the
 * view tree and pass its root to bind. bind looks each child up by id in a fixed order and returns
 * a binding only when all twenty-one are present; otherwise it throws a NullPointerException
 * naming the first missing id. bind can also wrap a tree that was inflated elsewhere, provided its
 * root is a ConstraintLayout.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.myview.SlideLayout;
import com.mm.framework.widget.CircleImageView;

public final class ChooseSexActivityBinding implements ViewBinding {
    /**
     * Set by casting the view passed to bind, so bind fails with a ClassCastException if the root
     * is not a ConstraintLayout, even after all lookups have succeeded.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout avatarWrap;

    public final ConstraintLayout chooseLayout;

    public final EditText etCode;

    public final LinearLayout llGener;

    public final LinearLayout llImage;

    public final ImageView noAvatar;

    public final TextView quickLoginComplete;

    public final LinearLayout quickLoginGirl;

    public final CircleImageView quickLoginHeadImage;

    public final LinearLayout quickLoginMan;

    public final EditText quickLoginNameEdit;

    public final TextView quickLoginNickname;

    public final TextView quickLoginUserAgreement;

    public final TextView quickLoginUserPrivacy;

    public final SlideLayout slide;

    public final TextView tv;

    public final TextView tvCodeTitle;

    public final TextView tvInfoAdd;

    public final TextView tvQuickLoginSexTitle;

    public final TextView tvUploadImage;

    public final TextView uploadAvatar;

    /**
     * Private and reached only from bind, after all twenty-one lookups have returned non-null, so
     * no public field here is null.
     */
    private ChooseSexActivityBinding(ConstraintLayout rootView, ConstraintLayout avatarWrap,
            ConstraintLayout chooseLayout, EditText etCode, LinearLayout llGener, LinearLayout llImage,
            ImageView noAvatar, TextView quickLoginComplete, LinearLayout quickLoginGirl,
            CircleImageView quickLoginHeadImage, LinearLayout quickLoginMan, EditText quickLoginNameEdit,
            TextView quickLoginNickname, TextView quickLoginUserAgreement, TextView quickLoginUserPrivacy,
            SlideLayout slide, TextView tv, TextView tvCodeTitle, TextView tvInfoAdd,
            TextView tvQuickLoginSexTitle, TextView tvUploadImage, TextView uploadAvatar) {
        this.rootView = rootView;
        this.avatarWrap = avatarWrap;
        this.chooseLayout = chooseLayout;
        this.etCode = etCode;
        this.llGener = llGener;
        this.llImage = llImage;
        this.noAvatar = noAvatar;
        this.quickLoginComplete = quickLoginComplete;
        this.quickLoginGirl = quickLoginGirl;
        this.quickLoginHeadImage = quickLoginHeadImage;
        this.quickLoginMan = quickLoginMan;
        this.quickLoginNameEdit = quickLoginNameEdit;
        this.quickLoginNickname = quickLoginNickname;
        this.quickLoginUserAgreement = quickLoginUserAgreement;
        this.quickLoginUserPrivacy = quickLoginUserPrivacy;
        this.slide = slide;
        this.tv = tv;
        this.tvCodeTitle = tvCodeTitle;
        this.tvInfoAdd = tvInfoAdd;
        this.tvQuickLoginSexTitle = tvQuickLoginSexTitle;
        this.tvUploadImage = tvUploadImage;
        this.uploadAvatar = uploadAvatar;
    }

    /**
     * The covariant return lets callers use the root as a ConstraintLayout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ChooseSexActivityBinding inflate(LayoutInflater inflater) {
        // Convenience form for inflating with no parent; the root then gets no layout params from
        // a container and is not attached.
        return inflate(inflater, null, false);
    }

    public static ChooseSexActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never passed to the inflater, because with true inflate returns the
        // parent, not the layout's root, and bind needs the root; the root is added here instead,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.choose_sex_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView is not null-checked here; a null root fails at the first findViewById call.
     */
    public static ChooseSexActivityBinding bind(View rootView) {
        // Updated before each lookup so that, after a break, it still holds the id that failed.
        int id;
        // Each check breaks out on the first null, skipping the remaining lookups and the
        // constructor; for example, if everything up to quick_login_nickname is found but
        // quick_login_user_agreement is not, id equals R.id.quick_login_user_agreement when
        // control reaches the throw.
        missingId: {
            id = R.id.avatar_wrap;
            ConstraintLayout avatarWrap = rootView.findViewById(id);
            if (avatarWrap == null) {
                break missingId;
            }

            id = R.id.choose_layout;
            ConstraintLayout chooseLayout = rootView.findViewById(id);
            if (chooseLayout == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText etCode = rootView.findViewById(id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.ll_gener;
            LinearLayout llGener = rootView.findViewById(id);
            if (llGener == null) {
                break missingId;
            }

            id = R.id.ll_image;
            LinearLayout llImage = rootView.findViewById(id);
            if (llImage == null) {
                break missingId;
            }

            id = R.id.no_avatar;
            ImageView noAvatar = rootView.findViewById(id);
            if (noAvatar == null) {
                break missingId;
            }

            id = R.id.quick_login_complete;
            TextView quickLoginComplete = rootView.findViewById(id);
            if (quickLoginComplete == null) {
                break missingId;
            }

            id = R.id.quick_login_girl;
            LinearLayout quickLoginGirl = rootView.findViewById(id);
            if (quickLoginGirl == null) {
                break missingId;
            }

            id = R.id.quick_login_head_image;
            CircleImageView quickLoginHeadImage = rootView.findViewById(id);
            if (quickLoginHeadImage == null) {
                break missingId;
            }

            id = R.id.quick_login_man;
            LinearLayout quickLoginMan = rootView.findViewById(id);
            if (quickLoginMan == null) {
                break missingId;
            }

            id = R.id.quick_login_name_edit;
            EditText quickLoginNameEdit = rootView.findViewById(id);
            if (quickLoginNameEdit == null) {
                break missingId;
            }

            id = R.id.quick_login_nickname;
            TextView quickLoginNickname = rootView.findViewById(id);
            if (quickLoginNickname == null) {
                break missingId;
            }

            id = R.id.quick_login_user_agreement;
            TextView quickLoginUserAgreement = rootView.findViewById(id);
            if (quickLoginUserAgreement == null) {
                break missingId;
            }

            id = R.id.quick_login_user_privacy;
            TextView quickLoginUserPrivacy = rootView.findViewById(id);
            if (quickLoginUserPrivacy == null) {
                break missingId;
            }

            // The type check for this view happens at the assignment, before the null test, so a
            // view of another class under this id throws a ClassCastException rather than the
            // missing-view error.
            id = R.id.slide;
            SlideLayout slide = rootView.findViewById(id);
            if (slide == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_code_title;
            TextView tvCodeTitle = rootView.findViewById(id);
            if (tvCodeTitle == null) {
                break missingId;
            }

            id = R.id.tv_info_add;
            TextView tvInfoAdd = rootView.findViewById(id);
            if (tvInfoAdd == null) {
                break missingId;
            }

            id = R.id.tv_quick_login_sex_title;
            TextView tvQuickLoginSexTitle = rootView.findViewById(id);
            if (tvQuickLoginSexTitle == null) {
                break missingId;
            }

            id = R.id.tv_upload_image;
            TextView tvUploadImage = rootView.findViewById(id);
            if (tvUploadImage == null) {
                break missingId;
            }

            id = R.id.upload_avatar;
            TextView uploadAvatar = rootView.findViewById(id);
            if (uploadAvatar == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the cast of the root to ConstraintLayout
            // happens here, last.
            return new ChooseSexActivityBinding((ConstraintLayout) rootView, avatarWrap, chooseLayout,
                    etCode, llGener, llImage, noAvatar, quickLoginComplete, quickLoginGirl, quickLoginHeadImage,
                    quickLoginMan, quickLoginNameEdit, quickLoginNickname, quickLoginUserAgreement,
                    quickLoginUserPrivacy, slide, tv, tvCodeTitle, tvInfoAdd, tvQuickLoginSexTitle,
                    tvUploadImage, uploadAvatar);
        }
        // getResourceName gives the full entry name, of the form package:id/name, so the message
        // identifies which required view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
