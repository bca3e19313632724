/*
 * Handles the home menu response for MainFragment. Every success rebuilds the activity banner;
 * only the first load also fills the header card and the menu grid. Menu entries are walked in
 * reverse through a stack: a size-4 entry fills the header views and is removed from the list, and
 * the rest go to a two-column grid where each item spans as many columns as its size. Every click
 * handler first requires a logged-in user, then routes a jump URL, opens WebActivity, shows a
 * dialog, or starts or stops FateWaitService.
 */
package com.zallero.findmee.home.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.activity.WebActivity;
import com.zallero.findmee.common.api.FateTelApi;
import com.zallero.findmee.common.api.VideoChatApi;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.event.UploadAppStatusEvent;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.home.adapter.HomeBannerAdaptar;
import com.zallero.findmee.home.adapter.HomeMenuAdaptar;
import com.zallero.findmee.home.entity.HomeMenuBean;
import com.zallero.findmee.home.ui.activity.HomeActivity2;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.newcall.CallManager;
import com.zallero.findmee.newcall.fate.FateWaitService;
import com.zallero.findmee.personal.service.SettingService;
import com.zallero.findmee.seek_rob_video.SeekOpenTipDialog2;
import com.zallero.findmee.seek_rob_video.SeekPermissionDialog;
import com.zallero.findmee.seek_rob_video.SeekRobApi;
import com.zallero.findmee.seek_rob_video.SeekRobMatchService2;
import com.zallero.findmee.seek_rob_video.SeekRobMatchServiceGirl;
import com.zallero.findmee.utils.AppUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.SvgaUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.dialog.GeneralV2Dialog;

import java.util.List;
import java.util.Stack;

class HomeMenuCallback implements ReqCallback<HomeMenuBean> {
    /**
     * Fragment whose views this callback fills; its fields are written directly, so they must be
     * bound before a response arrives.
     */
    final MainFragment fragment;
    /**
     * When false, only the banner is rebuilt and the header and grid keep their state from the
     * first load.
     */
    final boolean isFirst;

    HomeMenuCallback(MainFragment f, boolean fst) {
        fragment = f;
        isFirst = fst;
    }

