/*
 * Hosts two message tabs in one screen: a radio group switches between a ConversationFragment and
 * a ZifuFragment kept as child fragments inside frameLayout. The selected tab's label grows from
 * 14 to 20 and turns bold black. The second tab is only shown to logged-in users; otherwise
 * selection falls back to the first. The SysParamBean given to getInstance travels through the
 * arguments bundle into the ConversationFragment. matching_view bounces while the fragment is
 * resumed and, when a logged-in user clicks it, opens the charm-matching page; a one-time guide
 * dialog may appear on lazy fetch.
 */
package com.zallero.findmee.message_center.v1;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zallero.findmee.R;
import com.zallero.findmee.common.base.MichatBaseFragment;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.home.ui.widget.MlppGuideDialog;
import com.zallero.findmee.message_center.v3.left.ConversationFragment;
import com.zallero.findmee.message_center.v1.right.ZifuFragment;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.speed_call.entity.SpringScaleInterpolator;
import com.zallero.findmee.utils.ClickUtil;
import com.zallero.findmee.utils.ExceptionLogUtil;
import com.zallero.findmee.utils.SpTimeUtil;

import java.util.List;

public class SessionListFragment extends MichatBaseFragment{
    RadioButton tabRadioButton1;
    RadioButton tabRadioButton2;
    RadioGroup tabRadioGroup;
    FrameLayout frameLayout;
    View matching_view;
    private SysParamBean sysParamBean;
    Unbinder unbinder;
    public static final String SYS_PARAMS = "sysParams";
    /**
     * Stores sysParams in the arguments bundle rather than in a field, so the framework restores
     * the value with the fragment and initView can read it back.
     */
    public static SessionListFragment getInstance(SysParamBean sysParams){
        Bundle bundle = new Bundle();
        bundle.putParcelable(SYS_PARAMS,sysParams);
        SessionListFragment sessionListFragment = new SessionListFragment();

        ExceptionLogUtil.log();

        sessionListFragment.setArguments(bundle);
        return sessionListFragment;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // getArguments returns null unless arguments were set, so a fragment not created through
        // getInstance would throw here.
        sysParamBean = getArguments().getParcelable(SYS_PARAMS);

        // The listener receives the checked button's id, which initRadio compares with the ids of
        // the two buttons.
        tabRadioGroup.setOnCheckedChangeListener((radioGroup, i) -> initRadio(i));
        // Applies the first tab explicitly at start-up, so its styling and ConversationFragment
        // appear before the user touches the group.
        initRadio(tabRadioButton1.getId());
    }

    /**
     * Restyles both tabs and swaps the visible child fragment for the checked id; an id matching
     * neither button changes nothing.
     */
    private void initRadio(int i) {
        if (i == tabRadioButton1.getId()) {
            // The selected label grows from 14 to 20 while the other shrinks from 20 to 14, both
            // over 300 ms.
            showAnimator(tabRadioButton1, 14,20);
            showAnimator(tabRadioButton2, 20,14);
            tabRadioButton2.setTextSize(14);
            tabRadioButton1.getPaint().setFakeBoldText(true);
            tabRadioButton2.getPaint().setFakeBoldText(false);
            tabRadioButton1.setTextColor(Color.BLACK);
            tabRadioButton2.setTextColor(0xff343434);
            switchFragment("ConversationFragment");

        } else if (i == tabRadioButton2.getId()) {
            // the second tab requires a logged-in user, otherwise fall back to the first tab
            if (!UserLoginHelper.isLogin(getActivity())) {
                // Reapplies the first tab's styling and shows ConversationFragment in place of the
                // second tab.
                initRadio(tabRadioButton1.getId());
                return;
            }

            showAnimator(tabRadioButton2, 14,20);
            showAnimator(tabRadioButton1, 20,14);
            tabRadioButton1.setTextSize(14);
            tabRadioButton1.setTextColor(0xff343434);
            tabRadioButton2.getPaint().setFakeBoldText(true);
            tabRadioButton1.getPaint().setFakeBoldText(false);
            tabRadioButton2.setTextColor(Color.BLACK);
            switchFragment("ZifuFragment");
        }

    }

