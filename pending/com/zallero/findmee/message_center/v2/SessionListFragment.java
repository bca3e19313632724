/*
 * Hosts a two-tab message screen: a radio group switches between a conversation list and a second
 * child fragment inside a frame container, above a four-column grid of menu tiles. The factory
 * stores a parameter bean in the arguments, and initView reads it back and hands it to the
 * conversation fragment when that fragment is first created. The view fields are filled by the
 * generated binding in onCreateView and cleared in onDestroyView, so they are only valid between
 * those two calls. Each tab change restyles both buttons and then shows the matching child
 * fragment, creating it on first use.
 */
package com.zallero.findmee.message_center.v2;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zallero.findmee.R;
import com.zallero.findmee.common.base.MichatBaseFragment;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.message_center.v1.right.ZifuFragment;
import com.zallero.findmee.message_center.v3.left.ConversationFragment;
import com.zallero.findmee.message_center.v2.left.TopMenuAdapter;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.utils.ClickUtil;
import com.zallero.findmee.utils.ExceptionLogUtil;
import com.zallero.findmee.utils.SpTimeUtil;

import java.util.List;

//IM消息中心
public class SessionListFragment extends MichatBaseFragment {

    RadioButton tabRadioButton1;
    RadioButton tabRadioButton2;
    RadioGroup tabRadioGroup;
    /**
     * Container whose id is the parent for every child fragment added in switchFragment.
     */
    FrameLayout frameLayout;

    Unbinder unbinder;

    RecyclerView topMenuRecyclerView;

    /**
     * Read from the arguments in initView and passed as it is to the conversation fragment, so it
     * stays null when no arguments were set.
     */
    private SysParamBean sysParamBean;

    public static final String SYS_PARAMS = "sysParams";

    /**
     * Only this factory puts the bean under SYS_PARAMS, so a fragment made with the plain
     * constructor has no arguments.
     */
    public static SessionListFragment getInstance(SysParamBean sysParamBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SYS_PARAMS, sysParamBean);
        SessionListFragment sessionListFragment = new SessionListFragment();
        ExceptionLogUtil.log();
        sessionListFragment.setArguments(bundle);
        return sessionListFragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_new_session_list_v2;
    }

    @Override
    protected void lazyFetchData() {
        // Saves the key only for a user who is neither a visitor nor obliged, and only while it is
        // still marked first, so later loads skip the save.
        if (!UserLoginHelper.isVisitor() && !UserLoginHelper.isObliged() && SpTimeUtil.getInstance().isFirst("key_is_show_mlpp")) {
            SpTimeUtil.getInstance().saveFirst("key_is_show_mlpp");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            sysParamBean = bundle.getParcelable(SYS_PARAMS);
        }
        // The listener is installed before the first initRadio call, and the first tab is then
        // styled and its fragment shown directly, whatever the group's checked state is.
        tabRadioGroup.setOnCheckedChangeListener((group, checkedId) -> initRadio(checkedId));
        initRadio(tabRadioButton1.getId());

        TopMenuAdapter topMenuAdapter = new TopMenuAdapter();
        topMenuRecyclerView.setAdapter(topMenuAdapter);
        // Four columns match the adapter's default count of four tiles when no list is set, which
        // gives a single row.
        topMenuRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = super.onCreateView(layoutInflater, viewGroup, bundle);
        // Binding runs on the view the base class inflated, and the returned Unbinder is kept so
        // onDestroyView can clear the fields.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    private void initRadio(int checkId) {
        if (checkId == tabRadioButton1.getId()) {
            showAnimator(tabRadioButton1, 14, 20);
            showAnimator(tabRadioButton2, 20, 14);
            tabRadioButton2.setTextSize(14);
            tabRadioButton1.getPaint().setFakeBoldText(true);
            tabRadioButton2.getPaint().setFakeBoldText(false);
            tabRadioButton1.setTextColor(0xff000000);
            tabRadioButton2.setTextColor(0xff343434);
            switchFragment("ConversationFragment");

        } else if (checkId == tabRadioButton2.getId()) {
            // The second tab needs a login; without one the call recurses once with the first
            // tab's id, so the first tab's styling and conversation fragment are applied instead.
            if (!UserLoginHelper.isLogin(getActivity())) {

                initRadio(tabRadioButton1.getId());
                return;
            }
            showAnimator(tabRadioButton2, 14, 20);
            showAnimator(tabRadioButton1, 20, 14);
            tabRadioButton1.setTextSize(14);
            tabRadioButton1.setTextColor(0xff343434);
            tabRadioButton2.getPaint().setFakeBoldText(true);
            tabRadioButton1.getPaint().setFakeBoldText(false);
            tabRadioButton2.setTextColor(0xff000000);
            switchFragment("ZifuFragment");

        }

    }

    private void showAnimator(RadioButton radioButton, float f1, float f2) {
        // Animates the text size between the two values over 300 ms; for example, 14 to 20 grows
        // the selected label while the other label runs from 20 to 14.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(f1, f2);
        valueAnimator.addUpdateListener(animation -> radioButton.setTextSize((float) animation.getAnimatedValue()));
        valueAnimator.setDuration(300);
        valueAnimator.start();

    }

    private void switchFragment(String tag) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();

        // Every existing child is hidden first, so only the fragment chosen below stays visible.
        List<Fragment> fragmentList = childFragmentManager.getFragments();
        if (fragmentList.size() > 0) {
            for (Fragment fragment : fragmentList) {
                transaction.hide(fragment);
            }
        }

        // The tag is the lookup key, so each tab's fragment is created once and afterwards only
        // shown again.
        Fragment f = childFragmentManager.findFragmentByTag(tag);


        if (f == null) {

            // Any tag other than ConversationFragment creates a ZifuFragment.
            if ("ConversationFragment".equals(tag)) {
                f = ConversationFragment.newInstance(sysParamBean);
            } else {
                f = new ZifuFragment();
            }
            transaction.add(frameLayout.getId(), f, tag);


        } else {
            transaction.show(f);
        }
        // commitAllowingStateLoss lets the switch go through even after the state was saved, but
        // then this change may not be restored.
        transaction.commitAllowingStateLoss();


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second unbind throws, so this must run once per
        // onCreateView.
        unbinder.unbind();

    }

    /**
     * Ignores taps from a user who is not logged in and rapid repeat taps, and only then passes
     * the route to parseWebViewTag.
     */
    public void onViewClicked() {
        if(!UserLoginHelper.isLogin(getActivity())){
            return;
        }
        if (ClickUtil.isFastClick()) {
            return;
        }
        PaseJsonData.parseWebViewTag("in://charm_matching",getActivity());
    }

}
