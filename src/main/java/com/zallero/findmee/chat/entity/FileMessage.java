/*
 * Shows and saves a file sent in chat, wrapping either a received SDK message or a new one built
 * from a local path. Drawing puts the file name into the bubble as text and then shows send
 * status. Saving looks for the name in the downloads folder and, if it is not there, asks the SDK
 * to fetch the file to a cache path.
 */
package com.zallero.findmee.chat.entity;

import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.adapter.ChatAdapter;
import com.zallero.findmee.utils.FileUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMMessage;

public class FileMessage extends ChatMessage {


    public FileMessage(TIMMessage message){
        this.message = message;
    }

    public FileMessage(String filePath){
        message = new TIMMessage();
        TIMFileElem elem = new TIMFileElem();
        elem.setPath(filePath);
        // The name is the part after the last slash, so "/sdcard/docs/a.pdf" gives "a.pdf". A path
        // with no slash gives itself, since lastIndexOf returns -1.
        elem.setFileName(filePath.substring(filePath.lastIndexOf("/") + 1));
        message.addElement(elem);
    }

    @Override
    public void showMessage(ChatAdapter.ViewHolder holder, Context context) {
        clearView(holder);
        TIMFileElem fileElem = (TIMFileElem) message.getElement(0);
        TextView text = new TextView(MiChatApplication.getContext());
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP,18.0f);
        // Text is white on the user's own bubble and black otherwise.
        text.setTextColor(MiChatApplication.getContext().getResources().getColor(isSelf()?R.color.white:R.color.black));
        text.setText(fileElem.getFileName());
        getBubbleView(holder).addView(text);
        showStatus(holder);
    }

    @Override
    public String getSummary() {
        return MiChatApplication.getContext().getString( R.string.summary_file);
    }

    @Override
    public void save() {
        if (message == null){
            return;
        }
        TIMFileElem fileElem = (TIMFileElem) this.message.getElement(0);
        // Takes the last slash-separated segment again, in case the stored name still carries
        // folders. A download error is only logged.
        String[] strings = fileElem.getFileName().split("/");
        String fileName = strings[strings.length - 1];
        if(FileUtil.isFileExist(fileName,  Environment.DIRECTORY_DOWNLOADS)){
            ToastUtil.showToast(MiChatApplication.getContext(), MiChatApplication.getContext().getString(R.string.save_exist), Toast.LENGTH_SHORT).show();
            return ;
        }

        fileElem.getToFile(FileUtil.getCacheFilePath(fileName), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                //错误码 code 和错误描述 desc，可用于定位请求失败原因
                Log.e(TAG, "getFile failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess() {
            }
        });
    }
}
