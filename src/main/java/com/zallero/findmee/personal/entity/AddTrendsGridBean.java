/*
 * Describes one grid cell by a URL, a cover URL and a video flag, all set directly by callers.
 */
package com.zallero.findmee.personal.entity;

public class AddTrendsGridBean {
    public String url;
    public String coverUrl;
    public boolean isVideo;

    public AddTrendsGridBean() {

    }

}
