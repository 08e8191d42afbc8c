/*
 * Wraps the Baidu SpeechSynthesizer singleton in MIX mode. The constructor sets the context,
 * listener, app id and keys, then authenticates. It then applies fixed voice parameters and
 * offline model files and initializes the engine. Callers then speak, synthesize, batch speak,
 * pause, resume or stop through thin pass-throughs. They must call release before constructing
 * another instance, because the static isInitied flag makes a second constructor call throw.
 * speechListener tracks playback in the static isPlayer flag and reports finish or error to the
 * optional SpeechFinishListener.
 */
package com.torrovik.himogu.driver.utils;

import android.content.Context;
import android.util.Pair;

import com.baidu.tts.auth.AuthInfo;
import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizeBag;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;
import com.torrovik.himogu.driver.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*
  MSynthesizer 类的功能：控制合成流程，对外提供 合成/播放/暂停/恢复/停止/释放 等接口
 */
public class TTSyntherizer {

    /**
     * Static, so it guards across all instances. It is set after the constructor's setup and
     * cleared only by release.
     */
    public static boolean isInitied = false;
    /**
     * Set true when synthesis or playback starts, and false on finish, error or stop. Being
     * static, it reflects the last engine event from any instance.
     */
    public static boolean isPlayer = false;

    public SpeechSynthesizer speechSynthesizer;

    public Context context;

    /**
     * 构造方法。
     *
     * @param context
     */
    public TTSyntherizer(Context context) {
        // Thrown before any engine setup, so the existing engine and its listener stay as they
        // are.
        if (isInitied) {
            throw new RuntimeException("MySynthesizer 类里面 SpeechSynthesizer还未释放，请勿新建一个新类");
        }
        this.context = context;
        this.initSynthesizer();
        // Set even when initSynthesizer returned false, so a failed setup still needs release
        // before a new instance can be built.
        isInitied = true;
    }

    /**
     * 构造合成器对象，然后初始化。
     *
     * @return 是否初始化成功
     */
    public boolean initSynthesizer() {
        // 获取语音合成对象实例
        this.speechSynthesizer = SpeechSynthesizer.getInstance();
        // 给合成器设置上下文，可用于读取so库
        this.speechSynthesizer.setContext(context);
        // 设置语音合成状态监听器
        this.speechSynthesizer.setSpeechSynthesizerListener(this.speechListener);
        // 设置在线语音合成授权，需要填入从百度语音官网申请的api_key和secret_key
        this.speechSynthesizer.setAppId(context.getString(R.string.ttsId));
        // The app id and both keys come from string resources, and the auth call below checks them
        // for MIX mode.
        this.speechSynthesizer.setApiKey(context.getString(R.string.ttsKey),
                context.getString(R.string.ttsSecretKey));
        // 判断授权是否成功
        AuthInfo authInfo = this.speechSynthesizer.auth(TtsMode.MIX);
        // On auth failure, setParams and initTts are skipped, the engine stays uninitialized, and
        // the method reports false.
        if (!authInfo.isSuccess()) {
            String errorMsg = authInfo.getTtsError().getDetailMessage();
            return false;
        }

        // 设置合成参数
        this.setParams();

        // 初始化引擎
        int result = this.speechSynthesizer.initTts(TtsMode.MIX);
        // initTts returns 0 on success, so any other code makes this false.
        return result == 0;
    }

