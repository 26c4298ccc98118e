/*
 * Small working replacement for the notch library (com.smarx.notchlib), which no reachable
 * registry serves: the callback and the result that NotchScreenManager hands to it.
 */
package com.smarx.notchlib;

public interface INotchScreen {

    interface NotchScreenCallback {
        void onResult(NotchScreenInfo notchScreenInfo);
    }

    class NotchScreenInfo {
        public boolean hasNotch;
    }
}
