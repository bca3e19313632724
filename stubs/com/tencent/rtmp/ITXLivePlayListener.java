// Stand-in for Tencent LiteAV player (com.tencent.rtmp.ITXLivePlayListener): player events.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);
    void onNetStatus(Bundle status);
}
