/*
 * Looks up the seven FeedbackActivity views by id in the source and assigns them to the activity's
 * fields; unbind nulls those fields and the stored target.
 */
package com.zallero.findmee.personal.ui.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup fails with an error naming the quoted field if the id is missing or the view is
     * not of the given class.
     */
    public FeedbackActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvMaxLength = finder.findRequiredViewAsType(source, R.id.tv_maxLength, "field 'tvMaxLength'", TextView.class);
        target.etContact = finder.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
        target.clearNumberImageView = finder.findRequiredViewAsType(source, R.id.clearNumberImageView, "field 'clearNumberImageView'", ImageView.class);
        target.tvCommit = finder.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        // feedback_recycler is the id behind mRecyclerView, the customer-service list.
        target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.feedback_recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.ivHelp = finder.findRequiredViewAsType(source, R.id.iv_help, "field 'ivHelp'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since the target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etContent = null;
        target.tvMaxLength = null;
        target.etContact = null;
        target.clearNumberImageView = null;
        target.tvCommit = null;
        target.mRecyclerView = null;
        target.ivHelp = null;

        this.target = null;
    }
}
