// Stand-in for the Tencent LiteAV player SDK (com.tencent.liteavsdk, not served; native): plays with
// Android's MediaPlayer and reports the play events the app listens for.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
