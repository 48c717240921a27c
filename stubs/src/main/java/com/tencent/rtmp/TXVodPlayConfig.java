// Stand-in for the Tencent LiteAV player SDK (com.tencent.liteavsdk, not served; native): plays with
// Android's MediaPlayer and reports the play events the app listens for.
package com.tencent.rtmp;

/** The app plays with the default settings: nothing to configure. */
public class TXVodPlayConfig {
}
