/*
 * Connects an InvitationVideoActivity to its layout. The constructor looks up each required view
 * by resource id through a ButterKnife Finder and stores it in the matching activity field. It
 * also attaches debouncing click listeners to nine views: eight forward the clicked view to
 * onViewClicked, and the float_view listener calls startFloatWindow. The binding keeps its own
 * references to those nine clickable views so unbind can detach their listeners. unbind must be
 * called at most once per binding.
 */
package com.zallero.findmee.newcall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.newcall.widget.LevelView;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * T is bounded by InvitationVideoActivity so the binding can write the activity's view fields
 * directly and call its click handlers without casts.
 */
public class InvitationVideoActivity_ViewBinding<T extends InvitationVideoActivity> implements Unbinder {
    /**
     * Each of these nine fields holds a view that received a click listener, kept only so unbind
     * can clear that listener; all are set in the constructor and nulled in unbind.
     */
    private View videoBtn1View;
    private View videoBtn2View;
    private View videoBtn3View;
    private View videoBtn4View;
    private View videoBtn5View;
    private View videoBtn6View;
    private View vAgreeView;
    private View floatViewView;
    private View vRefuseView;
    /**
     * The bound activity; it becomes null after unbind, and that null is how a second unbind call
     * is detected.
     */
    protected T target;

