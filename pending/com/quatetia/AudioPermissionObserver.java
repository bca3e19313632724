/*
 * Receives the single grant result of the microphone request made from MainFragment's voice
 * button. When it is granted, voice speed matching starts through goAudio; otherwise a toast
 * reports the missing permission.
 */
package com.quatetia;

import com.zallero.findmee.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class AudioPermissionObserver implements Observer<Boolean> {
    final MainFragment fragment;

    AudioPermissionObserver(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Boolean granted) {
        if (granted) {
            fragment.goAudio();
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
