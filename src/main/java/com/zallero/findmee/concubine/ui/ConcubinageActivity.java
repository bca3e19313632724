/*
 * Shows a stack of user cards loaded from the server. The user can swipe or tap "next" to rotate
 * the stack, open a card's profile, or open an honors detail page for the top card with one of
 * seven medal entries. initView wires the card layout manager, the swipe helper and a one-time
 * hand animation that demonstrates the gesture. initData fills the adapter. The rotations edit
 * mUserlistInfos directly (the list handed to the adapter) and then call notifyDataSetChanged, so
 * the code relies on that list being the adapter's data.
 */
package com.zallero.findmee.concubine.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.app.ui.activity.ShareUtil;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.entity.SelectConcubinageBean;
import com.zallero.findmee.home.entity.UserlistInfo;
import com.zallero.findmee.home.ui.activity.HonorsDetailActivity;
import com.zallero.findmee.home.ui.widget.OverLayCardLayoutManager;
import com.zallero.findmee.home.ui.widget.RenRenCallback;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.rom.GlideLoadUtil;
import com.mm.framework.widget.RoundButton;

import java.util.ArrayList;
import java.util.List;

public class ConcubinageActivity extends MichatBaseActivity implements View.OnClickListener {
    /**
     * Swipe counter. It goes up by one per swipe and drops to 0 when a card below it is swiped.
     * For example, with mIndex 2, a swipe at position 1 resets it to 0, while a swipe at position
     * 3 makes it 3.
     */
    private int                     mIndex;
    private List<UserlistInfo>      mUserlistInfos = new ArrayList<>();
    /**
     * Null until the first successful load; onClick returns early while it is null.
     */
    private SelectConcubinageBean   mData;
    private RecyclerView            mRecyclerView;
    private RecommendAdapter        mAdapter;
    private ObjectAnimator          mTranslationX;
    /**
     * Becomes true once the user dismisses the guide, which stops the animation from restarting
     * itself.
     */
    private boolean                 isShow         = false;

    @Override
    protected void initView() {
        setImmersive(MiChatApplication.getContext().getResources().getColor(R.color.title_bg), true);
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.title_bg);
        titleBar.setTitleBarCall(this);
        ImageView huanghouImage = findViewById(R.id.concubinage_huanghou_image);
        ImageView guifeiImage = findViewById(R.id.concubinage_guifei_image);
        ImageView feiImage = findViewById(R.id.concubinage_fei_image);
        ImageView pingImage = findViewById(R.id.concubinage_ping_image);
        ImageView guirenImage = findViewById(R.id.concubinage_guiren_image);
        ImageView cahngzaiImage = findViewById(R.id.concubinage_cahngzai_image);
        ImageView dayingImage = findViewById(R.id.concubinage_daying_image);
        ImageView nextImage = findViewById(R.id.concubinage_next_image);

        huanghouImage.setOnClickListener(this);
        guifeiImage.setOnClickListener(this);
        feiImage.setOnClickListener(this);
        pingImage.setOnClickListener(this);
        guirenImage.setOnClickListener(this);
        cahngzaiImage.setOnClickListener(this);
        dayingImage.setOnClickListener(this);
        nextImage.setOnClickListener(this);

