/*
 * Feeds a grid of menu tiles, and each tile plays an SVGA animation from assets chosen by its
 * position. Without a list it shows four tiles; with one, the count follows the list, and the
 * list's items are passed to the click listener. Every tap first goes to SoulIntentManager.toSoul
 * with the position and then to the optional listener.
 */
package com.zallero.findmee.message_center.v2.left;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zallero.findmee.R;
import com.zallero.findmee.soul.SoulIntentManager;
import com.zallero.findmee.utils.SvgaUtil;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.List;

public class TopMenuAdapter extends RecyclerView.Adapter<TopMenuAdapter.ViewHolder> {
    /**
     * Used only for the item count and as the source of clicked items; the tile images ignore its
     * contents.
     */
    private List<Object> list;

    public void setList(List<Object> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_conversation_top_menu, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The position is captured at bind time and reused by the click lambda. Positions 0 to 2
        // each get their own asset, and every later position falls back to the charm animation, so
        // a list longer than four repeats it.
        int position = viewHolder.getAdapterPosition();
        String name;
        switch (position) {
            case 0:
                name = "soul_to_match.svga";
                break;
            case 1:
                name = "video_to_match.svga";
                break;
            case 2:
                name = "voice_to_match.svga";
                break;
            default:
                name = "charm_to_match.svga";
        }
        SvgaUtil.getInstance().loadAssets(name, viewHolder.imageView);
        viewHolder.itemView.setOnClickListener(v -> {
            SoulIntentManager.toSoul(v.getContext(),position);
            if (listener != null && list != null) {
                // With no list set there is no item to pass, so the listener is not called.
                listener.OnItemClick(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives four default tiles, while an empty list shows none.
        return list == null ? 4 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        SVGAImageView imageView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(Object object);
    }
}
