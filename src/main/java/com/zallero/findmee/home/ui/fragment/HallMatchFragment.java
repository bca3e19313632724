/*
 * Shows one of two panels chosen by the sex value from UserSession. When it equals "2", a checkbox
 * panel lets the user pick video and audio chat and turn matching on or off through
 * HallService.startMatch and stopMatch. Otherwise a swipeable card deck shows MatchUserInfo items
 * fetched by getMatchUserList, and it refetches when every card has been swiped away or when the
 * empty-state image is tapped. A RefreshMatchPriceEvent on the EventBus updates the price labels.
 * ButterKnife binds the view fields in onCreateView and clears them in onDestroyView, so
 * asynchronous callbacks check getView() before touching any view.
 */
package com.zallero.findmee.home.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zallero.findmee.R;
import com.zallero.findmee.common.base.WebVIewSetting;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.home.adapter.CardPanelAdapter;
import com.zallero.findmee.home.entity.MatchUserInfo;
import com.zallero.findmee.home.event.RefreshMatchPriceEvent;
import com.zallero.findmee.home.service.HallService;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.ExceptionLogUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.mm.framework.base.BaseFragment;
import com.mm.framework.cardswipelayout.CardItemTouchHelperCallback;
import com.mm.framework.cardswipelayout.CardLayoutManager;
import com.mm.framework.cardswipelayout.OnSwipeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the single listener for the three checkboxes of the "2" panel and tells them apart by
 * view id.
 */
public class HallMatchFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {
    /**
     * Bundle key under which newInstance stores the Parcelable MenuBean that initView reads back.
     */
    public static final String BUNDLE_TITLE = "title";

    WebView webview;
    LinearLayout llManLayout;
    LinearLayout llBottomLayout;
    RecyclerView rvCardpanel;
    LinearLayout llLadyLayout;
    TextView title;
    CheckBox rbVideo;
    TextView tvVideoPrice;
    CheckBox rbSound;
    TextView tvSoundPrice;
    CheckBox rbMatch;
    TextView tvMatchhint;
    RelativeLayout llEmpty;
    ImageView ivEmpty;
    TextView tvEmpty;

    private String default_Title = "Chemistry";
    /**
     * Empty until initView reads it from UserSession; both initView and initData branch on whether
     * it equals "2".
     */
    private String sex = "";
    /**
     * The same list instance is handed to the adapter and to the swipe callback, so loads refill
     * it in place with clear and addAll instead of replacing the reference.
     */
    private List<MatchUserInfo> dataList = new ArrayList<>();
    private CardPanelAdapter cardPanelAdapter;
    /**
     * Replaced in initView by the argument value, which is null when no MenuBean was stored.
     */
    private SysParamBean.MenuBean menuBean = new SysParamBean.MenuBean();
    HallService hallService = new HallService();

    /**
     * canVideo and canSound follow the video and sound checkboxes and are the flags sent to
     * startMatch.
     */
    private boolean canVideo = true;
    private boolean canSound = true;
    /**
     * manCanSound and manCanVideo are the flags passed to getMatchUserList on every deck load.
     */
    private boolean manCanVideo = true;
    private boolean manCanSound = true;
    private boolean manLocation = true;

