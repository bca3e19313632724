// Stand-in for Tencent LiteAV (com.tencent.liteav.beauty.TXBeautyManager): beauty filter settings, kept and not applied (no video here).
package com.tencent.liteav.beauty;

/**
 * Every setter has an empty body, so no level is stored or applied; LiteAV's manager alters the
 * camera image.
 */
public class TXBeautyManager {
    public void setBeautyStyle(int style) {}
    public void setBeautyLevel(float level) {}
    public void setBeautyLevel(int level) {}
    public void setWhitenessLevel(float level) {}
    public void setWhitenessLevel(int level) {}
    public void setRuddyLevel(float level) {}
    public void setFilterStrength(float strength) {}
    public void setEyeScaleLevel(float level) {}
    public void setFaceSlimLevel(float level) {}
    public void setFaceVLevel(float level) {}
    public void setFaceShortLevel(float level) {}
    public void setFaceNarrowLevel(float level) {}
    public void setNoseSlimLevel(float level) {}
    public void setMouthShapeLevel(float level) {}
    public void setLipsThicknessLevel(float level) {}
    public void setToothWhitenLevel(float level) {}
    public void setWrinkleRemoveLevel(float level) {}
    public void setPounchRemoveLevel(float level) {}
    public void setSmileLinesRemoveLevel(float level) {}
    public void setFaceBeautyLevel(float level) {}
}
