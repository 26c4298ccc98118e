/*
 * Stand-in for the publisher's SDK (com.supersdkintl.open), which no reachable registry serves.
 * It has only the members that the game's code calls; see SuperSDK for what the stand-in does.
 */
package com.supersdkintl.open;

public class CollectInfo {
    private int eventType;
    private GameInfo gameInfo;
    private String extra;

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "CollectInfo{eventType=" + eventType + ", extra=" + extra + ", " + gameInfo + "}";
    }
}
