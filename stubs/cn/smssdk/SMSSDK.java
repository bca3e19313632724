// Stand-in for Mob SMS SDK (cn.smssdk.SMSSDK): makes a random code and sends it as an SMS through the backend stand-in's SMS gateway, which later checks it at login.
package cn.smssdk;

import java.net.HttpURLConnection;
import stub.backend.StubServer;
import java.net.URL;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SMSSDK {
    public static final int EVENT_GET_VERIFICATION_CODE = 2, EVENT_SUBMIT_VERIFICATION_CODE = 3;
    public static final int RESULT_COMPLETE = -1, RESULT_ERROR = 0;
    private static final List<EventHandler> handlers = new CopyOnWriteArrayList<>();

    public static void registerEventHandler(EventHandler h) { handlers.add(h); }
    public static void unregisterAllEventHandler() { handlers.clear(); }

    public static void getVerificationCode(String country, String phone) {
        String code = String.valueOf(100000 + new SecureRandom().nextInt(900000));
        new Thread(() -> {
            int result = RESULT_ERROR;
            Object data = null;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(StubServer.appBaseUrl() + "/sms/send?phone=" + URLEncoder.encode(phone, "UTF-8")
                        + "&zone=" + URLEncoder.encode(country, "UTF-8") + "&code=" + code).openConnection();
                c.setConnectTimeout(5000);
                if (c.getResponseCode() == 200) result = RESULT_COMPLETE;
            } catch (Exception e) {
                data = e;
            }
            for (EventHandler h : handlers) h.afterEvent(EVENT_GET_VERIFICATION_CODE, result, data);
        }).start();
    }
}
