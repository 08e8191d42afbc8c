// Stand-in for the Baidu TTS SDK's SpeechSynthesizer (a speech engine): nothing is heard; each text
// it is asked to speak is added to SPOKEN (readable by tests) and the listener set at that moment
// is told, on the main thread, synthesize start/finish then speech start/finish. auth succeeds when
// an app id and API key were set. stop/release drop what is not yet reported.
package com.baidu.tts.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.tts.aop.tts.TtsError;
import com.baidu.tts.auth.AuthInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "spd_speaker";
    public static final String PARAM_VOLUME = "volume";
    public static final String PARAM_SPEED = "speed";
    public static final String PARAM_PITCH = "pitch";
    public static final String PARAM_MIX_MODE = "mix_mode";
    public static final String PARAM_TTS_TEXT_MODEL_FILE = "tts_text_model_file";
    public static final String PARAM_TTS_SPEECH_MODEL_FILE = "tts_speech_model_file";
    public static final String MIX_MODE_HIGH_SPEED_SYNTHESIZE_WIFI = "HIGH_SPEED_SYNTHESIZE_WIFI";
    public static final int ERROR_TEXT_EMPTY = -1;

    /** Every text spoken so far, in order. */
    public static final List<String> SPOKEN = Collections.synchronizedList(new ArrayList<>());

    private static SpeechSynthesizer instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private SpeechSynthesizerListener listener;
    private Context context;
    private String appId;
    private String apiKey;
    private String secretKey;
    private float leftVolume = 1f;
    private float rightVolume = 1f;
    private int utterances;

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) instance = new SpeechSynthesizer();
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public int setAppId(String appId) {
        this.appId = appId;
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        this.apiKey = apiKey;
        this.secretKey = secretKey;
        return 0;
    }

    public AuthInfo auth(TtsMode mode) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(apiKey)) {
            return new AuthInfo(new TtsError("app id or api key not set"));
        }
        return new AuthInfo(null);
    }

    public int setParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    /**
     * initTts always returns 0 in this stub and checks neither auth nor model files, unlike the
     * SDK, which returns a non-zero code when initialisation fails.
     */
    public int initTts(TtsMode mode) {
        return 0;
    }

    public int loadModel(String textModelFile, String speechModelFile) {
        params.put(PARAM_TTS_TEXT_MODEL_FILE, textModelFile);
        params.put(PARAM_TTS_SPEECH_MODEL_FILE, speechModelFile);
        return 0;
    }

    public int setStereoVolume(float left, float right) {
        leftVolume = left;
        rightVolume = right;
        return 0;
    }

    public int speak(String text) {
        return speak(text, null);
    }

    public int speak(String text, String utteranceId) {
        return run(text, utteranceId, true);
    }

    public int synthesize(String text) {
        return synthesize(text, null);
    }

    public int synthesize(String text, String utteranceId) {
        return run(text, utteranceId, false);
    }

    public int batchSpeak(List<SpeechSynthesizeBag> bags) {
        for (SpeechSynthesizeBag bag : bags) {
            int r = speak(bag.getText(), bag.getUtteranceId());
            if (r != 0) return r;
        }
        return 0;
    }

    /**
     * Unlike the SDK, this stub never calls onSynthesizeDataArrived with audio bytes, and it
     * reports speech progress just once, as the whole text's length.
     */
    private int run(String text, String utteranceId, boolean play) {
        if (TextUtils.isEmpty(text)) return ERROR_TEXT_EMPTY;
        final String id = utteranceId != null ? utteranceId : String.valueOf(utterances++);
        final SpeechSynthesizerListener l = listener;
        if (play) SPOKEN.add(text);
        mainHandler.post(() -> {
            if (l == null) return;
            l.onSynthesizeStart(id);
            l.onSynthesizeFinish(id);
            if (play) {
                l.onSpeechStart(id);
                l.onSpeechProgressChanged(id, text.length());
                l.onSpeechFinish(id);
            }
        });
        return 0;
    }

    /**
     * pause does nothing in this stub, while the SDK pauses playback of the current utterance.
     */
    public int pause() {
        return 0;
    }

    /**
     * resume is likewise a no-op here, while the SDK continues paused playback.
     */
    public int resume() {
        return 0;
    }

    public int stop() {
        mainHandler.removeCallbacksAndMessages(null);
        return 0;
    }

    public int release() {
        stop();
        listener = null;
        return 0;
    }
}
