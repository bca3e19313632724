/*
 * Assigns SearchScreenActivity's radio buttons, radio group, labels, id field and clear button
 * from the given source, and gives eight views a click listener that forwards to onViewClicked.
 * The views that carry listeners are also kept in fields here so that unbind can detach them;
 * clearEditView is the only one also stored on the activity. unbind nulls the activity's fields
 * and removes the listeners, and a binding can be unbound only once.
 */
package com.zallero.findmee.home.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class SearchScreenActivity_ViewBinding<T extends SearchScreenActivity> implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind; null marks a binding that has been cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can detach the listeners; all but clearEditViewClick have no field on
     * the activity.
     */
    private View clearEditViewClick;
    private View ivBackClick;
    private View itemSelectAgeClick;
    private View itemSelectAddressClick;
    private View tvResetClick;
    private View tvSearchClick;
    private View tvCancelClick;
    private View rootViewClick;

    public SearchScreenActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout, or, for the typed
        // ones, if the view has another type; the quoted text names the field or method in that
        // error.
        target.radioMaritalStatusItem1 = finder.findRequiredViewAsType(source, R.id.radio_marital_status_item1, "field 'radioMaritalStatusItem1'", RadioButton.class);
        target.radioMaritalStatusItem2 = finder.findRequiredViewAsType(source, R.id.radio_marital_status_item2, "field 'radioMaritalStatusItem2'", RadioButton.class);
        target.radioMaritalStatusItem3 = finder.findRequiredViewAsType(source, R.id.radio_marital_status_item3, "field 'radioMaritalStatusItem3'", RadioButton.class);
        target.radioMaritalStatus = finder.findRequiredViewAsType(source, R.id.radio_marital_status, "field 'radioMaritalStatus'", RadioGroup.class);
        target.tvSelectAddress = finder.findRequiredViewAsType(source, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
        target.tvSelectAge = finder.findRequiredViewAsType(source, R.id.tv_select_age, "field 'tvSelectAge'", TextView.class);
        target.editUserId = finder.findRequiredViewAsType(source, R.id.edit_user_id, "field 'editUserId'", EditText.class);
        // clear_edit_view is both a field and a click source, so one lookup serves both.
        view = finder.findRequiredView(source, R.id.clear_edit_view, "field 'clearEditView' and method 'onViewClicked'");
        target.clearEditView = view;
        clearEditViewClick = view;
        // DebouncingOnClickListener ignores a click that arrives before the main thread has run
        // the reset posted by the previous debounced click, across all such listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.item_select_age, "method 'onViewClicked'");
        itemSelectAgeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.item_select_address, "method 'onViewClicked'");
        itemSelectAddressClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
        tvResetClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        tvSearchClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        tvCancelClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The root view also routes to onViewClicked, where no case matches its id, so a tap
        // outside the controls just hides the keyboard.
        view = finder.findRequiredView(source, R.id.root_view, "method 'onViewClicked'");
        rootViewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // These fields being nulled here is why SearchScreenActivity's delayed keyboard call
        // checks editUserId for null.
        target.radioMaritalStatusItem1 = null;
        target.radioMaritalStatusItem2 = null;
        target.radioMaritalStatusItem3 = null;
        target.radioMaritalStatus = null;
        target.tvSelectAddress = null;
        target.tvSelectAge = null;
        target.editUserId = null;
        target.clearEditView = null;

        // Each listener is removed before its reference is dropped, so the views stop holding the
        // anonymous listeners that capture target.
        clearEditViewClick.setOnClickListener(null);
        clearEditViewClick = null;
        ivBackClick.setOnClickListener(null);
        ivBackClick = null;
        itemSelectAgeClick.setOnClickListener(null);
        itemSelectAgeClick = null;
        itemSelectAddressClick.setOnClickListener(null);
        itemSelectAddressClick = null;
        tvResetClick.setOnClickListener(null);
        tvResetClick = null;
        tvSearchClick.setOnClickListener(null);
        tvSearchClick = null;
        tvCancelClick.setOnClickListener(null);
        tvCancelClick = null;
        rootViewClick.setOnClickListener(null);
        rootViewClick = null;

        this.target = null;
    }
}
