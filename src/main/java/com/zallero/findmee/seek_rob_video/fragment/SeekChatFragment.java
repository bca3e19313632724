/*
 * Lists categories from SeekRobService in a RecyclerView and, on a tap, starts a video match for
 * the tapped category. A sticky RefreshCategoryListBean clears and refetches the list, while
 * SeekRobNotifyBean events of type exit or seek_match_open only redraw it. A tap passes a
 * fast-click check and a call check, then fetches the location first for category id 3; getData
 * asks for camera, audio and phone-state permissions and requests the match. The reply opens a pay
 * page when errno is 502 and otherwise SeekMatchingActivity with the data as JSON. EventBus
 * registration lasts from initView to onDestroyView.
 */
package com.zallero.findmee.seek_rob_video.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zallero.findmee.R;
import com.zallero.findmee.base.LoadDialog;
import com.zallero.findmee.base.LocationUtil;
import com.zallero.findmee.common.activity.FastPayWebActivity;
import com.zallero.findmee.common.base.MichatBaseFragment;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.home.ui.activity.HomeActivity2;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.newcall.CallManager;
import com.zallero.findmee.seek_rob_video.SeekRobHelper;
import com.zallero.findmee.seek_rob_video.SeekRobMatchService;
import com.zallero.findmee.seek_rob_video.SeekRobService;
import com.zallero.findmee.seek_rob_video.activity.SeekMatchingActivity;
import com.zallero.findmee.seek_rob_video.adapter.SeekChatAdapter;
import com.zallero.findmee.seek_rob_video.bean.RefreshCategoryListBean;
import com.zallero.findmee.seek_rob_video.bean.SeekRobNotifyBean;
import com.zallero.findmee.seek_rob_video.bean.VieChatBean;
import com.zallero.findmee.seek_rob_video.bean.VieChatCategoryBean;
import com.zallero.findmee.utils.ClickUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.PermissionUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.tencent.map.geolocation.TencentLocation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SeekChatFragment extends MichatBaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private SeekChatAdapter seekChatAdapter;
    /**
     * Handed to SeekChatAdapter in initView, and BaseQuickAdapter works on that same list, so
     * addData in getCategoryList appends to it and clear() here empties what the adapter shows.
     */
    private List<VieChatCategoryBean.DataBean.ListBean> list = new ArrayList<>();

    /**
     * Sticky, so a RefreshCategoryListBean posted before initView registers still reaches this
     * handler at registration time, and again on every later registration while EventBus holds it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventBus(RefreshCategoryListBean event) {
        if (list.size() != 0) {
            list.clear();
            // register in initView runs before the adapter is created, so a sticky event delivered
            // during registration finds seekChatAdapter null; the list is empty then anyway.
            if (seekChatAdapter != null) {
                seekChatAdapter.notifyDataSetChanged();
            }
        }
        // getCategoryList only appends, so the clear above is what keeps repeated events from
        // listing each category twice.
        getCategoryList();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_seek_chat;
    }

    @Override
    protected void initView() {
        // A pending sticky RefreshCategoryListBean can be delivered during this call, before
        // seekChatAdapter exists.
        EventBus.getDefault().register(this);


        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        seekChatAdapter = new SeekChatAdapter(list);
        rvList.setAdapter(seekChatAdapter);

        seekChatAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Quick repeated taps are dropped, and a true result from
                // CallManager.isCallingAndShowToast ends the tap before any match request.
                if (ClickUtil.isFastClick()) return;

                if (CallManager.isCallingAndShowToast()) return;
                // Continues only when SeekRobHelper.mCategoryId is null or empty or equals the
                // tapped id; with mCategoryId "2", tapping id "2" continues while tapping "3" does
                // nothing.
                if (TextUtils.isEmpty(SeekRobHelper.mCategoryId) || SeekRobHelper.mCategoryId.equals(seekChatAdapter.getData().get(position).getId())) {
                    // Category id "3" needs a location first; without fine-location permission,
                    // LocationUtil is asked for permission and location with a null listener, and
                    // getData is not called on this tap.
                    if (seekChatAdapter.getData().get(position).getId().equals("3")) {
                        if (checkLocationPermission()) {
                            LocationUtil.getInstance().getLocal(new LocationUtil.OnLocalListener() {
                                @Override
                                public void OnLocal(double longitude, double latitude, TencentLocation address) {
                                    // The address object's coordinates are used, not the longitude
                                    // and latitude parameters; "" + turns each double into text,
                                    // so 116.4 becomes "116.4" before getData sends it.
                                    HomeActivity2.STR_LONGITUDE = "" + address.getLongitude();
                                    HomeActivity2.STR_LATITUDE = "" + address.getLatitude();
                                    getData(position);
                                }

                                @Override
                                public void OnFail() {
                                    // On failure no match request is made; the toast asks the user
                                    // to turn on GPS and retry.
                                    ToastUtil.showShortToastCenter("获取定位失败，请打开GPS后重试");
                                }
                            });
                        } else {
                            LocationUtil.getInstance().getLocalAndPermission((AppCompatActivity) getActivity(), null);
                        }
                    } else {
                        getData(position);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SeekRobNotifyBean seekRobNotifyBean) {
        // Returns early when LifeCycleUtil.isAttach reports false, since the adapter redraw below
        // assumes a live view; the two known types only trigger a full redraw, and any other type
        // is ignored.
        if (!LifeCycleUtil.isAttach(this)) {
            return;
        }
        if ("exit".equals(seekRobNotifyBean.getType())) {
            seekChatAdapter.notifyDataSetChanged();
        } else if ("seek_match_open".equals(seekRobNotifyBean.getType())) {
            seekChatAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void lazyFetchData() {

    }

    /**
     * Appends the returned categories to the shared list through addData; a failure leaves the
     * list as it was, and two calls without a clear in between show every category twice.
     */
    private void getCategoryList() {
        SeekRobService.getInstance().getVieChatCategory(new ReqCallback<VieChatCategoryBean>() {
            @Override
            public void onSuccess(VieChatCategoryBean result) {
                seekChatAdapter.addData(result.getData().getList());
                seekChatAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }

    /**
     * Reads the tapped item's id and name from the adapter, storing the name in
     * SeekRobMatchService.category_text before any permission answer, then asks for camera, audio
     * and phone-state permissions in one request.
     */
    private void getData(int position) {
        // Read once and captured, so the callbacks send the tapped item's id even if the adapter
        // data changes before they run.
        final String category_id = seekChatAdapter.getData().get(position).getId();
        SeekRobMatchService.category_text = seekChatAdapter.getData().get(position).getName();
        List<String> permissionList = PermissionUtil.newPermissionList(Manifest.permission.CAMERA);
        permissionList.add(Manifest.permission.RECORD_AUDIO);
        permissionList.add(Manifest.permission.READ_PHONE_STATE);
        PermissionUtil.requestPermission(permissionList, (AppCompatActivity) getActivity(),
                "同意使用相机录音以及读取设备信息权限后，才能正常使用视频通话功能", "需要同意使用相机录音以及读取设备信息权限，才能正常使用视频通话功能！\n\n请前往设置-应用-权限里面开启对应权限", new PermissionUtil.OnResultListener() {
                    @Override
                    public void OnOpen() {
                        // The loading dialog opens only after permissions are granted and is
                        // hidden in both onSuccess and onFail.
                        LoadDialog.showLoadDialog(getChildFragmentManager(), "加载中");
                        // The coordinates come from HomeActivity2's static strings, freshly set
                        // for category 3 and otherwise whatever they last held.
                        SeekRobService.getInstance().getVieChat(category_id,
                                HomeActivity2.STR_LONGITUDE, HomeActivity2.STR_LATITUDE,
                                new ReqCallback<VieChatBean>() {

                                    @Override
                                    public void onSuccess(VieChatBean result) {

                                        LoadDialog.hideLoadDialog();
                                        // The dialog is hidden before the login check, so a
                                        // logged-out user leaves with neither the pay page nor the
                                        // match screen.
                                        if (!UserLoginHelper.isLogin(getActivity()))
                                            return;

                                        // errno 502 opens FastPayWebActivity with the quick_pay
                                        // address as URI and wx_pay set to isH5Pay=isH5Pay; any
                                        // other errno serialises result.getData() with Gson and
                                        // hands it, with category_id, to SeekMatchingActivity.
                                        if (result.getErrno() == 502) {
                                            Intent intent = new Intent(getActivity(), FastPayWebActivity.class);
                                            intent.putExtra("URI", result.getData().getQuick_pay());
                                            Bundle bundle = new Bundle();
                                            bundle.putString("wx_pay", "isH5Pay=isH5Pay");
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        } else {
                                            String json = new Gson().toJson(result.getData());
                                            SeekMatchingActivity.startActivity(getActivity(), json, category_id);
                                        }
                                    }

                                    @Override
                                    public void onFail(int errCode, String errMsg) {
                                        // The error message is shown as received, then the loading
                                        // dialog is closed.
                                        ToastUtil.showShortToastCenter(errMsg);
                                        LoadDialog.hideLoadDialog();
                                    }
                                });
                    }

                    // Declining or closing the permission prompt does nothing further: no dialog,
                    // request or navigation follows.
                    @Override
                    public void OnCancel() {

                    }

                    @Override
                    public void OnClose() {

                    }
                });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A recreated view registers again in initView and, while EventBus still holds the sticky
        // RefreshCategoryListBean, receives it once more, clearing and reloading the list.
        EventBus.getDefault().unregister(this);
    }

    private boolean checkLocationPermission() {
        // Only ACCESS_FINE_LOCATION is checked, so a grant of coarse location alone counts as not
        // granted.
        return ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

}
