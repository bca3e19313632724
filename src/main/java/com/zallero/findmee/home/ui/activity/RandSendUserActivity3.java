/*
 * Lets the user pick one of up to nine match labels and one of their saved phrases, shows how many
 * matching users would receive it, and sends the phrase to them as text or voice. Labels come from
 * getMatchLabel, called in initV, and the phrase list is fetched again on every onResume. The user
 * count is requested only once both a label code (tipCode) and a shown phrase (indexDTO) exist, so
 * whichever of the two responses arrives second triggers it. Sending goes through randSendUser,
 * then a request for the target id list, then one batch text message or one voice message per
 * target. The chosen label code is cached through UserLoginHelper, and the chosen phrase id is
 * stored in a JSON map in the "sys_setting" preferences, keyed by the own user id.
 */
package com.zallero.findmee.home.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.zallero.findmee.R;
import com.zallero.findmee.base.BaseActivity;
import com.zallero.findmee.base.LoadDialog;
import com.zallero.findmee.chat.bean.MessageVoiceBean;
import com.zallero.findmee.chat.entity.CustomMessage;
import com.zallero.findmee.chat.model.CustomVoiceInfo;
import com.zallero.findmee.chat.service.FriendshipService;
import com.zallero.findmee.chat.service.SendChatMessage;
import com.zallero.findmee.chat.ui.widget.CircleImageView;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.event.ShowFloatWindowEvent;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.common.widget.CustomPopWindow;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.entity.RandSendBean;
import com.zallero.findmee.home.entity.SelfPhraseBean;
import com.zallero.findmee.home.entity.UserCheckBean;
import com.zallero.findmee.message.SendMessage;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.FastClickUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.MediaPlayerAudioUtils;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.SvgaUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.mm.framework.klog.KLog;
import com.opensource.svgaplayer.SVGAImageView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;

/**
 * 百发百中活动
 */
public class RandSendUserActivity3 extends BaseActivity {
    private String address;
    /**
     * Created in initV; it runs the delayed refresh after a send, and onDestroy clears it.
     */
    private Handler handler;
    private int hasGps;


    /**
     * Its height is set in initV to cover the status bar plus the title row.
     */
    @BindView(R.id.titleView)
    View titleView;
    /**
     * The nine label views are gathered into viewList in initV, and the label response fills them
     * by index.
     */
    @BindView(R.id.tv_manType1)
    TextView tvManType1;
    @BindView(R.id.tv_manType2)
    TextView tvManType2;
    @BindView(R.id.tv_manType3)
    TextView tvManType3;
    @BindView(R.id.tv_manType4)
    TextView tvManType4;
    @BindView(R.id.tv_manType5)
    TextView tvManType5;
    @BindView(R.id.tv_manType6)
    TextView tvManType6;
    @BindView(R.id.tv_manType7)
    TextView tvManType7;
    @BindView(R.id.tv_manType8)
    TextView tvManType8;
    @BindView(R.id.tv_manType9)
    TextView tvManType9;
    @BindView(R.id.iv_ava)
    CircleImageView ivAvatar;

    @BindView(R.id.tv_message)
    TextView tvMessage;

    @BindView(R.id.tv_result)
    TextView tvResult;

    /**
     * Plays the background SVGA animation, which is loaded in onResume and cleared in onPause.
     */
    @BindView(R.id.stv_heiai)
    SVGAImageView animateBgView;

    @BindView(R.id.cl_man_content)
    ConstraintLayout clManContent;
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    /**
     * Badge that changeSelect moves to the top-right corner of the selected label.
     */
    @BindView(R.id.selectIcon)
    View selectIcon;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    /**
     * Its tag is "start" while the shown voice phrase is playing and null otherwise, which is how
     * a tap on it chooses between play and stop.
     */
    @BindView(R.id.ll_voice)
    LinearLayout llVoice;
    @BindView(R.id.tv_voice)
    TextView tvVoice;


    /**
     * Text of the selected label; changeSelect matches views against this text, and the send
     * button refuses to act while it is empty.
     */
    private String tipStr = "";
    /**
     * Server code of the selected label, sent with the count and target-list requests.
     */
    private String tipCode = "";

