/*
 * Shows a stack of swipeable cards in a RecyclerView. Nine placeholder beans start in cacheList.
 * reAttachList moves items from the front of the cache into attachList until it holds two, and the
 * slide callback hands each swiped card back to the end of the cache, so cards cycle. The adapter
 * and the ItemTouchHelperCallback share the same attachList object, so changes made to it reach
 * both. The close button hides the dialog.
 */
package com.zallero.findmee.soul.girl;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dingmouren.layoutmanagergroup.slide.ItemTouchHelperCallback;
import com.dingmouren.layoutmanagergroup.slide.OnSlideListener;
import com.dingmouren.layoutmanagergroup.slide.SlideLayoutManager;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.BaseDialog;
import com.zallero.findmee.utils.DimenUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class HomeSoulDialog extends BaseDialog {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private HomeSoulDialogAdapter adapter;
    /**
     * Holds the cards currently bound to the RecyclerView; this same list object is given to the
     * adapter and to the swipe callback.
     */
    private List<SoulGirlLabelInfoBean> attachList;
    /**
     * Queue of cards waiting to be shown: taken from the front and refilled at the back.
     */
    private List<SoulGirlLabelInfoBean> cacheList;

    /**
     * 从缓存补足展示列表到2项，划走的项放回缓存
     */
    private void reAttachList(SoulGirlLabelInfoBean bean) {
        // needIndex is the shortfall below two shown cards: 2 for an empty attachList, 1 with one
        // card left; with two or more cards the method returns without touching the cache.
        int needIndex = 2 - attachList.size();
        if (needIndex <= 0) {
            return;
        } else {
            for (int i = 0; i < needIndex; i++) {
                // Takes the oldest cached card first.
                SoulGirlLabelInfoBean info = cacheList.remove(0);
                attachList.add(info);
                adapter.notifyDataSetChanged();
            }

            // The swiped card is queued only after the refill, so it cannot come straight back in
            // the same call: with 7 cached and 1 shown, one card is taken (6 left) and then the
            // swiped one is appended (7 again).
            if (bean != null) {
                cacheList.add(bean);
            }
        }
    }

    @Override
    public void initView() {
        // The adapter is created before reAttachList, which calls adapter.notifyDataSetChanged.
        adapter = new HomeSoulDialogAdapter();
        attachList = new ArrayList<>();
        cacheList = new ArrayList<>();


        // Nine placeholders with no data; after reAttachList(null), two are shown and seven stay
        // cached.
        for (int i = 0; i < 9; i++) {
            SoulGirlLabelInfoBean soulGirlLabelInfoBean = new SoulGirlLabelInfoBean(null);
            cacheList.add(soulGirlLabelInfoBean);
        }
        reAttachList(null);

        // setList keeps a reference to attachList, so the in-place edits made by reAttachList
        // reach the adapter.
        adapter.setList(attachList);
        recyclerView.setAdapter(adapter);
        // The callback receives the same adapter and list, and its onSlided refills the stack
        // through reAttachList.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(
                new ItemTouchHelperCallback<SoulGirlLabelInfoBean>(adapter, attachList,
                        new OnSlideListener<SoulGirlLabelInfoBean>() {
                            @Override
                            public void onSliding(RecyclerView.ViewHolder viewHolder, float ratio, int direction) {

                            }

                            @Override
                            public void onSlided(RecyclerView.ViewHolder viewHolder, SoulGirlLabelInfoBean t, int direction) {
                                reAttachList(t);

                            }

                            @Override
                            public void onClear() {

                            }
                        })
        );
        itemTouchHelper.attachToRecyclerView(recyclerView);
        // The layout manager receives the helper already attached to recyclerView above.
        SlideLayoutManager slideLayoutManager = new SlideLayoutManager(recyclerView, itemTouchHelper);

        recyclerView.setLayoutManager(slideLayoutManager);
        recyclerView.addItemDecoration(new ItemDecoration());


    }

    static class ItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Computed once when the class loads, from the application context, and reused as the 60dp
         * margin on every side of each card.
         */
        static int DP60 = DimenUtil.dp2px(MiChatApplication.getContext(), 60);

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.top = DP60;
            outRect.bottom = DP60;
            outRect.left = DP60;
            outRect.right = DP60;
        }
    }

    @Override
    public WindowManager.LayoutParams getDialogLayoutParams(WindowManager.LayoutParams layoutParams) {
        // Centered and full width, with the height following the content.
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        return layoutParams;
    }

    @OnClick({R.id.close_iv, R.id.submit_tv})
    public void onViewClicked(View view) {
        // A click on close_iv hides the dialog.
        if (view.getId() == R.id.close_iv) {
            hideDialog();
        }
    }

    @Override
    public int getAnimation() {
        return R.style.base_dialog_animation;
    }

    @Override
    public float getDimAmount() {
        return 0.8f;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_home_soul;
    }
}
