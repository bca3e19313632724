/*
 * Hosts the female-side soul pages in one activity. initV builds three fragment instances keyed by
 * tag and opens the page named by the "action" intent extra. Later, PageEvents delivered on the
 * main thread switch pages through OnEvent. Pages are added once and then only hidden or shown, so
 * each keeps its state while the activity lives. fragmentHashMap is shared by both methods and
 * must be filled before the first OnEvent call.
 */
package com.zallero.findmee.soul.girl;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zallero.findmee.R;
import com.zallero.findmee.base.BaseActivity;
import com.zallero.findmee.soul.PageEvent;
import com.zallero.findmee.utils.DimenUtil;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

public class SoulGirlActivity extends BaseActivity {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;

    /**
     * Maps each page tag to the fragment instance that gets added under that same tag; it is read
     * only when the tag is not yet in the FragmentManager.
     */
    private HashMap<String, Fragment> fragmentHashMap;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(PageEvent event) {
        // A missing event or tag is ignored, so the current page stays visible.
        if (event == null || event.getPageTag() == null) return;
        String targetPageTag = event.getPageTag();

        FragmentManager fm = getFm();
        FragmentTransaction ft = fm.beginTransaction();
        // Sets the enter and exit animations for the switch; the pop animations are 0, so nothing
        // animates on back-stack pops.
        ft.setCustomAnimations(
                R.anim.old_left_frame_out_anim,
                R.anim.left_frame_out_anim, 0, 0);

        List<Fragment> fragmentList = fm.getFragments();

        Fragment fragmentI;
        // Every fragment in the manager is hidden first, so after commit at most the target is
        // visible; a tag that is neither added nor in the map leaves all pages hidden.
        for (int i = 0; i < fragmentList.size(); i++) {
            fragmentI = fragmentList.get(i);
            ft.hide(fragmentI);
        }

        //判断目标Fragment是不是已经add进去
        Fragment totalSearchFragment = fm.findFragmentByTag(targetPageTag);
        // Reusing the already-added instance avoids adding a second fragment under the same tag.
        if (totalSearchFragment != null) {
            ft.show(totalSearchFragment);
        } else {
            Fragment fragment = fragmentHashMap.get(targetPageTag);
            if (fragment != null) {
                ft.add(frameLayout.getId(), fragment, targetPageTag);
            }
        }


        // commit throws IllegalStateException once the activity state has been saved; the fallback
        // still applies the switch, but the change can be lost if the activity is later restored.
        try {
            ft.commit();
        } catch (Exception e) {
            try {
                ft.commitAllowingStateLoss();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }


    }


    @OnClick({R.id.back_iv})
    public void back() {
        finish();
    }

    @Override
    public void initV() {
        // Lets content draw under the status bar; statusBarView, sized below to the status bar
        // height, fills that strip so pages are not covered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        int statusBarHeight = DimenUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams statusBarLayoutParam = statusBarView.getLayoutParams();
        statusBarLayoutParam.height = statusBarHeight;
        statusBarView.setLayoutParams(statusBarLayoutParam);
        // Built after the views are bound and before the first OnEvent call, which reads it.
        fragmentHashMap = new HashMap<>();
        fragmentHashMap.put("SoulGirlSelectLabelFragment", new SoulGirlSelectLabelFragment());
        fragmentHashMap.put("SoulGirlLabelResultFragment", new SoulGirlLabelResultFragment());
        fragmentHashMap.put("SoulGirlLabelNoResultFragment", new SoulGirlLabelNoResultFragment());

        // An intent without the extra, such as one from the one-argument toSoul, opens
        // SoulGirlSelectLabelFragment.
        String targetPageTag = getIntent().getStringExtra("action");
        if (targetPageTag == null) {
            targetPageTag = "SoulGirlSelectLabelFragment";
        }
        OnEvent(new PageEvent(targetPageTag));
    }

    @Override
    public int layoutRes() {
        return R.layout.activity_soul;
    }
}
