/*
 * A missing data object counts as empty, so is_empty is true unless data says otherwise.
 */
package com.zallero.findmee.personal.entity;

/** The reply to a contact search: whether the user has no contacts. */
public class ContactBean {
    private DataBean data;

    public boolean is_empty() {
        return data == null || data.is_empty;
    }

    public static class DataBean {
        public boolean is_empty;
    }
}
