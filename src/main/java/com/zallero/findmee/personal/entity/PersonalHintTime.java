/*
 * A database row keyed by type that records an Integer time and a Boolean isClick; BaseModel
 * routes its save, update and delete through the table adapter.
 */
package com.zallero.findmee.personal.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class PersonalHintTime extends BaseModel {

    public String type;

    public Integer time;

    public Boolean isClick;//是否点击


}
