/*
 * Runs a callback on the Android main thread, either once after a delay or repeatedly at a fixed
 * period, using RxJava observables. Both methods store their subscription in the one shared
 * mDisposable, so cancel stops only the most recently started timer or interval.
 */
package com.zallero.findmee.newcall;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class RxTimer {

    /**
     * Each timer or interval call overwrites this handle when it subscribes. An earlier
     * subscription can then no longer be cancelled through this object.
     */
    private Disposable mDisposable;

    /**
     * milliseconds毫秒后执行next事件,延迟操作
     */
    public void timer(long milliseconds, final RxAction rxAction) {
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Observable.timer emits a single 0L, so the action receives 0 * 1000 = 0.
                        if (rxAction != null)
                            rxAction.action(aLong * 1000L);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both end paths dispose the stored handle, so a one-shot timer leaves no
                        // live subscription behind.
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                        cancel();
                    }
                });
    }

    /**
     * milliseconds毫秒后循环执行next事件  循环
     */
    public void interval(long milliseconds, final RxAction rxAction) {
        // The first tick comes after one full period, and the count starts at 0. With 500 ms the
        // action gets 0 at 500 ms, then 1 at 1000 ms, and so on until cancel.
        Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (rxAction != null)
                            rxAction.action(aLong);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 取消执行
     */
    public void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public interface RxAction {
        void action(long number);
    }

}
