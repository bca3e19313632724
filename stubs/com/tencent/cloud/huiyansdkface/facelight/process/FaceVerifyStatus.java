// Stand-in for Tencent face verification SDK (com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus): verification modes.
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {
    public enum Mode { ACT, NUM, REFLECTION, GRADE }
}
