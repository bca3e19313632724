/*
 * Result bean holding a list of PersonBean and two int tags, each with a plain getter and setter.
 */
package com.zallero.findmee.personal.widget.slideBar;

import com.zallero.findmee.base.BaseResultBean;

import java.util.ArrayList;

/**
 * A list of people (friends, follows or fans); type_level1/type_level2 tell which visibility
 * choice and which source list it was picked for when it is posted back as a result.
 */
public class PersonListBean extends BaseResultBean {
    private int type_level1;
    private int type_level2;
    /**
     * Starts as an empty list, so getData returns null only after setData(null); getData returns
     * the live list, not a copy.
     */
    private ArrayList<PersonBean> data = new ArrayList<>();

    public int getType_level1() {
        return type_level1;
    }

    public void setType_level1(int type_level1) {
        this.type_level1 = type_level1;
    }

    public int getType_level2() {
        return type_level2;
    }

    public void setType_level2(int type_level2) {
        this.type_level2 = type_level2;
    }

    public ArrayList<PersonBean> getData() {
        return data;
    }

    public void setData(ArrayList<PersonBean> data) {
        this.data = data;
    }
}
