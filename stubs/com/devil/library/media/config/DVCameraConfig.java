// Stands in for the devil media selector (com.devil.library.media, not served): camera settings. The stand-in records
// through the system camera app, so the media type and the video length apply; crop and flash are accepted as given.
package com.devil.library.media.config;

import com.devil.library.media.enumtype.DVMediaType;

public class DVCameraConfig {
    public DVMediaType mediaType = DVMediaType.PHOTO;
    public int maxDuration;

    public static class Builder {
        private final DVCameraConfig config = new DVCameraConfig();

        public Builder mediaType(DVMediaType type) { config.mediaType = type; return this; }

        public Builder maxDuration(int seconds) { config.maxDuration = seconds; return this; }

        public Builder needCrop(boolean need) { return this; }

        public Builder cropSize(int aspectX, int aspectY, int outputX, int outputY) { return this; }

        public Builder flashLightEnable(boolean enable) { return this; }

        public DVCameraConfig build() { return config; }
    }
}