    @Override
    public void onSuccess(HomeMenuBean response) {
        // The banner is forced to 70 dp high, converted to pixels for this fragment's context.
        ViewGroup.LayoutParams params = fragment.banner.getLayoutParams();
        params.height = DimenUtil.dp2px(fragment.getContext(), 70.0F);
        fragment.banner.setLayoutParams(params);
        // A fresh adapter over activ_menu is set on every success, including refreshes.
        fragment.banner.addBannerLifecycleObserver(fragment.getActivity())//添加生命周期观察者
                .setAdapter(new HomeBannerAdaptar(fragment.getActivity(), fragment.banner, response.getActiv_menu()));
        if (!isFirst) return;

        List<HomeMenuBean.Menu> menus = response.getMenu();
        // Pushing every entry and popping reverses the order, so entries are visited from the end
        // of the list to the front.
        Stack<HomeMenuBean.Menu> menu最大尺寸 = new Stack<>();
        for (int i = 0; i < menus.size(); i++) {
            menu最大尺寸.push(menus.get(i));
        }//推入栈中,之后pop出来
        while (!menu最大尺寸.empty()) {
            HomeMenuBean.Menu menuItem = menu最大尺寸.pop();
            // Only entries of size 4 feed the header card; all others stay in the list for the
            // grid.
            if (menuItem.getSize() != 4) {
                continue;
            }
            // If several entries have size 4, each pass rebinds these same header views, so the
            // one popped last, the earliest in the list, stays shown.
            fragment.ivHomeMenuBg1.setTag(menuItem);
            // The bitmap arrives asynchronously; when ready it is shown in the header and also
            // kept on the menu entry through setMenuBitmap.
            GlideInstance.with(fragment.getContext()).asBitmap().load(menuItem.getImg_url()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    fragment.ivHomeMenuBg1.setImageBitmap(resource);
                    menuItem.setMenuBitmap(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });

            fragment.tvHomeMenuTitle1.setText(menuItem.getName());
            fragment.tvHomeMenuDes1.setText(menuItem.getDescription());
            // The rule link opens a different page by the user's own sex: the seek-rob rule for
            // "1", otherwise the banner URL with "?type=h5" appended.
            fragment.viewRule.setOnClickListener(v -> {
                if (!UserLoginHelper.isLogin(fragment.getContext())) return;
                if (AppConstants.SELF_SEX.equals("1")) {
                    //规则
                    new SendGiftUtil().analysisGiftData(MiChatApplication.getContext(), SeekRobApi.getInstance().rule(), 1);
                } else {
                    new SendGiftUtil().analysisGiftData(MiChatApplication.getContext(), VideoChatApi.getInstance().GET_BANNER(MiChatApplication.HOST) + "?type=h5", 1);
                }
            });
            // Header card click: ignored when not logged in or when any call is active.
            fragment.clHomeMenu1.setOnClickListener(v -> {
                Log.d("TAG", "onSuccess: setOnClickListener");
                if (!UserLoginHelper.isLogin(fragment.getContext())) return;
                if (CallManager.isAllCalling()) return;
                Log.d("TAG", "onSuccess: setOnClickListener2");
                // Reports step "11" under the vie_chat_step_v2 key before choosing a path.
                new SettingService().setUserStatus(UploadAppStatusEvent.Key.vie_chat_step_v2.name(), "11");
                if (AppConstants.SELF_SEX.equals("1")) {
                    //男
                    if (SeekRobMatchService2.showFloatView) {
                        new SeekOpenTipDialog2(SeekOpenTipDialog2.Companion.getGO_ON(), new SeekOpenTipDialog2.CallBack() {
                            @Override
                            public void onPositive() {
                            }

                            @Override
                            public void onNegative() {
                            }
                        }).showDialog(fragment.getParentFragmentManager(), "SeekOpenTipDialog2");
                    } else {
                        // Otherwise the wait_time animation plays on the header image and the
                        // entry's jump URL is routed through parseWebViewTag.
                        SvgaUtil.getInstance().loadAssets("wait_time.svga", fragment.ivHomeMenuBg1);
                        PaseJsonData.parseWebViewTag(menuItem.getJump_url(), fragment.getContext());
                    }
                } else {
                    //女
                    if (SeekRobMatchServiceGirl.showFloatView) {
                        new SeekOpenTipDialog2(SeekOpenTipDialog2.Companion.getGO_ON(), new SeekOpenTipDialog2.CallBack() {
                            @Override
                            public void onPositive() {
                            }

                            @Override
                            public void onNegative() {
                            }
                        }).showDialog(fragment.getParentFragmentManager(), "SeekOpenTipDialog2");
                    } else {
                        SvgaUtil.getInstance().loadAssets("wait_time.svga", fragment.ivHomeMenuBg1);
                        PaseJsonData.parseWebViewTag(menuItem.getJump_url(), fragment.getContext());
                    }
                }

            });
            // Scans for the last index still holding size 4; e.g. for [A(2), B(4), C(2)] it finds
            // 1 and removal leaves [A, C] for the grid. Removing only one entry per pass keeps the
            // list in step with the stack.
            int index = 1;
            for (int i = 0; i < menus.size(); i++) {
                if (menus.get(i).getSize() == 4) {
                    index = i;
                }
            }
            menus.remove(index);//把最大尺寸的app移除
        }
        GridLayoutManager layoutManager = new GridLayoutManager(fragment.getActivity(), 2);
        fragment.recyclerHomeMenu.setLayoutManager(layoutManager);
        fragment.homeMenuAdaptar = new HomeMenuAdaptar();
        fragment.homeMenuAdaptar.addData(menus);
        // The span count is 2 and each item's span is its own size, so a size-2 item fills a row
        // and two size-1 items share one.
        fragment.homeMenuAdaptar.setSpanSizeLookup((gridLayoutManager, i) -> fragment.homeMenuAdaptar.getData().get(i).getSize());
        fragment.recyclerHomeMenu.setAdapter(fragment.homeMenuAdaptar);
        // Grid clicks read the entry from the adapter at click time, so the handler follows the
        // adapter's current data.
        fragment.homeMenuAdaptar.setOnItemClickListener((adapter, view, position) -> {
            if (!UserLoginHelper.isLogin(fragment.getContext())) return;
            HomeMenuBean.Menu menu = (HomeMenuBean.Menu) adapter.getData().get(position);
            // The fate-call entry is matched by its exact jump URL; every other entry takes the
            // generic path below.
            if (menu.getJump_url().equals("in://fate_phone")) {
                //命运之约
                SPUtil spUtil = new SPUtil("sys_setting");
                // The rule page opens once per install, tracked by a flag in "sys_setting", and
                // before the call checks, so it shows even if the click then stops.
                if (!spUtil.getBoolean("LADY_HAS_SEE_FATE_CALL", false)) {
                    new SendGiftUtil().analysisGiftData(MiChatApplication.getContext(), FateTelApi.getInstance().RULE(MiChatApplication.HOST), 1);
                    spUtil.put("LADY_HAS_SEE_FATE_CALL", true);
                }

                if (CallManager.isAllCalling()) return;
                // A click is ignored while any call is active or while FateWaitService reports it
                // is showing in the app.
                if (FateWaitService.showInApp) return;
                // An entry already started asks for confirmation before stopping; only the left
                // button calls FateWaitService.startService with false.
                if (menu.isStart()) {//关闭
                    Bundle bundle = new Bundle();
                    bundle.putString("content_title", "温馨提示");
                    bundle.putString("content_text", fragment.getString(R.string.fate_call_close_tip));
                    bundle.putString("left_title", "狠心关闭");
                    bundle.putString("right_title", "坐等收益");
                    bundle.putBoolean("show_close_view", false);
                    bundle.putBoolean("show_left_view", true);
                    GeneralV2Dialog dialog = GeneralV2Dialog.getInstance(bundle);
                    // The dialog cannot be dismissed without choosing one of its two buttons.
                    dialog.setCancelable(false);
                    dialog.setOnClickListener(new GeneralV2Dialog.OnClickListener() {
                        @Override
                        public void OnLeftClick() {
                            FateWaitService.startService(false, 0);
                        }

                        @Override
                        public void OnRightClick() {
                        }
                    });
                    dialog.showDialog(fragment.getParentFragmentManager(), "GeneralV2Dialog");
                } else {
                    // Starting needs camera and microphone permission plus overlay permission; if
                    // any is missing, the permission dialog opens instead and the service is not
                    // started.
                    if (!SeekPermissionDialog.checkPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}) || !AppUtil.canDrawOverlays()) {
                        SeekPermissionDialog dialog = new SeekPermissionDialog(HomeActivity2.instance, "fate_call");
                        dialog.showDialog(fragment.getParentFragmentManager(), "SeekPermissionDialog");
                    } else {
                        FateWaitService.startService(true, 1);
                    }
                }

            } else {
                //不同入口
                if (menu.is_h5().equals("0")) {
                    PaseJsonData.parseWebViewTag(menu.getJump_url(), fragment.getContext());
                } else {
                    Intent webIntent = new Intent(fragment.getActivity(), WebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("URI", menu.getJump_url());
                    bundle.putString("title", "");
                    bundle.putString("wx_pay", "isH5Pay=isH5Pay");
                    webIntent.putExtras(bundle);
                    fragment.startActivity(webIntent);
                }
            }
        });
        // The "more" image loads once here; its click reads the URL from the same response object,
        // so it opens the URL from the first load.
        GlideUtils.loadImageView(fragment.getContext(), response.getActiv_more().getImg(), fragment.ivAd);
        fragment.ivAd.setOnClickListener(v -> {
            if (!UserLoginHelper.isLogin(fragment.getContext())) return;
            Intent webIntent = new Intent(fragment.getActivity(), WebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("URI", response.getActiv_more().getUrl());
            bundle.putString("title", "");
            webIntent.putExtras(bundle);
            fragment.startActivity(webIntent);
        });
    }

    @Override
    public void onFail(int code, String string) {
        // Only the message is shown as a centered short toast; banner, header and grid are left as
        // they were.
        ToastUtil.showShortToastCenter(string);
    }
}
