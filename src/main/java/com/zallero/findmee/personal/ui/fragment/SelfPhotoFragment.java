/*
 * Shows the user's own photos in a three-column grid whose first cell is a placeholder tile that
 * opens the picture picker. Arguments carry the photo list and a current_item value; onCreateView
 * inserts the placeholder at index 0, so each real photo sits one position after its index in the
 * list it came from. setData appends an uploaded photo, setNewData replaces the list, and
 * setDelete toggles close icons that call deleteImage, which deletes on the server and then from
 * the adapter. Tapping a photo opens a preview of the list without the placeholder.
 */
package com.zallero.findmee.personal.ui.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.utils.PictureSelectorUtil;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.personal.entity.AddPhotoCallbackBean;
import com.zallero.findmee.personal.model.PhotoModel;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.ExceptionLogUtil;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.mm.framework.klog.KLog;

import java.util.ArrayList;

public class SelfPhotoFragment extends Fragment {

    private RecyclerView mRecyclerView;
    private Activity mActivity;
    private PhotoAdapter mPhotoAdapter;
    private UserService mUserService;
    /**
     * List handed to the adapter; after onCreateView or setNewData, index 0 holds the empty
     * placeholder PhotoModel.
     */
    ArrayList<PhotoModel> mDataBean;
    /**
     * When true, each real photo shows its close button; changed only through setDelete.
     */
    private boolean isShowBox = false;
    /**
     * Read from the current_item argument; 0 makes photos added through setData start with verify
     * "1", any other value with "0", which shows the under-review label.
     */
    private int mCurrentItem = 0;

    /**
     * Packs the list and current_item into the fragment arguments; a null list is allowed and is
     * replaced by an empty one in onCreateView.
     */
    public static SelfPhotoFragment getInstance(ArrayList<PhotoModel> photoModel, int currentItem) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", photoModel);
        bundle.putInt("current_item", currentItem);
        SelfPhotoFragment riceFragment = new SelfPhotoFragment();
        ExceptionLogUtil.log();
        riceFragment.setArguments(bundle);
        return riceFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mActivity = getActivity();
        View view = inflater.inflate(R.layout.recycler_layout, null);
        mRecyclerView = view.findViewById(R.id.all_recycler);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));

        Bundle bundle = getArguments();
        mDataBean = bundle.getParcelableArrayList("data");
        mCurrentItem = bundle.getInt("current_item");

        mPhotoAdapter = new PhotoAdapter();
        mRecyclerView.setAdapter(mPhotoAdapter);
        // The null check follows the argument read so a missing list still receives the
        // placeholder.
        if (mDataBean == null) {
            mDataBean = new ArrayList<>();
        }
        // The placeholder takes position 0, which convert draws as the add-photo tile.
        mDataBean.add(0, new PhotoModel());
        mPhotoAdapter.setNewData(mDataBean);
        // Item taps do nothing here; clicks are handled on the image views inside convert.
        mPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // Created in onCreateView, so deleteImage depends on the view having been created.
        mUserService = new UserService();

        return view;
    }

    /**
     * Turns an upload result into a PhotoModel and appends it after the current photos;
     * mPhotoAdapter must exist, so call only after onCreateView.
     */
    public void setData(AddPhotoCallbackBean bean) {
        PhotoModel photoModel = new PhotoModel();
        photoModel.converurl = bean.smallphoto;
        photoModel.url = bean.photo;
        // The numeric photoid becomes a string, e.g. 42 becomes "42".
        photoModel.id = bean.photoid + "";
        if (mCurrentItem == 0) {
            photoModel.verify = "1";
        } else {
            photoModel.verify = "0";
        }
        mPhotoAdapter.addData(photoModel);
    }

    /**
     * The passed list becomes mDataBean, gets the placeholder, and is handed to the adapter, so the
     * two lists stay aligned.
     */
    public void setNewData(ArrayList<PhotoModel> data) {
        // data must be non-null, since the placeholder is inserted straight into it.
        mDataBean = data;
        mDataBean.add(0, new PhotoModel());
        mPhotoAdapter.setNewData(mDataBean);
    }

    /**
     * Both branches rebind every row, so close icons appear or disappear on all photos at once.
     */
    public void setDelete(boolean isDelete) {
        if (isDelete) {
            isShowBox = true;
            mPhotoAdapter.notifyDataSetChanged();
        } else {
            isShowBox = false;
            mPhotoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Takes an adapter position; 0 is the placeholder and is never sent for deletion.
     */
    private void deleteImage(int position) {
        if (position == 0)
            return;
        ProgressDialogUtils.showProgressDialog2(mActivity, "删除中...");
        // The row is removed only after the server call succeeds; on failure the error is logged,
        // the dialog closed and the list left as it was.
        mUserService.deleteSingleMyPhoto(mDataBean.get(position).id, new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                mPhotoAdapter.remove(position);
                Toast.makeText(mActivity, "删除成功", Toast.LENGTH_SHORT).show();
                ProgressDialogUtils.closeProgressDialog();
            }

            @Override
            public void onFail(int errorCode, String error) {
                KLog.i(error);
                ProgressDialogUtils.closeProgressDialog();
            }
        });
    }

    private class PhotoAdapter extends BaseQuickAdapter<PhotoModel, BaseViewHolder> {

        public PhotoAdapter() {
            super(R.layout.item_myphoto);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final PhotoModel item) {

            final ImageView ivPhoto = helper.getView(R.id.iv_photo);
            TextView tvVerify = helper.getView(R.id.tv_verify);
            ImageView ivClose = helper.getView(R.id.item_photo_close);
            // Long clicks on the image are reported through the adapter's child long-click
            // listener, the placeholder included.
            helper.addOnLongClickListener(R.id.iv_photo);
            // Position 0 is the placeholder tile: fixed add-photo image, no verify label and no
            // close button.
            if (helper.getAdapterPosition() == 0) {
                ivPhoto.setImageDrawable(getResources().getDrawable(R.drawable.bg_addphoto));
                tvVerify.setVisibility(View.GONE);
                ivClose.setVisibility(View.GONE);
                ivPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the placeholder opens the picture picker from the host activity.
                        PictureSelectorUtil.selectPictureForTrends(mActivity, 9, 103);
                    }
                });
            } else {
                GlideInstance.with(SelfPhotoFragment.this.getActivity())
                        .load(item.url)
                        .into(ivPhoto);
                // verify must be non-null for real photos; "0" shows the under-review label and
                // any other value hides it.
                if (item.verify.equals("0")) {
                    tvVerify.setText("正在审核中");
                } else {
                    tvVerify.setVisibility(View.GONE);
                }
                // Hidden close icons use INVISIBLE, which still reserves their space in the cell.
                if (isShowBox) {
                    ivClose.setVisibility(View.VISIBLE);
                } else {
                    ivClose.setVisibility(View.INVISIBLE);
                }
                ivPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 需要去掉pos=0的占位数据
                        mDataBean.remove(0);
                        // The preview gets the list without the placeholder, so the index is
                        // shifted down by one: tapping adapter position 3 opens index 2.
                        UserIntentManager.navToPhotoPreviewActivity2(mActivity, UserSession.getUserid(), mDataBean, helper.getAdapterPosition() - 1, true);
                        // The placeholder is put back right after the call so the list and adapter
                        // positions line up again.
                        mDataBean.add(0, new PhotoModel());
                    }
                });
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not bind time, so it stays correct
                        // after earlier rows are removed.
                        deleteImage(helper.getAdapterPosition());
                    }
                });
            }
        }
    }
}