    private FriendshipService friendshipService;
    private Runnable sendRun;
    private Runnable getUserRun;
    /**
     * Last count returned by getUserListNum; the send button refuses to send while it is 0.
     */
    private volatile int userListNum;
    /**
     * Phrase currently shown; it stays null until the phrase list arrives, and changeSelect skips
     * the count request until then.
     */
    private volatile SelfPhraseBean.DataDTO.ListDTO indexDTO;
    /**
     * Loaded from preferences in initData, then replaced and saved each time showPhrase runs.
     */
    private String phraseId = "";
    /**
     * Sound length and content of the shown phrase when it is a voice phrase; the preview and the
     * per-user voice send both use these values.
     */
    private long voiceDuration = 0L;
    private String voiceUrl = "";

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initV() {
        // When this launch flag is true, onBackPressed posts ShowFloatWindowEvent.
        isSendManSeekOpenEvent = getIntent().getBooleanExtra("isSendManSeekOpenEvent", false);
        ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
        // Title height is the status bar height plus 50dp; for example, a 72 px status bar at
        // density 3 gives 72 + 150 = 222 px.
        layoutParams.height = DimenUtil.getStatusBarHeight(this) + DimenUtil.dp2px(this,50);
        titleView.setLayoutParams(layoutParams);
        handler = new Handler();
        setImmersive(false);

        // The order matters, because index i of viewList receives the i-th label of the response.
        viewList.add(tvManType1);
        viewList.add(tvManType2);
        viewList.add(tvManType3);
        viewList.add(tvManType4);
        viewList.add(tvManType5);
        viewList.add(tvManType6);
        viewList.add(tvManType7);
        viewList.add(tvManType8);
        viewList.add(tvManType9);
        getMatchLabel();
    }

