// Stand-in for the Baidu TTS SDK's SpeechError: what went wrong while speaking.
package com.baidu.tts.client;

public class SpeechError {
    public final int code;
    public final String description;

    public SpeechError(int code, String description) {
        this.code = code;
        this.description = description;
    }
}
