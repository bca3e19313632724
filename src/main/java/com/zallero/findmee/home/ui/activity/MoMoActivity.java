/*
 * Shows a stack of user cards and a row of round avatars, both built once in initView from the
 * static user list, whose last element the code treats as the top card. Swiping sends a card to
 * the front of the list, tapping an avatar moves that user to the end, and the left button drops
 * the top card. Swipe and drop then call setScale so the enlarged avatar and the greet icon follow
 * the new top, while an avatar tap scales itself. The right button greets the top user through
 * GiftsService after a dialog, and a success later removes that card.
 */
package com.zallero.findmee.home.ui.activity;

import android.animation.Animator;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.entity.MomoUserBean;
import com.zallero.findmee.home.entity.MomoUserHeadBean;
import com.zallero.findmee.home.entity.SayHelloBean;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.ui.widget.MomoDialog;
import com.zallero.findmee.home.ui.widget.OverLayCardLayoutManager;
import com.zallero.findmee.home.ui.widget.RenRenCallback;
import com.zallero.findmee.utils.ClickUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.mm.framework.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MoMoActivity extends MichatBaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_momo;
    }

    /**
     * Card list shared with the adapter's top-item helpers; the last element is the top card that
     * getTopItem, delItem and the greet button act on. When it is null or empty at start, no
     * avatars are built.
     */
    public static List<MomoUserBean.DataBean> mUserlistInfos ;

    /**
     * Avatar beans in reverse list order, so at start the first avatar belongs to the top card;
     * avatars are matched to users by head photo URL, not by position.
     */
    public List<MomoUserHeadBean> userHeadList ;

    @BindView(R.id.concubinage_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.user_head_ll)
    LinearLayout userHeadLl ;
    @BindView(R.id.right_iv)
    ImageView rightIv ;


    private RecommendAdapter mAdapter;

    @Override
    protected void initView() {
        super.initView();
        setImmersive(true ,-1);

        userHeadList = new ArrayList<>();

        mRecyclerView.setLayoutManager(new com.zallero.findmee.home.ui.widget.OverLayCardLayoutManager(this));
        mAdapter = new RecommendAdapter(mUserlistInfos);
        mRecyclerView.setAdapter(mAdapter);

        // Walks the list backwards: for [A, B, C], i = 0 picks C, giving avatars C, B, A.
        if (mUserlistInfos!=null&&mUserlistInfos.size()>0){
            for (int i=0;i<mUserlistInfos.size();i++){
                MomoUserBean.DataBean data =  mUserlistInfos.get(mUserlistInfos.size()-i -1);
                MomoUserHeadBean headBean = new MomoUserHeadBean(data.getHeadpho() ,this) ;
                userHeadList.add(headBean) ;
            }
        }


        //创建ItemTouchHelper
        RenRenCallback callback = new RenRenCallback();
        //设置滑动监听
        callback.setSwipeListener(new RenRenCallback.OnSwipeListener() {
            // Moves the swiped user to index 0, the bottom of the stack: swiping C out of [A, B,
            // C] at position 2 gives [C, A, B], so B becomes the top. Two positions change, so the
            // whole adapter is refreshed before setScale re-highlights B's avatar.
            @Override
            public void onSwiped(int adapterPosition, int layoutPos) {
                MomoUserBean.DataBean data = mUserlistInfos.remove(adapterPosition);
                mUserlistInfos.add(0 , data) ;
                mRecyclerView.getAdapter().notifyDataSetChanged();
                setScale();
            }

            @Override
            public void onSwipeTo(RecyclerView.ViewHolder holder, float ratio) {

            }
        });
        //创建辅助类并附着到RecyclerView上
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mRecyclerView);

        //设置Item间距
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Every card gets the same insets, converted from dp to pixels on each call: 56 dp
            // above, 160 dp below and 20 dp on each side.
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DimenUtil.dp2px(MiChatApplication.getContext(), 56f);
                outRect.bottom = DimenUtil.dp2px(MiChatApplication.getContext() ,160) ;
                outRect.left = DimenUtil.dp2px(MiChatApplication.getContext() ,20) ;
                outRect.right = DimenUtil.dp2px(MiChatApplication.getContext() ,20) ;
            }
        });

        // Must run after mAdapter is assigned, because it ends in setScale, which reads the
        // adapter's top item.
        addUserHead() ;
    }


    /**
     * Binds one card per user: avatar photo through Glide, gender badge, age, nickname and area.
     * Its top-item helpers read the static list directly, not the adapter's own data.
     */
    static class RecommendAdapter extends BaseQuickAdapter<MomoUserBean.DataBean, BaseViewHolder> {

        RecommendAdapter(List<MomoUserBean.DataBean> data) {
            super(R.layout.item_momo_user, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MomoUserBean.DataBean item) {

             ImageView headIv = helper.getView(R.id.item_concubinage_head) ;
            GlideInstance.with(headIv.getContext()).load(item.getHeadpho())
                        .into(headIv);

             TextView userName = helper.getView(R.id.item_concubinage_name) ;
             TextView userIntroduction = helper.getView(R.id.item_concubinage_signature) ;

            ImageView sexBg = helper.getView(R.id.sex_bg) ;
            TextView ageTv = helper.getView(R.id.age_tv) ;
            // Only gender "2" gets the woman badge; any other value, null included, falls to the
            // man badge.
            if ("2".equals(item.getGender())) {
                sexBg.setImageResource(R.mipmap.momo_user_age_woman_icon);
            } else {
                sexBg.setImageResource(R.mipmap.momo_user_age_man_icon);
            }
            ageTv.setText(item.getAge());



                userName.setText(item.getNickname());
                userIntroduction.setText(item.getArea());
        }


        /**
         * Returns the list's last element, or null when the list is null or empty.
         */
        public MomoUserBean.DataBean getTopItem(){
            if (mUserlistInfos!=null&&mUserlistInfos.size()!=0){
                return mUserlistInfos.get(mUserlistInfos.size()-1);
            }
            return null ;
        }

        /**
         * Falls back to an empty string when there is no top item or it has no photo, so setScale
         * can call equals on the result without a null check.
         */
        public String getTopItemUrl(){
            if (getTopItem()==null){
                return "" ;
            }

            if (getTopItem().getHeadpho()==null){
                return "" ;
            }
            return getTopItem().getHeadpho() ;
        }

    }


    /**
     * Rebuilds the avatar row from userHeadList. Each avatar is a 30 dp square with an 18 dp gap
     * to its right, shows a dark grey fill until Glide loads its photo, and gets a tap handler.
     */
    private void addUserHead() {
        userHeadLl.removeAllViews();

        final int size = DimenUtil.dp2px(MiChatApplication.getContext() ,30) ;
        for (MomoUserHeadBean head : userHeadList) {
             LinearLayout.LayoutParams pl = new LinearLayout.LayoutParams(size, size) ;
             pl.rightMargin =  DimenUtil.dp2px(MiChatApplication.getContext() ,18) ;
             CircleImageView imageView = head.circleImageView ;
            userHeadLl.addView(imageView ,pl) ;
            imageView.setImageDrawable(new ColorDrawable(0xff333333));
            // A tap resets every avatar's scale, enlarges this one to 4/3, so 30 dp shows as 40
            // dp, and moves the matching user to the list's end so that user becomes the top card.
            imageView.setOnClickListener(v -> {
                for (int i=0;i<userHeadLl.getChildCount() ;i++){
                     View child = userHeadLl.getChildAt(i) ;
                     child.setScaleX(1f);
                    child.setScaleY(1f);
                }
                v.animate().scaleY(4f/3).scaleX(4f/3)
                        .setDuration(200).start() ;
                MomoUserBean.DataBean data = mAdapter.getTopItem() ;
                // With no top item the list is empty, so there is no user to move; the enlarge
                // animation has already started.
                if (data == null){
                    return;
                }
                String url = "" ;
                // Finds this avatar's URL by view identity; the first user whose photo equals that
                // URL is then moved to the end.
                for (MomoUserHeadBean headBean : userHeadList) {
                      if (headBean.circleImageView == imageView){
                          url = headBean.headUrl ;
                      }
                }
                for (MomoUserBean.DataBean userData : mUserlistInfos) {
                     if (url.equals(userData.getHeadpho())){
                         mUserlistInfos.remove(userData) ;
                         mUserlistInfos.add(userData) ;
                         break;
                     }
                }
                mAdapter.notifyDataSetChanged();
            });


            GlideInstance.with(this).load(head.headUrl)
                    .into(imageView);

        }

        setScale();
    }

    /**
     * Highlights the avatar whose URL equals the top card's photo and sets the greet icon from
     * that user's is_say_hello_gift flag: 1 shows the liked icon, any other value the unliked one.
     * The work is posted to the avatar row's queue, so it runs after the caller's current view and
     * adapter changes.
     */
    private void setScale(){
        if (userHeadLl.getChildCount() == 0 || mUserlistInfos.size() == 0){
            return;
        }
        userHeadLl.post(() -> {
                for (int i=0;i<userHeadLl.getChildCount() ;i++){
                    View view = userHeadLl.getChildAt(i) ;
                    view.setScaleX(1f);
                    view.setScaleY(1f);
                }
                // Only the first avatar with a matching URL is enlarged.
                for (MomoUserHeadBean headBean : userHeadList) {
                    if (mAdapter.getTopItemUrl().equals(headBean.headUrl)){
                        headBean.circleImageView.animate().scaleY(4f/3).scaleX(4f/3)
                                .setDuration(200).start() ;
                        break;
                    }
                }

            if (mAdapter.getTopItem().getIs_say_hello_gift()==1){
                rightIv.setImageResource(R.mipmap.momo_user_like_icon);
            }else {
                rightIv.setImageResource(R.mipmap.momo_user_like_false_icon);
            }

        });

    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    /**
     * Target of the clicks wired in MoMoActivity_ViewBinding. The left and right buttons ignore
     * taps that ClickUtil reports as too fast, and the home link skips that check.
     */
    public void OnClick(View v){
        if (v.getId() == R.id.left_iv){
            if (ClickUtil.isFastClick()) {
                return;
            }
            delItem() ;
        }else if (v.getId() == R.id.right_iv){

            if (ClickUtil.isFastClick()) {
                return;
            }

            MomoUserBean.DataBean item = mAdapter.getTopItem() ;
            if (item == null){
                return;
            }

            // Flag 0 opens MomoDialog and greets only on confirm. Otherwise a toast says this user
            // was already greeted today, with the pronoun chosen by whether AppConstants.SELF_SEX
            // is "2".
            if (item.getIs_say_hello_gift() == 0){
                MomoDialog momoDialog = new MomoDialog() ;
                momoDialog.setOnClickListener(() -> {
                    sayHello(item);
                });
                momoDialog.show(getSupportFragmentManager() , "MomoDialog");
            }else {
                ToastUtil.showShortToastCenter("今天你已经搭讪过"+("2".equals(AppConstants.SELF_SEX)?"他":"她")+"了哦");
            }
        }else if (v.getId() == R.id.to_home_tv){
            HomeIntentManager.navToHomeActivity(this ,0);
            finish();
        }
    }


    /**
     * Drops the top card, the list's last element, together with its avatar view. With one card
     * left the activity closes instead, so the list is never emptied here; with none, nothing
     * happens. Example: [A, B, C] becomes [A, B], C's avatar is removed, and setScale enlarges
     * B's.
     */
    private void delItem(){
        int size = mUserlistInfos.size() ;
        if (size > 0){
            if (size == 1){
                finish();
                return;
            }
          MomoUserBean.DataBean data =   mUserlistInfos.remove(size - 1);
            for (MomoUserHeadBean headBean : userHeadList) {
                if (headBean.headUrl.equals(data.getHeadpho())){
                    userHeadLl.removeView(headBean.circleImageView);
                    break;
                }
            }
            mAdapter.notifyDataSetChanged();
            setScale();
        }
    }

    /**
     * Shrinks the greet icon to nothing in 200 ms, swaps in the liked image, then grows it back in
     * 300 ms.
     */
    private void showHelloAnimator(){
        rightIv.animate().scaleX(0f).scaleY(0f).setDuration(200)
                .setListener(new Animator.AnimatorListener() {

                    @Override public void onAnimationStart(Animator animation) { }

                    @Override public void onAnimationEnd(Animator animation) {
                        rightIv.setImageResource(R.mipmap.momo_user_like_icon);
                        // setListener(null) clears the listener the view's animator keeps between
                        // animations, so the end of the grow-back does not start this sequence
                        // again.
                        rightIv.animate().scaleX(1f).scaleY(1f).setDuration(300).setListener(null).start();
                    }

                    @Override public void onAnimationCancel(Animator animation) { }

                    @Override public void onAnimationRepeat(Animator animation) { }
                }).start();


    }




    /**
     * Rechecks the flag because it may change between the dialog opening and its confirm; the
     * request sends the user id with the source "index".
     */
    private void sayHello(final MomoUserBean.DataBean item) {

        if (item == null){
            return;
        }

        if (item.getIs_say_hello_gift() == 0) {
            final String userId = item.getUserid();

            GiftsService.getInstance().giftSayHello(userId,"index" ,
                    new ReqCallback<SayHelloBean.DateBean>() {
                        @Override public void onSuccess(SayHelloBean.DateBean bean) {


                            // The reply can arrive after the screen closes, so all UI work stops
                            // once the activity is finishing.
                            if (LifeCycleUtil.isFinishing(MoMoActivity.this)) {
                                return;
                            }
                            // Marks the user as greeted locally, so later taps and setScale see it
                            // without reloading.
                            item.setIs_say_hello_gift(1);
                            showHelloAnimator();
                            GiftsService.getInstance()
                                    .sendGiftAnimation(getSupportFragmentManager(),
                                            bean.gift_url,
                                            bean.say_msg , userId,bean.gift_id, bean.gift_name);

                            // Removes the card after 4.2 s, giving the gift animation time to
                            // play; the lifecycle check runs again because the activity may close
                            // during the wait. delItem removes the top card, the list's last, so
                            // the greeted card is moved there first; one already gone is left.
                            ThreadManager.postDelayed(() -> {
                                if (!LifeCycleUtil.isFinishing(MoMoActivity.this) && mUserlistInfos.remove(item)){
                                    mUserlistInfos.add(item);
                                    delItem();
                                }
                            } ,4200);
                        }

                        @Override public void onFail(int code, String msg) {

                            if (LifeCycleUtil.isFinishing(MoMoActivity.this)) {
                                return;
                            }

                            // Code 104 hands the message to SendGiftUtil; any other failure only
                            // shows the server message as a toast.
                            if (code == 104) {
                                new SendGiftUtil().analysisGiftData(MoMoActivity.this, msg,
                                        2);
                            } else {
                                ToastUtil.showShortToastCenter(msg);
                            }
                        }
                    });
        } else {
            ToastUtil.showShortToastCenter("今天你已经搭讪过"+("2".equals(AppConstants.SELF_SEX)?"他":"她")+"了哦");
        }
    }

}
