// Stand-in for the TB ad SDK (com.tb.mob), written from this app's callers (TaskRoomActivity),
// not from the SDK's code: the handle of a cached reward video (the stand-in never caches one).
package com.tb.mob.bean;

public class RewardPosition {
}
