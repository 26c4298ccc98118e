/*
 * Stand-in for the SDK's report server, which can't be had here: a loopback HTTP server on the
 * port and path of the report URL that the SDK config names. It prints each report it gets, keeps
 * it for whoever waits on nextReport, and answers 200.
 */
package reportserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class ReportServer {

    private static ReportServer running;

    private final BlockingQueue<String> reports = new LinkedBlockingQueue<String>();
    private final HttpServer server;

    /** Starts the server for reportUrl, or hands back the one already running. */
    public static synchronized ReportServer start(String reportUrl) throws IOException {
        if (running == null) {
            running = new ReportServer(new URL(reportUrl));
        }
        return running;
    }

    private ReportServer(URL url) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), url.getPort()), 0);
        server.createContext(url.getPath(), new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                InputStream in = exchange.getRequestBody();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) > 0) {
                    body.write(buf, 0, n);
                }
                String report = body.toString("UTF-8");
                System.out.println("report server got " + exchange.getRequestMethod() + " " + report);
                reports.add(report);
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
            }
        });
        server.start();
    }

    /** The next report that arrived, or null when none comes within timeoutMillis. */
    public String nextReport(long timeoutMillis) throws InterruptedException {
        return reports.poll(timeoutMillis, TimeUnit.MILLISECONDS);
    }

    /** Forgets the reports not yet taken. */
    public void clear() {
        reports.clear();
    }
}
