/*
 * Stand-in for the Kuaishou ad network's SDK: how a video is played. The stand-in plays every
 * video alike, so the setting is taken and not kept.
 */
package com.kwad.sdk.api;

public class KsVideoPlayConfig {

    public static class Builder {

        /**
         * Ignored here; the real config sets how the video plays.
         */
        public Builder showLandscape(boolean landscape) {
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
