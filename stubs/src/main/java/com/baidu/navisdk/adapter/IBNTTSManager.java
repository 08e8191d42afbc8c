// Stand-in for the Baidu Navigation SDK's IBNTTSManager (guidance speech goes to the app's player).
package com.baidu.navisdk.adapter;

public interface IBNTTSManager {
    void initTTS(IBNOuterTTSPlayerCallback callback);

    interface IBNOuterTTSPlayerCallback {
        int playTTSText(String text, int type, String id);

        int getTTSState();

        void stopTTS();
    }
}
