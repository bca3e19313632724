/*
 * Hosts a two-tab message screen in which a radio group swaps the child shown in frameLayout
 * between a conversation list and a ZifuFragment, animating the text size of the tab labels. View
 * fields are filled by the binding in onCreateView and cleared in onDestroyView. The parameters
 * bean arrives through the arguments bundle and is passed on to the conversation child. A matching
 * view pulses while the fragment is resumed and opens an in-app path when clicked, and a guide
 * dialog is shown once to eligible users.
 */
package com.zallero.findmee.message_center.v3;

import android.animation.ValueAnimator;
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
import com.zallero.findmee.message_center.v1.right.ZifuFragment;
import com.zallero.findmee.message_center.v3.left.ConversationFragment;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.speed_call.entity.SpringScaleInterpolator;
import com.zallero.findmee.utils.ClickUtil;
import com.zallero.findmee.utils.ExceptionLogUtil;
import com.zallero.findmee.utils.SpTimeUtil;

import java.util.List;

public class SessionListFragment extends MichatBaseFragment {

    RadioButton tabRadioButton1;
    RadioButton tabRadioButton2;
    RadioGroup tabRadioGroup;
    FrameLayout frameLayout;

    /**
     * Key under which getInstance stores the parameters bean and under which initView reads it
     * back.
     */
    public static final String SYS_PARAMS = "sysParams";
    private SysParamBean sysParamBean;
    View matching_view;

    /**
     * Use this factory rather than the constructor: the bean travels in the arguments bundle,
     * which the framework keeps when it recreates the fragment, so initView can read it again
     * after recreation.
     */
    public static SessionListFragment getInstance(SysParamBean sysParamBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SYS_PARAMS, sysParamBean);
        ExceptionLogUtil.log();
        SessionListFragment sessionListFragment = new SessionListFragment();
        sessionListFragment.setArguments(bundle);

