// Stands in for the devil media selector (com.devil.library.media, not served): gallery-pick settings. The stand-in
// picks through the system's document picker, so only the media type and the count apply; the look, preview and
// crop settings are accepted as given.
package com.devil.library.media.config;

import com.devil.library.media.enumtype.DVMediaType;

public class DVListConfig {
    public DVMediaType mediaType = DVMediaType.PHOTO;
    public boolean multiSelect = true;
    public int maxNum = 9;

    public static class Builder {
        private final DVListConfig config = new DVListConfig();

        public Builder mediaType(DVMediaType type) { config.mediaType = type; return this; }

        public Builder multiSelect(boolean multi) { config.multiSelect = multi; return this; }

        public Builder maxNum(int max) { config.maxNum = max; return this; }

        public Builder listSpanCount(int count) { return this; }

        public Builder needCamera(boolean need) { return this; }

        public Builder needCrop(boolean need) { return this; }

        public Builder cropSize(int aspectX, int aspectY, int outputX, int outputY) { return this; }

        public Builder sureBtnTextColor(int color) { return this; }

        public Builder statusBarColor(int color) { return this; }

        public Builder titleBgColor(int color) { return this; }

        public Builder quickLoadVideoThumb(boolean quick) { return this; }

        public Builder hasPreview(boolean preview) { return this; }

        public DVListConfig build() { return config; }
    }
}
