/*
 * Routes an incoming call payload of one of two channel types, a JSON string tagged by type, to
 * the right screen or listener. When overlays can be drawn, the unparsed type and JSON are handed
 * to FateCallReceiveService. Otherwise the first channel opens NewSpeedVideoActivity directly, and
 * the second channel is parsed and posted on the default EventBus. dealFateCallReceiveJump is the
 * shared launch path: it parses with Gson and starts an activity from the application context.
 * Both methods print and swallow any exception, so a malformed payload shows nothing.
 */
package com.zallero.findmee.fate_call

import android.content.Context
import android.content.Intent

import com.google.gson.Gson
import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.newcall.ChatSysBean
import com.zallero.findmee.newcall.NewSpeedVideoActivity
import com.zallero.findmee.newcall.SysVideoInviteBean
import com.zallero.findmee.newcall.service.FateCallReceiveService
import com.zallero.findmee.utils.AppUtil

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus

class FateCallHelper {
    companion object {
        const val FATE_CALL = "fate_call" //第一通道
        const val SYSTEM_INVITE_CALL = "system_invite_call" //第二通道
        var OUT_TIME = 45

        //type:
        //fate_call 第一通道
        //system_invite_call 第二通道
        @JvmStatic
        fun dealFateCallReceive(type: String, data: String) {
            try {
                // The service gets the raw payload, so no parsing happens on this branch.
                if (AppUtil.canDrawOverlays()) {
                    FateCallReceiveService.startService(true, 1, type, data)
                } else {
                    // An unknown type matches neither branch and is dropped silently.
                    if (type == FATE_CALL) {
                        dealFateCallReceiveJump(type, data, false)
                    } else if (type == SYSTEM_INVITE_CALL) {
                        // This path opens no screen itself; only subscribers already registered
                        // for SysVideoInviteBean see the call.
                        val bean = Gson().fromJson(data, SysVideoInviteBean::class.java)
                        EventBus.getDefault().post(bean)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }

        @JvmStatic
        fun dealFateCallReceiveJump(type: String, data: String,isAnswer:Boolean=false) {
            try {
                if (type == FATE_CALL) {
                    // The bean is parsed only to read newVersionLabel; the activity is given the
                    // raw JSON under "value".
                    val bean = Gson().fromJson<ChatSysBean>(data, ChatSysBean::class.java)
                    val intent = Intent(MiChatApplication.getContext(), NewSpeedVideoActivity::class.java)
                    // Needed because the start comes from the application context, not an
                    // activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("number", 1)
                    intent.putExtra("value", data)
                    intent.putExtra("isAnswer",isAnswer)
                    // Example: a label of 2 or 3 adds the "app_version" extra, while a label of 1
                    // omits it.
                    if (bean.newVersionLabel >= 2) {
                        intent.putExtra("app_version", "6.0.0")
                    }
                    MiChatApplication.getContext().startActivity(intent)
                }else if (type == SYSTEM_INVITE_CALL) {
                    // This channel passes the parsed bean through a static field rather than
                    // extras; the field is set before the launch, and each later call overwrites
                    // it.
                    GirlFateCallV5Activity.fateCallBoy = Gson().fromJson<SysVideoInviteBean>(data, SysVideoInviteBean::class.java)
                    val intent = Intent(MiChatApplication.getContext(), GirlFateCallV5Activity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    MiChatApplication.getContext().startActivity(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