        mRecyclerView = findViewById(R.id.concubinage_recycler);
        // OverLayCardLayoutManager lays the items out as overlapping cards. The existing comments
        // treat the last list item as the top card.
        mRecyclerView.setLayoutManager(new OverLayCardLayoutManager(this));
        mAdapter = new RecommendAdapter(mUserlistInfos);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked card's user is read from the adapter's data at that position, so the
                // profile matches the current rotated order.
                HomeIntentManager.navToOtherUserInfoActivity(
                        ConcubinageActivity.this, ((UserlistInfo) adapter.getData().get(position)).userid
                );
            }
        });
        RenRenCallback renRenCallback = new RenRenCallback();
        renRenCallback.setSwipeListener(new RenRenCallback.OnSwipeListener() {
            @Override
            public void onSwiped(int adapterPosition, int dir) {
                // The counter resets when the swiped position is below the current count, and
                // otherwise advances by one.
                if(mIndex > adapterPosition) {
                    mIndex = 0;
                } else {
                    mIndex ++;
                }
                // A swiped card is not removed. It moves to index 0 and the list size stays the
                // same. For example, [A, B, C] with C swiped at position 2 becomes [C, A, B].
                mUserlistInfos.add(0, mUserlistInfos.remove(adapterPosition));
                mRecyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onSwipeTo(RecyclerView.ViewHolder viewHolder, float xFraction) {

            }
        });
        // ItemTouchHelper drives swipe gestures on the recycler through RenRenCallback, which
        // reports them to the listener above.
        new ItemTouchHelper(renRenCallback).attachToRecyclerView(mRecyclerView);

        ImageView animatorHand = findViewById(R.id.concubinage_animator_hand);
        ImageView animatorBg = findViewById(R.id.concubinage_animator_bg);
        // The flag defaults to true and is written as false at once, so the hand guide plays only
        // on the first visit.
        if((boolean) ShareUtil.get(this, "show_anim", true)) {
            ShareUtil.put(this, "show_anim", false);
            // mTranslationX moves the hand 130 px to either side of its place.
            mTranslationX = ObjectAnimator.ofFloat(animatorHand, "translationX", -130, 130);
            mTranslationX.setDuration(1200).start();
            // The listener is attached right after start(), but the first end event comes about
            // 1200 ms later, so every cycle restarts the same animation until isShow is set.
            mTranslationX.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (isShow) return;
                    mTranslationX.setDuration(1200).start();
                }
            });
            animatorBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // cancel() also delivers onAnimationEnd to listeners. isShow must therefore be
                    // true before the cancel, or the end callback would restart the loop.
                    isShow = true;
                    mTranslationX.cancel();
                    animatorBg.setVisibility(View.GONE);
                    animatorHand.setVisibility(View.GONE);
                }
            });
        } else {
            // On later visits the guide views are hidden without any animation being created, so
            // mTranslationX stays null.
            animatorHand.setVisibility(View.GONE);
            animatorBg.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // The dialog is closed in both callbacks, so it is dismissed whether the request succeeds
        // or fails.
        ProgressDialogUtils.showProgressDialog2(this, getResourceString(R.string.loading));
        new UserService().getManConcubinage(new ReqCallback<SelectConcubinageBean>() {
            @Override
            public void onSuccess(SelectConcubinageBean selectConcubinageBean) {
                mData = selectConcubinageBean;
                // replaceData swaps in the server's user list and refreshes the cards. mData is
                // set first so that onClick starts working once the list is present.
                mAdapter.replaceData(mData.getData().getUserList());
                ProgressDialogUtils.closeProgressDialog();
            }

            @Override
            public void onFail(int code, String msg) {
                // Shows the server's failure message; the adapter and mData stay as they were, so
                // clicks remain ignored after a failed first load.
                ToastUtil.showToast(ConcubinageActivity.this, msg, 1).show();
                ProgressDialogUtils.closeProgressDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until the first load succeeds, and while the user list is empty.
        if (mData == null || mAdapter.getData().isEmpty()) return;
        Intent intent = new Intent(this, HonorsDetailActivity.class);
        // The "id" extra is always the userid of the last item, which is the top card.
        intent.putExtra("id", mAdapter.getData().get(mAdapter.getData().size() - 1).userid);
        switch (v.getId()) {
            case R.id.concubinage_huanghou_image:
                // The seven images map in order to entries 0 to 6 of the first medal group. For
                // example, the guiren image sends entry 4. That list needs at least seven entries
                // for every image to resolve.
                intent.putExtra("data", mData.getData().getMedalMenu().get(0).getList().get(0));
                startActivity(intent);
                break;
            case R.id.concubinage_guifei_image:
                intent.putExtra("data", mData.getData().getMedalMenu().get(0).getList().get(1));
                startActivity(intent);
                break;
            case R.id.concubinage_fei_image:
                intent.putExtra("data", mData.getData().getMedalMenu().get(0).getList().get(2));
                startActivity(intent);
                break;
            case R.id.concubinage_ping_image:
                intent.putExtra("data", mData.getData().getMedalMenu().get(0).getList().get(3));
                startActivity(intent);
                break;
            case R.id.concubinage_guiren_image:
                intent.putExtra("data", mData.getData().getMedalMenu().get(0).getList().get(4));
                startActivity(intent);
                break;
            case R.id.concubinage_cahngzai_image:
                intent.putExtra("data", mData.getData().getMedalMenu().get(0).getList().get(5));
                startActivity(intent);
                break;
            case R.id.concubinage_daying_image:
                intent.putExtra("data", mData.getData().getMedalMenu().get(0).getList().get(6));
                startActivity(intent);
                break;
            case R.id.concubinage_next_image:
                // Same rotation as a swipe: the top card moves to the front. An empty list never
                // reaches this point.
                mUserlistInfos.add(0, mUserlistInfos.remove(mAdapter.getData().size() - 1));
                mRecyclerView.getAdapter().notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    protected String getBarTitle() {
        // The base class uses this text as the screen title.
        return "选妃";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_concubinage;
    }

    /**
     * Binds each UserlistInfo to item_concubinage, filling the avatar, name, id label, intimacy
     * line and a gender icon beside the age.
     */
    class RecommendAdapter extends BaseQuickAdapter<UserlistInfo, BaseViewHolder> {
        public RecommendAdapter(List<UserlistInfo> data) {
            super(R.layout.item_concubinage, data);
        }

        @Override
        protected void convert(BaseViewHolder baseHolder, UserlistInfo data) {
            ImageView headImage = baseHolder.getView(R.id.item_concubinage_head);
            GlideLoadUtil.getInstance().glideLoadNoDefaultActivity(ConcubinageActivity.this, data.headpho, headImage);
            RoundButton age = baseHolder.getView(R.id.item_concubinage_age);
            baseHolder.setText(R.id.item_concubinage_name, data.nickname);
            baseHolder.setText(R.id.item_concubinage_id, "蜜蜜号：" + data.userid);
            TextView signature = baseHolder.getView(R.id.item_concubinage_signature);
            // The intimacy line is hidden when intimacy is empty; the text is still set either
            // way.
            if (StringUtil.isEmpty(data.intimacy)) {
                signature.setVisibility(View.GONE);
            } else {
                signature.setVisibility(View.VISIBLE);
            }
            signature.setText("亲密度：" + data.intimacy);
            // Only gender "2" gets the lady icon. Any other value, including null, gets the man
            // icon.
            if ("2".equals(data.gender)) {
                Drawable drawable = MiChatApplication.getContext().getResources()
                        .getDrawable(R.drawable.ranking_age_lady_icon);
                // setCompoundDrawables draws nothing unless the drawable has bounds, so bounds are
                // set to its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                age.setCompoundDrawables(drawable, null, null, null);
            } else {
                Drawable drawable = MiChatApplication.getContext().getResources()
                        .getDrawable(R.drawable.ranking_age_man_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                age.setCompoundDrawables(drawable, null, null, null);
            }
        }
    }
}
