/*
 * Queues incoming gift messages and plays one full-screen gift animation at a time over the
 * current top activity. addGiftData waits for Glide to load the gift image, then wraps the image
 * with the gift's type, sender and count in a GiftAnimalBean and appends it to a static list. The
 * first queued bean starts a Timer. Each tick posts to a main-thread Handler, which either plays
 * the next bean or, when the list is empty or the app is in the background, stops the timer and
 * clears the current views. startAnimation is a separate path that shows a ChatGiftAnimation
 * directly, without the queue.
 */
package com.zallero.findmee.animal.giftanimal;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.event.SendGiftsEvent;
import com.zallero.findmee.chat.model.GiftMessageInfo;
import com.zallero.findmee.chat.view.ChatGiftAnimation;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.widget.CustomPopWindow;
import com.zallero.findmee.utils.BitmapDeleteNoUseSpaceUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class GiftAnimalUtils {

    public static String TAG = GiftAnimalUtils.class.getSimpleName();
    public static GiftAnimalUtils giftAnimalUtils = null;

    /**
     * Pending gifts in arrival order; each timer tick removes and plays the head. Glide callbacks
     * append to it, and both the timer thread and the main thread read it.
     */
    public static List<GiftAnimalBean> giftAnimalBeanArrayList = new ArrayList<GiftAnimalBean>();

    /**
     * Views of the animation now on screen, at most one per type; closeAnimal releases and nulls
     * each one before the next gift plays.
     */
    ClotersGiftAnimal clotersGiftAnimal = null;
    GiftInfoSubAnimal giftInfoSubAnimal = null;
    HourseGiftAnimal hourseGiftAnimal = null;
    CarGiftAnimal carGiftAnimal = null;
    FlowerGiftAnimal flowerGiftAnimal = null;
    JewelryGiftAnimal jewelryGiftAnimal = null;

    /**
     * Top activity captured in startAnimal. startCommonAnimal attaches its view here rather than
     * to its parameter, so this must be set before that call.
     */
    static Activity m_Context = null;

    public static GiftAnimalUtils getInstance() {
        if (giftAnimalUtils == null) {
            giftAnimalUtils = new GiftAnimalUtils();
        }
        return giftAnimalUtils;
    }



    /**
     * The gift is queued only once its image has loaded, so a gift whose image never loads is
     * never shown. isSelf chooses the sent or received label that GiftInfoSubAnimal displays.
     */
    public void addGiftData(GiftMessageInfo giftMessageInfo, boolean isSelf) {
        if (giftMessageInfo == null)
            return;

        // This catch covers only building and starting the Glide request; an exception thrown
        // later inside onResourceReady does not reach it.
        try {
        GlideInstance.with(MiChatApplication.getContext()).asBitmap().load(giftMessageInfo.getGifturl())

                .into(new SimpleTarget<Bitmap>() {

                          @Override
                          public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                              Log.i(TAG, "addGiftData bitmap.isrelcy()  =" + resource.isRecycled());

                              if (giftAnimalBeanArrayList == null) {
                                  giftAnimalBeanArrayList = new ArrayList<GiftAnimalBean>();
                              }

                              GiftAnimalBean giftAnimalBean = new GiftAnimalBean();
                              // The bean keeps the bitmap returned by
                              // BitmapDeleteNoUseSpaceUtil.ImageCrop rather than the Glide bitmap,
                              // and GiftInfoSubAnimal.release later recycles it.
                              giftAnimalBean.setGift_icon_bitmap(BitmapDeleteNoUseSpaceUtil.ImageCrop(resource, false));

                              // Maps animType to an animation: "1" car, "2" jewelry, "4" horse,
                              // "5" clothes, "svg" svg. Any other value, "3" included, falls back
                              // to flower, and a null animType throws here.
                              if (giftMessageInfo.animType.equals("1"))//汽车
                                  giftAnimalBean.setTimGiftType(TIMGiftType.car);
                              else if (giftMessageInfo.animType.equals("2"))
                                  giftAnimalBean.setTimGiftType(TIMGiftType.jewelry);
                              else if (giftMessageInfo.animType.equals("4"))
                                  giftAnimalBean.setTimGiftType(TIMGiftType.hourse);
                              else if (giftMessageInfo.animType.equals("5"))
                                  giftAnimalBean.setTimGiftType(TIMGiftType.clothers);
                              else if(giftMessageInfo.animType.equals("svg"))
                                  giftAnimalBean.setTimGiftType(TIMGiftType.svg);
                              else
                                  giftAnimalBean.setTimGiftType(TIMGiftType.flower);

                              giftAnimalBean.setUserId(giftMessageInfo.getUserid());
                              giftAnimalBean.setGiftName(giftMessageInfo.getName());
                              giftAnimalBean.setGiftNum(giftMessageInfo.getCount());
                              giftAnimalBean.setSelf(isSelf);
                              giftAnimalBean.setAnimType(giftMessageInfo.getAnimType());
                              giftAnimalBeanArrayList.add(giftAnimalBean);

                              // A size of 1 means the list was empty before this add, so only the
                              // first pending gift starts the timer and later gifts wait for
                              // ticks. In the background nothing starts, and backgroundToFont
                              // resumes the queue.
                              if (giftAnimalBeanArrayList.size() == 1 && !MiChatApplication.isBackground) {
                                  startTimer();
                              }
                          }
                      }

                );

    } catch (Exception e) {
        e.printStackTrace();
    }

}

