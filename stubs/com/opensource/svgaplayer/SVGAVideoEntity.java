// Stands in for SVGAPlayer-Android (com.opensource.svgaplayer, not served): a parsed animation: its canvas size, frame rate and frame count.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    public final float width, height;
    public final int fps, frames;

    public SVGAVideoEntity(float width, float height, int fps, int frames) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.frames = frames;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }
}
