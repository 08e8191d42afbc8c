package com.torrovik.himogu.driver.faceplatform;

import android.content.Context;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Reads the face quality thresholds that ship with the app (assets/quality_config.json, an array
 * with one entry per quality level) and keeps the level last read.
 */
public class QualityConfigManager {
    private static final String QUALITY_FILE = "quality_config.json";
    private static final QualityConfigManager INSTANCE = new QualityConfigManager();
    private QualityConfig config;

    public static QualityConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Loads the entry for qualityLevel; when the file or the level is missing, the config is null.
     */
    public void readQualityFile(Context context, int qualityLevel) {
        config = null;
        try (Reader reader = new InputStreamReader(context.getAssets().open(QUALITY_FILE), StandardCharsets.UTF_8)) {
            QualityConfig[] levels = new Gson().fromJson(reader, QualityConfig[].class);
            if (levels != null && qualityLevel >= 0 && qualityLevel < levels.length) {
                config = levels[qualityLevel];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public QualityConfig getConfig() {
        return config;
    }
}
