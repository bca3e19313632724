// Stand-in for Tencent LiteAV (com.tencent.liteav.device.TXDeviceManager): remembers which camera is chosen.
package com.tencent.liteav.device;

public class TXDeviceManager {
    private boolean front = true;

    public boolean isFrontCamera() { return front; }
    public int switchCamera(boolean frontCamera) { front = frontCamera; return 0; }
}
