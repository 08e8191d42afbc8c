package com.zaltedex.paymax;

/**
 * Outcome of a payment: the SDK's result code (PaymaxSDK.CODE_*), the channel it came through
 * (PaymaxSDK.CHANNEL_*), and where known the channel's own status and message.
 */
public class PayResult {

    public final int code;
    public final int channel;
    public final int thirdPartyCode;
    public final String thirdPartyMessage;

    private PayResult(int code, int channel, int thirdPartyCode, String thirdPartyMessage) {
        this.code = code;
        this.channel = channel;
        this.thirdPartyCode = thirdPartyCode;
        this.thirdPartyMessage = thirdPartyMessage;
    }

    /**
     * A result with no channel status (0) and no message.
     */
    public static PayResult makeResult(int code, int channel) {
        return new PayResult(code, channel, 0, null);
    }

    public static PayResult makeResult(int code, int channel, int thirdPartyCode, String thirdPartyMessage) {
        return new PayResult(code, channel, thirdPartyCode, thirdPartyMessage);
    }

    @Override
    public String toString() {
        return "PayResult{code=" + code + ", channel=" + channel + ", thirdPartyCode=" + thirdPartyCode
                + ", thirdPartyMessage=" + thirdPartyMessage + "}";
    }
}
