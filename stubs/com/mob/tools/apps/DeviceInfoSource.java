// Stands in for MobTools (com.mob.tools.apps, not served): the device facts Mob's services read.
package com.mob.tools.apps;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationListener;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;

public interface DeviceInfoSource {
    String getPhoneValue();

    String getPhoneValue(int slot);

    String getPhoneExtraValue();

    String lookupValue(String key);

    String lookupValue(String key, String defaultValue);

    Enumeration<NetworkInterface> getNetworkInterfaces();

    List<ResolveInfo> queryIntent(Intent intent, int flags);

    ResolveInfo resolveIntent(Intent intent, int flags);

    PackageInfo getPackageInfo(String name, int flags) throws PackageManager.NameNotFoundException;

    void registerLocationListener(String provider, long minTime, float minDistance, LocationListener listener);

    Location getLocation(String provider);

    int getPhoneIntValue();

    int getPermittedPhoneIntValue();

    Enumeration<InetAddress> getInetAddresses(NetworkInterface ni);

    ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException;

    ApplicationInfo getOwnApplicationInfo();
}
