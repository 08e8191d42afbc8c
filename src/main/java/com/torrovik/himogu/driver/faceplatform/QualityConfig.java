/*
 * Holds one quality level that QualityConfigManager reads with Gson, which fills the fields by
 * name; the getters only return those values, and nothing in the class checks or changes them.
 */
package com.torrovik.himogu.driver.faceplatform;

/**
 * One level of the face quality thresholds in assets/quality_config.json. The field names are the
 * keys of the file.
 */
public class QualityConfig {
    /**
     * A key missing from an entry leaves its field at 0, since Gson sets only the keys it finds.
     */
    private float blur;
    private float minIllum;
    private float maxIllum;
    private float leftEyeOcclusion;
    private float rightEyeOcclusion;
    private float noseOcclusion;
    private float mouseOcclusion;
    private float leftContourOcclusion;
    private float rightContourOcclusion;
    private float chinOcclusion;
    /**
     * Pitch, yaw and roll are ints, so a fractional value in the file makes parsing fail and the
     * manager's config stays null.
     */
    private int pitch;
    private int yaw;
    private int roll;

    public float getBlur() {
        return blur;
    }

    public float getMinIllum() {
        return minIllum;
    }

    public float getMaxIllum() {
        return maxIllum;
    }

    public float getLeftEyeOcclusion() {
        return leftEyeOcclusion;
    }

    public float getRightEyeOcclusion() {
        return rightEyeOcclusion;
    }

    public float getNoseOcclusion() {
        return noseOcclusion;
    }

    public float getMouseOcclusion() {
        return mouseOcclusion;
    }

    public float getLeftContourOcclusion() {
        return leftContourOcclusion;
    }

    public float getRightContourOcclusion() {
        return rightContourOcclusion;
    }

    public float getChinOcclusion() {
        return chinOcclusion;
    }

    public int getPitch() {
        return pitch;
    }

    public int getYaw() {
        return yaw;
    }

    public int getRoll() {
        return roll;
    }
}
