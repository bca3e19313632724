/*
 * Binds each category item into a card with its name, note, price per minute, optional crossed-out
 * old price and count of people matching now. It also sets a background image and a gradient
 * overlay. The shared static SeekRobHelper.mCategoryId marks which category is being matched. The
 * matching card shows an overlay with an SVGA animation, every other card is grayed out, and none
 * are marked while the id is empty. The close icon clears that id and posts an "exit"
 * SeekRobNotifyBean on the default EventBus.
 */
package com.zallero.findmee.seek_rob_video.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.seek_rob_video.SeekRobHelper;
import com.zallero.findmee.seek_rob_video.bean.SeekRobNotifyBean;
import com.zallero.findmee.seek_rob_video.bean.VieChatCategoryBean;
import com.zallero.findmee.utils.SvgaUtil;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SeekChatAdapter extends BaseQuickAdapter<VieChatCategoryBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Five gradient backgrounds, handed out in turn by convert.
     */
    private int[] drawables = {
            R.drawable.gradient_ee7ffa_fe5759,
            R.drawable.gradient_ffd164_fe8745,
            R.drawable.gradient_695aff_4dc7ff,
            R.drawable.gradient_c158fe_f77eb1,
            R.drawable.gradient_fe6046_f69a7e};
    /**
     * Counts binds, not positions, so a card's gradient depends on the order in which rows are
     * bound. For example, the sixth bind wraps back to the first gradient, and a row rebound after
     * scrolling may get a different gradient.
     */
    private int index = 0;
    private int size = drawables.length;

    public SeekChatAdapter(List<VieChatCategoryBean.DataBean.ListBean> data) {
        super(R.layout.item_seek_chat, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, VieChatCategoryBean.DataBean.ListBean item) {

        ImageView iv_bg = helper.getView(R.id.iv_bg);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_num = helper.getView(R.id.tv_num);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_time2 = helper.getView(R.id.tv_time2);
        TextView tv_type = helper.getView(R.id.tv_type);
        ImageView view = helper.getView(R.id.view);
        View view_gray = helper.getView(R.id.view_gray);
        RelativeLayout rl_matching = helper.getView(R.id.rl_matching);
        SVGAImageView svga_match = helper.getView(R.id.svga_match);
        ImageView iv_close = helper.getView(R.id.iv_close);
        tv_title.setText(item.getName());
        tv_content.setText(item.getNote());
        tv_time.setText(item.getNeed_gold() + "金币/分钟");

        // The old price appears only when it is non-empty and not "0". When shown, it is drawn
        // with a strike-through next to the current price.
        if (TextUtils.isEmpty(item.getOld_need_gold()) || "0".equals(item.getOld_need_gold())) {
            tv_time2.setVisibility(View.GONE);
        } else {
            tv_time2.setVisibility(View.VISIBLE);
            tv_time2.setText(item.getOld_need_gold() + "金币/分钟");
            tv_time2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        tv_num.setText(item.getNow_people_count() + "人\n正在匹配");
        GlideUtils.loadImageView(iv_bg.getContext(), item.getImage_url(), iv_bg);
        // cycle through the gradient backgrounds
        if (index >= size) {
            index = 0;
        }
        Glide.with(view.getContext())
                .load(view.getContext().getResources().getDrawable(drawables[index]))
                .into(view);
        index++;
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this card's overlay is hidden here. Other cards keep their gray overlay
                // until they are next bound, when the now-empty mCategoryId clears it.
                rl_matching.setVisibility(View.GONE);
                SeekRobHelper.mCategoryId = "";
                EventBus.getDefault().post(new SeekRobNotifyBean("exit"));
            }
        });
        tv_type.setText(item.getName() + ",匹配中...");

        Log.d(TAG, "convert: " + SeekRobHelper.mCategoryId);
        // There are three cases. A non-empty id that equals this item's id shows the matching
        // overlay and animation without gray. A non-empty id that matches another item grays this
        // card out. An empty id shows neither overlay.
        if (!TextUtils.isEmpty(SeekRobHelper.mCategoryId)) {
            if (SeekRobHelper.mCategoryId.equals(item.getId())) {
                rl_matching.setVisibility(View.VISIBLE);
                SvgaUtil.getInstance().loadAssets("seekMatching.svga", svga_match);
                view_gray.setVisibility(View.GONE);
            } else {
                rl_matching.setVisibility(View.GONE);
                view_gray.setVisibility(View.VISIBLE);
            }
        } else {
            rl_matching.setVisibility(View.GONE);
            view_gray.setVisibility(View.GONE);
        }
    }

}
