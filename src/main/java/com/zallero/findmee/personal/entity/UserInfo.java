/*
 * Holds one process-wide instance, created when the class loads. setId and getId share it with no
 * synchronization.
 */
package com.zallero.findmee.personal.entity;

/** The signed-in user of this run; cleared (id null) on logout. */
public class UserInfo {
    private static final UserInfo ourInstance = new UserInfo();
    private String id;

    public static UserInfo getInstance() {
        return ourInstance;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
