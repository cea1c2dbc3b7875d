/*
 * Sends real HTTP requests through the application's Volley queue to a local server, then checks
 * the tag each request receives and the result delivered for it. Each test starts a fresh server
 * and builds requests whose listeners record either the body or the error status, keyed by path,
 * into a shared map. It then pumps the main looper until every answer has arrived.
 */
package com.WelviZo.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestQueueTest {

    private HttpServer server;
    private String base;
    private final Map<String, String> results = new ConcurrentHashMap<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below to build the base
        // URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = ("answer " + path).getBytes(StandardCharsets.UTF_8);
            // Only /missing answers 404, sending that request to the error listener, while every
            // other path gets 200 and echoes its own path.
            exchange.sendResponseHeaders(path.equals("/missing") ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // Cancelling requests tagged with the controller's tag stops leftovers from delivering
        // after the server is gone.
        AppController.getInstance().getRequestQueue().cancelAll(AppController.TAG);
        server.stop(0);
    }

    private Request<String> request(String path) {
        return new StringRequest(Request.Method.GET, base + path,
                response -> results.put(path, response),
                error -> results.put(path, "error " + error.networkResponse.statusCode));
    }

    @Test
    public void tagsQueuesAndDeliversResponses() throws Exception {
        AppController app = AppController.getInstance();
        assertSame(app.getRequestQueue(), app.getRequestQueue());
        Request<String> first = request("/first");
        Request<String> second = request("/second");
        app.addToRequestQueue(first);
        app.addToRequestQueue(second);
        app.addToRequestQueue(request("/missing"));
        // These assertions expect addToRequestQueue to set the tag "AppController", the tag that
        // stopServer cancels.
        assertEquals("AppController", first.getTag());
        assertEquals("AppController", second.getTag());

        // Volley posts results to the main looper, which Robolectric holds until it is idled, so
        // the loop idles it every 20 ms until three results arrive or ten seconds pass.
        for (long end = System.currentTimeMillis() + 10_000;
                results.size() < 3 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("answer /first", results.get("/first"));
        assertEquals("answer /second", results.get("/second"));
        assertEquals("error 404", results.get("/missing"));
    }
}
