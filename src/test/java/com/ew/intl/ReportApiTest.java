/*
 * Checks that ReportApi.reportAdRequested answers onFail with code -1 when nothing listens at the
 * report URL, and onSuccess once the config points back at the running report server. The callback
 * writes into answer, which the test polls through await.
 */
package com.ew.intl;

import static org.junit.Assert.assertEquals;

import com.ew.intl.ad.open.AdHelper;
import com.ew.intl.api.ReportApi;
import com.ew.intl.open.Callback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class ReportApiTest extends AdSupport {

    private String answer;
    private final Callback<Void> callback = new Callback<Void>() {
        public void onSuccess(Void result) { answer = "success"; }
        public void onFail(int code, String msg) { answer = "fail " + code; }
    };

    @Test
    public void reportReachesOnFailWithoutServerAndOnSuccessWithIt() throws Exception {
        int closedPort;
        // Binds a free loopback port and closes it at once, leaving a port with no listener so the
        // report cannot connect.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        set("report_url", "http://127.0.0.1:" + closedPort + "/ad/report");
        ReportApi.reportAdRequested(app, AdHelper.AD_TYPE_BANNER, callback);
        // The answer can come after the call returns, so await polls while running the UI thread.
        await(() -> answer != null);
        assertEquals("fail -1", answer);

        // Puts back the report URL the server from setup listens on.
        restore();
        // Cleared so the await below waits for the new answer.
        answer = null;
        ReportApi.reportAdRequested(app, AdHelper.AD_TYPE_BANNER, callback);
        await(() -> answer != null);
        assertEquals("success", answer);
    }
}
