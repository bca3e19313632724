/*
 * Receives the combined result of the camera and microphone request; RxPermissions emits true only
 * when both are granted, which starts video matching through goVideo, and otherwise a
 * missing-permission toast is shown.
 */
package com.quatetia;

import com.zallero.findmee.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class VideoPermissionObserver implements Observer<Boolean> {
    final MainFragment fragment;

    VideoPermissionObserver(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Boolean granted) {
        if (granted) {
            fragment.goVideo();
        } else {
            ToastUtil.showShortToastCenter("缺少运行所需权限");
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
