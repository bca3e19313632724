/*
 * Carries the tag of the page to show; SoulGirlActivity.OnEvent looks the tag up among its
 * fragments and ignores an event whose tag is null.
 */
package com.zallero.findmee.soul;

public class PageEvent {

    private String pageTag;

    public PageEvent() {
    }

    public PageEvent(String pageTag) {
        this.pageTag = pageTag;
    }

    public String getPageTag() {
        return pageTag;
    }

    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }
}
