// Stand-in for the TB ad SDK (com.tb.mob), written from this app's callers (TaskRoomActivity),
// not from the SDK's code: the handle of a cached reward video, with its request and listener.
package com.tb.mob.bean;

public class RewardPosition {
    public final Object config;
    public final Object listener;

    public RewardPosition(Object config, Object listener) {
        this.config = config;
        this.listener = listener;
    }
}
