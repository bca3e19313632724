/*
 * Describes one video message with two urls, a long duration, two paths, of which videoPath is
 * marked local, and a receiveId, all set by one constructor.
 */
package com.zallero.findmee.chat.model;

public class CustomVideoInfo {

    public String videoConverUrl;
    public String videoUrl;
    /**
     * The duration is stored exactly as given; this class fixes no unit and does no conversion.
     */
    public long videoDuration;
    public String videoPath;//本地
    public String videoConverPath;
    public String receiveId;

    /**
     * Five of the six parameters are Strings, so swapped arguments still compile. Callers must
     * follow the order urls, duration, paths, receiveId.
     */
    public CustomVideoInfo(String videoConverUrl,
                                   String videoUrl,
                                   long videoDuration,
                                   String videoPath,
                                   String videoConverPath,
                           String receiveId
    ) {
        this.videoConverUrl = videoConverUrl;
        this.videoUrl = videoUrl;
        this.videoDuration = videoDuration;
        this.videoPath = videoPath;
        this.videoConverPath = videoConverPath;
        this.receiveId = receiveId;
    }
}
