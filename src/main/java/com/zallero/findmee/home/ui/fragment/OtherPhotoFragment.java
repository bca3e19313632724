/*
 * Shows one user's photos in a three-column grid and opens a preview when a photo is tapped.
 * newInstance stores the user id, and initView reads it, then builds the adapter, empty view and
 * spacing before calling the optional init listener. initData fetches the photo list from
 * UserService and replaces the adapter's data, and replaceData runs that fetch again. Each cell
 * loads its image and a review badge. Only when hosted in MyselfUserInfoActivity does a cell also
 * show a visibility icon that opens PersonListActivity. setInitViewListener must come before
 * initView for the listener to fire, and setScroll after it.
 */
package com.zallero.findmee.home.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.home.ui.activity.MyselfUserInfoActivity;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.personal.model.PhotoModel;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.personal.ui.activity.PersonListActivity;
import com.zallero.findmee.personal.ui.widget.GridSpacingItemDecoration;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.rom.GlideLoadUtil;
import com.mm.framework.base.BaseFragment;
import com.mm.framework.widget.RoundButton;

import java.lang.ref.WeakReference;
import java.util.List;

public class OtherPhotoFragment extends BaseFragment {

    private RecyclerView mRecyclerView;
    private PhotoAdapter mAdapter;
    private String mUserId;
    /**
     * Typed as OtherTrendsFragment.InitViewListener, not the nested interface declared below. It
     * is run once, at the end of initView.
     */
    private OtherTrendsFragment.InitViewListener mInitViewListener;
    UserService userService = new UserService();

    public static OtherPhotoFragment newInstance(String userId) {
        Bundle args = new Bundle();
        args.putString("user_id", userId);
        OtherPhotoFragment fragment = new OtherPhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.recycler_layout;
    }

    @Override
    protected void initView() {
        mUserId = getArguments().getString("user_id");
        mRecyclerView = findViewById(R.id.all_recycler);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mAdapter = new PhotoAdapter();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the boolean differs between the two branches: true when mUserId equals
                // AppConstants.SELF_ID. The full data list and the tapped position are sent to the
                // preview.
                if (AppConstants.SELF_ID.equals(mUserId)) {
                    UserIntentManager.navToPhotoPreviewActivity2(getActivity(), mUserId, adapter.getData(), position, true, 2);
                } else {
                    UserIntentManager.navToPhotoPreviewActivity2(getActivity(), mUserId, adapter.getData(), position, false, 2);
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Inflated with a null parent, so layout params on the layout's root are not applied. It
        // is given a fixed image and message before being set as the adapter's empty view.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        ImageView emptyImg = emptyView.findViewById(R.id.iv_empty);
        emptyImg.setImageResource(R.mipmap.recycleview_trendsenpty);
        tvEmpty.setText("空空如也，内心毫无波动！");
        mAdapter.setEmptyView(emptyView);
        // A span count of 3 matches the GridLayoutManager above, so the 5 dp spacing lines up with
        // the columns.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DimenUtil.dp2px(getContext(), 5), true));
        if (mInitViewListener != null) {
            mInitViewListener.onListener();
        }
    }

    @Override
    protected void initData() {
        // Failures are ignored, and a null result leaves the current grid as it is. An empty list
        // clears the grid through replaceData.
        userService.getOtherPhtotList(mUserId, new ReqCallback<List<PhotoModel>>() {
            @Override
            public void onSuccess(List<PhotoModel> result) {
                if (result != null) {
                    mAdapter.replaceData(result);
                }
            }

            @Override
            public void onFail(int code, String errorMsg) {

            }
        });
    }

    private class PhotoAdapter extends BaseQuickAdapter<PhotoModel, BaseViewHolder> {

        public PhotoAdapter() {
            super(R.layout.item_otherphoto);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final PhotoModel item) {
            ImageView mPhoto = helper.getView(R.id.iv_photo);
            WeakReference<ImageView> imageViewWeakReference = new WeakReference<>(mPhoto);
            GlideLoadUtil.getInstance().glideLoadNoDefaultActivity(getActivity(), item.url, imageViewWeakReference.get());
            RoundButton mRbStatus = helper.getView(R.id.item_photo_status);
            // verify "0" shows the under-review label and "2" shows the rejected label. "1", any
            // other value and null hide the badge with INVISIBLE, which keeps its space.
            if ("0".equals(item.verify)) {
                mRbStatus.setVisibility(View.VISIBLE);
                mRbStatus.setText("审核中");
            } else if ("1".equals(item.verify)) {
                mRbStatus.setVisibility(View.INVISIBLE);
                mRbStatus.setText("");
            } else if ("2".equals(item.verify)) {
                mRbStatus.setVisibility(View.VISIBLE);
                mRbStatus.setText("未通过");
            } else {
                mRbStatus.setText("");
                mRbStatus.setVisibility(View.INVISIBLE);
            }

            // The visibility icon is set only in MyselfUserInfoActivity. In other hosts
            // iv_photo_type is left untouched.
            if (getActivity() instanceof MyselfUserInfoActivity) {
                ImageView ivPhotoType = helper.getView(R.id.iv_photo_type);
                // limit_status must be non-null, because a switch on a null String throws
                // NullPointerException. "1" shows the secret icon, "2" and "3" show the person
                // icon, and other values hide it.
                switch (item.limit_status) {
                    case "1":
                        //自己可见，默认图片类型
                        ivPhotoType.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.album_secret_icon));
                        ivPhotoType.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                    case "3":
                        //指定可见
                        ivPhotoType.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.album_person_icon));
                        ivPhotoType.setVisibility(View.VISIBLE);
                        break;
                    default:
                        ivPhotoType.setVisibility(View.GONE);
                }

                //点击type跳转
                ivPhotoType.setOnClickListener(v -> {
                    if(item.limit_status.equals("1")){
                        return;
                    }
                    Intent intent = new Intent(getActivity(), PersonListActivity.class);
                    intent.putExtra("type", "2");//相册->去设置人员
                    intent.putExtra("type_level1", Integer.valueOf(item.limit_status));
                    intent.putExtra("content", item.id);
                    startActivity(intent);
                });
            }
        }
    }

    /**
     * Call only after initView, because mRecyclerView is null until then.
     */
    public void setScroll(RecyclerView.OnScrollListener listener) {
        mRecyclerView.addOnScrollListener(listener);
    }

    public void setInitViewListener(OtherTrendsFragment.InitViewListener initViewListener) {
        mInitViewListener = initViewListener;
    }

    /**
     * Fetches the list again through initData and replaces the grid on success.
     */
    public void replaceData() {
        this.initData();
    }

    public interface InitViewListener {
        void onListener();
    }

}
