/*
 * Looks up the seven views of a home-list row by id, stores them in a
 * ThroughTrainHomeAdapter.Holder, and releases them on unbind. The holder's fields are
 * package-private, which lets this class in the same package assign them directly.
 */
package com.zallero.findmee.through_train.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public class ThroughTrainHomeAdapter$Holder_ViewBinding<T extends ThroughTrainHomeAdapter.Holder> implements Unbinder {
    protected T target;

    /**
     * Every lookup is a required one, so a row layout that lacks any of these ids, or holds a view
     * of another type, makes construction fail instead of leaving a null field.
     */
    public ThroughTrainHomeAdapter$Holder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.onlineStatusTv = finder.findRequiredViewAsType(source, R.id.online_status_tv, "field 'onlineStatusTv'", TextView.class);
        target.userHeadCv = finder.findRequiredViewAsType(source, R.id.user_head_cv, "field 'userHeadCv'", CircleImageView.class);
        target.homeLikeIconIv = finder.findRequiredViewAsType(source, R.id.home_like_icon_iv, "field 'homeLikeIconIv'", ImageView.class);
        target.homeLikeIcon = finder.findRequiredViewAsType(source, R.id.home_like_icon, "field 'homeLikeIcon'", RelativeLayout.class);
        target.nameTv = finder.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.userIdTv = finder.findRequiredViewAsType(source, R.id.user_id_tv, "field 'userIdTv'", TextView.class);
        target.toVideo = finder.findRequiredViewAsType(source, R.id.to_video, "field 'toVideo'", LinearLayout.class);
    }

    public void unbind() {
        T target = this.target;
        // Nulls every field set in the constructor and then drops the target, so calling unbind
        // again throws.
        if (target != null) {
            target.onlineStatusTv = null;
            target.userHeadCv = null;
            target.homeLikeIconIv = null;
            target.homeLikeIcon = null;
            target.nameTv = null;
            target.userIdTv = null;
            target.toVideo = null;
            this.target = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
