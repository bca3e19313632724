/*
 * Moves conversations that look like bare greetings out of the main conversation table into the
 * SayHi table, for users whose own sex is "1". run snapshots user ids from the shown list and
 * starts a background thread. That thread's dispose looks the users up on the server, keeps
 * official accounts and established chats, and relocates the rest through delConversation. It then
 * sets a persisted flag and posts a refresh event. The singleton's isRun flag and id list are
 * shared between the caller and that thread.
 */
package com.zallero.findmee.message_center.v5.data;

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
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//将SayHi消息切换到招呼
public class MsgToHiUtil {

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built instance.
     */
    private volatile static MsgToHiUtil util;

    private MsgToHiUtil() {

    }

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

    /**
     * Set by the first call that passes the guards and not cleared anywhere in this class, so
     * later calls return early even before the persisted flag is written.
     */
    private volatile boolean isRun = false;
    /**
     * Id snapshot read by the background thread; cleared and refilled on each accepted run.
     */
    private List<String> list;

    /**
     * Guards, in order: own sex must be "1", the list must be non-empty, the persisted migration
     * flag must be unset, and no run may be in progress.
     */
    public void run(List<ConversionTempBean> list) {
        if (!"1".equals(AppConstants.SELF_SEX)) {
            return;
        }
        if (list == null || list.size() <= 0) {
            return;
        }

        if (UserLoginHelper.isMsgToHiFlag()) {
            return;
        }

        if (isRun) {
            return;
        }
        isRun = true;

        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        this.list.clear();
        try {
            // Ids are copied so the worker does not read the caller's list; a bean that throws is
            // skipped and collection continues.
            for (ConversionTempBean item : list) {
                try {
                    this.list.add(item.getUser_id());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        new Thread(() -> {
            dispose();
        }).start();
    }

    /**
     * The flag is set even if the lookup or the moves failed, so the migration is not attempted
     * again.
     */
    private void dispose() {
        if (list != null && list.size() > 0) {
            try {
                hasExchangeLog(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        UserLoginHelper.setMsgToHiFlag(true);
        //发消息，通知列表刷新
        RefreshConversationEvent event = new RefreshConversationEvent();
        event.setRefresh(true);
        EventBus.getDefault().post(event);
    }

    private void hasExchangeLog(List<String> list) {
        // One server call covers all collected ids; a null result or null data throws here and is
        // caught in dispose.
        UserSimpleInfo userSimpleInfo = UserService.getInstance().getUserSimpleInfoV3(list);

        List<UserSimpleInfo.DataBean.UserInfoBean> infoBeans = new ArrayList<>();

        // Every returned non-official user who lacks an exchange log, is offline ("0"), or whose chat is only
        // incoming text is moved into the SayHi table.
        for (UserSimpleInfo.DataBean.UserInfoBean item : userSimpleInfo.getData().getUser_info()) {
            //官方账号及有交换记录、在线且不只是招呼消息的会话保留，其余移到招呼
            if (isOfficial(item.getUser_id()) || (item.getHas_exchange_log() != 0 && !item.getIs_online().equals("0") && !onlyHiMsg(item.getUser_id()))) {
                continue;
            }
            delConversation(item.getUser_id());
        }
    }

    /**
     * True only when the chat holds 1 to 19 records, none sent by this user, all of text type, and
     * none with custom_ext4 "4". Three incoming text messages give true; 25 messages, an empty
     * table or one image give false.
     */
    public boolean onlyHiMsg(String userId) {
        //要么有我发的消息，要么有非文字类的消息，要么有4类消息
        boolean flag = false;
        String tableNmae = ChatMessageDB.tableNamePrefix + userId;
        List<MessageBean> list = ChatMessageDB.queryRecord(tableNmae, 0);
        if (list.size() > 0 && list.size() < 20) {
            boolean hasSelfMsg = false;
            // Starts true and is cleared by the first non-text record, so it ends true only if
            // every record is text.
            boolean hasText = true;
            boolean hasGreet = false;
            try {
                for (MessageBean item : list) {
                    try {
                        if (item.isSelf == 1) {
                            hasSelfMsg = true;
                        }
                        if (!MessageBigType.messageText.equals(item.msg_type)) {
                            hasText = false;
                        }
                        if ("4".equals(item.custom_ext4)) {
                            hasGreet = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!hasSelfMsg && hasText && !hasGreet) {
                flag = true;
            }
        }
        return flag;
    }

    public boolean[] onlyHiMsgV1(String userId) {
        /*
            消息总数在1到19条之间时，看首条消息：
            返回值第一个为首条消息的custom_ext4是否为"1"，第二个为首条消息是否是我发的
         * */
        String tableNmae = ChatMessageDB.tableNamePrefix + userId;
        List<MessageBean> list = ChatMessageDB.queryRecord(tableNmae, 0);
        boolean flag = false;
        boolean f = false;
        // Outside the 1 to 19 range, or if reading the first record throws, both entries stay
        // false.
        if (list.size() > 0 && list.size() < 20) {
            try {
                MessageBean bean = list.get(0);
                f = bean.isSelf == 1;
                flag = "1".equals(bean.custom_ext4);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (list != null) {
            list.clear();
        }
        return new boolean[]{flag, f};
    }

    /**
     * The row is copied into SayHi before the delete, so it is still readable when inserted.
     */
    private void delConversation(String user_id) {
        SayHiDB.insertEx(ConversionDB.queryRecordByUserId(user_id));
        ConversionDB.deleteOneRecordByUserId(user_id);
    }

    private SysParamBean sysParamBean;

    /**
     * Parses the stored settings on first use into this instance's own cache, separate from
     * UserSimpleInfoData's and never reset. Any parse or lookup error yields false.
     */
    private boolean isOfficial(String userId) {
        try {
            if (sysParamBean == null) {
                SPUtil sp = new SPUtil("michat_systemsetting");
                String setting = sp.getString(HttpApi.Setting.GET_SYS_PARAM, "");
                sysParamBean = SysParamBean.paseSysPamData(setting);
            }
            //遍历官方账号，如果找到返回true
            int size = sysParamBean.official_account.size();
            for (int i = 0; i < size; i++) {
                try {
                    if (userId.equals(sysParamBean.official_account.get(i).getUserId())) {
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