    /**
     * Binding runs in statement order, and each required lookup throws with the given description
     * in its message when the id is absent from source. A layout missing any of these ids
     * therefore stops binding partway, leaving the fields before it set and the rest unset.
     */
    public InvitationVideoActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        // findRequiredViewAsType both locates the view and checks it against the given class, so a
        // layout widget whose type no longer matches the field fails here at bind time rather than
        // later in use.
        target.mTRTCVideoLayout = finder.findRequiredViewAsType(source, R.id.trtc_lay, "field 'mTRTCVideoLayout'", TRTCVideoLayoutManager.class);
        target.videoBrg = finder.findRequiredViewAsType(source, R.id.video_brg, "field 'videoBrg'", ImageView.class);
        target.videoView = finder.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
        target.videoHead = finder.findRequiredViewAsType(source, R.id.video_head, "field 'videoHead'", CircleImageView.class);
        target.svgaImageView = finder.findRequiredViewAsType(source, R.id.svga_video_head, "field 'svgaImageView'", SVGAImageView.class);
        target.videoName = finder.findRequiredViewAsType(source, R.id.video_name, "field 'videoName'", TextView.class);
        target.video_time = finder.findRequiredViewAsType(source, R.id.video_time, "field 'video_time'", TextView.class);
        target.tvPrompt = finder.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
        // Clickable views are first looked up untyped and then cast for the field, so the same
        // View object both fills the activity field and receives the listener.
        View view = finder.findRequiredView(source, R.id.video_btn1, "field 'videoBtn1' and method 'onViewClicked'");
        target.videoBtn1 = finder.castView(view, R.id.video_btn1, "field 'videoBtn1'", TextView.class);
        this.videoBtn1View = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. The
        // handler passes the clicked view on so onViewClicked can tell the buttons apart by their
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view2 = finder.findRequiredView(source, R.id.video_btn2, "field 'videoBtn2' and method 'onViewClicked'");
        target.videoBtn2 = finder.castView(view2, R.id.video_btn2, "field 'videoBtn2'", TextView.class);
        this.videoBtn2View = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view3 = finder.findRequiredView(source, R.id.video_btn3, "field 'videoBtn3' and method 'onViewClicked'");
        target.videoBtn3 = finder.castView(view3, R.id.video_btn3, "field 'videoBtn3'", TextView.class);
        this.videoBtn3View = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view4 = finder.findRequiredView(source, R.id.video_btn4, "field 'videoBtn4' and method 'onViewClicked'");
        target.videoBtn4 = finder.castView(view4, R.id.video_btn4, "field 'videoBtn4'", TextView.class);
        this.videoBtn4View = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view5 = finder.findRequiredView(source, R.id.video_btn5, "field 'videoBtn5' and method 'onViewClicked'");
        target.videoBtn5 = finder.castView(view5, R.id.video_btn5, "field 'videoBtn5'", TextView.class);
        this.videoBtn5View = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view6 = finder.findRequiredView(source, R.id.video_btn6, "field 'videoBtn6' and method 'onViewClicked'");
        target.videoBtn6 = finder.castView(view6, R.id.video_btn6, "field 'videoBtn6'", TextView.class);
        this.videoBtn6View = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.gAnswer = finder.findRequiredViewAsType(source, R.id.g_answer, "field 'gAnswer'", Group.class);
        target.tvAgreeBottom = finder.findRequiredViewAsType(source, R.id.tv_agree_bottom, "field 'tvAgreeBottom'", TextView.class);
        // vAgree is stored as a plain View with no cast, so no type check is made for it, unlike
        // the TextView buttons above.
        View view7 = finder.findRequiredView(source, R.id.v_agree, "field 'vAgree' and method 'onViewClicked'");
        target.vAgree = view7;
        this.vAgreeView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.videoPlay1 = finder.findRequiredViewAsType(source, R.id.video_play1, "field 'videoPlay1'", LinearLayout.class);
        target.videoProgress1 = finder.findRequiredViewAsType(source, R.id.video_progress1, "field 'videoProgress1'", SeekBar.class);
        target.videoProgressTxt1 = finder.findRequiredViewAsType(source, R.id.video_progress_txt1, "field 'videoProgressTxt1'", TextView.class);
        target.videoPlay2 = finder.findRequiredViewAsType(source, R.id.video_play2, "field 'videoPlay2'", LinearLayout.class);
        target.videoProgress2 = finder.findRequiredViewAsType(source, R.id.video_progress2, "field 'videoProgress2'", SeekBar.class);
        target.videoProgressTxt2 = finder.findRequiredViewAsType(source, R.id.video_progress_txt2, "field 'videoProgressTxt2'", TextView.class);
        target.mFloatView = finder.findRequiredViewAsType(source, R.id.callAudioFloat, "field 'mFloatView'", LinearLayout.class);
        // call_video_top_layout is likewise kept as an untyped View, so any widget type in the
        // layout is accepted for it.
        target.call_video_top_layout = finder.findRequiredView(source, R.id.call_video_top_layout, "field 'call_video_top_layout'");
        target.call_video_top_state = finder.findRequiredViewAsType(source, R.id.call_video_top_state, "field 'call_video_top_state'", TextView.class);
        target.call_video_top_image = finder.findRequiredViewAsType(source, R.id.call_video_top_image, "field 'call_video_top_image'", ImageView.class);
        target.call_video_top_name = finder.findRequiredViewAsType(source, R.id.call_video_top_name, "field 'call_video_top_name'", TextView.class);
        target.call_video_top_follow = finder.findRequiredViewAsType(source, R.id.call_video_top_follow, "field 'call_video_top_follow'", RoundButton.class);
        target.minImage = finder.findRequiredViewAsType(source, R.id.min_image, "field 'minImage'", ImageView.class);
        // Unlike the other clickable views, float_view's listener ignores the clicked view and
        // calls startFloatWindow with no arguments.
        View view8 = finder.findRequiredView(source, R.id.float_view, "field 'floatView' and method 'startFloatWindow'");
        target.floatView = view8;
        this.floatViewView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.startFloatWindow();
            }
        });
        target.levelView = finder.findRequiredViewAsType(source, R.id.level_view, "field 'levelView'", LevelView.class);
        // v_refuse is bound only for its click: no activity field receives it, so vRefuseView is
        // the only reference to it kept here, and its description names just the method.
        View view9 = finder.findRequiredView(source, R.id.v_refuse, "method 'onViewClicked'");
        this.vRefuseView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases the activity's view references and click listeners. Fields on the target are nulled
     * first. Then each stored clickable view has its listener removed and its reference dropped,
     * and the target is cleared last.
     */
    public void unbind() {
        T t = this.target;
        // A null target means unbind already ran, so control falls through to the exception below.
        if (t != null) {
            t.mTRTCVideoLayout = null;
            t.videoBrg = null;
            t.videoView = null;
            t.videoHead = null;
            t.svgaImageView = null;
            t.videoName = null;
            t.video_time = null;
            t.tvPrompt = null;
            t.videoBtn1 = null;
            t.videoBtn2 = null;
            t.videoBtn3 = null;
            t.videoBtn4 = null;
            t.videoBtn5 = null;
            t.videoBtn6 = null;
            t.gAnswer = null;
            t.tvAgreeBottom = null;
            t.vAgree = null;
            t.videoPlay1 = null;
            t.videoProgress1 = null;
            t.videoProgressTxt1 = null;
            t.videoPlay2 = null;
            t.videoProgress2 = null;
            t.videoProgressTxt2 = null;
            t.mFloatView = null;
            t.call_video_top_layout = null;
            t.call_video_top_state = null;
            t.call_video_top_image = null;
            t.call_video_top_name = null;
            t.call_video_top_follow = null;
            t.minImage = null;
            t.floatView = null;
            t.levelView = null;
            // The anonymous listeners capture target, so removing them breaks the reference from
            // each view back to the activity.
            View view = this.videoBtn1View;
            view.setOnClickListener(null);
            this.videoBtn1View = null;
            View view2 = this.videoBtn2View;
            view2.setOnClickListener(null);
            this.videoBtn2View = null;
            View view3 = this.videoBtn3View;
            view3.setOnClickListener(null);
            this.videoBtn3View = null;
            View view4 = this.videoBtn4View;
            view4.setOnClickListener(null);
            this.videoBtn4View = null;
            View view5 = this.videoBtn5View;
            view5.setOnClickListener(null);
            this.videoBtn5View = null;
            View view6 = this.videoBtn6View;
            view6.setOnClickListener(null);
            this.videoBtn6View = null;
            View view7 = this.vAgreeView;
            view7.setOnClickListener(null);
            this.vAgreeView = null;
            View view8 = this.floatViewView;
            view8.setOnClickListener(null);
            this.floatViewView = null;
            View view9 = this.vRefuseView;
            view9.setOnClickListener(null);
            this.vRefuseView = null;
            // Clearing target last makes any further unbind call throw instead of repeating the
            // work on already-nulled views.
            this.target = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