        return sessionListFragment;
    }

    Unbinder unbinder;

    /**
     * The framework needs this empty public constructor to recreate the fragment; the arguments
     * set by getInstance are restored separately.
     */
    public SessionListFragment() {
    }


    @Override
    protected int getContentView() {
        return R.layout.fragment_new_session_list_v1;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        sysParamBean = bundle.getParcelable(SYS_PARAMS);
        tabRadioGroup.setOnCheckedChangeListener((group, checkedId) -> initRadio(checkedId));
        // Applies the first tab's styling and child directly; this call does not change which
        // button the group has checked.
        initRadio(tabRadioButton1.getId());

    }

    /**
     * Styles both labels and shows the child for the checked id, and ids matching neither button
     * do nothing. The selected label grows from 14 to 20 and turns black, while the other shrinks
     * from 20 to 14 and turns dark grey.
     */
    private void initRadio(int checkedId) {
        if (checkedId == tabRadioButton1.getId()){
            showAnimator(tabRadioButton1,14,20);
            showAnimator(tabRadioButton2,20,14);
            tabRadioButton2.setTextSize(14);
            tabRadioButton1.getPaint().setFakeBoldText(true);
            tabRadioButton2.getPaint().setFakeBoldText(false);

            tabRadioButton1.setTextColor(0xff000000);
            tabRadioButton2.setTextColor(0xff343434);

            switchFragment("ConversationFragment");

        }else if (checkedId == tabRadioButton2.getId()){
            // Without a login the second tab can't open: it falls back to the first tab's styling
            // and child and skips the rest.
            if (!UserLoginHelper.isLogin(getActivity())){
                initRadio(tabRadioButton1.getId());
                return;
            }
            showAnimator(tabRadioButton2,14,20);
            showAnimator(tabRadioButton1,20,14);
            tabRadioButton1.setTextSize(14);
            tabRadioButton1.setTextColor(0xff343434);

            tabRadioButton2.getPaint().setFakeBoldText(true);
            tabRadioButton1.getPaint().setFakeBoldText(false);
            tabRadioButton2.setTextColor(0xff000000);

            switchFragment("ZifuFragment");

        }
    }


    /**
     * Animates the text size from oldsize to newsize over 300 ms, passing each frame's value to
     * setTextSize, which uses scaled pixels by default.
     */
    private void showAnimator(RadioButton myRadioButton, float oldsize, float newsize) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(oldsize,newsize);
        valueAnimator.addUpdateListener(animation -> {
            myRadioButton.setTextSize((Float)animation.getAnimatedValue());

        });
        valueAnimator.setDuration(300);
        valueAnimator.start();
    }


    /**
     * Hides every existing child and shows the one registered under tag, all in one transaction.
     * The child is created and added to frameLayout on first use and found by tag afterwards, so
     * its state survives switching tabs.
     */
    private void switchFragment(String tag){
        FragmentManager fragmentManager =  getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        List<Fragment> fragments = fragmentManager.getFragments();
        if(fragments != null && fragments.size() > 0){
            for(Fragment fragmentChild : fragments){
                fragmentTransaction.hide(fragmentChild);
            }
        }

        Fragment currentFragment = fragmentManager.findFragmentByTag(tag);
        if(currentFragment == null ){
            if ("ConversationFragment".equals(tag)){
                currentFragment = ConversationFragment.newInstance(sysParamBean);
            }else{
                currentFragment = new ZifuFragment();
            }

            // The tag given here is what findFragmentByTag looks up on the next switch.
            fragmentTransaction.add(frameLayout.getId(),currentFragment,tag);
        }else{
            fragmentTransaction.show(currentFragment);
        }

        // Commits even after state has been saved; in that case this change may be lost if the
        // activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }



    @Override
    protected void lazyFetchData() {
        // Shows the guide dialog at most once, to users who are neither visitors nor obliged. The
        // flag is saved before the dialog is shown, so later calls skip it even if the dialog is
        // closed at once.
        if (!UserLoginHelper.isVisitor()&&!UserLoginHelper.isObliged()) {

            if(SpTimeUtil.getInstance().isFirst("key_is_show_mlpp")){
                SpTimeUtil.getInstance().saveFirst("key_is_show_mlpp");

                MlppGuideDialog mlppGuideDialog = new MlppGuideDialog();
                mlppGuideDialog.showDialog(getChildFragmentManager(), "MlppGuideDialog");
            }


        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mContentView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow the base class's view creation and come before showIconAnimation,
        // which needs matching_view to be set.
        unbinder = ButterKnife.bind(this, mContentView);
        showIconAnimation();
        return mContentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the fragment holds no references to the destroyed view.
        unbinder.unbind();
    }


    private void showIconAnimation() {
        if (matching_view != null) {
            matching_view.clearAnimation();
            matching_view.startAnimation(getAnimation());
        }
    }

    /**
     * Stretches the view vertically from 80% to full height with its width unchanged, pivoting at
     * its horizontal centre and bottom edge so it rises from its base; the 1500 ms cycle repeats
     * without end.
     */
    private Animation getAnimation() {
        //设置缩放动画
        final ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1f, 0.8f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1f);
        scaleAnimation.setDuration(1500);
        scaleAnimation.setFillAfter(false);
        scaleAnimation.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnimation.setInterpolator(new SpringScaleInterpolator(0.6f));
        return scaleAnimation;
    }

    private void clearIconAnimation() {
        if (matching_view != null) {
            matching_view.clearAnimation();
        }
    }

    /**
     * Restarts the pulse on each resume, pairing with the clear in onPause.
     */
    @Override
    public void onResume() {
        showIconAnimation();
        super.onResume();
    }

    /**
     * Stops the pulse while the fragment is not in the foreground.
     */
    @Override
    public void onPause() {
        clearIconAnimation();
        super.onPause();
    }

    /**
     * Click target for matching_view: it requires a login, drops rapid repeat clicks, then hands
     * the in-app path to parseWebViewTag with the host activity.
     */
    public void onViewClicked() {
        if (!UserLoginHelper.isLogin(getActivity())) {
            return;
        }
        if (ClickUtil.isFastClick()) {
            return;
        }

        String path = "in://charm_matching";
        PaseJsonData.parseWebViewTag(path, getActivity());
    }

}
