// Stand-in for the Baidu TTS SDK's AuthInfo: the outcome of SpeechSynthesizer.auth.
package com.baidu.tts.auth;

import com.baidu.tts.aop.tts.TtsError;

public class AuthInfo {
    private final TtsError ttsError;

    /** Success when {@code ttsError} is null. */
    public AuthInfo(TtsError ttsError) {
        this.ttsError = ttsError;
    }

    public boolean isSuccess() {
        return ttsError == null;
    }

    public TtsError getTtsError() {
        return ttsError;
    }
}
