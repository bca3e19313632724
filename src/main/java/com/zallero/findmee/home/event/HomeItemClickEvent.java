package com.zallero.findmee.home.event;

/**
 * item defaults to 0 until setItem is called.
 */
public class HomeItemClickEvent {
    private int item = 0;

    public HomeItemClickEvent() {
    }

    public void setItem(int item) {
        this.item = item;
    }
    public int getItem(){
        return item;
    }
}
