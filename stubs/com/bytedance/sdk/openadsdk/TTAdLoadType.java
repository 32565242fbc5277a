/*
 * Stand-in for the Toutiao ad network's SDK: how an ad is loaded.
 */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
