/*
 * Shows a user's photos in an MZBannerView banner and opens the photo preview at the tapped page.
 * The URL list travels through the arguments under "bannerlist" and is read back in initView;
 * ButterKnife binds the banner in onCreateView and unbinds it in onDestroyView.
 */
package com.zallero.findmee.home.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zallero.findmee.R;
import com.zallero.findmee.common.base.MichatBaseFragment;
import com.zallero.findmee.seek_rob_video.widget.MZbanner.MZBannerView;
import com.zallero.findmee.personal.UserIntentManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserPhotoFragment extends MichatBaseFragment {
    /**
     * Starts empty and stays empty when no list was passed, so a tap then passes an empty list to
     * the preview.
     */
    private List<String> bannerlist =new ArrayList<>();
    MZBannerView headbanner;
    Unbinder unbinder;

    public static UserPhotoFragment newInstance(List<String> list) {
        Bundle args = new Bundle();
        UserPhotoFragment fragment = new UserPhotoFragment();
        // The cast needs a list that is Serializable at runtime, such as ArrayList; any other List
        // type throws ClassCastException here.
        args.putSerializable("bannerlist", (Serializable)list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        if (args != null && args.getSerializable("bannerlist") != null) {
            bannerlist = (List<String>) args.getSerializable("bannerlist");
        }
        headbanner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                // bannerlist is filled from the arguments in initView, so the preview
                // receives the list passed to newInstance.
                UserIntentManager.navToHeadphoPreviewActivity(getContext(),bannerlist,position);
            }
        });
    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_userphoto;
    }

    @Override
    protected void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder=ButterKnife.bind(this,view);
        return  view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
