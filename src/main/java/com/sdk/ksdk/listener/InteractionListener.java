/*
 * Callbacks for one interstitial: shown, clicked, closed, or failed with a message; the tests hear
 * show then close.
 */
package com.sdk.ksdk.listener;

/**
 * Handed in by the game's scripts to hear a Toutiao interstitial.
 */
public interface InteractionListener {

    void interactionShow();

    void interactionClick();

    void interactionClose();

    void interactionError(String msg);
}
