/*
 * Plays the video file named by the VIDEO_PATH intent extra, full screen and looping, inside a
 * SurfaceView. initView builds the MediaPlayer and sets its data source. surfaceCreated attaches
 * the player to the surface and starts asynchronous preparation, and onPrepared starts playback.
 * Each video size report resizes the surface to the screen width at the video's aspect ratio. A
 * touch shows the close button and restarts a Timer whose ticks, passed through mHandler, hide it
 * again about two seconds later.
 */
package com.zallero.findmee.chat.ui.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.OnClick;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.utils.DimenUtil;

import java.util.Timer;
import java.util.TimerTask;

public class PlayVideoActivity extends MichatBaseActivity implements SurfaceHolder.Callback, MediaPlayer.OnPreparedListener {

    // 视频文件路径
    public static final String VIDEO_PATH="video_path";
    /**
     * Holds the current player, or null after onStop, or after surfaceDestroyed while it was
     * playing; initView replaces it with a new instance.
     */
    private MediaPlayer player;

    // 视频播放窗口
    private SurfaceView videoSurface;
    /**
     * Background timer driving the close-button countdown; null whenever no countdown is running.
     */
    Timer screenTouchTimer = null;
    /**
     * Number of one-second ticks the close button stays visible after the last touch.
     */
    int SHOW_TIME=3;
    /**
     * Ticks left in the current countdown, decremented on the Timer thread.
     */
    int touchTime = 3;
    ImageView img_close;

    /**
     * requestWindowFeature only takes effect before the content view is set, so these window
     * settings belong in this pre-create hook.
     */
    @Override
    protected void beforeCreate(Bundle savedInstanceState) {
        // 隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 不显示程序的标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void initView() {
        videoSurface = findViewById(R.id.video);
        img_close = findViewById( R.id.img_close );
        img_close.setOnClickListener(this::onClick);
        // Registering before the surface exists means surfaceCreated will be called once it is
        // ready, which is where preparation starts.
        videoSurface.getHolder().addCallback(this);
        player = new MediaPlayer();
        player.setOnPreparedListener(this);
        // 设置循环播放
        player.setLooping(true);

        // 设置视频尺寸发生改变时回调
        player.setOnVideoSizeChangedListener(
                (mp, width, height) -> {
                    changedVideoSize(mp);
                });
        Intent intent = getIntent();
        String videoPath = intent.getStringExtra(VIDEO_PATH);
        // If setDataSource throws, for example for a path it cannot open, the activity closes
        // instead of showing a blank surface.
        try
        {
            player.setDataSource(videoPath);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * Keeps the full screen width and derives the height from the aspect ratio: a 1920x1080 video
     * on a 1080-wide screen gives 1080 / 1.777… ≈ 607.5, stored as 607. A reported height or width
     * of 0 leads to Infinity or NaN in the ratio, and the height ends up as 0.
     */
    private void changedVideoSize(MediaPlayer mp) {
        float videoWidth = mp.getVideoWidth();
        float videoHeight = mp.getVideoHeight();
        // 容器宽度
        float screenWidth = DimenUtil.getScreenWidth(MiChatApplication.getContext());
        // 按视频宽高比计算画面高度
        float haveHeight = screenWidth / (videoWidth / videoHeight);

        ViewGroup.LayoutParams videoViewLayoutParams = videoSurface.getLayoutParams();

        // The cast truncates toward zero rather than rounding.
        videoViewLayoutParams.height = (int) (haveHeight);
        videoViewLayoutParams.width = (int) screenWidth;
        videoSurface.setLayoutParams(videoViewLayoutParams);
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (null != player)
        {
            // Released in onStop and nulled so later callbacks can test for it; onRestart builds
            // it again, so the new surface plays it when the activity returns.
            player.release();
            player = null;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-runs the full setup, so a fresh player is created and this callback is added to the
        // holder again before the surface comes back.
        initView();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_play_video;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any running countdown so its thread stops posting to mHandler after the activity
        // is gone.
        stopTouchTimer();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder)
    {
        // 当SurfaceView中的Surface被创建的时候被调用

        //在这里我们指定MediaPlayer在当前的Surface中进行播放
        try
        {
            // The display must be set before preparing, or the video has nowhere to render.
            // prepareAsync returns at once and onPrepared fires when the player is ready. A null
            // player, as between onStop and onRestart, lands in the NullPointerException branch
            // and is only logged.
            player.setDisplay(surfaceHolder);
            player.prepareAsync();
            //在指定了MediaPlayer播放的容器后，我们就可以使用prepare或者prepareAsync来准备播放了
        }
        catch (IllegalStateException e)
        {
            Log.e("VideoActivity", "IllegalStateException");
        }
        catch (NullPointerException e)
        {
            Log.e("VideoActivity", "NullPointerException");
        }
        catch (Exception e)
        {
            Log.e("VideoActivity", "NullPointerException");
        }
    }

    /**
     * No handling needed here: layout size follows the video size callback, not surface changes.
     */
    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder paramSurfaceHolder)
    {
        //当Surface被摧毁的时候被调用
        stopTouchTimer();
        // Only a player that is playing is stopped and released here. A paused or unprepared one
        // is left for onStop to release.
        if (player != null && player.isPlaying())
        {
            player.stop();
            player.release();
            player = null;
        }

    }

    /**
     * Runs once asynchronous preparation completes. Because looping is on, playback then repeats
     * without further calls.
     */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // 当prepare完成后，该方法触发，在该方法里播放视频
        startVideoPlayback();
    }

    /**
     * 开始播放视频
     */
    private void startVideoPlayback()
    {
        player.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch event, including each move, brings the close button back.
        if (img_close.getVisibility() == View.GONE) {
            img_close.setVisibility(View.VISIBLE);
        }
        // Cancelling first keeps at most one Timer running, so each touch restarts the countdown
        // from SHOW_TIME.
        stopTouchTimer();
        startTouchTimer();
        // Returns false, so the event is reported as not consumed.
        return false;
    }

    @OnClick({R.id.img_close})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_close) {
            finish();
        }
    }

    /**
     * First tick after 100 ms, then every 1000 ms. With SHOW_TIME 3, the ticks at 100, 1100 and
     * 2100 ms leave 2, 1 and 0, so the hide message is sent about 2.1 s after the touch.
     */
    public void startTouchTimer(){
        touchTime = SHOW_TIME;
        screenTouchTimer = new Timer();
        screenTouchTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                // This runs on the Timer's own thread. The view change is therefore handed to
                // mHandler rather than done here.
                touchTime--;
                Log.i("PlayVideoActivity",touchTime + "");
                if (touchTime<=0) {
                    // Later ticks keep sending this message until the handler cancels the timer.
                    mHandler.sendEmptyMessage(0);
                }
            }
        }, 100, 1000);
    }

    /**
     * Created with no looper argument while the activity is built, so it uses that thread's
     * looper. Hiding the button and cancelling the timer therefore run there.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:
                    img_close.setVisibility(View.GONE);
                    stopTouchTimer();
                    break;
            }
        }
    };

    /**
     * Calling this with no countdown running does nothing. Nulling the field after cancel lets the
     * null check guard repeat calls.
     */
    public void stopTouchTimer()
    {
        try {
            if (screenTouchTimer != null) {
                Log.d("TETT", "-*-*-*-*-*");
                screenTouchTimer.cancel();
                screenTouchTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
