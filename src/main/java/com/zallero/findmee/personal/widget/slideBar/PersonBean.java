/*
 * Holds one row of the grouped contact list, which is either a letter header or a person.
 * Implementing MultiItemEntity lets the adapter library choose the row layout from getItemType.
 */
package com.zallero.findmee.personal.widget.slideBar;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class PersonBean implements MultiItemEntity, Serializable {

    /**
     * TYPE_FIRST (10) marks the header rows that ListUtil creates. TYPE_SECOND (11) marks person
     * rows. ListUtil uses these same numbers as literals.
     */
    public static final int TYPE_FIRST = 10;
    public static final int TYPE_SECOND = 11;

    private String userid;
    private String nickname;
    private String headpho;
    private int item_type;
    private int type_level2;
    private boolean isSelect = false;
    /**
     * Sort key set by ListUtil: the uppercased nickname conversion, prefixed with "#" when it is
     * not all letters. PinyinComparator and the grouping both read it.
     */
    private String item_en;

    public int getType_level2() {
        return type_level2;
    }

    public void setType_level2(int type_level2) {
        this.type_level2 = type_level2;
    }

    public String getItem_en() {
        return item_en;
    }

    public void setItem_en(String item_en) {
        this.item_en = item_en;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    /**
     * For header rows, the nickname field carries the group character rather than a person's name.
     */
    public PersonBean(String nickname, int item_type) {
        this.nickname = nickname;
        this.item_type = item_type;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadpho() {
        return headpho;
    }

    public void setHeadpho(String headpho) {
        this.headpho = headpho;
    }

    /**
     * getItemType and setItemType read and write the same item_type field as getItem_type and
     * setItem_type.
     */
    @Override
    public int getItemType() {
        return item_type;
    }

    public void setItemType(int type) {
        this.item_type = type;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
