/*
 * Gathers what the withdrawal page needs: tips and notice text, the alipay and wxpay switches, the
 * product on offer and the bound account. The two switches default to false when absent.
 * product_info and wx_bind_info stay null when absent, so check them before reading nested fields.
 */
package com.zallero.findmee.home.entity;

/**
 * 提现页数据：商品、绑定的微信、可用方式
 */
public class ReflectBean {
    public int errno;
    public String content;
    public String tips;
    public String notice;
    public boolean alipay;
    public boolean wxpay;
    public ProductInfo product_info;
    public WxBindInfo wx_bind_info;
    public int getErrno() { return errno; }
    public String getTips() { return tips; }
    public String getNotice() { return notice; }
    public boolean isAlipay() { return alipay; }
    public boolean isWxpay() { return wxpay; }
    public ProductInfo getProduct_info() { return product_info; }
    public WxBindInfo getWx_bind_info() { return wx_bind_info; }
    public static class ProductInfo {
        public String image;
        public String withdraw_money;
        public String exchange_credits;
        public String getImage() { return image; }
        public String getWithdraw_money() { return withdraw_money; }
        public String getExchange_credits() { return exchange_credits; }
    }
    public static class WxBindInfo {
        public String nickname;
        public String open_id;
        public String getNickname() { return nickname; }
        public String getOpen_id() { return open_id; }
    }
}
