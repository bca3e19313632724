/*
 * Carries a location message: coordinates, a place name and a map image url, each with getter and
 * setter.
 */
package com.zallero.findmee.chat.bean;

/** A location message: where, the place's name and a map picture. */
public class LocationInfoBean {
    /**
     * Latitude and longitude of the shared point, as doubles.
     */
    private double lat;
    private double lng;
    private String poi;
    private String imgUrl;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getPoi() {
        return poi;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
