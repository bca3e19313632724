/*
 * Feeds a RecyclerView with a list of bitmaps, one row per bitmap, each row inflated from a layout
 * resource and holding one ImageView. The adapter keeps the RecyclerView it is attached to, so a
 * row holder can ask that view to smooth-scroll to its own row. Each row shows the bitmap at the
 * same index in the supplied list, and the item count is the list size. A nested Glide listener
 * tints a given ImageView with a fixed color once a load succeeds.
 */
package com.zallero.findmee.personal.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zallero.findmee.R;

import java.util.List;

public class ForecastAdapter extends RecyclerView.Adapter<ForecastAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so it must stay non-null and match what the RecyclerView was
     * last notified of, since getItemCount and onBindViewHolder read it on every pass.
     */
    private List<Bitmap> data;
    /**
     * Set only in onAttachedToRecyclerView and null before that, so the holder's onClick relies on
     * the adapter already being attached.
     */
    private RecyclerView parentRecycler;
    private Context mContext;

    public ForecastAdapter(List<Bitmap> data,Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.parentRecycler = recyclerView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_choosevideohead, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ForecastAdapter.ViewHolder holder, int position) {
        // The position is a direct index into data, so position 2 shows the third bitmap.
        Bitmap bitmap = data.get(position);
        holder.imageView.setImageBitmap(bitmap);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_videohead);
        }

        @Override
        public void onClick(View v) {
            // Scrolls the attached RecyclerView so the clicked row comes into view, using the
            // holder's current adapter position.
            parentRecycler.smoothScrollToPosition(getAdapterPosition());
        }
    }

    /**
     * Glide listener that applies tintColor as a color filter to imageView once a resource is
     * ready.
     */
    private static class TintOnLoad implements RequestListener<Object> {

        private ImageView imageView;
        private int tintColor;

        public TintOnLoad(ImageView imageView, int tintColor) {
            this.imageView = imageView;
            this.tintColor = tintColor;
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
            // Returning false lets Glide carry on with its normal failure handling, such as
            // showing an error placeholder on the target.
            return false;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
            imageView.setColorFilter(tintColor);
            // Returning false leaves Glide to hand the resource to the target; the color filter is
            // applied before the target receives it.
            return false;
        }
    }
}
