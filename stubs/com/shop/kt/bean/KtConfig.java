// Stand-in for the KT shopping SDK (com.shop.kt), written from this app's callers (StartActivity,
// LoginActivity, SetActivity, MainTwoFragment2, com/shop/kt/ui/home/push/HomePushFragment), not from
// the SDK's code.
package com.shop.kt.bean;

public class KtConfig {
    public String appId, userId, wxAppId, channel, mainColor, fitColor;
    public float promotionRatio;

    public static class Builder {
        private final KtConfig c = new KtConfig();

        public Builder appId(String v) { c.appId = v; return this; }

        public Builder userId(String v) { c.userId = v; return this; }

        public Builder promotionRatio(float v) { c.promotionRatio = v; return this; }

        public Builder wxAppId(String v) { c.wxAppId = v; return this; }

        public Builder channel(String v) { c.channel = v; return this; }

        public Builder mainColor(String v) { c.mainColor = v; return this; }

        public Builder fitColor(String v) { c.fitColor = v; return this; }

        public KtConfig build() { return c; }
    }
}