/**
 * Called on return to the foreground; it restarts ticking only if gifts are still queued, because
 * a background tick has already stopped the timer.
 */
public void backgroundToFont() {
        if (giftAnimalBeanArrayList.size() > 0) {
        if (!MiChatApplication.isBackground)
        startTimer();
        }
        }

/**
 * Plays at most one gift per call by removing the head before starting it. It does nothing in the
 * background or when the list is empty.
 */
void dispose_anmiam_gift_queue() {
        if (MiChatApplication.isBackground)
        return;

        Iterator<GiftAnimalBean> beanIterator = giftAnimalBeanArrayList.iterator();
        if (beanIterator.hasNext()) {
        GiftAnimalBean giftAnimalBean = beanIterator.next();
        beanIterator.remove();
        startAnimal(giftAnimalBean);
        }
        }

/**
 * Null means nothing is scheduled. The first tick runs 100 ms after scheduling and later ticks
 * every mGiftClearTimerInterval ms, so each gift stays up until the next tick, about 10 seconds.
 */
private static Timer mGiftClearTimer = null;
private static final int mGiftClearTimerInterval = 10000;

private void startTimer() {
        if (mGiftClearTimer == null) {
        mGiftClearTimer = new Timer();
        }

        // This runs on the Timer's own thread, so it only checks state and leaves all view work to
        // mHandler on the main thread. Example: with two gifts queued, the ticks at 0.1 s and 10.1
        // s play them, and the tick at 20.1 s finds the list empty and sends 1.
        mGiftClearTimer.schedule(new TimerTask() {
@Override
public void run() {
        Log.i(TAG, "giftAnimalBeanArrayList size = " + giftAnimalBeanArrayList.size());
        if (MiChatApplication.isBackground) {
        mHandler.sendEmptyMessage(2);
        } else {

        if (giftAnimalBeanArrayList.size() > 0) {
        mHandler.sendEmptyMessage(0);
        } else {
        mHandler.sendEmptyMessage(1);
        }
        }
        }
        }, 100, mGiftClearTimerInterval);
        }

/**
 * A cancelled Timer cannot schedule again, so the field is dropped and the next startTimer creates
 * a new Timer.
 */
void stopTimer() {
        if (mGiftClearTimer != null) {
        mGiftClearTimer.cancel();
        mGiftClearTimer = null;
        }
        }

/**
 * Bound to the main looper so that queue handling and view changes run on the UI thread. Message 0
 * plays the next gift, while 1 (queue empty) and 2 (app in background) both stop the timer and
 * remove the current animation.
 */
private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
        switch (msg.what) {
        case 0:
        dispose_anmiam_gift_queue();
        break;
        case 1:
        stopTimer();
        closeAnimal();
        break;
        case 2:
        stopTimer();
        closeAnimal();
        break;
        default:
        super.handleMessage(msg);
        break;
        }
        }
        };

/**
 * Replaces whatever is on screen: first closeAnimal, then the type-specific animation, then the
 * common sender, name and count banner, which is added for every type.
 */
public void startAnimal(GiftAnimalBean giftInfo) {
        try {
        m_Context = MiChatApplication.getContext().TopActivity;
        if (giftInfo != null) {
        // Each start method overwrites its field without releasing an earlier view, so the
        // previous views must be cleared here first.
        closeAnimal();
        if (giftInfo.getTimGiftType().equals(TIMGiftType.clothers)) {
        startClothersAnimal(m_Context, giftInfo.getGift_icon_bitmap());
        }
        if (giftInfo.getTimGiftType().equals(TIMGiftType.hourse)) {
        startHourseAnimal(m_Context, giftInfo.getGift_icon_bitmap());
        }
        if (giftInfo.getTimGiftType().equals(TIMGiftType.car)) {
        startCarAnimal(m_Context, giftInfo.getGift_icon_bitmap());
        }
        if (giftInfo.getTimGiftType().equals(TIMGiftType.flower)) {
        startFlowerAnimal(m_Context, giftInfo.getGift_icon_bitmap());
        }
        if (giftInfo.getTimGiftType().equals(TIMGiftType.jewelry)) {
        startJewelryAnimal(m_Context, giftInfo.getGift_icon_bitmap());
        }
        if(giftInfo.getTimGiftType().equals(TIMGiftType.svg)){
            startSvgAnimal(m_Context,giftInfo.getAnimType());
        }
        startCommonAnimal(m_Context, giftInfo);
        }
        } catch (Exception e) {
        e.printStackTrace();
        }
        }

/**
 * For each non-null view: detach its children, call its release, then null the field so that a
 * second close does nothing for that view.
 */
