/*
 * Each getMoPub call builds a new MoPubPlugin; the plug-in keeps no fields of its own, and its
 * state lives in MoPub's static API.
 */
package com.ew.intl.plugin;

import com.ew.intl.ad.open.IMoPub;
import com.ew.intl.ad.open.MoPubPlugin;

/**
 * Creates the SDK's plug-ins.
 */
public class PluginFactory {

    public static IMoPub getMoPub() {
        return new MoPubPlugin();
    }
}
