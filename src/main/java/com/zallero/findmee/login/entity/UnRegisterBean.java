/*
 * Result wrapper that adds a CustomerBean data payload to the fields inherited from
 * BaseResultBean.
 */
package com.zallero.findmee.login.entity;

import com.zallero.findmee.base.BaseResultBean;

public class UnRegisterBean extends BaseResultBean {

    private CustomerBean data;

    public void setData(CustomerBean data) {
        this.data = data;
    }

    public CustomerBean getData() {
        return data;
    }

}
