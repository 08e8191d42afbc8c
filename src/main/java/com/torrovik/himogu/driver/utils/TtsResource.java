package com.torrovik.himogu.driver.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The offline speech-synthesis model files. The engine reads them from a file path, so they are
 * copied from the app's assets into its files folder the first time.
 */
public class TtsResource {

    public static final String TEXT_MODEL = "bd_etts_text.dat";
    public static final String SPEECH_MODEL = "bd_etts_speech_female.dat";

    private final String textFilename;
    private final String modelFilename;

    /**
     * @throws IOException when an asset is missing or cannot be copied
     */
    public TtsResource(Context context) throws IOException {
        File dir = new File(context.getFilesDir(), "baiduTTS");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        AssetManager assets = context.getApplicationContext().getAssets();
        textFilename = copyAssetIfMissing(assets, TEXT_MODEL, new File(dir, TEXT_MODEL));
        modelFilename = copyAssetIfMissing(assets, SPEECH_MODEL, new File(dir, SPEECH_MODEL));
    }

    /**
     * Writes to a temporary file and renames it, so a copy cut short is never taken for a model.
     */
    private static String copyAssetIfMissing(AssetManager assets, String assetName, File target) throws IOException {
        if (!target.isFile() || target.length() == 0) {
            File tmp = new File(target.getPath() + ".tmp");
            try (InputStream in = assets.open(assetName); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            if (!tmp.renameTo(target)) {
                tmp.delete();
                throw new IOException("Cannot write " + target);
            }
        }
        return target.getAbsolutePath();
    }

    public String getTextFilename() {
        return textFilename;
    }

    public String getModelFilename() {
        return modelFilename;
    }
}
