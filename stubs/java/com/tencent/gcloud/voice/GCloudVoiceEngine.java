/*
 * Stand-in for the voice chat service's engine (com.tencent.gcloud.voice), which no reachable
 * registry serves: init logs and answers 0, the service's success code.
 */
package com.tencent.gcloud.voice;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class GCloudVoiceEngine {

    private static final GCloudVoiceEngine INSTANCE = new GCloudVoiceEngine();

    public static GCloudVoiceEngine getInstance() {
        return INSTANCE;
    }

    public int init(Context context, Activity activity) {
        Log.i("GCloudVoiceEngine", "init " + activity);
        return 0;
    }
}
