/*
 * Callbacks for one reward video: shown, clicked, or failed with a message; there is no close
 * callback.
 */
package com.sdk.ksdk.listener;

/**
 * Handed in by the game's scripts to hear a Kuaishou reward video.
 */
public interface NRewardVideoListener {

    void rewardVideoShow();

    void rewardVideoClick();

    void rewardVideoError(String msg);
}