    /**
     * Set from is_important == 1 in the label response and passed to the batch text send.
     */
    private boolean isImportant;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private ArrayList<TextView> viewList = new ArrayList<>();
    /**
     * Fills the label views, restores or picks the initial selection, and then highlights it.
     */
    private void getMatchLabel() {
        FriendshipService.getInstance().getMatchLabel(new ReqCallback<MatchLabelResultBean>() {
            @Override
            public void onSuccess(MatchLabelResultBean result) {
                // Closes the shared progress dialog that onResume opened.
                ProgressDialogUtils.closeProgressDialog();
                KLog.d("fuyan",result.data.list.toString());
                // If the activity is finishing, the views are left untouched.
                if (LifeCycleUtil.isFinishing(RandSendUserActivity3.this))
                    return;
                isImportant = result.is_important==1; //是否重要结果为1
                // Labels beyond the number of views are ignored.
                for (int i = 0; i < result.data.list.size(); i++) {
                    if(i < viewList.size()){
                        MatchLabelResultBean.ObjBean obj = result.data.list.get(i);
                        TextView textView = viewList.get(i);
                        textView.setText(obj.name);
                        textView.setTag(obj);
                        // The first label marked is_default "1" becomes the initial choice, unless
                        // one is already set.
                        if(oldSelect == null && obj.is_default.equals("1")){
                            oldSelect = textView;
                        }
                        // A label whose code matches the cached selection overrides the default;
                        // for example, if label 2 is the default and label 5 matches the cache,
                        // label 5 is selected.
                        if(obj.code.equals(UserLoginHelper.getMatchLabelSelectCode())){
                            oldSelect = textView;
                        }
                        // Each tap stops the preview audio, is debounced for 300 ms, takes the
                        // label text and code from the view, and re-highlights.
                        viewList.get(i).setOnClickListener(v -> {
                            stopPlayAudio();
                            if (FastClickUtil.isFastClick(300)) {
                                return;
                            }
                            TextView tv = (TextView) v;
                            tipStr = tv.getText().toString();
                            MatchLabelResultBean.ObjBean tag = (MatchLabelResultBean.ObjBean) tv.getTag();
                            if (tag == null) {
                                return;
                            }
                            tipCode = tag.code;
                            changeSelect();
                        });
                    }

                }
                // 判断之前保存的选择 如果是新用户 会走默认值 否则走之前保存的
                TextView select;
                if(oldSelect != null){
                    select = oldSelect;
                }else{
                    // With neither a default nor a cached match, the list is shuffled in place and
                    // its first view is used; the shuffle permanently changes the order of
                    // viewList.
                    Collections.shuffle(viewList);
                    select = viewList.get(0);
                }
                tipStr = select.getText().toString();
                // If the chosen view received no label, its tag is null and reading tag.code
                // throws; the catch swallows this and tipCode keeps its earlier value.
                try {
                    MatchLabelResultBean.ObjBean tag = (MatchLabelResultBean.ObjBean) select.getTag();
                    tipCode = tag.code;
                }catch (Exception e){
                    e.printStackTrace();
                }
                // changeSelect is posted through ThreadManager with a 30 ms delay instead of being
                // called inline.
                ThreadManager.postDelayed(() -> {
                    changeSelect();
                }, 30);
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure no labels are set, so tipStr stays empty and the send button shows
                // its prompt.
                if (LifeCycleUtil.isFinishing(RandSendUserActivity3.this))
                    return;
                ProgressDialogUtils.closeProgressDialog();
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }

    /**
     * Initial label chosen by the label response; it stays set, so a later response does not
     * replace a default already found.
     */
    private TextView oldSelect = null;

    /**
     * 改变选中的title
     */
    private void changeSelect() {
        // Views are matched by text rather than by code, so if two labels share a text both are
        // highlighted. The selected view grows to 1.2 times its size and the others return to 1.0.
        for (TextView view : viewList) {
            if (view.getText().toString().equals(tipStr)) {
                view.setSelected(true);
                view.animate().scaleX(1.2f).start();
                view.animate().scaleY(1.2f).start();
                // The badge is placed after a post so that getX and getWidth reflect the view's
                // layout. Example: with x = 100, width = 200 and 10dp = 30 px, tranX = 100 + 200 −
                // 30 = 270.
                view.post(() -> {
                    float tranX = view.getX()+view.getWidth()- DimenUtil.dp2px(this,10);
                    float tranY = view.getY()-DimenUtil.dp2px(this,10);
                    selectIcon.setAlpha(0f);
                    selectIcon.setScaleX(0);
                    selectIcon.setScaleY(0);
                    selectIcon.setTranslationX(tranX);
                    selectIcon.setTranslationY(tranY);
                    selectIcon.animate().scaleX(1f).scaleY(1f).alpha(1).start();
                });
            } else {
                view.setSelected(false);
                view.animate().scaleX(1.0f).start();
                view.animate().scaleY(1.0f).start();
            }
        }
        // Without a shown phrase the count is deferred, and nextPharseList requests it later once
        // a phrase exists.
        if (indexDTO == null) return;
        getUserNumList(tipCode);
    }

    @Override
    protected void initData() {
        super.initData();

        GlideUtils.loadImageView(this,AppConstants.SELF_HEAD_URL,ivAvatar);

        // Reads the saved phrase id so that nextPharseList can restore the last chosen phrase.
        getPhraseId();
    }

    /**
     * The preference holds a JSON map from own user id to phrase id; when nothing is saved the map
     * is empty and phraseId becomes null.
     */
    private void getPhraseId() {
        SPUtil sharedPreferences = new SPUtil("sys_setting");
        String json = sharedPreferences.getString("phrase");
        Map<String, String> map = new HashMap<>();
        if (json != null) {
            map = new Gson().fromJson(json, new TypeToken<HashMap<String, String>>() {
            }.getType());
        }
        phraseId = map.get(AppConstants.SELF_ID);
    }

    /**
     * Reads, updates and rewrites the whole map, so entries stored under other user ids are kept.
     */
    private void putPhraseId() {
        SPUtil sharedPreferences = new SPUtil("sys_setting");
        String json = sharedPreferences.getString("phrase");
        Map<String, String> map = new HashMap<>();
        if (json != null) {
            map = new Gson().fromJson(json, new TypeToken<HashMap<String, String>>() {
            }.getType());
        }
        map.put(AppConstants.SELF_ID, phraseId);
        String phrases = new Gson().toJson(map);
        sharedPreferences.put("phrase",phrases);
    }
    private PhraseAdapter phraseAdapter;

    @Override
    protected void onResume() {
        super.onResume();
        SvgaUtil.getInstance().loadAssets("charm_match.svga", animateBgView);
        // This progress dialog is closed by whichever callback arrives, including the label and
        // count callbacks.
        ProgressDialogUtils.showProgressDialog2(this, getResources().getString(R.string.loading));
        if (friendshipService == null) {
            friendshipService = new FriendshipService();
        }
        // The list is refetched on every resume, so phrases edited in the screen opened from the
        // popup show up on return.
        friendshipService.getSelfPassPhraseList(new ReqCallback<SelfPhraseBean>() {
            @Override
            public void onSuccess(SelfPhraseBean result) {
                nextPharseList(result);
                ProgressDialogUtils.closeProgressDialog();
            }

            @Override
            public void onFail(int code, String msg) {
                ProgressDialogUtils.closeProgressDialog();
            }
        });

    }


    private ArrayList<SelfPhraseBean.DataDTO.ListDTO> phraseList = new ArrayList<>();
    private void nextPharseList(SelfPhraseBean result) {
        // A missing or empty list returns early, leaving the previous phrase and indexDTO in
        // place.
        if (result==null||result.getData()==null||result.getData().getList()==null||result.getData().getList().isEmpty()) {
            return;
        }
        phraseList.clear();
        phraseList.addAll(result.getData().getList());

        SelfPhraseBean.DataDTO.ListDTO defDTO = null;
        // The saved phrase is restored only if it is also marked is_default 1; otherwise the first
        // phrase is shown. For example, a saved id whose item has is_default 0 falls back to
        // phraseList.get(0).
        for (SelfPhraseBean.DataDTO.ListDTO listDTO : phraseList) {
            if (listDTO.getId().equals(phraseId)) {
                if (listDTO.getIs_default() == 1) {
                    defDTO = listDTO;
                }
                break;
            }
        }
        showPhrase(defDTO==null?phraseList.get(0):defDTO);
        // Requests the count now if the label response has already set a code.
        if (!TextUtils.isEmpty(tipCode)) {
            getUserNumList(tipCode);
        }
    }

    private void showPhrase(SelfPhraseBean.DataDTO.ListDTO defDTO) {

        // The choice is saved as soon as a phrase is shown, so the popup selection and the
        // first-load fallback are both persisted.
        indexDTO = defDTO;
        phraseId = defDTO.getId();
        putPhraseId();
        // A phrase counts as voice when its ext type is "sound"; only one of the text view and the
        // voice chip is visible.
        boolean isVoice = defDTO != null && (defDTO.getExt() != null && "sound".equals(defDTO.getExt().getType()));
        tvMessage.setVisibility(isVoice ? View.INVISIBLE : View.VISIBLE);
        llVoice.setVisibility(isVoice ? View.VISIBLE : View.INVISIBLE);
        if (!isVoice) {
            tvMessage.setText(defDTO.getContent());
        } else {
            voiceUrl = defDTO.getContent();
            voiceDuration = defDTO.getExt().getSoundtime();
            // In MessageFormat '' stands for one literal quote, so the pattern prints the number
            // followed by two apostrophes; for example, 12 becomes 12''.
            tvVoice.setText(MessageFormat.format("{0}''''", defDTO.getExt().getSoundtime()));
        }
    }


    /**
     * 获取符合标签的发送对象并发送消息
     *
     * @param code 标签
     */
    private synchronized void getUserList(String code, final UserCheckBean data,String content,String type) {
        // 缓存选择
        UserLoginHelper.setMatchLabelSelectCode(code);
        // Caches the label code, asks for target user ids that match the label and phrase content
        // and type, and passes them to the sending overload together with the premium flag from
        // randSendUser.
        if (friendshipService == null) {
            friendshipService = new FriendshipService();
        }
        friendshipService.getRandSendUserList(code,content ,type,new ReqCallback<RandSendBean>() {
            @Override
            public void onSuccess(RandSendBean result) {
                // With no list, the count shows 0 and nothing is sent, so the "已发送" toast does not
                // appear.
                if (result.getData() == null || result.getData().getList() == null) {
                    showNumberOfPerson(0);
                    return;
                }
                ArrayList<String> allUser = new ArrayList<>(result.getData().getList());
                sendMessage(data.isPremiumAnchor(),allUser);
            }

            @Override
            public void onFail(int code, String msg) {
                showNumberOfPerson(0);
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }

    /**
     * 获取符合标签的人数
     *
     * @param code 标签
     */
    private synchronized void getUserNumList(String code) {
        // 缓存选择
        UserLoginHelper.setMatchLabelSelectCode(code);
        // Caches the label code and asks for the number of matching users; the result updates both
        // the display and userListNum.
        if (friendshipService == null) {
            friendshipService = new FriendshipService();
        }
        friendshipService.getUserListNum(code, new ReqCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                ProgressDialogUtils.closeProgressDialog();
                // Stored so that the send button can refuse to send to zero users.
                userListNum = result;
                showNumberOfPerson(result);
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure the display shows 0, but userListNum keeps its previous value.
                showNumberOfPerson(0);
                ProgressDialogUtils.closeProgressDialog();
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }

    /**
     * 设置预计发送人数
     *
     * @param number
     */
    private void showNumberOfPerson(int number) {
        // -1 clears the text, values below 50 are shown exactly, and 50 or more are shown as
        // "50+". For example, 12 shows 12 and 73 shows 50+.
        if (number==-1){
            tvResult.setText("");
            return;
        }
        String str;
        if (number < 50) {
            str = String.format("预计会发送<font color='#FF3737'>%d</font>人", number);
        } else {
            str = String.format("预计会发送<font color='#FF3737'>50+</font>人", number);
        }
        // From Android N on, fromHtml takes mode flags; the older single-argument form is used
        // below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvResult.setText(Html.fromHtml(str, Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST | Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvResult.setText(Html.fromHtml(str));
        }
    }

    private void sendMessage() {
        // Removes any pending sendRun before the new request starts.
        handler.removeCallbacks(sendRun);
        if (friendshipService == null) {
            friendshipService = new FriendshipService();
        }
        // The server check must succeed before targets are fetched; its result carries the
        // premium-anchor flag used for sending.
        friendshipService.randSendUser(new ReqCallback<UserCheckBean>() {
            @Override
            public void onSuccess(UserCheckBean data) {
                LoadDialog.hideLoadDialog();
                RandSendUserActivity3.this.getUserList(tipCode,data,indexDTO.getContent(), indexDTO.getType());
            }

            @Override
            public void onFail(int code, String msg) {
                LoadDialog.hideLoadDialog();
                // Any failure shows the same fixed "too frequent" toast, whatever message the
                // server sent.
                ToastUtil.showShortToastCenter("操作太频繁，先歇会再试");
            }
        });
    }

    /**
     * 文字消息一次批量发送，语音消息逐个用户发送
     * @param premiumAnchor
     * @param userList
     */
    private void sendMessage(boolean premiumAnchor,ArrayList<String> userList) {
        // Whether to send text or voice is decided by the visibility of tvMessage, which
        // showPhrase sets for the shown phrase.
        if (userList != null) {
            if ( tvMessage.getVisibility()==View.VISIBLE){
                String message = tvMessage.getText().toString();
                // The whole target list goes in one batch call, together with the premium and
                // important flags.
                SendChatMessage.INSTANCE.sendManyMessage(userList, message, premiumAnchor,isImportant);// 无论多少个，全直接传给后台即可
            }else {
                // Voice messages are built and sent one per target on the short thread pool, off
                // the main thread.
                ThreadManager.getShortPool().execute(()->{
                    for (String targetId : userList) {// 单发
                        MessageVoiceBean bean = new MessageVoiceBean();
                        bean.setDuration(voiceDuration);
                        bean.setFilePath(voiceUrl);
                        bean.setTarget_id(targetId);
                        bean.setFilePath("");
                        bean.setTimestamp(System.currentTimeMillis() / 1000);
                        // Each message carries the cached voice content and duration for one
                        // target id.
                        CustomMessage customMsg = new CustomMessage(new CustomVoiceInfo(voiceUrl, voiceDuration, "null", targetId), "1",premiumAnchor);
                        SendMessage.getInstance().sendCustomVoiceMsgNoCheckEx(customMsg, bean);
                    }
                });
            }
        }
        // The toast appears once the sends are handed off, before background voice sends finish.
        ToastUtil.showShortToastCenter("已发送");
        handler.removeCallbacks(getUserRun);
        // 500 ms later changeSelect runs again to re-highlight and refetch the count; removing the
        // previous callback first means repeated sends leave only one refresh pending.
        handler.postDelayed(getUserRun = new Runnable() {
            @Override
            public void run() {
                if (indexDTO == null) return;
                changeSelect();
            }
        }, 500);

    }


    //行为判定
    private boolean isSendManSeekOpenEvent = false;
    /**
     * Every click is debounced for 300 ms, and the preview audio stops unless the tap is on the
     * voice chip itself.
     */
    public void onViewClicked(View view) {
        if (FastClickUtil.isFastClick(300)) {
            return;
        }
        if (view.getId() != R.id.ll_voice) {
            stopPlayAudio();
        }
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_use_explain:
                PaseJsonData.parseWebViewTag("web://" + HttpApi.match_use_explain, this);
                break;
            case R.id.tv_record:
                HomeIntentManager.navToSayHi(this);
                break;
            case R.id.tv_send:
                if (!FastClickUtil.isFastClick(1000)) {
                    Log.d("TAG", "onViewClicked: ");
                    return;
                }
                // The send branch checks in order: no label chosen gives a prompt, a count of 0
                // suggests another label, and otherwise a loading dialog opens and the send
                // starts.
                if (TextUtils.isEmpty(tipStr)) {
                    ToastUtil.showShortToastCenter("请选择要发送的类型");
                } else if (userListNum == 0) {
                    ToastUtil.showShortToastCenter("其他类型也很不错哦");
                } else {
                    LoadDialog.showLoadDialog(getSupportFragmentManager(), "正在发送...");
                    sendMessage();
                }
                break;
            case R.id.ll_voice:
                // Tapping again stops playback; the completion callback clears the tag and resets
                // the animation to frame 0.
                if (llVoice.getTag() != null) {
                    stopPlayAudio();
                    llVoice.setTag(null);
                } else {
                    final AnimationDrawable anim = (AnimationDrawable) ivVoice.getBackground();
                    MediaPlayerAudioUtils.getInstance().play(voiceUrl, player -> {
                        llVoice.setTag(null);
                        anim.stop();
                        anim.selectDrawable(0);
                    });
                    anim.start();
                    llVoice.setTag("start");
                }
                break;

            case R.id.layout1:
                // The phrase popup opens only when a phrase is shown and the list is not empty.
                if (indexDTO == null) return;
                if (phraseList == null || phraseList.size() == 0) return;
                showPhrasePopupWindow();//直接弹出pop的短语列表
                break;
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The event is posted after the default back handling has run.
        if (isSendManSeekOpenEvent) {
            EventBus.getDefault().post(new ShowFloatWindowEvent());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the background animation and the audio whenever the screen leaves the foreground.
        animateBgView.clear();
        stopPlayAudio();
    }

    private void stopPlayAudio() {
        MediaPlayerAudioUtils.getInstance().stop(true);
    }


    /**
     * ppw的短语弹窗
     */
    private CustomPopWindow popWindow;

    /**
     * Shows a half-screen popup listing the phrases with the shown one preselected. OK applies the
     * selection through showPhrase, the settings button opens the phrase settings screen, and
     * dismissing the popup stops the audio.
     */
    private void showPhrasePopupWindow() {
        View view = View.inflate(this, R.layout.popup_rand_send, null);
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            if (popWindow != null) {
                popWindow.dissmiss();
            }
            // Only an index within the adapter's range is applied; -1 means nothing was picked,
            // and the popup closes without a change.
            if (phraseAdapter.selectIndex > -1 && phraseAdapter.selectIndex < phraseAdapter.getItemCount()) {
                SelfPhraseBean.DataDTO.ListDTO defDTO = phraseAdapter.getItem(phraseAdapter.selectIndex);
                if (defDTO == null) return;
                showPhrase(defDTO);
            }
        });
        view.findViewById(R.id.tv_set).setOnClickListener(v -> {
            if (popWindow != null) {
                popWindow.dissmiss();
            }
            UserIntentManager.navToSetPhraseActivity(this);
        });
        RecyclerView recycler = view.findViewById(R.id.rv_phrase);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect,@NonNull View view,@NonNull RecyclerView parent,@NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds an 8dp gap below each phrase row.
                outRect.bottom = DimenUtil.dp2px(parent.getContext(), 8);
            }
        });
        recycler.setAdapter(phraseAdapter = new PhraseAdapter(phraseList,indexDTO!=null?indexDTO.getId():""));

        int screenHeight= DimenUtil.getScreenHeight(this);
        int screenWidth = DimenUtil.getScreenWidth(this);
        popWindow = new CustomPopWindow.PopupWindowBuilder(RandSendUserActivity3.this)
                    .setView(view).size(screenWidth,screenHeight/2)
                    .setBgDarkAlpha(0.7f)
                    .enableBackgroundDark(true)
                    .setAnimationStyle(R.style.SelectHeadPicDialogAnimation)
                    .setOnDissmissListener(() -> stopPlayAudio())
                    .create().showAtLocation(clBottom, Gravity.BOTTOM, 0, 0);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending post-send refresh, so it cannot touch views after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int layoutRes() {
        return R.layout.activity_rand_send_user3;
    }


    /**
     * selectIndex is the adapter position picked in the popup; lastPosition is the layout position
     * of the item whose voice is playing, or -1.
     */
    public static class PhraseAdapter extends BaseQuickAdapter<SelfPhraseBean.DataDTO.ListDTO, BaseViewHolder> {


        private int lastPosition = -1;

        int selectIndex = -1;//选中的条目索引

        public PhraseAdapter(List<SelfPhraseBean.DataDTO.ListDTO> phraseList, String phraseId) {
            super(R.layout.item_rand_send_phrase, phraseList);
            // If several items share the id, the last match wins; with no match selectIndex stays
            // -1.
            for (int i = 0; i < phraseList.size(); i++) {
                if (phraseList.get(i).getId().equals(phraseId)) {
                    selectIndex = i;
                }
            }
        }


        @Override
        protected void convert(@NonNull BaseViewHolder holder, SelfPhraseBean.DataDTO.ListDTO defDTO) {
            TextView tvMessage= holder.getView(R.id.tv_message);
            LinearLayout llVoice = holder.getView(R.id.ll_voice);
            TextView tvVoice = holder.getView(R.id.tv_voice);
            ImageView ivVoice = holder.getView(R.id.iv_voice);
            View icon = holder.getView(R.id.icon);
            // A tap moves the selection and refreshes both the old row and the new row, so only
            // one row shows as selected.
            holder.itemView.setOnClickListener(v -> {
                int oldIndex =  selectIndex;
                selectIndex = holder.getAbsoluteAdapterPosition();
                if (oldIndex != -1) {
                    notifyItemChanged(oldIndex);
                }
                notifyItemChanged(selectIndex);
            });
            // The selected row has its icon selected and dark text; every other row is greyed.
            if (selectIndex == holder.getAbsoluteAdapterPosition()) {
                icon.setSelected(true);
                tvMessage.setTextColor(Color.parseColor("#333333"));
            }else{
                icon.setSelected(false);
                tvMessage.setTextColor(Color.parseColor("#999999"));
            }

            boolean isVoice = (defDTO.getExt() != null && "sound".equals(defDTO.getExt().getType()));
            tvMessage.setVisibility(isVoice ? View.INVISIBLE : View.VISIBLE);
            llVoice.setVisibility(isVoice ? View.VISIBLE : View.INVISIBLE);

            String voiceUrl = defDTO.getContent();
            // The position is captured at bind time, and the voice click handler compares it with
            // lastPosition.
            final int layoutPosition = holder.getLayoutPosition();
            if (!isVoice) {
                tvMessage.setText(defDTO.getContent());
            } else {
                tvVoice.setText(MessageFormat.format("{0}''''", defDTO.getExt().getSoundtime()));
                llVoice.setOnClickListener(v -> {
                    // Tapping the playing item stops it. Tapping another item stops the current
                    // audio and plays the new one, and completion resets lastPosition to -1 and
                    // the animation to its first frame.
                    if (lastPosition == layoutPosition) {
                        MediaPlayerAudioUtils.getInstance().stop(true);
                    }else{
                        MediaPlayerAudioUtils.getInstance().stop(true);
                        AnimationDrawable anim = (AnimationDrawable) ivVoice.getBackground();
                        MediaPlayerAudioUtils.getInstance().play(voiceUrl, player -> {
                            lastPosition = -1;
                            anim.stop();
                            anim.selectDrawable(0);
                        });
                        anim.start();
                        lastPosition = layoutPosition;
                    }
                });
            }
        }
    }




}
