/*
 * Stand-in for the Kuaishou ad network's SDK: an ad request. The stand-in serves every request
 * alike, so the settings are taken and not kept.
 */
package com.kwad.sdk.api;

public class KsScene {

    public static class Builder {

        /**
         * The position id is ignored here; the real scene requests an ad for it.
         */
        public Builder(long posId) {

        }

        public Builder setBackUrl(String backUrl) {
            return this;
        }

        public Builder screenOrientation(int orientation) {
            return this;
        }

        public KsScene build() {
            return new KsScene();
        }
    }
}
