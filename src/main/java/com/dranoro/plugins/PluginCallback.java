package com.dranoro.plugins;

/**
 * Handed in by the game with requestMicrophonePermission; called once the microphone may be used.
 */
public interface PluginCallback {
    void onVoicePremissionSucc();
}
