/*
 * Reads the active network from ConnectivityManager and WifiManager and reports it as a raw
 * connectivity type, a type name, a Wi-Fi address, a gateway, a MAC or a coded category for calls.
 * Two static fields track changes between calls: LastNetType holds the type last seen by
 * updateNetLastNetTypeAndCheck, and PhoneCurrentNetType holds the code from CheckPhoneCallNetType,
 * which netWorkChange and checkNowNetWork refresh and the two getters read. The Wi-Fi sleep
 * helpers save the system sleep policy to default shared preferences before forcing never-sleep,
 * so restoreWifiDormancy can write it back.
 */
package com.zallero.findmee.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.zallero.findmee.app.MiChatApplication;
import com.mm.framework.klog.KLog;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class NetState {

    /**
     * -10 marks that no network has been seen yet or that the last check found none.
     */
    static int LastNetType = -10;

    public static final Uri APN_URI = Uri.parse("content://telephony/carriers");
    public static final Uri CURRENT_APN_URI = Uri.parse("content://telephony/carriers/preferapn");

    /**
     * The lowest byte becomes the first octet, matching how DhcpInfo packs IPv4 addresses; for
     * example 0x0101A8C0 gives 192.168.1.1.
     */
    private static String intToIp(int ip) {
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "."
                + (ip >> 24 & 0xFF);
    }

    /**
     * True when the network changed since the last call: the first call with a network, a
     * different connectivity type, or no available network, which returns true every time and
     * resets the stored type. Example: Wi-Fi then Wi-Fi gives true then false; Wi-Fi then mobile
     * gives true twice.
     */
    public static boolean updateNetLastNetTypeAndCheck() {
        Context context = Constants.getApplication();
        ConnectivityManager conM = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = conM.getActiveNetworkInfo();
        if (info != null && info.isAvailable()) {
            int newType = info.getType();
            if (LastNetType != -10) {
                if (LastNetType != newType) {
                    LastNetType = newType;
                    return true;
                } else
                    return false;

            } else {
                LastNetType = newType;
                return true;
            }
        } else {
            LastNetType = -10;
            return true;
        }
    }

    /**
     * Empty when anything throws, such as a null WifiManager; a zero gateway value gives 0.0.0.0.
     */
    public static String getGateway(Context context) {
        DhcpInfo dhcpInfo;
        String gateway = "";
        try {
            WifiManager wifiManager = (WifiManager) context
                    .getSystemService(Context.WIFI_SERVICE);
            dhcpInfo = wifiManager.getDhcpInfo();
            gateway = intToIp(dhcpInfo.gateway);

        } catch (Exception e) {
            KLog.e(e.toString());
        }
        return gateway;

    }

    /**
     * Empty when there is no active network or the lookup throws.
     */
    public static String GetNetWorkTypeName() {
        String ret = "";
        try {
            Context context = Constants.getApplication();
            ConnectivityManager conM = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = conM.getActiveNetworkInfo();
            if (info != null)
                ret = info.getTypeName();
        } catch (Exception e) {
            KLog.e(e.toString());
        }
        return ret;
    }

    public static boolean CheckWifiNetWork() {
        return (GetNetWorkType() == ConnectivityManager.TYPE_WIFI);
    }

    /**
     * -1 means no active network; availability is not checked here, unlike CheckNetConnection.
     */
    public static int GetNetWorkType() {
        Context context = Constants.getApplication();
        ConnectivityManager conM = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = conM.getActiveNetworkInfo();
        if (info != null)
            return info.getType();
        return -1;
    }

    /**
     * Three outcomes: the first non-loopback address of any interface while Wi-Fi is active, null
     * when Wi-Fi is active but none is found or enumeration fails, and an empty string when the
     * active network is not Wi-Fi. The address may come from any interface and may be IPv6.
     */
    public static String GetWifiIp(Context context) {
        ConnectivityManager conM = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = conM.getActiveNetworkInfo();
        if ((info != null) && (info.getType() == ConnectivityManager.TYPE_WIFI)) {
            try {
                for (Enumeration<NetworkInterface> en = NetworkInterface
                        .getNetworkInterfaces(); en.hasMoreElements(); ) {
                    NetworkInterface intf = en.nextElement();
                    for (Enumeration<InetAddress> enumIpAddr = intf
                            .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        if (!inetAddress.isLoopbackAddress()) {
                            return inetAddress.getHostAddress().toString();
                        }
                    }
                }
            } catch (SocketException ex) {
            }
            return null;
        }
        return "";
    }

    public static boolean CheckNetConnection() {
        return CheckNetConnection(false);
    }

    /**
     * With link false an available active network is enough; with link true it must also be
     * connected and in the CONNECTED state.
     */
    public static boolean CheckNetConnection(boolean link) {
        ConnectivityManager conM = (ConnectivityManager) Constants.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = conM.getActiveNetworkInfo();
        if ((info != null) && (info.isAvailable()) && link) {
            if (info != null) {
                return (info.isConnected() && info.getState() == NetworkInfo.State.CONNECTED);
            }
            return false;
        }
        if ((info != null) && (info.isAvailable()))
            return true;
        return false;
    }

    /**
     * Starts at 0; the getters refresh it only when negative, which CheckPhoneCallNetType never
     * returns, so they give the last value stored by netWorkChange or checkNowNetWork.
     */
    public static int PhoneCurrentNetType;

    public static int netWorkChange() {
        PhoneCurrentNetType = CheckPhoneCallNetType();
        return PhoneCurrentNetType;
    }

    /**
     * check User Net is Change,默认是要检测网络类型是否发生变化。如果改变返回true
     *
     * @return True is getNetWorkType != lastPhoneNetType
     */
    public static boolean checkNowNetWork() {
        // The change is detected against the stored code, and the code is then read again to store
        // it.
        int getNetWorkType = CheckPhoneCallNetType();
        if (PhoneCurrentNetType == getNetWorkType)
            return false;
        else {
            PhoneCurrentNetType = CheckPhoneCallNetType();
            return true;
        }
    }

    /**
     * Codes returned by CheckPhoneCallNetType; 0 is returned when no network is available.
     */
    private static final int PHONE_NETWORK_TYPE_WIFI = 1;
    private static final int PHONE_NETWORK_TYPE_3G_OR_4G = 2;
    private static final int PHONE_NETWORK_TYPE_2G = 3;
    private static final int PHONE_NETWORK_TYPE_3G_OR_4G_SWITCH = 4;
    private static final int PHONE_NETWORK_TYPE_OTHER = 5;

    /**
     * For mobile networks the 3g_state preference, true by default, picks the code: when it is
     * false every mobile subtype reports 2G; when true, GPRS, CDMA, EDGE and subtype 0 report the
     * switch code and all others the 3G-or-4G code.
     */
    public static int CheckPhoneCallNetType() {
        Context context = MiChatApplication.getContext();
        ConnectivityManager conM = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = conM.getActiveNetworkInfo();
        if (info == null || !info.isAvailable()) {
            return 0;
        } else {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return PHONE_NETWORK_TYPE_WIFI;
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                int subType = info.getSubtype();

                if (subType == TelephonyManager.NETWORK_TYPE_GPRS
                        || subType == TelephonyManager.NETWORK_TYPE_CDMA
                        || subType == TelephonyManager.NETWORK_TYPE_EDGE
                        || subType == 0) {
                    /* 2G网络 */
                    SPUtil spSetup = new SPUtil("3g_state");
                    boolean is3gOpen = spSetup.getBoolean("3g_state", true);
                    if (is3gOpen) {
                        return PHONE_NETWORK_TYPE_3G_OR_4G_SWITCH;
                    } else {
                        return PHONE_NETWORK_TYPE_2G;
                    }

                } else {
                    /* 3G及以上网络 */
                    SPUtil spSetup = new SPUtil("3g_state");
                    boolean is3gOpen = spSetup.getBoolean("3g_state", true);
                    if (is3gOpen) {
                        return PHONE_NETWORK_TYPE_3G_OR_4G;
                    } else {
                        return PHONE_NETWORK_TYPE_2G;
                    }

                }

            } else {
                return PHONE_NETWORK_TYPE_OTHER;
            }
        }
    }

    public static int GetPhoneNetType() {
        if (PhoneCurrentNetType < 0) {
            netWorkChange();
        }
        return PhoneCurrentNetType;
    }

    public static String GetPhoneCallNetType() {

        String netType = "";

        if (PhoneCurrentNetType < 0) {
            netWorkChange();
        }

        // 0 and the other code give an empty string, 2G and 3G-or-4G give their labels, and the
        // remaining codes, Wi-Fi and the switch code, both fall to the default and give WIFI.
        switch (PhoneCurrentNetType) {
            case 0:
            case PHONE_NETWORK_TYPE_OTHER:
                netType = "";

                break;
            case PHONE_NETWORK_TYPE_2G:
                netType = "2G";
                break;
            case PHONE_NETWORK_TYPE_3G_OR_4G:
                netType = "3G";
                break;

            default:
                netType = "WIFI";
                break;
        }
        return netType;
    }

    /**
     * Any failure, such as a null WifiManager or connection info, yields an empty string, as does
     * a null MAC.
     */
    public static String GetWifiMac() {
        try {
            Context context = Constants.getApplication();
            WifiManager wifiManager = (WifiManager) context
                    .getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            String mac = wifiInfo.getMacAddress();
            if (mac != null)
                return mac;
            else
                return "";
        } catch (Exception e) {
        }
        return "";
    }

    public static void WifiNeverDormancy(Context context) {
        // 返回实例，这个内容代表常量都存储在system表中。
        ContentResolver resolver = context.getContentResolver();
        int value = 0;
        // 获取当前WLAN休眠时间设置
        value = Settings.System.getInt(resolver,
                Settings.System.WIFI_SLEEP_POLICY, 0);
        //保存当前设置
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = shared.edit();
        editor.putInt("netNerverClose", value);
        // commit writes synchronously, so the saved value is stored before the system setting is
        // changed below.
        editor.commit();

        if (Settings.System.WIFI_SLEEP_POLICY_NEVER != value) {
            // 设置WLAN休眠时间
            Settings.System.putInt(resolver,
                    Settings.System.WIFI_SLEEP_POLICY,
                    Settings.System.WIFI_SLEEP_POLICY_NEVER);
        }
    }

    public static void restoreWifiDormancy(Context context) {
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(context);
        // If nothing was saved, 0 is written back.
        int value = shared.getInt("netNerverClose", 0);
        // 返回实例，这个内容代表常量都存储在system表中。
        ContentResolver resolver = context.getContentResolver();
        // 设置WLAN休眠时间
        Settings.System.putInt(resolver, Settings.System.WIFI_SLEEP_POLICY,
                value);
    }
}
