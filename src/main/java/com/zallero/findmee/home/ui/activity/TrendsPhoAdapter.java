/*
 * Shows a list of trend pictures as swipeable zoomable pages, one inflated page per position, each
 * loading its picture's url through Glide while a progress bar is visible. The pager calls
 * instantiateItem and destroyItem to create and drop pages; the page view itself is the key
 * object, so isViewFromObject compares by identity. The two setPrimaryItem overrides together
 * record the currently shown view and a picture entry. Tapping a photo closes the hosting
 * Activity, so the context passed in must be an Activity.
 */
package com.zallero.findmee.home.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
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
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.personal.model.TrendsModel;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.ToastUtil;

import java.util.List;

public class TrendsPhoAdapter extends PagerAdapter implements OnPhotoTapListener {
    /**
     * Backing list read by position in getCount, instantiateItem and setPrimaryItem; positions
     * must stay within its size.
     */
    private List<TrendsModel.PicturesBean> picturesBeen;
    /**
     * Written both when a page is instantiated and when a page becomes primary, so it holds
     * whichever of those ran last.
     */
    TrendsModel.PicturesBean mcurrPicturesBeen;
    private Context context;
    UserService userService = new UserService();

    public TrendsPhoAdapter(List<TrendsModel.PicturesBean> picturesBeen, Context context) {
        this.picturesBeen =picturesBeen;
        this.context = context;
    }


    /**
     * Replaces the list reference and asks the pager to refresh; with getItemPosition returning
     * POSITION_NONE the existing pages are rebuilt from the new list.
     */
    public void addPhotoInfos(List<TrendsModel.PicturesBean> pics) {
        this.picturesBeen =pics;
        notifyDataSetChanged();
    }

    /**
     * Older View overload; PagerAdapter's default ViewGroup overload forwards here, so the super
     * call below reaches this method too.
     */
    @Override
    public void setPrimaryItem(View container, int position, Object object) {
        mcurrPicturesBeen = picturesBeen.get(position);
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public int getCount() {
        return picturesBeen.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Going through super first also runs the View overload above, which updates
        // mcurrPicturesBeen, before the view is stored.
        super.setPrimaryItem(container, position, object);
        currentView = (View) object;
    }

    private View currentView;

    public View getPrimaryItem() {
        return currentView;
    }

    /**
     * Needs setPrimaryItem to have run at least once; before that currentView is null and this
     * throws.
     */
    public ImageView getPrimaryImageView() {
        return currentView.findViewById(R.id.pv);
    }


    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false because the view is added to the container explicitly
        // further down.
        View view = LayoutInflater.from(context).inflate(R.layout.item_trendspho, container, false);
        PhotoView pv = view.findViewById(R.id.pv);
        final ProgressBar pb = view.findViewById(R.id.pb);
        mcurrPicturesBeen = picturesBeen.get(position);
        pv.setOnPhotoTapListener(this);
        // The bar shows until either listener callback hides it.
        pb.setVisibility(View.VISIBLE);
        // Memory cache stays enabled and only the decoded resource goes to disk cache; on failure
        // default_img is shown as the error placeholder.
        GlideInstance.with(context).load(mcurrPicturesBeen.url).skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .priority(Priority.HIGH)
                .error(R.drawable.default_img)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@NonNull GlideException e, @NonNull Object model, Target<Drawable> target, boolean isFirstResource) {
                        pb.setVisibility(View.GONE);
                        String tost = MiChatApplication.getContext().getResources().getString(R.string.net_error);
                        ToastUtil.showShortToastCenter(tost);
                        // Returning false lets Glide still apply the error drawable to the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                        pb.setVisibility(View.GONE);
                        // The drawable is set here and, because false is returned, Glide also sets
                        // it through into(pv).
                        pv.setImageDrawable(resource);
                        return false;
                    }
                }).into(pv);
        // Index 0 puts the new page first among the container's children; the returned view
        // becomes the page key.
        container.addView(view, 0);
        return view;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key object is the page view returned by instantiateItem, so it can be removed
        // directly.
        container.removeView((View) (object));
    }

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        ((Activity) context).finish();
    }

    /**
     * Always POSITION_NONE so every page is rebuilt on notifyDataSetChanged.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }


}
