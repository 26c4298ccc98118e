/*
 * Stand-in for the publisher's SDK (com.supersdkintl.open), which no reachable registry serves.
 * It has only the members that the game's code calls; see SuperSDK for what the stand-in does.
 */
package com.supersdkintl.open;

public class InitConfig {
    final String appId;
    final String appKey;
    final String packetId;

    public InitConfig(String appId, String appKey, String packetId) {
        this.appId = appId;
        this.appKey = appKey;
        this.packetId = packetId;
    }
}
