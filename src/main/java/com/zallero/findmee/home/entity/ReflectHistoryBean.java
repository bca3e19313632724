/*
 * Pairs the account balances with a list of past withdrawal records. Every value, including
 * credits, money and submit time, is a string, so sorting or summing needs parsing first. account
 * and data are null when absent.
 */
package com.zallero.findmee.home.entity;

import java.util.List;

/**
 * 提现记录
 */
public class ReflectHistoryBean {
    public int errno;
    public String content;
    public AccountBean account;
    public List<DataBean> data;
    public AccountBean getAccount() { return account; }
    public List<DataBean> getData() { return data; }
    public static class AccountBean {
        public String jifen;
        public String money;
        public String getJifen() { return jifen; }
        public String getMoney() { return money; }
    }
    public static class DataBean {
        public String product_name;
        public String product_credits;
        public String submit_time;
        /**
         * Text rather than a number, so compare it as a string; fail_reason sits next to it and
         * may be null.
         */
        public String status;
        public String fail_reason;
        public String getProduct_name() { return product_name; }
        public String getProduct_credits() { return product_credits; }
        public String getSubmit_time() { return submit_time; }
        public String getStatus() { return status; }
        public String getFail_reason() { return fail_reason; }
    }
}
