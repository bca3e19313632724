/*
 * Sends one-to-one chat messages (text, profile card, gift, or one text to many users) on a
 * background pool, each through a ChatService built for the recipient's C2C conversation.
 * Single-recipient sends take the object's lock, point the shared chatService field at the
 * recipient, then hand a message and a callback to it. The lock keeps that field from being
 * swapped between the set and the send. A text send may first show a confirmation dialog, and the
 * text is then sent later from the main thread. Text and card results are reported by toast, with
 * failures also passed to SendMessage's parseData; gift results are posted on EventBus or retried
 * once.
 */
package com.zallero.findmee.chat.service

import android.app.Dialog
import com.zallero.findmee.CustomDialog
import com.zallero.findmee.R
import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.chat.entity.ChatMessage
import com.zallero.findmee.chat.entity.CustomMessage
import com.zallero.findmee.chat.entity.GiftsListsInfo
import com.zallero.findmee.chat.entity.TextMessage
import com.zallero.findmee.chat.event.SendGiftMessageEvent
import com.zallero.findmee.chat.model.CustomGiftInfo
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.share.ThreadManager
import com.zallero.findmee.home.params.OtherUserInfoReqParam
import com.zallero.findmee.message.SendMessage
import com.zallero.findmee.new_message_db.ChatNoMoneyCallBack
import com.zallero.findmee.personal.model.PersonalInfo
import com.zallero.findmee.utils.ToastUtil
import com.zallero.findmee.utils.WriteLogFileUtil
import com.mm.framework.klog.KLog
import com.tencent.imsdk.TIMConversationType
import org.greenrobot.eventbus.EventBus

object SendChatMessage {

    /**
     * Shared by every send path and replaced on each call; each send holds the object's lock
     * while it sets and uses it.
     */
    private var chatService: ChatService? = null

    /**
     * Must run under the object's lock, because it overwrites the field that the private send
     * helpers read.
     */
    private fun initChatService(otherUid: String){
        chatService = ChatService(otherUid, TIMConversationType.C2C)
    }

    /**
     * 发送文字消息
     */
    fun sendTextMessage(userId: String, content: String){
        ThreadManager.getShortPool().execute { synchronized(this) {
            initChatService(userId)
            // When both title and hint are non-empty, the dialog replaces the immediate send, and
            // the hint becomes the dialog's body text.
            val tipsInfo = SendMessage.getInstance().isShowChargeTips()
            if (tipsInfo != null) {
                val title = tipsInfo.title
                val hint = tipsInfo.hint
                if (!title.isNullOrEmpty() && !hint.isNullOrEmpty()) {
                    showTips(title, hint, content)
                    // Leaves the pool task without sending; the text is sent only if the dialog is
                    // confirmed.
                    return@execute
                }
            }

            sendChatTextMessage(content, getChatNoMoneyCallBack())
        } }
    }

    /**
     * 发送个人信息卡片消息
     */
    fun sendCardMessage(userId: String, personalInfo: PersonalInfo?){
        // A null profile sends nothing and schedules no task.
        if (personalInfo != null) {
            ThreadManager.getShortPool().execute { synchronized(this) {
                initChatService(userId)

                // The card's entrance value depends on sex: null gives an empty string, "1" takes
                // plutevalue, and any other value, such as "2", takes wc.
                val entrance = when (personalInfo.sex) {
                    null -> {
                        ""
                    }
                    "1" -> {
                        personalInfo.plutevalue
                    }
                    else -> {
                        personalInfo.wc
                    }
                }
                val chatMessage: ChatMessage = CustomMessage(
                    personalInfo.sex,
                    personalInfo.verify,
                    personalInfo.headpho,
                    personalInfo.nickname,
                    personalInfo.age,
                    entrance,
                    personalInfo.height,
                    personalInfo.memoText,
                    userId
                )

                sendChatCardMessage(chatMessage, getChatNoMoneyCallBack())
            } }
        }
    }

    fun sendGiftMessage(userId: String, giftBean: GiftsListsInfo.GiftBean){
        // Both public gift overloads funnel into the private sender; this one takes the count from
        // the bean's defaultnum.
        sendGiftMessage(
            userId,
            giftBean.id,
            giftBean.url,
            giftBean.svg_url,
            giftBean.defaultnum.toInt(),
            giftBean.name,
            giftBean.anim_type
        )
    }

    fun sendGiftMessage(userId: String, giftBean: OtherUserInfoReqParam.GiftBean){
        sendGiftMessage(
            userId,
            giftBean.id,
            giftBean.image,
            1,
            giftBean.name,
            giftBean.anim_type
        )
    }

    /**
     * 送出礼物
     */
    fun sendGiftMessage(userId: String, giftId: String?, giftUrl: String?, count: Int, name: String?, animalType: String?){
        // This entry point has no SVGA URL, so that field stays null in the gift info.
        sendGiftMessage(userId, giftId, giftUrl, null, count, name, animalType)
    }

    private fun sendGiftMessage(otherUid: String, giftId: String?, giftUrl: String?, svaUrl: String?, count: Int, giftName: String?, animType: String?){
        // A missing id, image URL or name drops the gift silently, without a task, toast or event.
        if (giftId == null || giftUrl == null || giftName == null) {
            return
        }

        ThreadManager.getShortPool().execute { synchronized(this) {
            initChatService(otherUid)
            val gitInfo = CustomGiftInfo(giftUrl, svaUrl, otherUid, count, giftId, giftName, animType)
            val chatMessage: ChatMessage = CustomMessage(gitInfo)
            sendChatGiftMessage(chatMessage, gitInfo)
        } }
    }

