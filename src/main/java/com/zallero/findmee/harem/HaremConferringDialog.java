/*
 * Shows a bottom sheet of the medals that can be conferred on one user. It loads the list and a
 * total price from HaremConferringService, then sends a conferring request once the user confirms.
 * A row button opens ConfirmDialog for that medal, and the bottom button opens it in all-gift mode
 * with the loaded price. In both cases ConfirmDialog calls back toConferring here, which posts the
 * request and closes this dialog on success. Most network callbacks first check that the fragment
 * is still attached before touching views or dismissing.
 */
package com.zallero.findmee.harem;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.ToastUtil;

public class HaremConferringDialog extends DialogFragment implements ConfirmDialog.OnConfirmConferringListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    Unbinder unbinder;

    private ConferringAdapter adapter;
    private String userId;
    /**
     * Total price from the last successful load. It stays null until then, which keeps the
     * all-gift button doing nothing.
     */
    private String price;

    /**
     * Keeps the user id in the arguments so onCreate can read it back, also after the fragment is
     * recreated.
     */
    public static HaremConferringDialog getInstance(String userId) {
        HaremConferringDialog dialog = new HaremConferringDialog();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getString("userId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_harem_conferring, container, false);
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.windowAnimations = R.style.SelectHeadPicDialogAnimation;
        }

        // Binding must come first, because initView uses recyclerView.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        adapter = new ConferringAdapter(getActivity());
        adapter.setOnClickListener(new ConferringAdapter.OnClickListener() {
            @Override
            public void onClick(ConferringBean.DataBean.MedalListBean bean) {
                ConfirmDialog confirmDialog = ConfirmDialog.getInstance(bean);
                confirmDialog.setOnConfirmConfrringListener(HaremConferringDialog.this);
                // The child fragment manager keeps the confirm dialog tied to this dialog's
                // lifecycle.
                confirmDialog.show(getChildFragmentManager(), "ConfirmDialog");
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Example with three items: row 0 gets 18dp on top, rows 1 and 2 get 16dp, and row 2, as
        // the last row, also gets 36dp at the bottom. With a single item, that row gets both 18dp
        // and 36dp.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.top = DimenUtil.dp2px(MiChatApplication.getContext(), 18);
                } else {
                    outRect.top = DimenUtil.dp2px(MiChatApplication.getContext(), 16);
                }
                if (position+1 == adapter.getItemCount()) {
                    outRect.bottom = DimenUtil.dp2px(MiChatApplication.getContext(), 36);
                }else {
                    outRect.bottom = 0;
                }

            }
        });

        // Loading starts only after the adapter exists, because onSuccess calls adapter.setList.
        getData();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {

            // Transparent background, bottom gravity and full width. The height is the screen
            // height minus 280dp: at density 3 on a 1920px screen, that is 1920 minus 840, or
            // 1080px.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            DisplayMetrics dm = new DisplayMetrics();
            dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = DimenUtil.getScreenHeight(MiChatApplication.getContext()) - DimenUtil.dp2px(MiChatApplication.getContext(),280);
            dialogWindow.setAttributes(lp);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick(R.id.conferring_tv)
    public void onViewClicked() {
        // Does nothing before the medal list has loaded, because the total price arrives with it.
        if (price != null) {
            ConfirmDialog confirmDialog = ConfirmDialog.getInstance(price);
            confirmDialog.setOnConfirmConfrringListener(this);
            confirmDialog.show(getChildFragmentManager(), "ConfirmDialog");
        }
    }

    private void getData() {
        if (userId != null) {
            HaremConferringService.getService().getMedalList(userId, new ReqCallback<ConferringBean.DataBean>() {
                @Override
                public void onSuccess(ConferringBean.DataBean dataBean) {
                    // The response can arrive after the dialog has closed; it is skipped then, so
                    // no views of a detached fragment get updated.
                    if (!LifeCycleUtil.isAttach(HaremConferringDialog.this)) {
                        return;
                    }
                    if (dataBean != null) {
                        price = dataBean.getTotal_price();
                        adapter.setList(dataBean.getMedalList());
                    }
                }

                @Override
                public void onFail(int errno, String content) {
                    // Unlike the callbacks below, this one shows the toast without checking that
                    // the fragment is attached.
                    ToastUtil.showShortToastCenter(content);
                }
            });
        }
    }

    @Override
    public void toConferring(String medalId, String giftPrice) {
        if (userId != null) {
            HaremConferringService.getService().conferring(userId,medalId, new ReqCallback<String>() {

                @Override
                public void onSuccess(String msg) {
                    if (!LifeCycleUtil.isAttach(HaremConferringDialog.this)) {
                        return;
                    }

                    ToastUtil.showShortToastCenter(msg);
                    // On success, shows the message from the service and closes the medal list.
                    dismiss();
                }

                @Override
                public void onFail(int errno, String content) {
                    if (!LifeCycleUtil.isAttach(HaremConferringDialog.this)) {
                        return;
                    }

                    // Error 104 hands the failure content to SendGiftUtil.analysisGiftData with
                    // the activity and 123, then closes this dialog. Any other error only shows a
                    // toast.
                    if (errno == 104) {
                        SendGiftUtil sendGiftUtil = new SendGiftUtil();
                        sendGiftUtil.analysisGiftData(getActivity(), content, 123);
                        dismiss();
                    } else {
                        ToastUtil.showShortToastCenter(content);
                    }
                }
            });
        }
    }
}