    //绑定初始化参数
    public static HallMatchFragment newInstance(SysParamBean.MenuBean menuBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_TITLE, menuBean);
        HallMatchFragment fragment = new HallMatchFragment();
        ExceptionLogUtil.log();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {

        sex = UserSession.getUserSex();

        // Only a non-null MenuBean resizes the ad WebView; adheight is parsed as an integer, so a
        // non-numeric value throws NumberFormatException here.
        menuBean = getArguments().getParcelable(BUNDLE_TITLE);
        if (menuBean != null) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    Integer.valueOf(DimenUtil.dp2px(getActivity(), Integer.valueOf(menuBean.adheight))));
            webview.setLayoutParams(linearParams);
            WebVIewSetting webVIewSetting = new WebVIewSetting(webview);
            webVIewSetting.setWebviewSetting();
        }

        // Any other value, including an empty sex, falls through to the card-deck panel.
        if (!StringUtil.isEmpty(sex) && sex.equals("2")) {
            llManLayout.setVisibility(View.GONE);
            llLadyLayout.setVisibility(View.VISIBLE);
            initLadyView();
        } else {
            llManLayout.setVisibility(View.VISIBLE);
            llLadyLayout.setVisibility(View.GONE);
            initManView();
        }
    }

    private void initLadyView() {
        // Initial states are set before the listener is attached, so these calls do not reach
        // onCheckedChanged and do not start or stop matching.
        rbVideo.setChecked(true);
        rbSound.setChecked(true);
        rbMatch.setChecked(false);
        // Label, price and description are concatenated with no separator between them.
        tvSoundPrice.setText("Audio Chat" + UserSession.getSoundPrice() + UserSession.getPriceDesc());
        tvVideoPrice.setText("Video Chat" + UserSession.getVideoPrice() + UserSession.getPriceDesc());
        rbVideo.setOnCheckedChangeListener(this);
        rbSound.setOnCheckedChangeListener(this);
        rbMatch.setOnCheckedChangeListener(this);
    }

    private void initManView() {

        rvCardpanel.setItemAnimator(new DefaultItemAnimator());
        // The adapter exists only on this branch, which is why initData loads data only for the
        // same condition.
        cardPanelAdapter = new CardPanelAdapter(getContext(), dataList, getChildFragmentManager());
        rvCardpanel.setAdapter(cardPanelAdapter);

        //回调
        CardItemTouchHelperCallback cardCallback = new CardItemTouchHelperCallback(rvCardpanel.getAdapter(), dataList);
        cardCallback.setOnSwipedListener(new OnSwipeListener<MatchUserInfo>() {

            @Override
            public void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction) {
                CardPanelAdapter.MyViewHolder myHolder = (CardPanelAdapter.MyViewHolder) viewHolder;

                // Fades the card by up to 20% as it moves, so a ratio of 0.5 gives alpha 0.9 and a
                // ratio of 1 gives 0.8; the absolute value covers negative ratios.
                viewHolder.itemView.setAlpha(1 - Math.abs(ratio) * 0.2f);

                // The badge for the swipe direction fades in with the swipe distance and is fully
                // opaque at a ratio of 1.
                if (direction == ItemTouchHelper.LEFT) {
                    myHolder.ivDislike.setAlpha(Math.abs(ratio));
                } else if (direction == ItemTouchHelper.RIGHT) {
                    myHolder.ivLike.setAlpha(Math.abs(ratio));
                } else {
                    // With neither direction, both badges are hidden so no stale badge stays
                    // visible.
                    myHolder.ivDislike.setAlpha(0f);
                    myHolder.ivLike.setAlpha(0f);
                }
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, MatchUserInfo object, int direction) {
                CardPanelAdapter.MyViewHolder myHolder = (CardPanelAdapter.MyViewHolder) viewHolder;
                // Restores full opacity and hides both badges because RecyclerView reuses view
                // holders, and a faded holder would otherwise come back faded.
                viewHolder.itemView.setAlpha(1f);
                myHolder.ivDislike.setAlpha(0f);
                myHolder.ivLike.setAlpha(0f);
            }

            @Override
            public void onSwipedClear() {

                // Fetches a fresh batch once the deck is empty.
                loadMatchUserList();
            }

        });

        final ItemTouchHelper touchHelper = new ItemTouchHelper(cardCallback);
        // The layout manager takes the touch helper so it can stack cards, and the helper is
        // attached only after the manager is set.
        final CardLayoutManager cardLayoutManager = new CardLayoutManager(rvCardpanel, touchHelper);
        rvCardpanel.setLayoutManager(cardLayoutManager);
        touchHelper.attachToRecyclerView(rvCardpanel);
    }

    //加载匹配数据
    @Override
    protected void initData() {
        // Mirrors the else-branch condition of initView, so the list is loaded only when
        // cardPanelAdapter was created.
        if (StringUtil.isEmpty(sex) || !sex.equals("2")) {
            loadMatchUserList();
        }
    }

    private void loadMatchUserList() {
        hallService.getMatchUserList(manCanSound, manCanVideo, new ReqCallback<List<MatchUserInfo>>() {
            @Override
            public void onSuccess(List<MatchUserInfo> matchUserInfo) {
                // The response can arrive after onDestroyView has nulled the bound views, so
                // nothing is touched once the view is gone.
                if (getView() == null) {
                    return;
                }
                // A non-empty result replaces the whole deck and shows it; a null or empty result
                // shows the empty state, the same as a failure.
                if (matchUserInfo != null && matchUserInfo.size() != 0) {
                    dataList.clear();
                    dataList.addAll(matchUserInfo);
                    cardPanelAdapter.notifyDataSetChanged();
                    llEmpty.setVisibility(View.GONE);
                    llBottomLayout.setVisibility(View.VISIBLE);
                    rvCardpanel.setVisibility(View.VISIBLE);
                } else {
                    showEmptyView();
                }
            }

            @Override
            public void onFail(int apiCode, String errMsg) {
                if (getView() == null) {
                    return;
                }
                showEmptyView();
            }
        });
    }

    /**
     * Hides the deck and bottom bar; a later successful load makes them visible again.
     */
    private void showEmptyView() {
        llEmpty.setVisibility(View.VISIBLE);
        tvEmpty.setText("Haven't found the person you need, try it later");
        ivEmpty.setImageResource(R.mipmap.recycleview_matchenpty);
        llBottomLayout.setVisibility(View.GONE);
        rvCardpanel.setVisibility(View.GONE);

        // Each call sets a new listener that replaces the previous one, so repeated failures do
        // not stack handlers; a tap retries the load.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMatchUserList();
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.rb_video:
                if (isChecked) {
                    rbVideo.setChecked(true);
                    canVideo = true;
                } else {
                    rbVideo.setChecked(false);
                    canVideo = false;
                }
                break;
            case R.id.rb_sound:
                if (isChecked) {
                    rbSound.setChecked(true);
                    canSound = true;
                } else {
                    rbSound.setChecked(false);
                    canSound = false;
                }
                break;
            case R.id.rb_match:
                if (isChecked) {
                    // Matching needs at least one of the two chat types, so with both off the box
                    // is unchecked again and the user gets a toast.
                    if (!canSound && !canVideo) {
                        rbMatch.setChecked(false);
                        ToastUtil.showShortToastCenter("selec video chat or audio chat");
                    } else {
                        rbMatch.setChecked(true);
                        // The request is asynchronous: the hint text and the checkbox lock below
                        // are applied at once, without waiting for the result.
                        hallService.startMatch(canSound, canVideo, new ReqCallback<String>() {
                            @Override
                            public void onSuccess(String str) {
                                ToastUtil.showShortToastCenter(str);
                            }

                            @Override
                            public void onFail(int apiCode, String errMsg) {
                                ToastUtil.showShortToastCenter(errMsg);
                            }
                        });
                        tvMatchhint.setText("Please wait, it is looking for matches.");
                        // Locks both chat choices while matching runs so the flags already sent
                        // cannot change; the unchecked branch unlocks them.
                        rbSound.setClickable(false);
                        rbVideo.setClickable(false);
                    }
                } else {
                    rbMatch.setChecked(false);
                    // Stopping likewise only reports the server result in a toast and resets the
                    // hint and locks right away.
                    hallService.stopMatch(new ReqCallback<String>() {
                        @Override
                        public void onSuccess(String str) {
                            ToastUtil.showShortToastCenter(str);
                        }

                        @Override
                        public void onFail(int apiCode, String errMsg) {
                            ToastUtil.showShortToastCenter(errMsg);
                        }
                    });
                    tvMatchhint.setText("Enable the Chemistry Chat Enable 'God'will', it is easier for men to find you.");
                    rbSound.setClickable(true);
                    rbVideo.setClickable(true);
                }
                break;
            default:
                break;
        }

    }

    /************************** Event Bus **************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectDatas(RefreshMatchPriceEvent event) {
        // Events can be delivered after the view is destroyed, when the label fields are null.
        if (getView() == null) {
            return;
        }
        tvSoundPrice.setText("Audio chat" + event.getSoundPrice() + event.getPriceDesc());
        tvVideoPrice.setText("Video chat" + event.getVideoPrice() + event.getPriceDesc());
    }

    /************************** Butter Knife  **************************/

    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checks first so that a second registration of this subscriber does not throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Binds every view field from the root returned by the base class; initView reads those
        // fields, so binding must happen before it runs.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field, which is why the callbacks above test getView() first.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy to match the registration in onCreate, so events still arrive
        // while the view is gone, and setSelectDatas guards against that.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /************************** init **************************/
    @Override
    protected int getContentView() {
        // Layout resource that must contain every id looked up in HallMatchFragment_ViewBinding.
        return R.layout.fragment_hall_match;
    }

}
