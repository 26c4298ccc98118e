/*
 * Stand-in for the publisher's SDK (com.supersdkintl.open), which no reachable registry serves.
 * It has only the members that the game's code calls; see SuperSDK for what the stand-in does.
 */
package com.supersdkintl.open;

public interface ExitListener {
    void onExit();
}
