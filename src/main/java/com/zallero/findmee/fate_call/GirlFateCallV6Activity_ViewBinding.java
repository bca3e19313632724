/*
 * Connects the seven view fields of GirlFateCallV6Activity to their layout ids through
 * butterknife's Finder and releases them again. The constructor looks each view up in source with
 * findRequiredViewAsType, which fails at bind time when an id is missing or the view has another
 * type, with the quoted field name in the message. unbind nulls every field and then the stored
 * target.
 */
package com.zallero.findmee.fate_call;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public class GirlFateCallV6Activity_ViewBinding<T extends GirlFateCallV6Activity> implements Unbinder {
    protected T target;

    public GirlFateCallV6Activity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
        target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvLocate = finder.findRequiredViewAsType(source, R.id.tv_locate, "field 'tvLocate'", TextView.class);
        target.tvAge = finder.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.ivButton = finder.findRequiredViewAsType(source, R.id.iv_button, "field 'ivButton'", ImageView.class);
        target.ivClose = finder.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivAvatar = null;
        target.tvName = null;
        target.tvLocate = null;
        target.tvAge = null;
        target.ivButton = null;
        target.ivClose = null;
        target.tvMoney = null;

        this.target = null;
    }
}
