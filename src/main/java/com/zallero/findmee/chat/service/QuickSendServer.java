/*
 * Runs a started Android service that sends one-off chat messages in the background: a text, a
 * profile card, a gift, or one greeting to many users. Callers fill an Intent, through
 * serverSendCustomIM or with the extra keys below. onStartCommand then goes foreground, reads the
 * type extra, builds the shared ChatService for the target user and hands off to the matching send
 * method. Send callbacks stop the service with the saved start Intent once the send settles, so
 * the intent field is set before any send begins. Fresh type-3 gifts also post a
 * SendGiftMessageEvent on EventBus, and text sends may first show a charge dialog.
 */
package com.zallero.findmee.chat.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.blankj.utilcode.util.ThreadUtils;
import com.zallero.findmee.CustomDialog;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.ServiceUtil;
import com.zallero.findmee.chat.entity.ChatMessage;
import com.zallero.findmee.chat.entity.CustomMessage;
import com.zallero.findmee.chat.entity.TextMessage;
import com.zallero.findmee.chat.event.SendGiftMessageEvent;
import com.zallero.findmee.chat.model.CustomGiftInfo;
import com.zallero.findmee.chat.model.MsgPay;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.message.SendMessage;
import com.zallero.findmee.new_message_db.ChatNoMoneyCallBack;
import com.zallero.findmee.personal.model.PersonalInfo;
import com.zallero.findmee.utils.ExceptionLogUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.WriteLogFileUtil;
import com.mm.framework.klog.KLog;
import com.tencent.imsdk.TIMConversationType;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class QuickSendServer extends Service {
    /**
     * Tag written with the retry line to the SD log file.
     */
    String TAG = "QuickSendServer";
    String userId = "";
    /**
     * Stays -1 when the intent has no type extra, so none of the send branches in onStartCommand
     * runs.
     */
    int type = -1;
    /**
     * Extra keys shared by callers and onStartCommand; any caller that builds the Intent itself
     * must use these same keys.
     */
    public static String QUICK_SEND_TYPE = "quick_send_type";
    public static String SERVICE_USER_ID = "service_user_id";

    /**
     * Parcelable PersonalInfo extra read for type 1.
     */
    public static String QUICK_SEND_CARD = "quick_send_card";

    public static String QUICK_SEND_CUSTOM_GIFT_URL = "custom_gift_url";
    public static String QUICK_SEND_CUSTOM_GIFT_SVGA_URL = "custom_gift_SVGA_url";
    public static String QUICK_SEND_CUSTOM_GIFT_NUM = "custom_gift_num";
    public static String QUICK_SEND_CUSTOM_GIFT_ID = "custom_gift_id";
    public static String QUICK_SEND_CUSTOM_GIFT_NAME = "custom_gift_name";
    public static String QUICK_SEND_CUSTOM_GIFT_ANIMAL_TYPE = "custom_gift_animal_type";

    /**
     * Text extra read for type 0.
     */
    public static String QUICK_SEND_CONTENT = "quick_send_content";

    /**
     * Recipient id list and greeting text, both read for type 4.
     */
    public static String QUICK_MANY_USER_LIST = "quick_many_user_list";

    public static String QUICK_MANY_USER_TEXT = "quick_many_user_text";


    /**
     * Built in InitsendMsg for the single target user; the type 0 to 3 send methods call it
     * without a null check, so they rely on the user id extra being present.
     */
    ChatService chatService = null;
    /**
     * Last start Intent; the send callbacks pass it to stopService to end the service.
     */
    Intent intent = null;
    String content;
    PersonalInfo personalInfo = null;
    /**
     * Counts loop steps in SendManyMessage; the callbacks compare it with the last index to decide
     * when to stop.
     */
    int sendCount = -1;
    /**
     * Starts at -1 so the first gift failure raises it to 0, which still passes the < 1 check and
     * allows one resend.
     */
    int sendGiftFailedNum = -1;

    /**
     * Starts the service to send a gift without an SVGA animation URL, so onStartCommand reads
     * null for that extra. The type must be 2 or 3 for the gift branch to run.
     */
    public synchronized static void serverSendCustomIM(Context context, String gifturl, int count, String id, String name, String userId, int type, String animalType) {
        Intent intent = new Intent(context, QuickSendServer.class);
        intent.putExtra(QUICK_SEND_TYPE, type);
        intent.putExtra(QUICK_SEND_CUSTOM_GIFT_URL, gifturl);
        intent.putExtra(QUICK_SEND_CUSTOM_GIFT_NUM, count);
        intent.putExtra(QUICK_SEND_CUSTOM_GIFT_ID, id);
        intent.putExtra(QUICK_SEND_CUSTOM_GIFT_NAME, name);
        intent.putExtra(QUICK_SEND_CUSTOM_GIFT_ANIMAL_TYPE, animalType);
        intent.putExtra(SERVICE_USER_ID, userId);
        ServiceUtil.startService(intent, context);

    }

    /**
     * Same as the overload above, but also carries the SVGA animation URL.
     */
    public synchronized static void serverSendCustomIM(Context context, String gifturl,String svagurl, int count, String id, String name, String userId, int type, String animalType) {
        Intent intent = new Intent(context, QuickSendServer.class);
        intent.putExtra(QUICK_SEND_TYPE, type);
        intent.putExtra(QUICK_SEND_CUSTOM_GIFT_URL, gifturl);
        intent.putExtra(QUICK_SEND_CUSTOM_GIFT_SVGA_URL, svagurl);
        intent.putExtra(QUICK_SEND_CUSTOM_GIFT_NUM, count);
        intent.putExtra(QUICK_SEND_CUSTOM_GIFT_ID, id);
        intent.putExtra(QUICK_SEND_CUSTOM_GIFT_NAME, name);
        intent.putExtra(QUICK_SEND_CUSTOM_GIFT_ANIMAL_TYPE, animalType);
        intent.putExtra(SERVICE_USER_ID, userId);
        ServiceUtil.startService(intent, context);

    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Goes foreground first, with the quick-send notification id, before any send is started.
        ServiceUtil.startForeground(this, ServiceNotification.QUICK_SEND_SERVER_ID);
        ExceptionLogUtil.log();

        // Kept so the asynchronous send callbacks can stop the service with this same Intent.
        this.intent = intent;

        if (intent != null) {

            this.type = intent.getIntExtra(QUICK_SEND_TYPE, -1);
            this.userId = intent.getStringExtra(SERVICE_USER_ID);

            // Built before dispatch because every branch except type 4 sends through this
            // ChatService.
            if (userId != null) {
                InitsendMsg(userId);
            }

            // Type 0: plain text, routed through the charge check.
            if (type == 0) {

                this.content = intent.getStringExtra(QUICK_SEND_CONTENT);
                if (content != null) {
                    sendMsgCheck(content);

                }
            }

            if (type == 1) {

                this.personalInfo = intent.getParcelableExtra(QUICK_SEND_CARD);
                if (personalInfo != null) {
                    String plutevalue = "";
                    if (personalInfo.sex != null) {
                        // When sex is "1" the card shows plutevalue, otherwise wc; with sex null
                        // it shows an empty string.
                        plutevalue = personalInfo.sex.equals("1") ? personalInfo.plutevalue : personalInfo.wc;
                    }
                    sendCustomCardMesage(personalInfo.sex, personalInfo.verify, personalInfo.headpho, personalInfo.nickname, personalInfo.age, plutevalue, personalInfo.height, personalInfo.memoText, userId);

                }

            }

            // Types 2 and 3 both send a gift, but only type 3 later posts the gift event. The SVGA
            // URL and animation type may be null; the URL, id and name must be present.
            if (type == 2 || type == 3) {

                String giftUrl = intent.getStringExtra(QUICK_SEND_CUSTOM_GIFT_URL);
                String svgaUrl =intent.getStringExtra(QUICK_SEND_CUSTOM_GIFT_SVGA_URL);
                int giftNum = intent.getIntExtra(QUICK_SEND_CUSTOM_GIFT_NUM, 0);
                String giftid = intent.getStringExtra(QUICK_SEND_CUSTOM_GIFT_ID);
                String giftname = intent.getStringExtra(QUICK_SEND_CUSTOM_GIFT_NAME);
                String animalType = intent.getStringExtra(QUICK_SEND_CUSTOM_GIFT_ANIMAL_TYPE);
                if (giftUrl != null && giftid != null && giftname != null) {
                    sendCustomGiftMesage(giftUrl, svgaUrl,userId, giftNum, giftid, giftname, animalType, type);
                }


            }

            // Type 4 runs on a single background thread, because SendManyMessage sleeps between
            // sends.
            if (type == 4) {
                ArrayList<String> idList = intent.getStringArrayListExtra(QUICK_MANY_USER_LIST);
                String hellowContent = intent.getStringExtra(QUICK_MANY_USER_TEXT);
                ThreadUtils.getSinglePool().execute(() -> SendManyMessage(idList, hellowContent));

            }

        } else {
            // A restart of the killed sticky service carries nothing to send.
            stopSelf(startId);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service, so binding returns no interface.
        return null;
    }

    /**
     * Opens a one-to-one (C2C) conversation with the given user; each new start replaces the
     * previous ChatService.
     */
    void InitsendMsg(String userId) {
        chatService = new ChatService(userId, TIMConversationType.C2C);
    }

    /**
     * Packs the gift fields into a CustomMessage and also passes them on unchanged, so the success
     * callback can build the gift event from them.
     */
    public void sendCustomGiftMesage(String gifturl,String svgaurl, String userId, int count, String giftid, String name, String animalType, int type) {
        CustomGiftInfo customGiftInfo = new CustomGiftInfo(gifturl,svgaurl, userId, count, giftid, name, animalType);
        CustomMessage customMessage = new CustomMessage(customGiftInfo);
        SendCusomMessage(customMessage, gifturl,svgaurl, userId, count, giftid, name, animalType, type);
    }

    /**
     * The memo text goes out as the card's greeting. Send failures reach SendMessage.parseData
     * with their error code.
     */
    public void sendCustomCardMesage(String sex, String verify, String headpho, String nickname, String age, String plutevalue, String height, String hello, String userId) {
        CustomMessage customMessage = new CustomMessage(sex, verify, headpho, nickname, age, plutevalue, height, hello, userId);
        SendCusomMessage(customMessage, (code, info) -> {
            SendMessage.getInstance().parseData(code, info);

        });
    }

    /**
     * Sends a gift and, on failure, resends it once when the failure counter allows. The lock is
     * the service instance.
     */
    public synchronized void SendCusomMessage(ChatMessage msg, String gifturl,String svgaurl, String userId, int count, String giftid, String name, String animal_type, int type) {
        chatService.sendMessage(msg, new ReqCallback<ChatMessage>() {
            @Override
            public void onSuccess(ChatMessage data) {
                KLog.d("fuyan", "sendGift");
                if (type == 3) {
                    // 用户消息发送后时间戳
                    long localMsgTime = data.getTimeString() * 1000; // the message time is in seconds
                    //当前时间
                    long tempCurrTime = System.currentTimeMillis();
                    // Example: a message stamped 1000 s becomes 1 000 000 ms. If now is 1 040 000
                    // ms, the gap is 40 s, so the method returns before posting the event and
                    // before the stopService call below.
                    if (tempCurrTime - localMsgTime >= 30 * 1000) {
                        return;
                    }
                    // Listeners get the gift details only for type-3 sends that finished within 30
                    // seconds.
                    EventBus.getDefault().post(new SendGiftMessageEvent(gifturl,svgaurl, count, giftid, name, userId, animal_type));
                }
                if (intent != null) {
                    stopService(intent);
                }
            }

            @Override
            public void onFail(int code, String error) {
                KLog.d("fuyan", "sendGift-err");
                sendGiftFailedNum++;
                // The first failure makes the counter 0, which is below 1, so the gift is resent
                // once; a count of -1 skips the resend. A failed resend leaves the counter as it
                // is and only stops the service.
                if (sendGiftFailedNum < 1&&count!=-1) {
                    chatService.sendMessage(msg, new ReqCallback<ChatMessage>() {
                        @Override
                        public void onSuccess(ChatMessage data) {
                            WriteLogFileUtil.writeFileToSD(TAG, "礼物发送失败重新发送");
                            if (intent != null) {
                                stopService(intent);
                            }
                        }

                        @Override
                        public void onFail(int code, String error) {
                            if (intent != null) {
                                stopService(intent);
                            }

                        }

                    });
                } else {
                    if (intent != null) {
                        stopService(intent);
                    }
                }
            }

        });
    }

    /**
     * Custom-message send used for cards. It shows a toast on success or failure, and on failure
     * hands the error code to the callback before the toast.
     */
    public void SendCusomMessage(ChatMessage msg, ChatNoMoneyCallBack chatNoMoneyCallBack) {
        chatService.sendMessage(msg, new ReqCallback<ChatMessage>() {
            @Override
            public void onSuccess(ChatMessage data) {
                ToastUtil.showShortToastCenter(MiChatApplication.getContext().getString(R.string.send_succeed));
                if (intent != null) {
                    stopService(intent);
                }
            }

            @Override
            public void onFail(int code, String error) {
                chatNoMoneyCallBack.noMonkey(code, error);
                ToastUtil.showShortToastCenter(MiChatApplication.getContext().getString(R.string.send_failed));
                if (intent != null) {
                    stopService(intent);
                }
            }

        });
    }


    /**
     * Text send for the path with no charge info: it stops without a toast on success, and reports
     * failures through the callback and a toast.
     */
    public void SendMessage(String message, ChatNoMoneyCallBack chatNoMoneyCallBack) {
        TextMessage textMessage = new TextMessage(message, "2");
        chatService.sendMessage(textMessage, new ReqCallback<ChatMessage>() {
            @Override
            public void onSuccess(ChatMessage data) {
                if (intent != null) {
                    stopService(intent);
                }
            }

            @Override
            public void onFail(int code, String error) {
                chatNoMoneyCallBack.noMonkey(code, error);
                ToastUtil.showShortToastCenter(MiChatApplication.getContext().getString(R.string.send_failed));
                if (intent != null) {
                    stopService(intent);
                }
            }
        });
    }


    /**
     * Same as SendMessage, except that it also shows a success toast.
     */
    public void SendMessageEx(String message, ChatNoMoneyCallBack chatNoMoneyCallBack) {
        TextMessage textMessage = new TextMessage(message, "2");
        chatService.sendMessage(textMessage, new ReqCallback<ChatMessage>() {
            @Override
            public void onSuccess(ChatMessage data) {
                ToastUtil.showShortToastCenter(MiChatApplication.getContext().getString(R.string.send_succeed));
                if (intent != null) {
                    stopService(intent);
                }
            }

            @Override
            public void onFail(int code, String error) {
                chatNoMoneyCallBack.noMonkey(code, error);
                ToastUtil.showShortToastCenter(MiChatApplication.getContext().getString(R.string.send_failed));
                if (intent != null) {
                    stopService(intent);
                }
            }
        });
    }


    /**
     * Chooses the send path from the charge info. Null sends at once; a title and hint that are
     * both non-empty open a confirmation dialog first; any other value sends with a success toast.
     * Exceptions are printed and dropped, so nothing is sent when the check throws.
     */
    void sendMsgCheck(String message) {
        try {
            MsgPay msgPay = SendMessage.getInstance().isShowChargeTips();
            if (msgPay == null) {
                SendMessage(message, (code, info) -> {
                    SendMessage.getInstance().parseData(code, info);
                });
            } else {
                if (!msgPay.title.equals("") && !msgPay.hint.equals("")) {
                    showTips(msgPay.title, msgPay.hint, message);
                } else {
                    SendMessageEx(message, (code, info) -> {
                        SendMessage.getInstance().parseData(code, info);
                    });

                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the charge dialog from the service context. Only a confirm sends the message, while
     * cancel just dismisses it. Exceptions while building or dismissing the dialog are printed and
     * ignored.
     */
    void showTips(String title, String hint, String message) {
        try {
            new CustomDialog(this, R.style.CustomDialog, hint, (dialog, confirm) -> {
                if (confirm) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SendMessageEx(message, (code, info) -> {
                        SendMessage.getInstance().parseData(code, info);
                    });
                } else {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).setTitle(title).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same greeting to every id, each through its own C2C ChatService, with a 100 ms
     * pause before each send.
     */
    public void SendManyMessage(ArrayList<String> idList, String hellowContent) {

        ChatService[] chatServices = new ChatService[idList.size()];
        // Reset for each batch and raised once per id, so after the loop it equals the last index.
        sendCount = -1;

        for (int i = 0; i < idList.size(); i++) {
            sendCount++;
            try {

                Thread.sleep(100);
                chatServices[i] = new ChatService(idList.get(i), TIMConversationType.C2C);
                TextMessage msg = new TextMessage(hellowContent, "1");

                chatServices[i].sendMessage(msg, new ReqCallback<ChatMessage>() {
                    @Override
                    public void onSuccess(ChatMessage data) {
                        KLog.d(data);
                        if (intent != null) {
                            // Example: with three ids the loop leaves sendCount at 2, so a
                            // callback that arrives after the loop matches 3 - 1 and stops the
                            // service. Callbacks that run while sendCount is still lower do not
                            // stop it.
                            if (sendCount == idList.size() - 1) {
                                stopService(intent);
                            }

                        }

                    }

                    @Override
                    public void onFail(int code, String error) {
                        if (intent != null) {
                            if (sendCount == idList.size() - 1) {
                                stopService(intent);
                            }

                        }
                        KLog.d(error);
                    }
                });
            } catch (Exception ex) {
                // A failure for one id is printed, and the loop goes on to the next id.
                ex.printStackTrace();
            }
        }

    }


}
