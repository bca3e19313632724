/*
 * Moves conversations from the conversation list into the say-hi list when their chat history
 * passes the onlyHiMsg test, and does so only when the signed-in user's sex is "1". run copies the
 * user ids on the calling thread and starts a new background thread. There dispose checks each id
 * and moves each matching record. It then sets the login helper's flag that run tests on entry and
 * posts a refresh event so the list reloads. The singleton's list field carries the ids between
 * the two threads.
 */
package com.zallero.findmee.message_center.v4.data;

import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.message_center.v4.event.RefreshConversationEvent;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.new_message_db.ChatMessageDB;
import com.zallero.findmee.new_message_db.ConversionDB;
import com.zallero.findmee.new_message_db.MessageBean;
import com.zallero.findmee.new_message_db.MessageBigType;
import com.zallero.findmee.new_message_db.SayHiDB;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 会话列表中，只有打招呼消息，且没有回复消息，移到打招呼列表。用于男。
 */
public class MsgToHiUtil {

    /**
     * run sets this before starting the worker thread, and while it is true every later call to
     * run returns at once.
     */
    private volatile boolean isRun = false;
    private static MsgToHiUtil util;
    private List<String> list;
    private SysParamBean sysParamBean;

    public static MsgToHiUtil getInstance() {
        if (util == null) {
            synchronized (MsgToHiUtil.class) {
                if (util == null) {
                    util = new MsgToHiUtil();
                }
            }
        }
        return util;
    }

    private MsgToHiUtil() {

    }

    public void run(List<ConversionTempBean> beans) {
        if (!"1".equals(AppConstants.SELF_SEX)){
            return;
        }
        if (beans == null || beans.size() <= 0) {
            return;
        }
        // dispose sets this flag through UserLoginHelper.setMsgToHiFlag(true) at the end of its
        // pass.
        if (UserLoginHelper.isMsgToHiFlag()) {
            return;
        }
        if (isRun) {
            return;
        }
        isRun = true;
        if (list == null) {
            list = new ArrayList<>();
        }
        // The ids are copied here, before the thread starts, so the worker reads only these
        // strings and not the caller's bean list.
        list.clear();
        try {
            for (ConversionTempBean bean : beans) {
                try {
                    list.add(bean.getUser_id());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        new Thread(() -> dispose()).start();
    }

    private void dispose() {
        if (list != null && list.size() > 0) {
            try {
                for (String userId : list) {
                    try {
                        // Null or empty ids and official accounts are skipped before any chat
                        // table is read, so those conversations stay in the list.
                        if (userId != null && userId.length() > 0 && !isOfficial(userId)
                                && onlyHiMsg(userId)) {
                            // 转移到打招呼消息列表。
                            delConversation(userId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
                // This runs whether or not any conversation was moved, and only after all moves,
                // so the refresh event follows the finished database changes.
                UserLoginHelper.setMsgToHiFlag(true);
                RefreshConversationEvent refreshConversationEvent = new RefreshConversationEvent();
                refreshConversationEvent.setRefresh(true);
                EventBus.getDefault().post(refreshConversationEvent);
    }
    /**
     * 是否只有打招呼消息
     */
    private boolean onlyHiMsg(String userId) {
        String tableName = ChatMessageDB.tableNamePrefix + userId;
        boolean onlyHi = false;
        List<MessageBean> msgList = ChatMessageDB.queryRecord(tableName, 0);

        // The test needs between 1 and 19 stored messages. An empty table, or one with 20 or more
        // messages, returns false without its contents being examined.
        if (msgList.size() > 0 && msgList.size() < 20) {
            boolean hasReceiveMsg = false;
            boolean hasOnlyTextMsg=true;
            boolean hasHiMsg = false;
            try {

                for (MessageBean bean : msgList) {
                    // Each check has its own try block, so an exception while reading one field of
                    // a message does not skip the other checks on that message.
                    try {
                        if (bean.isSelf == 1) {
                            // 有回复消息
                            hasReceiveMsg = true;
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    try {
                        if (!MessageBigType.messageText.equals(bean.msg_type)){
                            hasOnlyTextMsg=false;
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    try {
                        if ("4".equals(bean.custom_ext4)) {
                            hasHiMsg = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Example: three text messages with isSelf 0 and no custom_ext4 of "4" give true. Any
            // single message with isSelf 1, a non-text type, or custom_ext4 "4" makes the result
            // false.
            if (!hasReceiveMsg && hasOnlyTextMsg && !hasHiMsg) {
                onlyHi = true;
            } else {
                onlyHi = false;
            }
        }
        return onlyHi;
    }

    /**
     * 删除conversation ,并插入到sayhi list.
     */
    private void delConversation(String userId) {
        // The record is queried and inserted into SayHiDB before the conversation row is deleted,
        // because after the delete there would be nothing left to query.
        SayHiDB.insertEx(ConversionDB.queryRecordByUserId(userId));
        ConversionDB.deleteOneRecordByUserId(userId);
    }

    /**
     * 是否官方账号
     */
    private boolean isOfficial(String userId){
        try {
            // The parsed system parameters are cached on the singleton. If reading or parsing
            // throws, the field stays null and the next call tries again.
            if (sysParamBean==null){
                String official_account = new SPUtil("michat_systemsetting").getString(HttpApi.Setting.GET_SYS_PARAM, "");
                sysParamBean =  SysParamBean.paseSysPamData(official_account);
            }
            int size = sysParamBean.official_account.size();
            for (int m=0;m<size;m++){
                try {
                    if (userId.equals(sysParamBean.official_account.get(m).getUserId())) {
                        return true;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }
}
