/*
 * Asks the user to confirm a conferring before it is sent, in one of two layouts. One shows a
 * single medal with its gift image, name and price; the other is an all-gift mode that shows only
 * a total price. The factory methods put their values into the arguments bundle, onCreate reads
 * them back, and initView fills the bound views after onCreateView binds them. Both buttons
 * dismiss the dialog, but only submit first passes the stored gift id and price to the listener.
 */
package com.zallero.findmee.harem;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zallero.findmee.R;
import com.zallero.findmee.common.utils.GlideInstance;

public class ConfirmDialog extends DialogFragment {
    Unbinder unbinder;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.medal_iv)
    ImageView medalIv;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.gift_name_tv)
    TextView giftNameTv;

    private String giftId;
    private String giftImg;
    private String giftName;
    private String giftPrice;
    private String medalName;
    /**
     * Not kept in the arguments, so a dialog the system recreates has no listener, and submit then
     * only dismisses.
     */
    private OnConfirmConferringListener onConfirmConfrringListener;
    /**
     * The flag is set by the factory and kept in the arguments bundle, so a recreated dialog
     * keeps its layout.
     */
    private boolean isAllGift = true;

    public void setOnConfirmConfrringListener(OnConfirmConferringListener onConfirmConfrringListener) {
        this.onConfirmConfrringListener = onConfirmConfrringListener;
    }

    /**
     * Single-medal form: copies the bean's gift fields and medal name, and stores false for
     * isAllGift, so onCreate restores the single-medal layout.
     */
    public static ConfirmDialog getInstance(ConferringBean.DataBean.MedalListBean bean){
        Bundle bundle = new Bundle();
        bundle.putString("giftId",bean.getGift_id());
        bundle.putString("giftImg",bean.getGift_img());
        bundle.putString("giftName",bean.getGift_name());
        bundle.putString("giftPrice",bean.getGift_price());
        bundle.putString("medalName",bean.getMedal_name());
        bundle.putBoolean("isAllGift",false);
        ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.setArguments(bundle);
        confirmDialog.isAllGift = false;
        return confirmDialog;
    }

    /**
     * All-gift form: stores only the price. onCreate's getBoolean default of true selects the
     * all-gift layout, and giftId stays null.
     */
    public static ConfirmDialog getInstance(String giftPrice){
        Bundle bundle = new Bundle();
        bundle.putString("giftPrice",giftPrice);
        ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.setArguments(bundle);
        confirmDialog.isAllGift = true;
        return confirmDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            giftPrice = bundle.getString("giftPrice");
            isAllGift = bundle.getBoolean("isAllGift", true);
            // The gift fields are read only in single-medal mode; in all-gift mode they stay null.
            if (!isAllGift) {
                giftId = bundle.getString("giftId");
                giftImg = bundle.getString("giftImg");
                giftName = bundle.getString("giftName");
                medalName = bundle.getString("medalName");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_confirm,container,false);
        Window window = getDialog().getWindow();
        if (window != null){
            WindowManager.LayoutParams params = window.getAttributes();
            // Sets the enter and exit animation on the window attributes before the dialog shows.
            params.windowAnimations = R.style.style_pop_animation;
        }
        // Binding must happen before initView, which writes to the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        if (isAllGift){
            titleTv.setText("全部册封需扣除");
            giftNameTv.setText(giftPrice+"金币");
            medalIv.setVisibility(View.GONE);
            view1.setVisibility(View.VISIBLE);
        }else {
            titleTv.setText("确定册封她为" + medalName);
            // For example, gift name G and price 50 show as G, a full-width colon, then 50.
            // All-gift mode instead adds the coin word after the price.
            giftNameTv.setText(giftName + "：" + giftPrice);
            medalIv.setVisibility(View.VISIBLE);
            view1.setVisibility(View.GONE);
            GlideInstance.with(this).load(giftImg).into(medalIv);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {

            // A transparent background lets the layout's own shape show through. The window is
            // then made full width and centered, with its height wrapped to the content.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            DisplayMetrics dm = new DisplayMetrics();
            dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. unbind throws if it is called a second time.
        unbinder.unbind();
    }

    @OnClick({R.id.close_iv, R.id.submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
                break;
            case R.id.submit_tv:
                if (onConfirmConfrringListener != null){
                    // giftId is null in all-gift mode; HaremConferringService.conferring turns a
                    // null id into the request with gift id "0".
                    onConfirmConfrringListener.toConferring(giftId,giftPrice);
                }
                break;
        }
        // Runs for both buttons, and for submit only after the listener has been called.
        dismiss();
    }

    /**
     * Receives the dialog's gift id, which is null in all-gift mode, and its price text.
     */
    public interface OnConfirmConferringListener {
        void toConferring(String medalId,String giftPrice);
    }


}
