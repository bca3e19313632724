/*
 * Holds the reply to adding a photo, mapped from JSON by Gson: a full and a small photo URL plus
 * the new photo's int id.
 */
package com.zallero.findmee.personal.entity;

public class AddPhotoCallbackBean {
    @com.google.gson.annotations.SerializedName("photo")
    public String photo;
    @com.google.gson.annotations.SerializedName("smallphoto")
    public String smallphoto;
    @com.google.gson.annotations.SerializedName("photoid")
    public int photoid;
}
