/*
 * Full-screen player for the video in the url extra, with the cover extra shown until playback is
 * prepared. Playback first targets a local copy under FileUtil.VIDEO_PATH named after the url's
 * last path segment. The error listener then either replays that file by path or downloads the
 * remote url into it, and ends with a network-error toast and finish when those fail. playing
 * records whether the player was started, so onDestroy stops only active playback; onResume and
 * onPause report page start and end to MobclickAgent.
 */
package com.zallero.findmee.common.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.zallero.findmee.R;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.utils.FileDownloader;
import com.zallero.findmee.utils.FileUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

public class VideoPlayer2  extends MichatBaseActivity {

	ImageView ibTopmore;
	ImageView ivStart;
	ImageView ibTopback;

	VideoView mVideoView;

	TextView tvcache;
	ProgressBar Progress;
	ImageView coverImage;

	private String localUrl;
	private String remoteUrl;

	/**
	 * Handle on localUrl; the error path checks it to choose between replaying and downloading,
	 * and deletes it when recovery fails.
	 */
	private File file;
	private boolean playing = false;
	/**
	 * Set once the local file has been retried by path or the download failed; a later error with
	 * it set ends the activity.
	 */
	private boolean tryDownloadedFail = false;
	private String coverUrl;

	@Override
	protected void beforeCreate(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	@Override
	protected void initView() {
		Intent intent = getIntent();
		remoteUrl = intent.getStringExtra("url");
		// Example: a url ending in /media/clip.mp4 gives VIDEO_PATH + clip.mp4. With no slash,
		// lastIndexOf returns -1, so the whole url is used. A missing url extra leaves remoteUrl
		// null, and this line throws.
		localUrl = FileUtil.VIDEO_PATH + remoteUrl.substring(remoteUrl.lastIndexOf("/") + 1, remoteUrl.length());

		coverUrl= intent.getStringExtra("cover");
		GlideInstance.with(this).load(coverUrl).priority(Priority.HIGH).into(coverImage);

		file = new File(localUrl);

		// The local path is set as the first source even before any download; if it cannot be
		// played, the error listener below takes over.
		mVideoView.setVideoURI(Uri.parse(localUrl));
		mVideoView.setMediaController(new MediaController(this));
		mVideoView.requestFocus();
		Progress.setVisibility(View.VISIBLE);
		mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mediaPlayer) {
				// At completion the view rewinds, stops and shows ivStart so the user can play
				// again.
				coverImage.setVisibility(View.GONE);
				Progress.setVisibility(View.GONE);
				ivStart.setVisibility(View.VISIBLE);
				mVideoView.seekTo(0);
				stopPlay();
				playing = false;
			}
		});

		mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
				try {
					mVideoView.seekTo(0);
					Progress.setVisibility(View.VISIBLE);
					stopPlay();
					playing = false;

					// Trace: a first error with the file present retries it by path and sets
					// tryDownloadedFail. A first error without the file downloads remoteUrl to
					// localUrl and plays the result, leaving the flag false, so one more error
					// retries the file. Any error with the flag set toasts and finishes.
					if (!tryDownloadedFail && file.exists()) {
						tryDownloadedFail = true;
						mVideoView.setVideoPath(file.getAbsolutePath());
						mVideoView.requestFocus();
					} else if (!tryDownloadedFail) {
						FileDownloader downloader = new FileDownloader(remoteUrl, new FileDownloader.DownloaderCallback() {
							@Override
							public void downloading(int progress) {
							}

							@Override
							public void downloadComplete(String path) {
								mVideoView.setVideoPath(path);
								mVideoView.requestFocus();
							}

							@Override
							public void downloadFailed(int errorCode) {
								// Any partial file at localUrl is removed before the activity
								// closes.
								if (file != null && file.exists()) file.delete();
								tryDownloadedFail = true;
								ToastUtil.showShortToastCenter(VideoPlayer2.this, getResources().getString(R.string.net_error));
								finish();
							}
						}, true);

						downloader.setSavePath(localUrl);
						downloader.downFile();
					} else {
						ToastUtil.showShortToastCenter(VideoPlayer2.this, getResources().getString(R.string.net_error));
						finish();
					}

					return true;
				} catch (Exception ex) {
					// An exception during recovery counts as a final failure: the local file is
					// removed, the error is shown and the activity closes.
					if (file != null && file.exists()) file.delete();
					ToastUtil.showShortToastCenter(VideoPlayer2.this, getResources().getString(R.string.net_error));
					finish();
					return true;
				}
			}
		});

		mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				// Marks playback active so onDestroy will stop it.
				playing = true;

				Progress.setVisibility(View.GONE);
				coverImage.setVisibility(View.GONE);
				mVideoView.start();
			}
		});
	}

	/**
	 * Exceptions from stopPlayback are ignored so the completion, error and destroy paths carry
	 * on.
	 */
	private void stopPlay() {
		try {
			mVideoView.stopPlayback();
		} catch (Exception ex) {
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (playing) {
			mVideoView.seekTo(0);
			stopPlay();
			playing = false;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The page name is the class's simple name plus a fixed suffix; onPause ends the same
		// name, so each start is paired with an end.
		MobclickAgent.onPageStart(this.getClass().getSimpleName()+"动态视频播放");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(this.getClass().getSimpleName()+"动态视频播放");
		MobclickAgent.onPause(this);
	}

	@Override
	protected boolean hasTitleBar() {
		return false;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_playwebvideo;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ib_topback:
				finish();
				break;
			// iv_start is shown after completion; clicking it hides the overlays, sets playing and
			// calls resume on the video view.
			case R.id.iv_start:
				ivStart.setVisibility(View.GONE);
				Progress.setVisibility(View.GONE);
				coverImage.setVisibility(View.GONE);
				playing = true;
				mVideoView.resume();
				break;
		}
	}
}
