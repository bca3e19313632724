/*
 * Feeds a ViewPager with photo pages built from a list of PhotoModel. instantiateItem inflates one
 * page per position, hides the overlay views and loads the photo's url with Glide, using converurl
 * as a thumbnail; a listener hides the progress bar once loading succeeds or fails. The view that
 * the pager reports through setPrimaryItem is kept for getPrimaryItem and getPrimaryImageView.
 * Tapping a photo finishes the context, which is therefore required to be a PhotoPreViewActivity2.
 * Because getItemPosition returns POSITION_NONE, each notifyDataSetChanged, as in addPhotoInfos,
 * rebuilds every page.
 */
package com.zallero.findmee.home.ui.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.zallero.findmee.R;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.personal.model.PhotoModel;
import com.zallero.findmee.personal.service.UserService;
import com.mm.framework.widget.RoundButton;

import java.util.List;

/**
 * 相册详情页adapter
 */
public class PhotoAdapter extends PagerAdapter implements OnPhotoTapListener {

	// 图片信息集合
	private List<PhotoModel> photoInfos;
	/**
	 * Used for inflating pages and for Glide, and cast to PhotoPreViewActivity2 when a photo is
	 * tapped.
	 */
	private Context context;
	/**
	 * This and mcurrPhotoInfo hold the page most recently instantiated, not the one on screen. The
	 * pager also builds neighbouring pages, so after page 2 is shown they may refer to page 3.
	 */
	private int currentPosition;
	/**
	 * Compared with the session user's id to choose the branch in instantiateItem.
	 */
	private String userid;
	PhotoModel mcurrPhotoInfo;
	private View currentView;

	UserService userService = new UserService();

	public PhotoAdapter(List<PhotoModel> photoInfos, Context context,String userid) {
		this.photoInfos = photoInfos;
		this.context = context;
		this.userid = userid;
	}

	public void addPhotoInfos(List<PhotoModel> photoInfos) {
		// Replaces the list reference; the notify that follows then recreates all pages through
		// POSITION_NONE.
		this.photoInfos = photoInfos;
		this.notifyDataSetChanged();
	}

	/**
	 * 记录当前页卡
	 */
	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		super.setPrimaryItem(container, position, object);

		// object is the View returned by instantiateItem, so the cast holds.
		currentView = (View) object;
	}

	/**
	 * 获取页卡数量
	 */
	@Override
	public int getCount() {
		// photoInfos must not be null, since the pager calls this before creating any page.
		return photoInfos.size();
	}

	/**
	 * 获取当前页卡
	 */
	public View getPrimaryItem() {
		return currentView;
	}

	/**
	 * 获取当前页卡，带返回 返回当前页卡的ImageView
	 */
	public ImageView getPrimaryImageView() {
		// currentView stays null until the pager first calls setPrimaryItem, so calling this
		// earlier throws a NullPointerException.
		return currentView.findViewById(R.id.pv);
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {

		// The page key returned by instantiateItem is the page view itself.
		return arg0 == arg1;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {

		View photoView = LayoutInflater.from(context).inflate(
				R.layout.item_photoview, container, false);

		ProgressBar pb = photoView.findViewById(R.id.pb);
		final PhotoView pv = photoView.findViewById(R.id.pv);
		//人员锁，等待评估
		View layout_menban = photoView.findViewById(R.id.layout_menban);
		RoundButton rb_lockhint = photoView.findViewById(R.id.rb_lockhint);
		ImageView iv_islock = photoView.findViewById(R.id.iv_islock);
		TextView tv_evaluationok_no = photoView.findViewById(R.id.tv_evaluationok_no);
		mcurrPhotoInfo = photoInfos.get(position);
		currentPosition = position;
		pv.setOnPhotoTapListener(this);
		// Stays visible until one of the request listener's callbacks hides it.
		pb.setVisibility(View.VISIBLE);

		//无论是否是自己，蒙版相关视图都隐藏
		if(userid.equals(UserSession.getUserid())){
			//自己
			layout_menban.setVisibility(View.GONE);
			// The two branches differ only in that this one also makes pv visible when the image
			// is ready.
			rb_lockhint.setVisibility(View.GONE);
			iv_islock.setVisibility(View.GONE);
			tv_evaluationok_no.setVisibility(View.GONE);
			// Loads converurl and shows it until the full-size url finishes loading.
			RequestBuilder<Drawable> thumbnailRequest = GlideInstance.with(context).load(mcurrPhotoInfo.converurl);
			// 加载图片
			GlideInstance.with(context).load(mcurrPhotoInfo.url).thumbnail(thumbnailRequest).skipMemoryCache(true)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.priority(Priority.HIGH)
							.error(R.drawable.default_img)
							.listener(new RequestListener<Drawable>() {
								@Override
								public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
									pb.setVisibility(View.GONE);
									// Returning false leaves Glide to apply the error drawable
									// itself.
									return false;
								}

								@Override
								public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
									pb.setVisibility(View.GONE);
									pv.setVisibility(View.VISIBLE);
									// Returning false lets Glide set the drawable on pv as usual.
									return false;
								}
							}).into(pv);
		}else{
			layout_menban.setVisibility(View.GONE);
			rb_lockhint.setVisibility(View.GONE);
			iv_islock.setVisibility(View.GONE);
			tv_evaluationok_no.setVisibility(View.GONE);
			// 加载图片
			RequestBuilder<Drawable> thumbnailRequest = GlideInstance.with(context).load(mcurrPhotoInfo.converurl);
			GlideInstance
					.with(context)
					.load(mcurrPhotoInfo.url)
					.thumbnail(thumbnailRequest).skipMemoryCache(true)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.priority(Priority.HIGH)
							.error(R.drawable.default_img)
							.listener(new RequestListener<Drawable>() {
								@Override
								public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
									pb.setVisibility(View.GONE);
									return false;
								}

								@Override
								public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
									pb.setVisibility(View.GONE);
									return false;
								}
							}).into(pv);
		}
		// The page must be attached to the container before it is returned, and destroyItem later
		// removes it again.
		container.addView(photoView, 0);

		return photoView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	/**
	 * 点击屏幕
	 */
	@Override
	public void onPhotoTap(ImageView view, float x, float y) {
		((PhotoPreViewActivity2) context).finish();
	}

	@Override
	public int getItemPosition(Object object) {
		// Reports every page as gone on a data change, so even unchanged positions are destroyed
		// and inflated again.
		return POSITION_NONE;
	}

}
