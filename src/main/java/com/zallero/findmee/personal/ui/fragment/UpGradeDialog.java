/*
 * Centered upgrade prompt built from an Upgrade object: it shows the title and message, hides the
 * later button when the upgrade is forced, and prepares an intent for DownloadService2 carrying
 * the download url. Tapping update requests storage permissions, then checks free space on the
 * data partition and the network type before starting the download service, asking for
 * confirmation off Wi-Fi. Without an Upgrade, the layout text stays and both buttons only close
 * the dialog.
 */
package com.zallero.findmee.personal.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.service.DownloadService2;
import com.zallero.findmee.common.widget.BaseCenterDialog;
import com.zallero.findmee.personal.entity.Upgrade;
import com.zallero.findmee.utils.NetworkUtil;
import com.zallero.findmee.utils.PermissionUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.mm.framework.actionsheet.AlertDialog;
import com.mm.framework.widget.RoundButton;

public class UpGradeDialog extends BaseCenterDialog {

    @BindView(R.id.tv_upgradetitle)
    TextView tvUpgradetitle;
    @BindView(R.id.tv_upmessage)
    TextView tvUpmessage;
    @BindView(R.id.ll_upgrade)
    LinearLayout llUpgrade;
    @BindView(R.id.rb_up)
    RoundButton rbUp;
    @BindView(R.id.rb_wait)
    RoundButton rbWait;

    /**
     * Assigned in bindView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Filled in bindView with the url extra and the DownloadService2 target, then started from the
     * click handlers.
     */
    Intent intent = new Intent();
    /**
     * Null when the no-argument constructor is used; bindView and the update button both check for
     * that.
     */
    Upgrade upgrade;

    public UpGradeDialog(Upgrade upgrade) {
        this.upgrade = upgrade;
    }

    public UpGradeDialog() {
    }

    /**
     * Free bytes on the data partition are available blocks times block size, and at least 10 MiB
     * (10,485,760 bytes) is required; with 4096-byte blocks that means 2560 free blocks. Both
     * operands are long, so the product does not overflow int.
     */
    private boolean isEnoughMem() {
        StatFs sf = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = sf.getBlockSize();
        long availCount = sf.getAvailableBlocks();
        long availSize = availCount * blockSize;
        return availSize >= 10 * 1024 * 1024;
    }

    @Override
    public boolean getCancelOutside() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.center_dialog_upgrade;
    }

    @Override
    public void bindView(View view) {

        // Binding happens before the null check, so views and unbinder exist even without an
        // Upgrade.
        unbinder = ButterKnife.bind(this, view);
        //升级
        if (this.upgrade == null) {
            return;
        }
        intent.putExtra("url", upgrade.url);
        // forces "1" hides the later button, leaving update as the only choice; any other value,
        // null included, keeps it.
        if ("1".equals(upgrade.forces)) {
            rbWait.setVisibility(View.GONE);
        }
        // The intent target is set here. If upgrade was null, it stays unset and the update
        // button only closes the dialog.
        intent.setClass(getContext(), DownloadService2.class);

        //标题
        if (!StringUtil.isEmpty(upgrade.title)) {
            // Title and message replace the layout text only when non-empty.
            tvUpgradetitle.setText(upgrade.title);
        }
        if (!StringUtil.isEmpty(upgrade.message)) {
            tvUpmessage.setText(upgrade.message);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned only in bindView, so this relies on bindView having run.
        unbinder.unbind();
    }

    @OnClick({R.id.rb_up, R.id.rb_wait})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_up:
                // No upgrade data: close and skip the permission and download steps.
                if (upgrade == null) {
                    dismiss();
                    break;
                }
                FragmentActivity activity = getActivity();
                // The permission request needs an AppCompatActivity; with any other host the tap
                // does nothing and the dialog stays open.
                if (activity instanceof AppCompatActivity) {
                    final AppCompatActivity mActivity = (AppCompatActivity) activity;
                    PermissionUtil.requestPermission(mActivity,
                            "同意使用存储读写权限后，才能正常下载更新应用",
                            "需要同意使用存储读写权限后，才能正常下载更新应用！\n\n请前往设置-应用-权限里面开启对应权限",
                            new PermissionUtil.OnResultListener() {
                                @Override
                                public void OnOpen() {
                                    // Runs once the permissions are granted; too little space
                                    // shows a toast and keeps the dialog open.
                                    if (!isEnoughMem()) {
                                        ToastUtil.showShortToastCenter("手机内存空间不足，无法下载最新的安装包！");
                                    } else {
                                        // On Wi-Fi the download service is started at once from
                                        // the application context and the dialog closes.
                                        if (NetworkUtil.isWifiConnected()) {
                                            MiChatApplication.getContext().startService(intent);
                                            dismiss();
                                        } else {
                                            // Off Wi-Fi a non-cancelable confirmation asks first;
                                            // confirm and cancel both close this dialog, but only
                                            // confirm starts the download.
                                            AlertDialog alertDialog = new AlertDialog(getContext()).builder();
                                            alertDialog.setMsg("您当前未处于wifi状态下，是否确认下载更新?");
                                            alertDialog.setPositiveButton("确认", v -> {
                                                MiChatApplication.getContext().startService(intent);
                                                dismiss();
                                            });
                                            alertDialog.setNegativeButton("取消", v -> dismiss());
                                            alertDialog.setCancelable(false);
                                            alertDialog.show();
                                        }
                                    }
                                }

                                @Override
                                public void OnCancel() {
                                }

                                @Override
                                public void OnClose() {
                                }
                            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                break;
            case R.id.rb_wait:
                // Any exception from dismiss is printed instead of propagating.
                try {
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }
}
