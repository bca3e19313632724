/*
 * Shows a ring of eight circular images from rotate_view and steps it around one position at a
 * time. initData loads image URLs into the images in order. Each rorate call turns the whole
 * layout by 45 degrees, counter-rotates every image so it stays upright, enlarges the image at the
 * given index and shrinks the one before it. Both methods index the eight-image list directly, so
 * index must be 0 to 7 and no more than eight URLs may be given.
 */
package com.zallero.findmee.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import com.zallero.findmee.R;
import com.zallero.findmee.common.utils.GlideUtils;
import com.mm.framework.widget.CircleImageView;

import java.util.ArrayList;

public class RotateView extends RelativeLayout {
    /**
     * civ1 to civ8 in list order; the list position is the index used by rorate and initData.
     */
    private ArrayList<CircleImageView>views;
    private  ArrayList<String>  arrayList;
    public RotateView(Context context) {
        super(context);
        initView(context);
    }

    public RotateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RotateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated without attaching, then added once at the end of setup.
        View view = LayoutInflater.from(context).inflate(R.layout.rotate_view, this, false);
        views = new ArrayList<>();
        views.add(view.findViewById(R.id.civ1));
        views.add(view.findViewById(R.id.civ2));
        views.add(view.findViewById(R.id.civ3));
        views.add(view.findViewById(R.id.civ4));
        views.add(view.findViewById(R.id.civ5));
        views.add(view.findViewById(R.id.civ6));
        views.add(view.findViewById(R.id.civ7));
        views.add(view.findViewById(R.id.civ8));

        addView(view);
        // Lets images scaled to twice their size draw outside their own bounds.
        setClipChildren(false);

    }
    /**
     * For index i the layout turns from -45i to -45(i+1) degrees. For example, i=2 goes from -90
     * to -135, and each image is rotated to +135 to cancel that turn. Fill-after keeps the final
     * rotation and scale once the one-second animations end.
     */
    public  void rorate(int index){
        ScaleAnimation  scaleAnimation=new ScaleAnimation(2f, 1f,2f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ScaleAnimation  scaleAnimation1=new ScaleAnimation(1f, 2f,1f, 2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation1.setDuration(1000);
        scaleAnimation.setRepeatCount(0);
        scaleAnimation1.setRepeatCount(0);
        scaleAnimation.setFillAfter(true);
        scaleAnimation1.setFillAfter(true);

        RotateAnimation annimation=new RotateAnimation(-45*index, -45*(index+1), RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        annimation.setInterpolator(new LinearInterpolator());//设置一致性的动画效果
        annimation.setDuration(1000);
        annimation.setRepeatCount(0);//定义循环次数
        annimation.setFillAfter(true);//动画结束后保持当前动画状态
        this.startAnimation(annimation);
        for (CircleImageView circleImageView:views){
            circleImageView.animate().rotation(45*(index+1)).setDuration(1000).start();
        }
        // Index 0 has no previous image to shrink, and civ8 is not shrunk when the ring wraps back
        // to 0.
        if(index!=0){
            views.get(index-1).startAnimation(scaleAnimation);
        }
        views.get(index).startAnimation(scaleAnimation1);
    }

    public void initData(ArrayList<String> urls) {
        this.arrayList=urls;
        // A list with more than eight URLs makes views.get throw an IndexOutOfBoundsException.
        for (int i = 0; i < urls.size(); i++) {
            GlideUtils.loadImageView(views.get(i).getContext(),urls.get(i),views.get(i));
        }

    }
}
