/*
 * Keeps stored conversations in step with server user data and builds the lists the conversation
 * screen shows. startRefresh loops on a single-thread executor: it reads up to 80 rows, fetches
 * their users' info, stores each user's JSON in msg_ext7, writes the rows back and repeats. It
 * retries on failure and posts RefreshCompleteEvent. queryAllConversionAndSort runs on a second
 * single-thread executor. It wraps rows as ConversionTempBean, assigns robot and official
 * statuses, orders official accounts first and newer rows next, then delivers results through a
 * listener and ConversationDataQueryEvent. Volatile flags make repeat calls return while a job
 * runs.
 */
package com.zallero.findmee.message_center.v5.data;

import com.google.gson.Gson;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.message_center.v5.event.ConversationDataQueryEvent;
import com.zallero.findmee.message_center.v5.event.RefreshCompleteEvent;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.new_message_db.ConversionBean;
import com.zallero.findmee.new_message_db.ConversionDB;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.tencent.imsdk.TIMManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class UserSimpleInfoData {
    private List<ConversionBean> conversionBeans;
    private SysParamBean sysParamBean;

    /**
     * In seconds, like getServerTime; startRefresh passes server time minus 600 as the query
     * cutoff.
     */
    private final long TEMP_TIME = 10 * 60; //10分钟
    private volatile static UserSimpleInfoData instance;
    private UserSimpleInfoData() {

    }

    public static UserSimpleInfoData getInstance() {
        if (instance == null) {
            synchronized (UserSimpleInfoData.class) {
                if (instance == null) {
                    instance = new UserSimpleInfoData();
                }
            }
        }
        return instance;
    }

    /**
     * Uses the IM SDK's server clock in seconds; if that call throws, it falls back to the device
     * clock divided by 1000.
     */
    public long getServerTime() {
        long serverTime = 0;
        try {
            serverTime = TIMManager.getInstance().getServerTime();
        } catch (Exception e) {
            serverTime = System.currentTimeMillis() / 1000;
        }
        return serverTime;
    }

    /**
     * isGetData guards the refresh loop and isQueryData the list query. Each is cleared only when
     * its job ends, so calls made during a run return without queuing work.
     */
    private volatile boolean isGetData = false;
    private volatile boolean isQueryData = false;
    private final long WAIT_TIME = 3000L;
    private final int MAX_SIZE = 80;
    private final int MAX_FAIL_NUM = 3;
    /**
     * Counts consecutive failed lookups; a success or completion resets it to 0.
     */
    private int fail_num = 0;

    /**
     * Clears the failure count and the running flag before scheduling the event with a 100 ms
     * delay, so a new refresh can start.
     */
    private void sendCompleteMsg() {
        fail_num = 0;
        isGetData = false;

        ThreadManager.postEventDelayed(new RefreshCompleteEvent(),100L);
    }

    /**
     * Called from inside the executor's task. Clearing the flag lets startRefresh queue the next
     * pass, which the single worker runs after the current task returns.
     */
    private void reStartRefresh() {
        isGetData = false;
        startRefresh();
    }

    private final ExecutorService getDataExecutorService = new ThreadPoolExecutor(1  //核心线程数
            , 1  //最大线程数
            , 0   //保持活动的时间
            , TimeUnit.SECONDS   //保持活动的时间单位
            , new ArrayBlockingQueue<Runnable>(521));

    private final ExecutorService queryDataExecutorService = new ThreadPoolExecutor(1  //核心线程数
            , 1  //最大线程数
            , 0   //保持活动的时间
            , TimeUnit.SECONDS   //保持活动的时间单位
            , new ArrayBlockingQueue<Runnable>(521));

    public void startRefresh() {
        //如果正在更新用户信息，可以直接终止
        if (isGetData) {
            return;
        }
        isGetData = true;

        getDataExecutorService.execute(() -> {
            long time = getServerTime() - TEMP_TIME;
            // Up to MAX_SIZE rows per pass, using a cutoff ten minutes before server time.
            conversionBeans = ConversionDB.queryLatestRecord(MAX_SIZE,time);

            // This is the loop's normal exit: a pass that finds no rows ends the refresh.
            if (conversionBeans.size() == 0) {
                //没有需要刷新的会话，结束刷新
                sendCompleteMsg();
                return;
            }

            List<String> starList = new ArrayList<>();
            for (ConversionBean item : conversionBeans) {
                starList.add(item.user_id);
            }
            UserSimpleInfo starUserSimpleInfo = UserService.getInstance().getUserSimpleInfoV3(starList);

            // With MAX_FAIL_NUM 3, the first and second consecutive failures wait 3 seconds and
            // retry. The third waits and then ends the loop with a completion event.
            if (starUserSimpleInfo == null || !starUserSimpleInfo.isSuccess()) {
                fail_num++;  //失败了
                try {
                    Thread.sleep(WAIT_TIME);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (fail_num < MAX_FAIL_NUM) {
                    reStartRefresh();
                } else {
                    sendCompleteMsg();
                }
            } else {
                fail_num = 0;
                List<UserSimpleInfo.DataBean.UserInfoBean> userInfoBeans = starUserSimpleInfo.getData().getUser_info();
                // Each returned user's JSON goes into every fetched row with a matching user id.
                // Rows without a match keep their previous msg_ext7, which ConversionTempBean
                // later decodes.
                for (UserSimpleInfo.DataBean.UserInfoBean userInfoBean : userInfoBeans) {
                    for (ConversionBean conversionBean : conversionBeans) {
                        if (userInfoBean.equalsUserId(conversionBean.user_id)) {
                            conversionBean.setMsg_ext7(userInfoBean.toJson());
                        }
                    }
                }
                //更新本地
                ConversionDB.updateConversionRecord(conversionBeans,getServerTime());
                //等一会，再接着查询，直到查询不到为止
                try {
                    Thread.sleep(WAIT_TIME);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                //重新启动刷新
                reStartRefresh();
                //修改计数
                if (upgrade_num > MAX_FAIL_NUM) {
                    upgrade_num = 0;
                    EventBus.getDefault().post(new RefreshCompleteEvent());
                } else {
                    upgrade_num++;
                }
            }
        });
    }

    public int upgrade_num = 0;

    /**
     * Lazily parses the stored system settings with Gson and caches the result. If parsing throws,
     * the cache stays null and is returned as null, so callers below fail inside their own try
     * blocks.
     */
    public SysParamBean getSysParamBean() {
        try {
            if (sysParamBean == null) {
                SPUtil sp = new SPUtil("michat_systemsetting");
                String setting = sp.getString(HttpApi.Setting.GET_SYS_PARAM, "");
                sysParamBean = gson.fromJson(setting, SysParamBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sysParamBean;
    }

    /**
     * Drops the cache so the next getSysParamBean call reloads the settings.
     */
    public void resetSysParamBean() {
        sysParamBean = null;
    }

    /**
     * Any failure, including null settings or a null account list, yields false.
     */
    public boolean isOfficial(String userId) {
        try {
            List<SysParamBean.Offical> offical_account = getSysParamBean().official_account;
            for (SysParamBean.Offical item : offical_account) {
                try {
                    if (userId.equals(item.getUserId())) {
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    private final Gson gson = new Gson();

    public interface OnQueryListener {
        void OnData(List<ConversionTempBean> list);
    }

    /**
     * isQueryData is cleared only inside the delayed delivery, so a new query cannot start until
     * the previous results have been handed out.
     */
    public void queryAllConversionAndSort(OnQueryListener listener) {
        if(isQueryData) {
            return;
        }
        isQueryData = true;

        queryDataExecutorService.execute(() -> {
            List<ConversionTempBean> reliable_list = new ArrayList<>();
            List<ConversionTempBean> robot_list = new ArrayList<>();

            try{
                List<ConversionBean> conversionBeans = ConversionDB.queryAllRecord();

                List<ConversionBean> list = new ArrayList<>();
                List<ConversionBean> list_lm = new ArrayList<>();
                for (ConversionBean item : conversionBeans) {
                    // Ids starting with "LM" go to the robot list unsorted and skip the official,
                    // follow and sex checks.
                    if (item.user_id.startsWith("LM")) {
                        list_lm.add(item);
                    } else {
                        list.add(item);
                    }
                }

                //添加机器人消息
                for (ConversionBean item : list_lm) {
                    ConversionTempBean conversionTempBean = new ConversionTempBean(item,gson);
                    if ("1".equals(conversionTempBean.msg_ext6)) {
                        conversionTempBean.setRobot_status("-2");
                    }
                    robot_list.add(conversionTempBean);
                }

                //对正常消息进行排序
                list = sortRecordList(list);

                for (ConversionBean item : list) {
                    ConversionTempBean conversionTempBean = new ConversionTempBean(item,gson);

                    //robot_status：-2:机器人 -3：官方账号
                    if (isOfficial(conversionTempBean.user_id)) {
                        conversionTempBean.setRobot_status("-3");
                    } else if ("1".equals(conversionTempBean.msg_ext6)) {
                        conversionTempBean.setRobot_status("-2");
                    } else {
                        //根据自己现有的数据进行，UI的显示和隐藏
                        try {
                            // The message timestamp is in seconds and is scaled by 1000 before it
                            // is compared with the login time.
                            if (conversionTempBean._id == 1 && conversionTempBean.getMsg_timestamp() * 1000L - UserLoginHelper.getLoginTimes() > 0) {//登录后新来的消息
                                conversionTempBean.setRobot_status("1");
                            }
                            if (conversionTempBean.getIs_follow() == 2) {
                                conversionTempBean.setRobot_status("1");
                            }
                        } catch (Exception e) {
                            // An error here shows a toast and still keeps the row.
                            ToastUtil.showShortToastCenter(e.getMessage());
                        }
                    }

                    //过滤与自己同性别的非官方会话
                    if (!AppConstants.SELF_SEX.equals(conversionTempBean.getSex()) || "-3".equals(conversionTempBean.getRobot_status())) {
                        reliable_list.add(conversionTempBean);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                // Runs even after an error, delivering whatever was collected. The listener and
                // the event receive the same reliable_list instance.
                ThreadManager.postDelayed(()->{
                    if (listener != null) {
                        listener.OnData(reliable_list);
                    }

                    EventBus.getDefault().post(new ConversationDataQueryEvent(reliable_list,robot_list));
                    isQueryData = false;
                },100L);
            }
        });
    }

    /**
     * Merges official accounts into a map keyed by user id, so a duplicate id keeps the last row
     * seen. An existing row takes the official name and avatar and keeps its own summary unless
     * that is empty. An official account with no row gets a placeholder row with timestamp 0. On
     * any error the unsorted input is returned.
     */
    private List<ConversionBean> sortRecordList(List<ConversionBean> oldList) {
        try {
            Map<String, ConversionBean> map = new HashMap<>();
            for (ConversionBean item : oldList) {
                map.put(item.user_id, item);
            }

            List<SysParamBean.Offical> offical_list = new ArrayList<>(getSysParamBean().official_account);
            for (SysParamBean.Offical item : offical_list) {
                ConversionBean bean = new ConversionBean();
                bean.user_id = item.getUserId();
                bean.user_nickname = item.getName();
                bean.msg_summary = item.getMemotext();
                bean.msg_ext3 = item.getHead();

                if (map.containsKey(bean.user_id)) {
                    ConversionBean value = map.get(bean.user_id);
                    if (value != null) {
                        value.setUser_nickname(bean.user_nickname);
                        value.setMsg_ext3(bean.msg_ext3);
                        if (value.msg_summary == null || value.msg_summary.length() == 0) {
                            value.setMsg_summary(bean.msg_summary);
                        }
                    }
                } else {
                    map.put(bean.user_id, bean);
                }
            }

            List<ConversionBean> list = new ArrayList<>(map.values());

            //对list进行排序（官方 》 时间）
            Collections.sort(list, (o1, o2) -> {
                int res_1 = getOfficalAccountPriority(o1.user_id);
                int res_2 = getOfficalAccountPriority(o2.user_id);
                int res = res_2 - res_1;
                if (res == 0) {
                    res = (int) (o2.msg_timestamp - o1.msg_timestamp);
                }
                return res;
            });
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return oldList;
        }
    }

    /**
     * Earlier entries score higher: index i in a list of n scores n minus i, so the first of three
     * scores 3. Non-official ids and errors score 0.
     */
    private int getOfficalAccountPriority(String userId) {
        try {
            List<SysParamBean.Offical> offical_account = getSysParamBean().official_account;
            int size = offical_account.size();
            for (int i = 0; i < size; i++) {
                if (userId.equals(getSysParamBean().official_account.get(i).getUserId())) {
                    return size - i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
