// Stand-in for WindVane's GlobalConfig (android.taobao.windvane, part of the Alibaba Baichuan SDK),
// written from this app's callers (MainFourFragment, MainFourFragment2: GlobalConfig.context), not
// from the SDK's code. Set by AlibcTradeSDK.asyncInit; null until then.
package android.taobao.windvane.config;

import android.content.Context;

public class GlobalConfig {
    public static Context context;
}
