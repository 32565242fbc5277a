/*
 * Callbacks for one full-screen video: shown, clicked, skipped, or failed with a message.
 */
package com.sdk.ksdk.listener;

/**
 * Handed in by the game's scripts to hear a Kuaishou full-screen video.
 */
public interface FullVideoListener {

    void fullVideoShow();

    void fullVideoClick();

    void fullVideoSkipped();

    void fullVideoError(String msg);
}
