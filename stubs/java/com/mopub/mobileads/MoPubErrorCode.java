/*
 * Stand-in for the ad network's SDK (com.mopub), which is not rebuilt here: the errors its
 * stand-in reports.
 */
package com.mopub.mobileads;

public enum MoPubErrorCode {
    MISSING_AD_UNIT_ID
}
