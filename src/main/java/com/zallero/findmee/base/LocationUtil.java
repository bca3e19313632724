/*
 * A process-wide singleton over the Tencent location SDK that requests single fresh fixes.
 * Listeners queue until an SDK callback arrives. On success or failure every queued listener is
 * notified and the queue is cleared, so one fix serves all callers waiting at that time.
 * getLocalAndPermission first asks for permissions and then requests the location whatever the
 * user chose.
 */
package com.zallero.findmee.base;

import android.Manifest;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.utils.PermissionUtil;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationUtil implements TencentLocationListener {
    private TencentLocationManager locationManager;
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private volatile static LocationUtil instance;

    /**
     * Iteration works on a snapshot, so adding during delivery does not throw
     * ConcurrentModificationException.
     */
    private final List<OnLocalListener> listeners = new CopyOnWriteArrayList<>();

    private LocationUtil() {
        if (locationManager == null) {
            // Uses the application context, so the singleton holds no activity.
            locationManager = TencentLocationManager.getInstance(MiChatApplication.getContext());
        }
    }

    public static LocationUtil getInstance() {
        if (instance == null) {

            synchronized (LocationUtil.class) {
                if (instance == null) {
                    instance = new LocationUtil();
                }
            }
        }
        return instance;
    }

    public void getLocalAndPermission(AppCompatActivity activity, OnLocalListener listener) {
        // All three outcomes call getLocal, so a location request is made even when permission is
        // refused.
        PermissionUtil.requestPermission(activity, "同意使用定位权限后，才能正常使用同城功能", "需要同意使用定位权限，才能正常使用同城功能！\n\n请前往设置-应用-权限里面开启对应权限", new PermissionUtil.OnResultListener() {
            @Override
            public void OnCancel() {
                getLocal(listener);
            }

            @Override
            public void OnOpen() {
                getLocal(listener);
            }

            @Override
            public void OnClose() {
                getLocal(listener);
            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void getLocal(OnLocalListener listener) {
        if (listener != null) {
            // Queued before the request so that the callback, which runs on the main looper, can
            // find it.
            listeners.add(listener);
        }
        try {
            //发起单次定位
            int error = locationManager.requestSingleFreshLocation(null, this, Looper.getMainLooper());
            // A non-zero return means the request did not start. Only this caller is failed and
            // removed; other queued listeners keep waiting.
            if (error != 0) {
                if (listener != null) {
                    listener.OnFail();
                    listeners.remove(listener);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.OnFail();
                listeners.remove(listener);
            }
        }
    }

    /**
     * 位置变化时的回调
     */
    @Override
    public void onLocationChanged(@NonNull TencentLocation tencentLocation, int errorCode, @NonNull String s) {
        // An errorCode of 0 is the only success case; any other value fails every queued listener.
        if (errorCode == 0) {
            /* 定位成功 */
            double latitude = tencentLocation.getLatitude();
            double longitude = tencentLocation.getLongitude();
            try {
                if (listeners.size() > 0) {
                    for (OnLocalListener listener : listeners) {
                        listener.OnLocal(latitude, longitude, tencentLocation);
                    }
                    // Cleared after delivery, so a listener is not called again by the next fix.
                    listeners.clear();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            /* 定位失败 */
            try {
                if (listeners.size() > 0) {
                    for (OnLocalListener listener : listeners) {
                        listener.OnFail();
                    }
                    listeners.clear();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 位置状态变化时的回调
     */
    @Override
    public void onStatusUpdate(String s, int status, String s1) {
        try {
            if (status == 2) {
                /* 状态码为2时通知定位失败 */
                if (listeners.size() > 0) {
                    for (OnLocalListener listener : listeners) {
                        listener.OnFail();
                    }
                    listeners.clear();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * OnLocal receives the coordinates together with the full SDK object; OnFail covers start
     * errors, callback errors and status 2.
     */
    public interface OnLocalListener {
        void OnLocal(double latitude, double longitude, TencentLocation tencentLocation);

        void OnFail();
    }


}
