/*
 * Holds the reply to sending a call request: the base result fields plus a data object with a
 * single quick_pay string.
 */
package com.zallero.findmee.fate_call;

import com.zallero.findmee.base.BaseResultBean;

public class SendFateCallResultBean extends BaseResultBean {

    /**
     * content : 请求成功
     * errno : 0
     */

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    @Override
    public boolean isSuccess() {
        // errno 100 counts as success here in addition to 0, so both values take the success
        // branch of any isSuccess check.
        return errno == 100 || errno == 0;
    }

    public static class DataBean {
        private String quick_pay;

        public void setQuick_pay(String quick_pay) {
            this.quick_pay = quick_pay;
        }

        public String getQuick_pay() {
            return quick_pay;
        }
    }
}
