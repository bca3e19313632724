/*
 * The constructor shows the given name, price and image url at once. The dialog keeps no state,
 * and its send button calls the listener and then closes.
 */
package com.zallero.findmee.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.zallero.findmee.R;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.databinding.GhGiftDialogBinding;

/** Offers the golden house's gift (image, name, price); the send button hands over to the listener. */
public class GHGiftDialog extends Dialog {

    public interface GHSendGiftLisenter {
        void send();
    }

    public GHGiftDialog(Context context, String name, String price, String image, GHSendGiftLisenter lisenter) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        GhGiftDialogBinding b = GhGiftDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(b.getRoot());
        // A transparent window background leaves only the inflated layout visible.
        if (getWindow() != null) getWindow().setBackgroundDrawableResource(R.color.transparent0);
        b.tvName.setText(name);
        b.tvMoney.setText(price);
        GlideUtils.loadImageView(context, image, b.iv);
        b.llSend.setOnClickListener(v -> {
            // send runs before dismiss on every click, so the listener decides what sending means;
            // the dialog itself sends nothing.
            lisenter.send();
            dismiss();
        });
    }
}
