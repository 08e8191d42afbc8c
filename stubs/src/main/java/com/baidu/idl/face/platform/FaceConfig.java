// Stand-in for the Baidu Face SDK's FaceConfig: the quality and liveness thresholds, kept as set.
package com.baidu.idl.face.platform;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps each threshold exactly as its setter gives it, but this stub has no getters and nothing
 * reads the values back, unlike the Baidu SDK's FaceConfig, whose detector reads these thresholds
 * and applies them.
 */
public class FaceConfig {
    private float blurnessValue;
    private float brightnessValue;
    private float brightnessMaxValue;
    private float occlusionLeftEyeValue;
    private float occlusionRightEyeValue;
    private float occlusionNoseValue;
    private float occlusionMouthValue;
    private float occlusionLeftContourValue;
    private float occlusionRightContourValue;
    private float occlusionChinValue;
    private int headPitchValue;
    private int headYawValue;
    private int headRollValue;
    private float eyeClosedValue;
    private int cacheImageNum;
    private int minFaceSize;
    private float notFaceValue;
    private List<LivenessTypeEnum> livenessTypeList = new ArrayList<>();
    private boolean livenessRandom;
    private boolean sound = true;
    private float scale;
    private int cropHeight;
    private int cropWidth;
    private float enlargeRatio;
    private long timeDetectModule;
    private float faceFarRatio;
    private float faceClosedRatio;

    public void setBlurnessValue(float v) {
        blurnessValue = v;
    }

    public void setBrightnessValue(float v) {
        brightnessValue = v;
    }

    public void setBrightnessMaxValue(float v) {
        brightnessMaxValue = v;
    }

    public void setOcclusionLeftEyeValue(float v) {
        occlusionLeftEyeValue = v;
    }

    public void setOcclusionRightEyeValue(float v) {
        occlusionRightEyeValue = v;
    }

    public void setOcclusionNoseValue(float v) {
        occlusionNoseValue = v;
    }

    public void setOcclusionMouthValue(float v) {
        occlusionMouthValue = v;
    }

    public void setOcclusionLeftContourValue(float v) {
        occlusionLeftContourValue = v;
    }

    public void setOcclusionRightContourValue(float v) {
        occlusionRightContourValue = v;
    }

    public void setOcclusionChinValue(float v) {
        occlusionChinValue = v;
    }

    public void setHeadPitchValue(int v) {
        headPitchValue = v;
    }

    public void setHeadYawValue(int v) {
        headYawValue = v;
    }

    public void setHeadRollValue(int v) {
        headRollValue = v;
    }

    public void setEyeClosedValue(float v) {
        eyeClosedValue = v;
    }

    public void setCacheImageNum(int v) {
        cacheImageNum = v;
    }

    public void setMinFaceSize(int v) {
        minFaceSize = v;
    }

    public void setNotFaceValue(float v) {
        notFaceValue = v;
    }

    public void setLivenessTypeList(List<LivenessTypeEnum> list) {
        livenessTypeList = list;
    }

    public void setLivenessRandom(boolean v) {
        livenessRandom = v;
    }

    public void setSound(boolean v) {
        sound = v;
    }

    public void setScale(float v) {
        scale = v;
    }

    public void setCropHeight(int v) {
        cropHeight = v;
    }

    public void setCropWidth(int v) {
        cropWidth = v;
    }

    public void setEnlargeRatio(float v) {
        enlargeRatio = v;
    }

    public void setTimeDetectModule(long v) {
        timeDetectModule = v;
    }

    public void setFaceFarRatio(float v) {
        faceFarRatio = v;
    }

    public void setFaceClosedRatio(float v) {
        faceClosedRatio = v;
    }
}
