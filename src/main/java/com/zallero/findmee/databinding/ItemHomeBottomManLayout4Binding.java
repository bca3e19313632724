/*
 * Binds the item_home_bottom_man_layout4 layout to fourteen typed final child fields plus its
 * ConstraintLayout root. It shares the shape of the layout3 binding above, but it holds
 * contentView and videoThumbnailIv where that one holds audioView and itemHomeVoice. Inflation
 * always goes through bind, which checks each id in order and throws naming the first one missing.
 * The private constructor only stores references, so each field is non-null for the object's whole
 * life.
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

public final class ItemHomeBottomManLayout4Binding implements ViewBinding {
    /**
     * Same object bind received, cast to ConstraintLayout. It is exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final TextView bottomTv;

    /**
     * Plain View type, so any view class under this id satisfies the lookup.
     */
    @NonNull
    public final View contentClickView;

    /**
     * A RelativeLayout child of the root, not the root itself. getRoot returns the
     * ConstraintLayout.
     */
    @NonNull
    public final RelativeLayout contentView;

    @NonNull
    public final ImageView homeLikeIconIv;

    @NonNull
    public final LinearLayout medalLayout;

    @NonNull
    public final TextView nickNameTv;

    @NonNull
    public final TextView onlineTv;

    /**
     * Typed as RelativeLayout despite the name, so TextView methods are not available on it.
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
    public final ImageView videoThumbnailIv;

    @NonNull
    public final LinearLayout view1;

    /**
     * Callable only from bind, which guarantees every argument was found.
     */
    private ItemHomeBottomManLayout4Binding(@NonNull ConstraintLayout rootView,
            @NonNull View bottomLine, @NonNull TextView bottomTv, @NonNull View contentClickView,
            @NonNull RelativeLayout contentView, @NonNull ImageView homeLikeIconIv,
            @NonNull LinearLayout medalLayout, @NonNull TextView nickNameTv,
            @NonNull TextView onlineTv, @NonNull RelativeLayout toChatTv,
            @NonNull CardView userHeadCv, @NonNull ImageView userHeadIv,
            @NonNull TextView userInfoTv, @NonNull ImageView videoThumbnailIv,
            @NonNull LinearLayout view1) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.bottomTv = bottomTv;
        this.contentClickView = contentClickView;
        this.contentView = contentView;
        this.homeLikeIconIv = homeLikeIconIv;
        this.medalLayout = medalLayout;
        this.nickNameTv = nickNameTv;
        this.onlineTv = onlineTv;
        this.toChatTv = toChatTv;
        this.userHeadCv = userHeadCv;
        this.userHeadIv = userHeadIv;
        this.userInfoTv = userInfoTv;
        this.videoThumbnailIv = videoThumbnailIv;
        this.view1 = view1;
    }

    /**
     * Covariant override: callers get a ConstraintLayout back without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is supplied, so the root's layout_* attributes are not converted into
     * LayoutParams.
     */
    @NonNull
    public static ItemHomeBottomManLayout4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeBottomManLayout4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the return value as the new root. If true were passed
        // here, inflate would return the parent and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.item_home_bottom_man_layout4, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can wrap a view inflated elsewhere. findViewById searches rootView and every descendant.
     */
    @NonNull
    public static ItemHomeBottomManLayout4Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Breaking out of this block skips the return and lands on the error path. id keeps the
        // value of the lookup that failed.
        missingId: {
            // Order matters only for reporting. If content_view and view1 were both absent, the
            // exception would name content_view because it is checked first.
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

            id = R.id.content_view;
            RelativeLayout contentView = rootView.findViewById(id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.home_like_icon_iv;
            ImageView homeLikeIconIv = rootView.findViewById(id);
            if (homeLikeIconIv == null) {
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

            id = R.id.video_thumbnail_iv;
            ImageView videoThumbnailIv = rootView.findViewById(id);
            if (videoThumbnailIv == null) {
                break missingId;
            }

            id = R.id.view1;
            LinearLayout view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups returned non-null. A root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new ItemHomeBottomManLayout4Binding((ConstraintLayout) rootView, bottomLine,
                    bottomTv, contentClickView, contentView, homeLikeIconIv, medalLayout, nickNameTv,
                    onlineTv, toChatTv, userHeadCv, userHeadIv, userInfoTv, videoThumbnailIv, view1);
        }
        // Resolves the numeric id to its package:type/entry name so the message names the XML id,
        // such as video_thumbnail_iv, not a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
