/*
 * Report dialog: the user picks one reason from a radio group, the chosen button's label becomes
 * the report content, and Commit sends it with the user id, type and data id through
 * FriendshipService, showing the server's message or error as a toast. Commit stays non-clickable
 * until a reason is checked, and onViewClicked also refuses an empty content. The no-argument
 * constructor leaves the three ids as empty strings, so reports carry ids only when the
 * three-argument constructor is used.
 */
package com.zallero.findmee.home.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.service.FriendshipService;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.widget.BaseCenterDialog;
import com.zallero.findmee.utils.ToastUtil;

public class AccusationDialog extends BaseCenterDialog {
    RadioButton saorao;
    RadioButton seqing;
    RadioButton sexbufu;
    RadioButton laji;
    RadioButton daoyong;
    RadioButton qita;
    RadioGroup rgReason;
    TextView commit;
    ImageView ivClose;
    /**
     * Label of the checked reason; empty means none chosen yet.
     */
    String content ="";
    String userid ="";
    String type ="";
    String dataid ="";
    private FriendshipService friendshipService;
    /**
     * Reassigned by each ButterKnife.bind call; onDestroyView releases whichever binding was
     * stored last.
     */
    Unbinder unbinder;
     public  AccusationDialog() {
         friendshipService = new FriendshipService();
    }

    @SuppressLint("ValidFragment")
    public AccusationDialog(String userid , String type, String dataid) {
        this.userid = userid;
        this.type =type;
        this.dataid=dataid;
        friendshipService = new FriendshipService();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.center_dialogaccusation;
    }

    @Override
    public void bindView(View v) {
        unbinder=ButterKnife.bind(this,v);
        // Runs after binding, which attaches a click listener, so the disabled state is applied
        // last.
        commit.setClickable(false);
        rgReason.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                commit.setClickable(true);
                commit.setTextColor(MiChatApplication.getContext().getResources().getColor(R.color.TextColorPrimary));
                commit.setBackgroundResource(R.drawable.bg_common_press);
                // If no listed button matches, for example after the check is cleared, content
                // keeps its previous label.
                int radioButtonId = group.getCheckedRadioButtonId();
                //更据ID获取RadioButton的实例
                switch (radioButtonId){
                    case R.id.saorao:
                        content = saorao.getText().toString();
                        break;
                    case R.id.seqing:
                        content = seqing.getText().toString();
                        break;
                    case R.id.sexbufu:
                        content = sexbufu.getText().toString();
                        break;
                    case R.id.laji:
                        content = laji.getText().toString();
                        break;
                    case R.id.daoyong:
                        content =daoyong.getText().toString();
                        break;
                    case R.id.qita:
                        content = qita.getText().toString();
                        break;
                }
            }
        });
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here and in bindView both assign unbinder; each bind creates a fresh binding
        // object.
        unbinder=ButterKnife.bind(this,v);
        return v;
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:
                // Returning here skips the dismiss below, so with no reason chosen the dialog
                // stays open.
                if ("".equals(content)) {
                    return;
                }else{
                    accusationTrends( userid , type , dataid);
                }
                this.dismiss();
                break;
            case R.id.iv_close:
                this.dismiss();
                break;
        }
    }

    /**
     * Sends the content field, not a parameter; success shows the returned string, failure shows
     * the message.
     */
    public void accusationTrends(String userId , String type , String dataId) {
        friendshipService.accusationData(userId,type,dataId, content, new ReqCallback<String>() {
            @Override
            public void onSuccess(final String data) {
                ToastUtil.showShortToastCenter(data);
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }
}