    /**
     * 合成并播放。目前仅在设置监听器后生效。
     *
     * @param text 需要合成的文本
     * @return
     */
    public int speak(String text) {
        // Recreates the engine after release has set the field to null. The method returns 0 only
        // when an IllegalAccessError is caught; otherwise it returns the engine's own result.
        try {
            if (speechSynthesizer == null) {
                initSynthesizer();
            }
            return this.speechSynthesizer.speak(text);
        } catch (IllegalAccessError e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 合成并播放
     *
     * @param text        需要合成的文本
     * @param utteranceId 用text切分后，一小段的MD5或类似字符串。做一小段的标识。最后StatusListener的回调。回调中会携带此参数
     * @return
     */
    public int speak(String text, String utteranceId) {
        // Unlike the one-argument speak, this and the other pass-throughs do not recreate the
        // engine after release.
        return this.speechSynthesizer.speak(text, utteranceId);
    }

    /***
     * 合成但是不播放
     *
     * @param text
     * @return
     */
    public int synthesize(String text) {
        return this.speechSynthesizer.synthesize(text);
    }

    /***
     * 合成但是不播放，或者说只获取音频数据用于分析
     *
     * @param text
     * @return
     */
    public int synthesize(String text, String utteranceId) {
        return this.speechSynthesizer.synthesize(text, utteranceId);
    }

    /**
     * 合成并播放，提供监听器。
     *
     * @param text             需要合成的文本
     * @param speechSynthesize 监听器
     * @return
     */
    public int speak(String text, final SpeechSynthesizerListener speechSynthesize) {
        // The caller's listener receives this speak call's callbacks together with speechListener,
        // which keeps isPlayer and mSpeechFinishListener working. speechListener alone is restored
        // when speech finishes or fails.
        this.speechSynthesizer.setSpeechSynthesizerListener(new SpeechSynthesizerListener() {
            @Override
            public void onSynthesizeStart(String utteranceId) {
                speechListener.onSynthesizeStart(utteranceId);
                speechSynthesize.onSynthesizeStart(utteranceId);
            }

            @Override
            public void onSynthesizeDataArrived(String utteranceId, byte[] data, int progress) {
                speechListener.onSynthesizeDataArrived(utteranceId, data, progress);
                speechSynthesize.onSynthesizeDataArrived(utteranceId, data, progress);
            }

            @Override
            public void onSynthesizeFinish(String utteranceId) {
                speechListener.onSynthesizeFinish(utteranceId);
                speechSynthesize.onSynthesizeFinish(utteranceId);
            }

            @Override
            public void onSpeechStart(String utteranceId) {
                speechListener.onSpeechStart(utteranceId);
                speechSynthesize.onSpeechStart(utteranceId);
            }

            @Override
            public void onSpeechProgressChanged(String utteranceId, int progress) {
                speechListener.onSpeechProgressChanged(utteranceId, progress);
                speechSynthesize.onSpeechProgressChanged(utteranceId, progress);
            }

            @Override
            public void onSpeechFinish(String utteranceId) {
                // The null check covers a release that happened before this callback arrived.
                // Restoring first means the caller's onSpeechFinish runs with the default listener
                // already back in place.
                if (speechSynthesizer != null) {
                    speechSynthesizer.setSpeechSynthesizerListener(speechListener);
                }
                speechListener.onSpeechFinish(utteranceId);
                speechSynthesize.onSpeechFinish(utteranceId);
            }

            @Override
            public void onError(String utteranceId, SpeechError error) {
                if (speechSynthesizer != null) {
                    speechSynthesizer.setSpeechSynthesizerListener(speechListener);
                }
                speechListener.onError(utteranceId, error);
                speechSynthesize.onError(utteranceId, error);
            }
        });
        // The engine reports to whichever listener is set at this moment, so the wrapper must be
        // installed before this call.
        return this.speechSynthesizer.speak(text);
    }

    /**
     * 批量合成语音，包括第一步合成和第二步播放，合成播放混合模式下有用。
     *
     * @param textList
     * @return
     */
    public int batchSpeak(List<Pair<String, String>> textList) {
        // Each pair becomes one bag. first is the text, and second, when non-null, is an utterance
        // id that comes back in the listener callbacks.
        List<SpeechSynthesizeBag> speechSynthesizeBagList = new ArrayList<SpeechSynthesizeBag>();
        for (Pair<String, String> pair : textList) {
            SpeechSynthesizeBag bag = new SpeechSynthesizeBag();
            bag.setText(pair.first);
            if (pair.second != null) {
                bag.setUtteranceId(pair.second);
            }
            speechSynthesizeBagList.add(bag);
        }
        return this.speechSynthesizer.batchSpeak(speechSynthesizeBagList);
    }

    /**
     * 装载指定模型到合成引擎中。
     *
     * @param textSrc  文本前端数据文件路径
     * @param speechSrc 语音后端数据文件路径
     * @return
     */
    public int loadModel(String textSrc, String speechSrc) {
        return this.speechSynthesizer.loadModel(textSrc, speechSrc);
    }

    /**
     * 设置左右音量大小，范围：0.0～1.0
     *
     * @param leftVolume  合成左声道音频的分量
     * @param rightVolume 合成右声道音频的分量
     */
    public void setStereoVolume(float leftVolume, float rightVolume) {
        this.speechSynthesizer.setStereoVolume(leftVolume, rightVolume);
    }

    /**
     * 暂停当前的合成或者播放过程。
     *
     * @return
     */
    public int pause() {
        return this.speechSynthesizer.pause();
    }

    /**
     * 恢复当前的合成或者播放过程。
     *
     * @return
     */
    public int resume() {
        return this.speechSynthesizer.resume();
    }

    /**
     * 停止当前的合成或者播放过程。
     *
     * @return
     */
    public int stop() {
        // The flag is cleared directly here, without waiting for a listener callback.
        isPlayer = false;
        return this.speechSynthesizer.stop();
    }

    /**
     * 释放合成引擎。 当年不再使用语音合成时需要调用此接口，用以释放内存资源。
     */
    public void release() {
        // Stops before releasing. After this the field is null, and most methods use it without a
        // check, so they throw NullPointerException until speak(String) or a new instance sets it
        // again.
        this.speechSynthesizer.stop();
        this.speechSynthesizer.release();
        this.speechSynthesizer = null;
        // Clearing the flag is what lets the constructor run again.
        isInitied = false;
    }

    /**
     * 创建资源文件
     *
     * @return
     */
    private TtsResource createTtsRes() {
        TtsResource ttsRes = null;
        try {
            // An IOException is printed and yields null, which setParams treats as having no
            // offline model.
            ttsRes = new TtsResource(context);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ttsRes;
    }

    /**
     * 初始化合成参数
     */
    private void setParams() {
        // 设置发音人
        this.speechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");
        // 设置音量，范围0～9
        this.speechSynthesizer.setParam(SpeechSynthesizer.PARAM_VOLUME, "9");
        // 设置语速，范围0～9
        this.speechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, "6");
        // 设置声调，范围0～9
        this.speechSynthesizer.setParam(SpeechSynthesizer.PARAM_PITCH, "5");

        // 该参数设置为TtsMode.MIX生效。即纯在线模式不生效。
        // MIX_MODE_HIGH_SPEED_SYNTHESIZE_WIFI wifi状态下使用在线，非wifi离线。
        this.speechSynthesizer.setParam(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_HIGH_SPEED_SYNTHESIZE_WIFI);
        // 离线资源文件，需要在initTts方法前设置
        TtsResource ttsRes = this.createTtsRes();
        // Without resource files, the text and speech model params are never set, and initTts
        // still runs with the parameters above.
        if (ttsRes == null) {
            return;
        }
        // Both file names come from the same TtsResource and are set together before initTts.
        this.speechSynthesizer.setParam(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, ttsRes.getTextFilename());
        this.speechSynthesizer.setParam(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, ttsRes.getModelFilename());

    }

    /**
     * Default listener, installed by initSynthesizer and restored by the listener-taking speak.
     * Only start, finish and error callbacks update state here.
     */
    public SpeechSynthesizerListener speechListener = new SpeechSynthesizerListener() {

        /**
         * 合成器开始合成资源时的回调。
         *
         * @param utteranceId 合成的小节标识
         */
        @Override
        public void onSynthesizeStart(String utteranceId) {
            // Synthesis start and speech start both set the flag, so isPlayer turns true as soon
            // as synthesis begins, before any audio plays.
            isPlayer = true;
        }

        /**
         * 合成器返回合成音频时的回调。
         *
         * @param utteranceId 所合成音频 对应的 合成的小节编号
         * @param data        音频数据
         * @param progress    文本按字符划分的进度，比如:你好啊  进度是0-3
         */
        @Override
        public void onSynthesizeDataArrived(String utteranceId, byte[] data, int progress) {
        }

        /**
         * 合成器结束合成资源时的回调。
         *
         * @param utteranceId 合成结束的小节标识。
         */
        @Override
        public void onSynthesizeFinish(String utteranceId) {
        }

        /**
         * 合成器开始播放语音时的回调。
         *
         * @param utteranceId 文本分片的标识
         */
        @Override
        public void onSpeechStart(String utteranceId) {
            isPlayer = true;
        }

        /**
         * @param utteranceId 文本分片的标识，全部内容的进度信息。在线播放下utteranceId是0
         * @param progress    当前播放的位置
         */
        @Override
        public void onSpeechProgressChanged(String utteranceId, int progress) {

        }

        /**
         * 合成器播放完成一个句子输入文本的回调。 在SyntherizerBag中设置utteranceId，进行分片处理后触发的回调为句子的回调。
         *
         * @param utteranceId 该句子所对应的小节标识。
         */
        @Override
        public void onSpeechFinish(String utteranceId) {
            // Finish and error are handled alike, so the SpeechFinishListener cannot tell a failed
            // utterance from a completed one.
            isPlayer = false;
            if (mSpeechFinishListener != null) {
                mSpeechFinishListener.toSpeechFinish();
            }
        }

        /**
         * 合成器播放过程发送错误时的回调。 开始播放之后，发送错误的时候回调
         *
         * @param error 对应的错误描述
         */
        @Override
        public void onError(String utteranceId, SpeechError error) {
            isPlayer = false;
            if (mSpeechFinishListener != null) {
                mSpeechFinishListener.toSpeechFinish();
            }
        }
    };


    /**
     * A null map is ignored. Each entry is passed straight to setParam, so keys must be
     * SpeechSynthesizer parameter names, and the engine must not have been released.
     */
    public void setParams(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                this.speechSynthesizer.setParam(e.getKey(), e.getValue());
            }
        }
    }

    /**
     * Null until toSetSpeechFinishListener is called; both callbacks that use it check for null
     * first.
     */
    public SpeechFinishListener mSpeechFinishListener;

    /**
     * 功能描述：tts的回调
     */
    public interface SpeechFinishListener {
        /**
         * Called from both onSpeechFinish and onError of speechListener, so it runs once per
         * finished or failed utterance.
         */
        void toSpeechFinish();
    }

    public void toSetSpeechFinishListener(SpeechFinishListener mSpeechFinishListener) {
        this.mSpeechFinishListener = mSpeechFinishListener;
    }
}
