/*
 * Shows a centered dialog where the user taps a girl or man image to pick a sex and then confirms.
 * Each tap stores "2" or "1" in sex and swaps the drawables of both images to show the choice. The
 * confirm button posts a LoginEvent.ChoosesexEvent carrying sex and the login type on the default
 * EventBus, then closes the dialog. The login type comes from the two-argument constructor and is
 * empty otherwise.
 */
package com.zallero.findmee.login.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zallero.findmee.R;
import com.zallero.findmee.common.widget.BaseCenterDialog;
import com.zallero.findmee.login.event.LoginEvent;
import com.mm.framework.widget.RoundButton;

import org.greenrobot.eventbus.EventBus;

public class ChooseSexDialog extends BaseCenterDialog implements CompoundButton.OnCheckedChangeListener {
    Unbinder unbinder;
    /**
     * These two images are found by findViewById in bindView rather than by annotation, but their
     * taps still reach onViewClicked through the generated binding.
     */
    ImageView mQuickGirl;
    ImageView mQuickMan;
    @BindView(R.id.rb_commit)
    RoundButton rbCommit;

    /**
     * sex is set by the girl ("2") or man ("1") tap and stays null until one is tapped.
     * password is not used.
     */
    private String sex,password;
    private boolean thirdlogin = false;
    private String thirdlogintype = "";

    public ChooseSexDialog() {
    }

    /**
     * logintype is passed unchanged into the event posted on confirm.
     */
    public ChooseSexDialog(boolean thirdlogin, String logintype) {
        this.thirdlogin = thirdlogin;
        this.thirdlogintype = logintype;
    }

    @Override
    public void bindView(View v) {
        unbinder = ButterKnife.bind(this, v);
        mQuickGirl = v.findViewById(R.id.quick_login_girl);
        mQuickMan = v.findViewById(R.id.quick_login_man);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.login_choosesex;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick({R.id.quick_login_girl, R.id.quick_login_man, R.id.rb_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_commit:
                // Disabled before posting so that a further tap before the dismiss completes
                // cannot post a second event.
                rbCommit.setClickable(false);
                EventBus.getDefault().post(new LoginEvent.ChoosesexEvent(sex, thirdlogintype));
                dismiss();
                break;
            case R.id.quick_login_girl:
                // A girl tap gives the girl image quick_girl_p and the man image quick_man_n, and
                // the man case sets the reverse pair, so the last tap decides both the images and
                // sex.
                sex = "2";
                mQuickGirl.setImageDrawable(getResources().getDrawable(R.drawable.quick_girl_p));
                mQuickMan.setImageDrawable(getResources().getDrawable(R.drawable.quick_man_n));
                break;
            case R.id.quick_login_man:
                sex = "1";
                mQuickGirl.setImageDrawable(getResources().getDrawable(R.drawable.quick_girl_n));
                mQuickMan.setImageDrawable(getResources().getDrawable(R.drawable.quick_man_p));
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        switch (compoundButton.getId()) {
        }
    }

}
