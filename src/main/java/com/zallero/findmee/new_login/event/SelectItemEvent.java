/*
 * Event carrying a screen index; zero closes the login screen.
 */
package com.zallero.findmee.new_login.event;

public class SelectItemEvent {
    public int selectItem;


    public SelectItemEvent(int selectItem) {
        this.selectItem = selectItem;
    }
}