    /**
     * Animates the text size from start to end over 300 ms and calls setTextSize on each frame;
     * from 14 to 20 under the default interpolator, the label reaches 17 halfway through.
     */
    private void showAnimator(final RadioButton textView, float start, float end) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);

        valueAnimator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        textView.setTextSize((Float) animation.getAnimatedValue());
                    }
                });
        valueAnimator.setDuration(300);
        valueAnimator.start();
    }

    /**
     * Hides every child fragment, then either shows the one with this tag or, on first use,
     * creates it and adds it under that tag. Each tab's fragment is therefore built once and keeps
     * its state while hidden; any tag other than ConversationFragment creates a ZifuFragment.
     */
    private void switchFragment(String tag) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();


        List<Fragment> fragments = fm.getFragments();
        if (fragments != null && fragments.size() > 0)
            for (Fragment fragment : fragments) {
                transaction.hide(fragment);
            }
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment == null) {
            if ("ConversationFragment".equals(tag)) {
                fragment = ConversationFragment.newInstance(sysParamBean);
            } else {
                fragment = new ZifuFragment();
            }
            transaction.add(frameLayout.getId(), fragment, tag);
        } else {
            transaction.show(fragment);
        }
        // commitAllowingStateLoss lets the switch run even after the host's state has been saved,
        // at the cost that such a transaction may be lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void lazyFetchData() {
        // The guide is shown only to users who are neither visitor nor obliged, and only while
        // SpTimeUtil reports the key as first; the key is saved before the dialog is shown.
        if (!UserLoginHelper.isVisitor() && !UserLoginHelper.isObliged() && SpTimeUtil.getInstance().isFirst("key_is_show_mlpp")){
            SpTimeUtil.getInstance().saveFirst("key_is_show_mlpp");
            MlppGuideDialog dialog = new MlppGuideDialog();
            dialog.showDialog(getChildFragmentManager(),"MlppGuideDialog");
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_new_session_list_v1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound after the base class has inflated the layout; the returned unbinder is
        // released in onDestroyView.
        unbinder  = ButterKnife.bind(this, view);
        showIconAnimation();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, so nothing may touch them after the view is
        // destroyed.
        unbinder.unbind();
    }

    public void onViewClicked() {
        // Users who are not logged in get no action; isFastClick adds a second guard against
        // repeated taps on top of the debouncing click listener.
        if (!UserLoginHelper.isLogin(getActivity())) {
            return;
        }

        if (!ClickUtil.isFastClick()) {
                PaseJsonData.parseWebViewTag("in://charm_matching", getActivity());
        }
    }


    /**
     * Clearing first makes the bounce restart from its beginning; without a bound view nothing
     * happens.
     */
    private void showIconAnimation() {
        if (matching_view!=null) {
            matching_view.clearAnimation();
            matching_view.startAnimation(getAnimation());
        }
    }

    private Animation getAnimation() {
        // endless vertical bounce anchored at the bottom centre of the view
        Animation scaleAnim = new ScaleAnimation(1.0F, 1.0F, 0.8F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 1.0F);
        scaleAnim.setDuration(1500);
        // Without fill-after, the view returns to its normal size once the animation is cleared.
        scaleAnim.setFillAfter(false);
        scaleAnim.setRepeatCount(Animation.INFINITE);
        SpringScaleInterpolator interpolator = new SpringScaleInterpolator(0.6f);
        scaleAnim.setInterpolator(interpolator);
        return scaleAnim;
    }

    private void clearIconAnimation() {
        if (matching_view!=null) {
            matching_view.clearAnimation();
        }
    }

    @Override
    public void onResume() {
        // Restarting on resume pairs with clearing in onPause, so the infinite animation runs only
        // while the fragment is in the foreground.
        showIconAnimation();
        super.onResume();
    }

    @Override
    public void onPause() {
        clearIconAnimation();
        super.onPause();
    }
}
