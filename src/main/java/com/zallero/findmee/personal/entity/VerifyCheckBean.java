/*
 * Adds the retry data to the shared result bean and reads errno from the parent.
 */
package com.zallero.findmee.personal.entity;

import com.zallero.findmee.base.BaseResultBean;

/**
 * The verdict on a slider check: errno 0 passed; otherwise data.verify is the next spot to try.
 */
public class VerifyCheckBean extends BaseResultBean {
    private DataBean data;

    /** A verdict came back: passed, or failed with a new spot to retry. */
    @Override
    public boolean isSuccess() {
        // Either condition alone counts, so a failed check that carries data still passes. Callers
        // must test errno to tell a pass from a retry.
        return errno == 0 || data != null;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String verify;

        public String getVerify() {
            return verify;
        }
    }
}
