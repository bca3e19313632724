// Stands in for the NSFW detector (io.github.devzwy.nsfw, not served): the scores of one image.
package io.github.devzwy.nsfw;

public class NSFWScoreBean {
    private final float sfwScore, nsfwScore;

    public NSFWScoreBean(float sfwScore, float nsfwScore) {
        this.sfwScore = sfwScore;
        this.nsfwScore = nsfwScore;
    }

    public float getSfwScore() {
        return sfwScore;
    }

    public float getNsfwScore() {
        return nsfwScore;
    }
}