    /**
     * 发送多发短信息
     */
    fun sendManyMessage(userIdList: ArrayList<String>, content: String){
        sendManyMessage(userIdList, content, false, false)
    }

    fun sendManyMessage(userIdList: ArrayList<String>, content: String, check: Boolean, isImportant: Boolean){
        // The copy isolates the loop from any later change to the caller's list.
        var asyncUids = userIdList.toList()
        ThreadManager.getShortPool().execute {
            // No lock is taken here: each recipient gets its own ChatService, and the shared field
            // is left untouched.
            for (uid in asyncUids) {
                // A fresh message is built per recipient. Results are only logged, with no toast
                // or charge handling.
                val chatMessage: ChatMessage = TextMessage(content, "1", check, isImportant)
                ChatService(uid, TIMConversationType.C2C).sendMessage(chatMessage, object : ReqCallback<ChatMessage> {
                    override fun onSuccess(data: ChatMessage?) {
                        if (data != null) {
                            KLog.d("SendChatMessage", data.message)
                        }
                    }

                    override fun onFail(error: Int, message: String?) {
                        KLog.d("SendChatMessage", message)
                    }
                })

                try {
                    // Spaces out sends by 30 ms, so 10 recipients take at least about 300 ms. An
                    // interruption is printed and the loop carries on.
                    Thread.sleep(30)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Confirming sends through the conversation the tips were shown for; cancelling sends nothing.
     */
    private fun showTips(title: String, content: String, chatMsg: String) {
        // Captured before the dialog, because another send may replace the shared field while the
        // dialog is open.
        val service = chatService
        // Shown on the main thread over the screen in front, as the chat screen shows its own;
        // with no screen open nothing is shown or sent.
        val activity = MiChatApplication.getContext().topActivity ?: return
        activity.runOnUiThread {
            CustomDialog(activity, R.style.CustomDialog, content)
            { dialog: Dialog, confirm: Boolean ->
                dialog.dismiss()
                if (confirm) {
                    synchronized(this) {
                        // Restores the captured service under the lock, since sendChatTextMessage
                        // reads the field rather than taking a parameter.
                        chatService = service
                        sendChatTextMessage(chatMsg, getChatNoMoneyCallBack())
                    }
                } else {
                    return@CustomDialog
                }
            }.setTitle(title).show()
        }
    }

    private fun sendChatTextMessage(msgBuyText: String, chatNoMoneyCallBack: ChatNoMoneyCallBack?) {
        // The second argument here is "2", whereas bulk sends pass "1".
        val chatMessage: ChatMessage = TextMessage(msgBuyText, "2")
        val callback = getReqCallback<ChatMessage>(chatNoMoneyCallBack)
        // When the field is null, nothing is sent and no callback runs.
        chatService?.sendMessage(chatMessage, callback)
    }

    private fun sendChatCardMessage(chatMessage: ChatMessage, chatNoMoneyCallBack: ChatNoMoneyCallBack?) {
        val callback = getReqCallback<ChatMessage>(chatNoMoneyCallBack)
        chatService?.sendMessage( chatMessage, callback)
    }

    private fun sendChatGiftMessage(chatMessage: ChatMessage, gitInfo: CustomGiftInfo){
        // Held locally so the retry goes to the same conversation, even if the field has been
        // reassigned meanwhile.
        val service = chatService
        service?.sendMessage(chatMessage, object : ReqCallback<ChatMessage> {
            override fun onSuccess(data: ChatMessage?) {
                // The event is posted only when the first attempt succeeds; a successful retry
                // does not post it.
                EventBus.getDefault().post(
                    SendGiftMessageEvent(
                        gitInfo.gifturl,
                        gitInfo.svgaUrl,
                        gitInfo.count,
                        gitInfo.giftid,
                        gitInfo.name,
                        gitInfo.userid,
                        gitInfo.animType
                    )
                )
            }

            override fun onFail(error: Int, message: String) {
                // A count of -1 skips the retry entirely.
                if(gitInfo.count==-1){
                    return
                }
                // 失败后重新发送一次
                service?.sendMessage(chatMessage, object : ReqCallback<ChatMessage> {
                    override fun onSuccess(data: ChatMessage?) {
                        WriteLogFileUtil.writeFileToSD("SendChatMessage", "礼物发送失败重新发送")
                    }

                    override fun onFail(error: Int, message: String) {
                    }
                })
            }
        })
    }


    /**
     * On success it shows the "sent" toast. On failure it first passes the code and message to the
     * charge callback, then shows the "failed" toast.
     */
    private fun <T> getReqCallback(chatNoMoneyCallBack: ChatNoMoneyCallBack?): ReqCallback<T> {
        val callback: ReqCallback<T> = object : ReqCallback<T> {
            override fun onSuccess(data: T) {
                ToastUtil.showShortToastCenter(MiChatApplication.getContext().getString(R.string.send_succeed))
            }

            override fun onFail(error: Int, message: String?) {
                chatNoMoneyCallBack?.noMonkey(error, message)
                ToastUtil.showShortToastCenter(MiChatApplication.getContext().getString(R.string.send_failed))
            }
        }
        return callback
    }

    private fun getChatNoMoneyCallBack(): ChatNoMoneyCallBack {
        // Every failure code and message is forwarded to SendMessage's parseData.
        return ChatNoMoneyCallBack { code: Int, message: String? -> SendMessage.getInstance().parseData(code, message) }
    }
}
