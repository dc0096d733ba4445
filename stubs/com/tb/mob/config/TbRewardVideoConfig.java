// Stand-in for the TB ad SDK (com.tb.mob), written from this app's callers (TaskRoomActivity), not
// from the SDK's code: the reward video request settings.
package com.tb.mob.config;

import com.tb.mob.TbManager;

public class TbRewardVideoConfig {
    String codeId, channelNum, channelVersion, userId, callExtraData;
    boolean playNow;
    TbManager.Orientation orientation;

    public String getCodeId() { return codeId; }

    public String getUserId() { return userId; }

    public String getCallExtraData() { return callExtraData; }

    public boolean isPlayNow() { return playNow; }

    public static class Builder {
        private final TbRewardVideoConfig c = new TbRewardVideoConfig();

        public Builder codeId(String v) { c.codeId = v; return this; }

        public Builder channelNum(String v) { c.channelNum = v; return this; }

        public Builder channelVersion(String v) { c.channelVersion = v; return this; }

        public Builder userId(String v) { c.userId = v; return this; }

        public Builder callExtraData(String v) { c.callExtraData = v; return this; }

        public Builder playNow(boolean v) { c.playNow = v; return this; }

        public Builder orientation(TbManager.Orientation v) { c.orientation = v; return this; }

        public TbRewardVideoConfig build() { return c; }
    }
}
