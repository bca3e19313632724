/*
 * Shows two kinds of overlay on the chat and call screens that extend this activity: an entrance
 * "car" sequence and gift animations. entranceAnimate fetches the entrance settings and, going by
 * the runtime class, either runs the chat flow or the call flow. The chat flow slides car images
 * and collects entries in otherInfoList. The call flow plays SVGA files through showCarSvg and
 * showCarLayout. Both flows end in showOtherInfoView, which adds one OtherInfoView card to
 * cl_content. Gift events arrive through EventBus in onEventBus, which keeps one overlay in
 * mGiftAnimationView and lets removeGiftAnimationView detach it; onPause and onDestroy tear down
 * the car overlay and the card.
 */
package com.zallero.findmee.common.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.zallero.findmee.R;
import com.zallero.findmee.chat.bean.EntranceAnimateBean;
import com.zallero.findmee.chat.event.SendGiftsEvent;
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.chat.ui.widget.OtherInfoView;
import com.zallero.findmee.chat.view.ChatGiftAnimation;
import com.zallero.findmee.chat.view.FastCallBack;
import com.zallero.findmee.chat.view.GiftAnimationView;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.new_message_db.ChatMessageDB;
import com.zallero.findmee.newcall.GirlNewSpeedVideoActivity;
import com.zallero.findmee.newcall.GirlNewSpeedVoiceActivity;
import com.zallero.findmee.newcall.InvitationVideoActivity;
import com.zallero.findmee.newcall.NewSpeedVideoActivity;
import com.zallero.findmee.newcall.NewSpeedVoiceActivity;
import com.zallero.findmee.newcall.SeekRobVideoActivity;
import com.zallero.findmee.newcall.VideoActivity;
import com.zallero.findmee.newcall.VoiceActivity;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.SvgaUtil;
import com.mm.framework.klog.KLog;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The screen-specific branches below compare the runtime class name with the chat and call screen
 * classes, so a subclass not named there gets the default branch or nothing.
 */