public void closeAnimal() {
        try {
        Log.i(TAG, "closeAnimal ");
        if (clotersGiftAnimal != null) {
        clotersGiftAnimal.removeAllViews();
        clotersGiftAnimal.release();
        clotersGiftAnimal = null;
        }
        if (giftInfoSubAnimal != null) {
        giftInfoSubAnimal.removeAllViews();
        giftInfoSubAnimal.release();
        giftInfoSubAnimal = null;
        }
        if (hourseGiftAnimal != null) {
        hourseGiftAnimal.removeAllViews();
        hourseGiftAnimal.release();
        hourseGiftAnimal = null;
        }
        if (carGiftAnimal != null) {
        carGiftAnimal.removeAllViews();
        carGiftAnimal.release();
        carGiftAnimal = null;
        }
        if (flowerGiftAnimal != null) {
        flowerGiftAnimal.removeAllViews();
        flowerGiftAnimal.release();
        flowerGiftAnimal = null;
        }
        if (jewelryGiftAnimal != null) {
        jewelryGiftAnimal.removeAllViews();
        jewelryGiftAnimal.release();
        jewelryGiftAnimal = null;
        }
        } catch (Exception e) {
        e.printStackTrace();
        }

        }

/**
 * All start methods follow the same order: build the view, init it with the bitmap, start it with
 * a duration in ms, and attach it full-screen over the activity content. Jewelry also passes 50
 * and 60 to init.
 */
void startJewelryAnimal(Activity context, Bitmap bitmap) {
        jewelryGiftAnimal = new JewelryGiftAnimal(context);
        jewelryGiftAnimal.init(bitmap, 50,60);
        jewelryGiftAnimal.start(3000);
        context.addContentView(jewelryGiftAnimal, new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT));

        }

    void startSvgAnimal(Activity context,String url) {
        //svg动画


        Log.e("----------", "startSvgAnimal: "+url );
    }

    void startFlowerAnimal(Activity context, Bitmap bitmap) {
        //花动画
        flowerGiftAnimal = new FlowerGiftAnimal(context);
        flowerGiftAnimal.init(bitmap);
        flowerGiftAnimal.start(3000);
        context.addContentView(flowerGiftAnimal, new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT));

        }

void startHourseAnimal(Activity context, Bitmap bitmap) {
        //马动画
        hourseGiftAnimal = new HourseGiftAnimal(context);
        hourseGiftAnimal.init(bitmap);
        hourseGiftAnimal.start(3000);
        context.addContentView(hourseGiftAnimal, new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT));

        }

void startCarAnimal(Activity context, Bitmap bitmap) {
        //汽车动画
        carGiftAnimal = new CarGiftAnimal(context);
        carGiftAnimal.init(bitmap);
        carGiftAnimal.start(3000);
        context.addContentView(carGiftAnimal, new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT));

        }

/**
 * Clothes is the only type started with 1000 ms; the others use 3000 ms.
 */
void startClothersAnimal(Activity context, Bitmap bitmap) {
        //衣服动画
        clotersGiftAnimal = new ClotersGiftAnimal(context);
        clotersGiftAnimal.init(bitmap);
        clotersGiftAnimal.start(1000);
        context.addContentView(clotersGiftAnimal, new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT));

        }

/**
 * Passing -1 makes getWardWdith use its default of 33 percent; 60 by 60 is the largest icon size
 * allowed.
 */
void startCommonAnimal(Activity context, GiftAnimalBean giftAnimalBean) {
        //通用动画
        giftInfoSubAnimal = new GiftInfoSubAnimal(context);

        //图表所占宽度百分比 省略...
        int iconWidthScale = -1;
        giftInfoSubAnimal.init(giftAnimalBean, 60, 60, iconWidthScale);
        giftInfoSubAnimal.start(3000);
        m_Context.addContentView(giftInfoSubAnimal, new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT));

        }


/**
 * Shows a one-off ChatGiftAnimation on the given activity, bypassing the queue and the timer. A
 * non-empty SVGA url loads from that url with the gift count and dismisses the popup first;
 * otherwise the event's bitmap is used.
 */
public void startAnimation(Activity mContext, SendGiftsEvent.GiftsAnimation giftsAnimation, CustomPopWindow customPopWindow){

        if (!TextUtils.isEmpty(giftsAnimation.getSvgaUrl())){
                if (null!=customPopWindow)customPopWindow.dissmiss();
                ChatGiftAnimation chatGiftAnimation = new ChatGiftAnimation(mContext);
                chatGiftAnimation.setGiftResource(mContext,chatGiftAnimation,giftsAnimation.getSvgaUrl(),giftsAnimation.getCount());
                mContext.addContentView(chatGiftAnimation, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
        }else {
                ChatGiftAnimation chatGiftAnimation = new ChatGiftAnimation(mContext);
                chatGiftAnimation.setGiftResource(giftsAnimation.getBitmap());
                // Posting delays this start until the message loop has handled the view's
                // attachment below.
                chatGiftAnimation.post(()->{
                        chatGiftAnimation.start(true);
                });
                mContext.addContentView(chatGiftAnimation, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
                chatGiftAnimation.start(true);
        }
}
}
