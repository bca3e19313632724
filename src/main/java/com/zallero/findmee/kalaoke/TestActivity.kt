/*
 * Fills the SayHi conversation store with generated rows for load testing. Each of the two buttons
 * reads a count from its own text field and starts a new thread that inserts one ConversionBean
 * per index. Rows from the second button differ only in leaving is_send unset. initData exercises
 * three callback setters, and the last one keeps its lambda in myBlock so it can be called again
 * later.
 */
package com.zallero.findmee.kalaoke

import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.zallero.findmee.common.base.MichatBaseViewBindingActivity
import com.zallero.findmee.common.constants.AppConstants
import com.zallero.findmee.databinding.ActivityTest2Binding
import com.zallero.findmee.new_message_db.ConversionBean
import com.zallero.findmee.new_message_db.SayHiDB

class TestActivity : MichatBaseViewBindingActivity<ActivityTest2Binding>() {
    override fun initView() {
        super.initView()
        binding.apply {
            btAdd.setOnClickListener {
                // Blank input ends the click with no rows inserted; non-numeric text reaches toInt
                // on the worker thread, where it throws NumberFormatException.
                var count=binding.etAdd.text.toString().trim()
                if(TextUtils.isEmpty(count))
                    return@setOnClickListener
                // The button is disabled before the thread starts and nothing here enables it
                // again, so each button starts at most one batch.
                btAdd.isEnabled=false
                Thread{
                    count.toInt().apply {
                        // The range is inclusive, so a count of 5 inserts six rows, indices 0
                        // through 5, and a negative count inserts none.
                        for(i in 0..this) {
                            val _bean = ConversionBean()
                            _bean._id = 0
                            _bean.msg_type = "Text"
                            // The index is appended to a fixed prefix, so index 12 gives user id
                            // 138613412; msg_id and msg_seq also follow the index, so rows differ
                            // by user, id and sequence.
                            _bean.user_id =  "1386134$i"
                            _bean.msg_id = "${i}"
                            _bean.msg_seq = i.toLong()
                            _bean.msg_timestamp =
                                System.currentTimeMillis()
                            _bean.msg_summary = "[系统消息]"
                            _bean.un_read_num = 1
                            _bean.msg_ext1 = 0
                            _bean.is_send = 1
                            _bean.msg_ext4 = AppConstants.SELF_ID
                            // The user JSON here and the description JSON below are the same
                            // literal strings for every row.
                            _bean.msg_ext7 =
                                "{\"headpho\":\"https://img.example/apptcImg/202211/16688368396033.png\",\"is_online\":\"1\",\"nickname\":\"测试昵称\",\"robot_status\":\"3\",\"sex\":\"2\",\"user_id\":\"13861346\"}"
                            _bean.msg_desrc =
                                "{\"id\":\"w_637dfc1747407\",\"Ext\":\"tips\",\"text\":\"\\u4f60\\u521a\\u521a\\u62d2\\u63a5\\u4e86@<a href=\\\"in:\\/\\/userinfo?userid=13861346\\\">\\u6d4b\\u8bd5\\u6635\\u79f0<\\/a>\\u7684\\u7231\\u60c5\\u547c\\u53eb\\u7535\\u8bdd\\u3002\",\"nickname\":\"\",\"type\":\"\",\"show\":true}"

                            SayHiDB.insertEx(_bean)

                            Log.d(
                                "btAddData",
                                "run: $i"
                            )
                            // Fires at indices 99, 199, 299 and so on, so a batch of fewer than
                            // 100 rows shows no toast.
                            if (i % 100 == 99) {
                                ToastUtils.showShort("添加了: $i 数据")
                            }
                            if(i==this)
                                break
                        }
                    }

                }.start()
            }
            btAdd2.setOnClickListener {
                var count=binding.etAdd2.text.toString().trim()
                if(TextUtils.isEmpty(count))
                    return@setOnClickListener
                // Same flow as the first button, except that the rows built below never assign
                // is_send.
                btAdd2.isEnabled=false
                Thread{
                    count.toInt().apply {
                        for(i in 0..this) {
                            val _bean = ConversionBean()
                            _bean._id = 0
                            _bean.msg_type = "Text"
                            _bean.user_id =  "1386134$i"
                            _bean.msg_id = "${i}"
                            _bean.msg_seq = i.toLong()
                            _bean.msg_timestamp =
                                System.currentTimeMillis()
                            _bean.msg_summary = "[系统消息]"
                            _bean.un_read_num = 1
                            _bean.msg_ext1 = 0
                            _bean.msg_ext4 = AppConstants.SELF_ID
                            _bean.msg_ext7 =
                                "{\"headpho\":\"https://img.example/apptcImg/202211/16688368396033.png\",\"is_online\":\"1\",\"nickname\":\"测试昵称\",\"robot_status\":\"3\",\"sex\":\"2\",\"user_id\":\"13861346\"}"
                            _bean.msg_desrc =
                                "{\"id\":\"w_637dfc1747407\",\"Ext\":\"tips\",\"text\":\"\\u4f60\\u521a\\u521a\\u62d2\\u63a5\\u4e86@<a href=\\\"in:\\/\\/userinfo?userid=13861346\\\">\\u6d4b\\u8bd5\\u6635\\u79f0<\\/a>\\u7684\\u7231\\u60c5\\u547c\\u53eb\\u7535\\u8bdd\\u3002\",\"nickname\":\"\",\"type\":\"\",\"show\":true}"

                            SayHiDB.insertEx(_bean)

                            Log.d(
                                "btAddData",
                                "run: $i"
                            )
                            if (i % 100 == 99) {
                                ToastUtils.showShort("添加了: $i 数据")
                            }
                            if(i==this)
                                break
                        }
                    }

                }.start()
            }
            levelView.setLevel(3)
        }

    }

    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun initData() {
        super.initData()
        // Runs the empty block at once.
        setCallback {

        }
        // The returned string is held only in a local inside setCallback2 and then dropped.
        setCallback2 {
            "hello"
        }
        setCallback3 { x, y ->
            x + y
        }

        // myBlock was set by setCallback3 just above, so this runs the sum lambda and yields 30,
        // which is discarded.
        myBlock?.invoke(10, 20)
    }

    fun setCallback(block: () -> Unit) {
        block.invoke()
    }

    fun setCallback2(block: () -> String) {
        var test = block.invoke()

    }

    fun setCallback3(block: (Int, Int) -> Int) {
        // Called once with 1 and 2, giving 3 for the sum lambda from initData, then stored so
        // later callers can reuse it.
        block.invoke(1, 2)
        myBlock = block
    }

    /**
     * Null until setCallback3 runs; callers use a safe call, so an unset block is skipped.
     */
    var myBlock: (((Int, Int) -> Int)?) = null
}