public abstract class GiftBaseActivity extends MichatBaseActivity {
    /**
     * Holds the last SVGA gift animation made by onEventBus; the bitmap path uses a local of the
     * same name, so this field only tracks the SVGA case.
     */
    protected ChatGiftAnimation chatGiftAnimation;
    /**
     * Direction of the next gift animation: true when the event's animation type is 1, false
     * otherwise. The posted start runnable reads it when it runs, so it sees whatever the latest
     * event set.
     */
    boolean isSend = true;
    private View mGiftAnimationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen drops the SVGA overlay, and if a prompt exists this also reveals it
        // and records that it was seen.
        removeCarLayout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeCarLayout();
        removeOtherInfoView();
    }

    /**
     * Empties the shared list and the card's data before detaching the card. If cl_content can't
     * be found the reference is kept, and showOtherInfoView keeps refusing to add another card.
     */
    public void removeOtherInfoView() {
        if (otherInfoView != null) {
            if(otherInfoList != null){
                otherInfoList.clear();
            }
            otherInfoView.clearData();
            ViewGroup root = findViewById(R.id.cl_content);
            if (root == null) return;
            root.removeView(otherInfoView);
            otherInfoView = null;
        }
    }


    /**
     * Asks UserService for the entrance settings for toId and picks the presentation on success.
     * The chat screen gets the car-image flow with chatAnimation. The video-call screens get the
     * SVGA flow with videoAnimation and the voice-call screens with audioAnimation. Any other
     * class shows nothing, and a failed request is ignored.
     */
    public synchronized void entranceAnimate(String toId) {
        KLog.d("fuyan", "entranceAnimate");
        UserService userService = new UserService();
        userService.entranceAnimate(toId, new ReqCallback<EntranceAnimateBean>() {
            @Override
            public void onSuccess(EntranceAnimateBean result) {
                EntranceAnimateBean.DataBean dateBean = result.getData();
                // A response with no data or no self settings ends here without showing anything.
                if (dateBean == null) return;
                EntranceAnimateBean.DataBean.SettingBean settingBean = dateBean.getSelfSetting();

                if (settingBean == null) return;
                String clearName = GiftBaseActivity.this.getClass().getSimpleName();
                if (MiChatActivity.class.getSimpleName().equals(clearName)) {
                    showCarImages(settingBean.chatAnimation(), dateBean);
                } else if (GirlNewSpeedVideoActivity.class.getSimpleName().equals(clearName)
                        || NewSpeedVideoActivity.class.getSimpleName().equals(clearName)
                        || InvitationVideoActivity.class.getSimpleName().equals(clearName)
                        || SeekRobVideoActivity.class.getSimpleName().equals(clearName)
                        || VideoActivity.class.getSimpleName().equals(clearName)) {
                    showCarSvg(settingBean.videoAnimation(), dateBean);
                } else if (GirlNewSpeedVoiceActivity.class.getSimpleName().equals(clearName)
                        || NewSpeedVoiceActivity.class.getSimpleName().equals(clearName)
                        || VoiceActivity.class.getSimpleName().equals(clearName)) {
                    showCarSvg(settingBean.audioAnimation(), dateBean);
                }
            }

            @Override
            public void onFail(int code, String error) {

            }
        });
    }


    /**
     * 聊天入场动画
     */

    public List<OtherInfoView.OtherInfo> otherInfoList;

    /**
     * Chat-screen entry: resolves each side's car image and background and passes them to the
     * four-argument overload, which has an empty body in this class. Example: self background "a"
     * and target background missing gives "a" for both.
     */
    protected void showCarImages(boolean needOpen, EntranceAnimateBean.DataBean info) {
        if (!needOpen) return;
        if (otherInfoView != null) {
            setOtherInfoView(otherInfoView);
        }
        EntranceAnimateBean.DataBean.CarBean carBeanSelf = info.getSelfCar();
        EntranceAnimateBean.DataBean.CarBean carBeanTarget = info.getFriendCar();
        // Empty strings become null, so later checks only need TextUtils.isEmpty or a null test.
        String carSelfImage = carBeanSelf == null || TextUtils.isEmpty(carBeanSelf.getCarImage()) ? null : carBeanSelf.getCarImage();
        String carTargetImage = carBeanTarget == null || TextUtils.isEmpty(carBeanTarget.getCarImage()) ? null : carBeanTarget.getCarImage();

        String carSelfBack = carBeanSelf == null || TextUtils.isEmpty(carBeanSelf.getCarBackgroundImage()) ? null : carBeanSelf.getCarBackgroundImage();
        String carTargetBack = carBeanTarget == null || TextUtils.isEmpty(carBeanTarget.getCarBackgroundImage()) ? null : carBeanTarget.getCarBackgroundImage();

        // 一方没有背景图时使用另一方的背景图
        if (TextUtils.isEmpty(carSelfBack) && !TextUtils.isEmpty(carTargetBack)) {
            carSelfBack = carTargetBack;
        } else if (TextUtils.isEmpty(carTargetBack) && !TextUtils.isEmpty(carSelfBack)) {
            carTargetBack = carSelfBack;
        }
        showCarImages(carSelfImage, carTargetImage, carSelfBack, carTargetBack);
    }

    /**
     * Runs the chat entrance on the given views. When both cars exist, the mirrored target car
     * slides first through startTranslate, then the self car through startTranslateSelf, and each
     * slide's end appends an entry. With one car only that car slides. When fireBack is non-empty,
     * its entry goes first in the list.
     */
    protected void showCarImages(LinearLayout llCar, ImageView imgCar,
                                 ImageView imgCar2, String carSelfImage, String carTargetImage,
                                 String carSelfBack, String carTargetBack, String fireBack, String text) {

        // Each flag is true when its value is missing; carTargetBack2 tests fireBack, not
        // carTargetBack.
        boolean carSelfBoolean = TextUtils.isEmpty(carSelfImage);
        boolean carTargetBoolean = TextUtils.isEmpty(carTargetImage);
        boolean carTargetBack2 = TextUtils.isEmpty(fireBack);
        if (otherInfoList != null) {
            otherInfoList.clear();
        } else {
            otherInfoList = new ArrayList<>();
        }

        // With both cars and the fire background missing there is nothing to show, but the list
        // has already been emptied, so an earlier queue is dropped.
        if (carSelfBoolean && carTargetBoolean && carTargetBack2) {
            return;
        }
        if (!carTargetBack2) {
            otherInfoList.add(new OtherInfoView.OtherInfo(fireBack, "", text, ""));
        }
        // With no car on either side, the card shows straight away holding just the fire entry.
        if (carSelfBoolean && carTargetBoolean) {
            showOtherInfoView(otherInfoList);
        }

        if (carSelfBoolean) {
            imgCar.setVisibility(View.GONE);
        } else {
            // The load finishes later; when a target car exists, this callback only sets the
            // bitmap and the self slide waits for startTranslate's end.
            Glide.with(this)
                    .asBitmap()
                    .load(carSelfImage).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    imgCar.setImageBitmap(resource);
                    // The self car starts its own slide here only when there is no target car.
                    if (carTargetBoolean) {
                        imgCar.setVisibility(View.VISIBLE);
                        startTranslateSelf(llCar, imgCar, imgCar2, carSelfImage, carTargetImage, carSelfBack, carTargetBack);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }

        if (carTargetBoolean) {
            imgCar2.setVisibility(View.GONE);
        } else {
            Glide.with(this)
                    .asBitmap()
                    .load(carTargetImage).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // The self car is hidden while the target slides; it is shown again at the end
                    // of startTranslate.
                    imgCar.setVisibility(View.GONE);
                    imgCar2.setVisibility(View.VISIBLE);
                    setIvCar2(imgCar2, resource);
                    startTranslate(llCar, imgCar, imgCar2, carSelfImage, carTargetImage, carSelfBack, carTargetBack);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });


        }
    }

    /**
     * Empty in this class, so the boolean chat overload stops here unless a subclass overrides
     * this.
     */
    protected void showCarImages(String carSelfImage, String carTargetImage,
                                 String carSelfBack, String carTargetBack) {
    }

    //反转图片
    public void setIvCar2(ImageView imgCar2, Bitmap bitmap) {
        // Scale(-1,1) mirrors around x=0, which moves the pixels to negative x; postTranslate by
        // the width brings them back. Example: width 100, a pixel at x=10 goes to -10, then to 90.
        Matrix matrixd = new Matrix();

        matrixd.setScale(-1, 1); //水平镜像翻转
        //平移回去
        matrixd.postTranslate(bitmap.getWidth(), 0);

        //创建新的bitmap
        Bitmap mapbitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(mapbitmap);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        canvas.drawBitmap(bitmap, matrixd, paint);
        // The loaded bitmap is left unchanged; a new bitmap of the same size and config holds the
        // mirrored copy.
        imgCar2.setImageBitmap(mapbitmap);
    }


    /**
     * Plays translate_car on the whole llCar container, so both image views move together. At the
     * end it records the target car entry. With no self car the card shows now; otherwise the
     * views swap and the self slide follows.
     */
    protected void startTranslate(final LinearLayout llCar, final ImageView imgCar, final ImageView imgCar2,
                                  final String carSelfImage, final String carTargetImage, final String carSelfBack, final String carTargetBack) {
        // isShown is false when imgCar2 or any ancestor is hidden or not attached; then no entry
        // is recorded and this path never shows the card.
        if (!imgCar2.isShown()) return;
        Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.translate_car);
        rotateAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (carSelfImage == null || carSelfImage == "") {
                    otherInfoList.add(new OtherInfoView.OtherInfo(carTargetImage, "TA的座驾", "", carTargetBack));
                    showOtherInfoView(otherInfoList);
                } else {
                    imgCar2.setVisibility(View.GONE);
                    imgCar.setVisibility(View.VISIBLE);
                    // The target entry is appended before the self slide, so the list order is
                    // fire entry, then target, then self.
                    otherInfoList.add(new OtherInfoView.OtherInfo(carTargetImage, "TA的座驾", "", carTargetBack));
                    startTranslateSelf(llCar, imgCar, imgCar2, carSelfImage, carTargetImage, carSelfBack, carTargetBack);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        llCar.startAnimation(rotateAnim);
    }


    /**
     * Plays translate_car_self on llCar. At the end it hides both cars, appends the self entry and
     * shows the card with whatever the list holds.
     */
    protected void startTranslateSelf(LinearLayout llCar, final ImageView imgCar, final ImageView imgCar2,
                                      final String carSelfImage, final String carTargetImage, final String carSelfBack, final String carTargetBack) {
        // As in startTranslate, a view that isn't shown skips the slide and the card.
        if (!imgCar.isShown()) return;
        Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.translate_car_self);
        rotateAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imgCar.setVisibility(View.GONE);
                imgCar2.setVisibility(View.GONE);
                otherInfoList.add(new OtherInfoView.OtherInfo(carSelfImage, "我的座驾", "", carSelfBack));
                showOtherInfoView(otherInfoList);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        llCar.startAnimation(rotateAnim);
    }

    /**
     * The single card in cl_content; showOtherInfoView and showMidAutumnView return early while it
     * is non-null, so a new card needs removeOtherInfoView first.
     */
    public OtherInfoView otherInfoView;
    public View carLayout = null;
    /**
     * Hint text that showOtherInfoView creates while no entrance flag is stored; removeCarLayout
     * reveals it and hides it 5 seconds later.
     */
    private TextView tvCarPrompt;
    private int topMargin = 0;

    /**
     * Call-screen entry. With SVGA files on both sides, the target's plays first and then the self
     * one. With one file only that one plays, and with none nothing is shown. Car images and
     * backgrounds are passed on for the card shown after the last animation.
     */
    private void showCarSvg(boolean needOpenInfo, EntranceAnimateBean.DataBean info) {
        if (!needOpenInfo) return;
        EntranceAnimateBean.DataBean.CarBean carBeanSelf = info.getSelfCar();
        EntranceAnimateBean.DataBean.CarBean carBeanTarget = info.getFriendCar();
        String carImageSelf = carBeanSelf == null || TextUtils.isEmpty(carBeanSelf.getCarImage()) ? null : carBeanSelf.getCarImage();
        String carImageTarget = carBeanTarget == null || TextUtils.isEmpty(carBeanTarget.getCarImage()) ? null : carBeanTarget.getCarImage();

        String carBgTarget = carBeanTarget == null || TextUtils.isEmpty(carBeanTarget.getCarBackgroundImage()) ? null : carBeanTarget.getCarBackgroundImage();
        String carBgSelf = carBeanSelf == null || TextUtils.isEmpty(carBeanSelf.getCarBackgroundImage()) ? null : carBeanSelf.getCarBackgroundImage();

        String svgSelf = carBeanSelf == null || TextUtils.isEmpty(carBeanSelf.getSvgImage()) ? null : carBeanSelf.getSvgImage();
        String svgTarget = carBeanTarget == null || TextUtils.isEmpty(carBeanTarget.getSvgImage()) ? null : carBeanTarget.getSvgImage();

        if (svgSelf != null && svgTarget != null) {
            showCarLayout(carImageSelf, carImageTarget, carBgSelf, carBgTarget, svgSelf, svgTarget);
        } else if (svgSelf != null) {
            showCarLayout(carImageSelf, carImageTarget, carBgSelf, carBgTarget, svgSelf);
        } else if (svgTarget != null) {
            showCarLayout(carImageSelf, carImageTarget, carBgSelf, carBgTarget, svgTarget);
        }
    }

    // 飞
    private void showCarLayout(String chatSelfImg, String chatTargetImg, String headSelfBg,
                               String headTargetBg,
                               String... svgs) {
        // Inflates layout_car over the window and plays each SVGA once. With two files, svg2 plays
        // svgs[1] and its end starts svgs[0] on svg1. With one file, svg1 plays it when there is a
        // self car image and svg2 otherwise. Whichever callback ends the sequence builds the card
        // list with getOtherInfo and shows it.
        if (svgs.length == 0) {
            return;
        }
        // The overlay and its callbacks need a live window, so a finishing or destroyed screen
        // skips it.
        if (isDestroyed() || isFinishing()) return;
        carLayout = View.inflate(this, R.layout.layout_car, null);
        final SVGAImageView svg1 = carLayout.findViewById(R.id.svg1);
        final SVGAImageView svg2 = carLayout.findViewById(R.id.svg2);
        // Last step of the sequence: hides svg1 and shows the card.
        final SVGACallback svgaCallback1 = new SVGACallback() {
            @Override
            public void onStep(int frame, double percentage) {

            }

            @Override
            public void onFinished() {
                svg1.setVisibility(View.GONE);
                List<OtherInfoView.OtherInfo> otherInfoList =
                        getOtherInfo(chatSelfImg, chatTargetImg, headSelfBg, headTargetBg);
                showOtherInfoView(otherInfoList);
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }
        };
        // First of two animations, or the only one when the self car image is null. With two files
        // it chains into svg1; otherwise it shows the card itself.
        SVGACallback svgaCallback2 = new SVGACallback() {
            @Override
            public void onStep(int frame, double percentage) {

            }

            @Override
            public void onFinished() {
                if (svgs.length >= 2) {
                    svg1.setVisibility(View.VISIBLE);
                    svg1.setCallback(svgaCallback1);
                    svg1.setLoops(1);
                    SvgaUtil.getInstance().load(svgs[0], svg1);
                } else {
                    List<OtherInfoView.OtherInfo> otherInfoList =
                            getOtherInfo(chatSelfImg, chatTargetImg, headSelfBg, headTargetBg);
                    showOtherInfoView(otherInfoList);

                }
                svg2.setVisibility(View.GONE);
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }
        };
        if (svgs.length >= 2) {
            svg2.setVisibility(View.VISIBLE);
            svg1.setVisibility(View.GONE);
            svg2.setLoops(1);
            svg2.setCallback(svgaCallback2);
            SvgaUtil.getInstance().load(svgs[1], svg2);
        } else {
            if (chatSelfImg != null) {
                svg2.setVisibility(View.GONE);
                svg1.setVisibility(View.VISIBLE);
                svg1.setLoops(1);
                svg1.setCallback(svgaCallback1);
                SvgaUtil.getInstance().load(svgs[0], svg1);
            } else {
                svg2.setVisibility(View.VISIBLE);
                svg1.setVisibility(View.GONE);
                svg2.setLoops(1);
                svg2.setCallback(svgaCallback2);
                SvgaUtil.getInstance().load(svgs[0], svg2);
            }
        }
        // Added on top of the content through addContentView, filling the window.
        addContentView(carLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * If a prompt exists, this stores the seen flag, shows the prompt and schedules its hide 5
     * seconds later, then detaches the overlay and clears the reference. Repeated calls rewrite
     * the same key and value, so the stored map doesn't grow.
     */
    public void removeCarLayout() {
        if(tvCarPrompt != null){
            putEntrance();
            tvCarPrompt.setVisibility(View.VISIBLE);
            if(handler != null) {
                handler.postDelayed(()->{
                    // The prompt is checked again at run time, because the posted hide runs 5
                    // seconds later.
                    if(tvCarPrompt != null) {
                        tvCarPrompt.setVisibility(View.GONE);
                    }
                },5000L);
            }
        }
        if (carLayout == null) return;
        ViewGroup root = findViewById(R.id.cl_content);
        if (root == null) return;
        root.removeView(carLayout);
        carLayout = null;
    }

    /**
     * Builds a new list with the self entry, then the target entry, skipping a side whose car
     * image is empty. Each side uses the other's background when its own is empty. Example: self
     * "s" with no background and target "t" with background "b" give [s with b, t with b].
     */
    protected List<OtherInfoView.OtherInfo> getOtherInfo(String chatSelfImg, String chatTargetImg,
                                                         String headSelfBg, String headTargetBg) {
        List<OtherInfoView.OtherInfo> otherInfoList = new ArrayList<>();
        boolean headSelfBgEmpty = TextUtils.isEmpty(headSelfBg);
        boolean headTargetBgEmpty = TextUtils.isEmpty(headTargetBg);

        if (!TextUtils.isEmpty(chatSelfImg)) {

            otherInfoList.add(
                    new OtherInfoView.OtherInfo(chatSelfImg, "我的座驾", "",
                            headSelfBgEmpty ? headTargetBg : headSelfBg));
        }
        if (!TextUtils.isEmpty(chatTargetImg)) {
            otherInfoList.add(
                    new OtherInfoView.OtherInfo(chatTargetImg, "TA的座驾", "",
                            headTargetBgEmpty ? headSelfBg : headTargetBg));
        }
        return otherInfoList;
    }

    /**
     * Same as the four-argument form, except that a non-empty fireText returns a single fire entry
     * at once, with no car entries.
     */
    protected List<OtherInfoView.OtherInfo> getOtherInfo(String chatSelfImg, String chatTargetImg,
                                                         String headSelfBg, String headTargetBg,
                                                         String fireBackGround, String fireText) {
        List<OtherInfoView.OtherInfo> otherInfoList = new ArrayList<>();
        boolean headSelfBgEmpty = TextUtils.isEmpty(headSelfBg);
        boolean headTargetBgEmpty = TextUtils.isEmpty(headTargetBg);

        if (!TextUtils.isEmpty(fireText)) {
            otherInfoList.add(new OtherInfoView.OtherInfo(fireBackGround, "", fireText, ""));
            return otherInfoList;
        }

        if (!TextUtils.isEmpty(chatSelfImg)) {

            otherInfoList.add(
                    new OtherInfoView.OtherInfo(chatSelfImg, "我的座驾", "",
                            headSelfBgEmpty ? headTargetBg : headSelfBg));
        }
        if (!TextUtils.isEmpty(chatTargetImg)) {
            otherInfoList.add(
                    new OtherInfoView.OtherInfo(chatTargetImg, "TA的座驾", "",
                            headTargetBgEmpty ? headSelfBg : headTargetBg));
        }
        return otherInfoList;
    }

    /**
     * Same placement as showOtherInfoView but without the empty-list check or the prompt; the list
     * must hold at least one entry, since index 0 is read.
     */
    protected void showMidAutumnView(List<OtherInfoView.OtherInfo> otherInfoList) {
        ViewGroup root = findViewById(R.id.cl_content);
        if (root == null) return;
        // The card is 120dp wide and aligned to the top-right of cl_content.
        int width = DimenUtil.dp2px(this, 120);
        if (otherInfoView != null) {
            return;
        }
        otherInfoView = new OtherInfoView(this);
        otherInfoView.setVisibility(View.VISIBLE);
        // When the first entry's url is non-empty, the caller's list is cut down to that entry
        // alone; only an empty first url lets the other entries through.
        OtherInfoView.OtherInfo info = otherInfoList.get(0);
        if (!info.getUrl().equals("")) {
            otherInfoList.clear();
            otherInfoList.add(info);
        }
        otherInfoView.clearData();
        otherInfoView.addData(otherInfoList);
        ConstraintLayout.LayoutParams params =
                new ConstraintLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        String clearName = getClass().getSimpleName();
        if (MiChatActivity.class.getSimpleName().equals(clearName)) {
            // The chat screen puts the card 220dp above the bottom of cl_content; other screens
            // put it a third of the way down. Example: measured height 1800px at density 3 gives
            // 1140 on chat and 600 elsewhere. A root not yet measured reports 0.
            params.topMargin = root.getMeasuredHeight() - DimenUtil.dp2px(this, 220);
        } else {
            params.topMargin = root.getMeasuredHeight() / 3;
        }

        setOtherInfoView(otherInfoView);
        root.addView(otherInfoView, params);
    }

    protected void onChildFuncPop(int topMargin) {
        this.topMargin = topMargin;
    }


    /**
     * Does nothing while a card exists, for a null or empty list, or without cl_content; otherwise
     * it adds the card to cl_content and may add a prompt.
     */
    protected void showOtherInfoView(List<OtherInfoView.OtherInfo> otherInfoList) {
        KLog.d("fuyan", getClass().getSimpleName());
        if (otherInfoView != null) return;
        ViewGroup root = findViewById(R.id.cl_content);
        if (otherInfoList == null || otherInfoList.isEmpty()) return;
        if (root == null) return;
        int width = DimenUtil.dp2px(this, 120);
        otherInfoView = new OtherInfoView(this);
        otherInfoView.setVisibility(View.VISIBLE);
        OtherInfoView.OtherInfo info = otherInfoList.get(0);
        // Same cut as in showMidAutumnView: the chat flow's list of fire, target and self shows
        // only the fire entry when the fire background is set.
        if (!info.getUrl().equals("")) {
            otherInfoList.clear();
            otherInfoList.add(info);
        }
        otherInfoView.addData(otherInfoList);
        ConstraintLayout.LayoutParams params =
                new ConstraintLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        String clearName = getClass().getSimpleName();
        if (MiChatActivity.class.getSimpleName().equals(clearName)) {
            params.topMargin = root.getMeasuredHeight() - DimenUtil.dp2px(this, 220);
        } else {
            params.topMargin = root.getMeasuredHeight() / 3;
        }

        // The prompt is made only while no entrance flag is stored for AppConstants.SELF_ID. It
        // starts hidden, and removeCarLayout reveals it and stores the flag, so later cards for
        // the same id skip it.
        if(!getEntrance()) {

            // Bound to the calling thread's looper; used only for the delayed hide in
            // removeCarLayout.
            handler = new Handler();
            tvCarPrompt = new TextView(this);
            tvCarPrompt.setVisibility(View.GONE);
            tvCarPrompt.setText("如不想展示入场动效可\n在个人中心-我的座驾-\n右上角设置进行关闭");
            tvCarPrompt.setTextColor(Color.WHITE);
            tvCarPrompt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            ConstraintLayout.LayoutParams layoutParams =
                    new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            // No constraints are set, so ConstraintLayout places the prompt at the top-left of
            // cl_content.
            root.addView(tvCarPrompt, layoutParams);
        }

        setOtherInfoView(otherInfoView);
        root.addView(otherInfoView, params);
    }


    protected void setOtherInfoView(OtherInfoView otherInfoView) {
        this.otherInfoView = otherInfoView;
    }

    /**
     * Created together with tvCarPrompt and null until then, which removeCarLayout checks before
     * posting.
     */
    private Handler handler;


    @Override
    protected void initView() {

    }

    /**
     * Reads the "entrance" preference in sys_setting as a JSON map from string to string and
     * reports whether it has a key for AppConstants.SELF_ID; a missing preference gives an empty
     * map and false.
     */
    private boolean getEntrance() {
        SPUtil spUtil = new SPUtil("sys_setting");
        String entranceString = spUtil.getString("entrance");
        Map<String,String> map = new HashMap<String,String>();
        if (entranceString != null) {
            Gson gson = new Gson();
            map = gson.fromJson(entranceString,
                    new TypeToken<HashMap<String,String>>() {}.getType());
        }
        return map.containsKey(AppConstants.SELF_ID);
    }

    /**
     * Reads the same map, adds SELF_ID with the value "entrance" and writes it back as JSON; keys
     * for other ids are kept.
     */
    private void putEntrance() {
        SPUtil spUtil = new SPUtil("sys_setting");
        String entranceString = spUtil.getString("entrance");
        Map<String,String> map = new HashMap<String,String>();
        if (entranceString != null) {
            Gson gson = new Gson();
            map = gson.fromJson(entranceString,
                    new TypeToken<HashMap<String,String>>() {}.getType());
        }
        map.put(AppConstants.SELF_ID,"entrance");
        entranceString = new Gson().toJson(map);
        spUtil.put("entrance",entranceString);
    }


    /**
     * Static, so shared by every instance of every subclass; set when an SVGA gift animation is
     * created and cleared by removeGiftAnimationView.
     */
    public static boolean isStart = false;//判断是否正在执行动画

    /**
     * 响应event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SendGiftsEvent.GiftsAnimation response) {
        // Every subscribed screen gets each gift event, and a screen acts only when className
        // equals its own fully qualified class name. A non-empty svgaUrl plays an SVGA overlay.
        // Otherwise a count of 1 or less plays ChatGiftAnimation with the bitmap, and a larger
        // count plays GiftAnimationView.
        KLog.d("fuyan", "giftAnimation");
        int animationType = response.getAnimationType();//动画类型，1为发送端
        String count = response.getCount();//礼物数量
        String className = response.getClassName(); //类名
        Bitmap bitmap = response.getBitmap();
        // Uses getName rather than getSimpleName, so the event must carry the full class name.
        String clearName = GiftBaseActivity.this.getClass().getName();

        String svgaUrl =   response.getSvgaUrl();
        long msg_seq = response.getMsg_seq();

        if(!className.equals(clearName)){
            return;
        }

        if (clearName.equals(MiChatActivity.class.getName())) {//私聊动画需要更新礼物记录
            if (msg_seq != 0){
                try {
                    // The cast holds because the class name was just matched to MiChatActivity.
                    // This runs before the bitmap check, so the record is updated even when no
                    // animation plays; an exception is printed and the event goes on.
                    ChatMessageDB.updateGiftRecord(((MiChatActivity) this).friendPersonalInfo.userid, String.valueOf(msg_seq));
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }

        // Without a bitmap nothing plays, even when an SVGA url is given.
        if (bitmap == null){
            return;
        }
        // A missing count is treated as one.
        if (TextUtils.isEmpty(count)) {
            count = "1";
        }

        if (animationType == 1) {
            isSend = true;
        } else {
            isSend = false;
        }

        if (!TextUtils.isEmpty(svgaUrl)) {
            KLog.d("fuyan", "giftAnimation123");
            removeGiftAnimationView();
            // isStart is static and is reset by removeGiftAnimationView above and when the
            // animation ends, so each SVGA event creates a new animation object.
            if (!isStart) {
                chatGiftAnimation = new ChatGiftAnimation(GiftBaseActivity.this);
                chatGiftAnimation.setGiftResource(GiftBaseActivity.this, chatGiftAnimation, svgaUrl, count);
                isStart = true;
            }
            mGiftAnimationView = chatGiftAnimation;
            // Any callback message from the SVGA view removes it, unlike the bitmap path, which
            // waits for message 1.
            chatGiftAnimation.m_viewCallBack = (msg, jsonObj) -> removeGiftAnimationView();
            addContentView(chatGiftAnimation, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            // count must parse as an integer. Example: "1" plays a single ChatGiftAnimation, and
            // "5" plays GiftAnimationView with 5.
            if (Integer.parseInt(count) <= 1) {

                // The earlier overlay is removed first, so only one gift view is attached at a
                // time.
                removeGiftAnimationView();

                ChatGiftAnimation chatGiftAnimation = new ChatGiftAnimation(GiftBaseActivity.this);
                chatGiftAnimation.setGiftResource(bitmap);
                chatGiftAnimation.m_viewCallBack = new FastCallBack() {
                    @Override
                    public void callback(int msg, Object jsonObj) {
                        // Only message 1 removes the view; other messages leave it in place.
                        if (msg == 1) {
                            removeGiftAnimationView();
                        }
                    }
                };
                // start is posted, so it runs on a later pass of the message queue, after
                // addContentView below has attached the view.
                chatGiftAnimation.post(new Runnable() {

                    @Override
                    public void run() {
                        KLog.d("fuyan", "chatGiftAnimation");
                        chatGiftAnimation.start(isSend);
                    }
                });
                mGiftAnimationView = chatGiftAnimation;
                addContentView(chatGiftAnimation, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                // The earlier overlay is removed before a multi-count animation is attached.
                removeGiftAnimationView();
                final GiftAnimationView giftAnimationView = new GiftAnimationView(GiftBaseActivity.this,
                        bitmap, Integer.parseInt(count), isSend);
                giftAnimationView.setAnimationListener(new GiftAnimationView.AnimationListener() {
                    @Override
                    public void onAnimationEnd() {
                        removeGiftAnimationView();
                    }
                });
                // Posted like the single case, so the view is attached before its animation
                // starts.
                giftAnimationView.post(new Runnable() {

                    @Override
                    public void run() {
                        KLog.d("fuyan", "giftAnimationView");
                        giftAnimationView.start();
                    }
                });
                mGiftAnimationView = giftAnimationView;
                addContentView(giftAnimationView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }


    protected void clickCarImage(String headUrl) {

    }

    /**
     * 移除礼物动画View
     */
    private synchronized void removeGiftAnimationView() {
        // mGiftAnimationView holds the view last added by onEventBus, so this removes it. Listeners
        // are cleared before removal so a finished animation does not
        // call back into a removed view.
        if (mGiftAnimationView != null) {
            // The two branches cover both overlay types onEventBus creates; only ChatGiftAnimation
            // also gets stopped.
            if (mGiftAnimationView instanceof ChatGiftAnimation) {
                ((ChatGiftAnimation) mGiftAnimationView).m_viewCallBack = null;
                ((ChatGiftAnimation) mGiftAnimationView).stop();
            } else {
                ((GiftAnimationView) mGiftAnimationView).setAnimationListener(null);
            }
            // Removal goes through the window's content frame, the parent that addContentView
            // used.
            ViewGroup mTempView = getWindow().findViewById(Window.ID_ANDROID_CONTENT);
            mTempView.removeView(mGiftAnimationView);
            mGiftAnimationView = null;
        }
        // isStart is reset even when no overlay was attached.
        isStart = false;
    }

}
