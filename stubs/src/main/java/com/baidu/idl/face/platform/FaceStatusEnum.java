// Stand-in for the Baidu Face SDK's face status: how a detect or liveness screen ended.
package com.baidu.idl.face.platform;

public enum FaceStatusEnum {
    /** A face image was captured. */
    OK,
    /** No face image was captured before the screen gave up. */
    Error_Timeout
}
