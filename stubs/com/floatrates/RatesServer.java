/*
 * Stand-in for the currency-rates server (floatrates.com, daily/usd.json) that
 * currency.rates.FloatRatesCache downloads from. A small local HTTP server on the JDK's
 * com.sun.net.httpserver, started by a test or a run, never by the app: it answers GET
 * /daily/usd.json with the body and status it was last given. Point the setting
 * "pref_currencyRatesUrl" at url() to use it.
 */
package com.floatrates;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;

public final class RatesServer implements AutoCloseable {
    private final HttpServer server;
    private final AtomicInteger requests = new AtomicInteger();
    private volatile int status = 200;
    private volatile String body;

    /** Starts serving body on a free port of the loopback interface. */
    public RatesServer(String body) throws IOException {
        this.body = body;
        // Binds the loopback address on port 0, so the system picks a free port and only this
        // machine can connect, unlike the public rates server. url() reports the chosen host and
        // port.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/daily/usd.json", exchange -> {
            byte[] out = this.body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
            requests.incrementAndGet();
        });
        server.start();
    }

    /** From now on answers with this HTTP status and body. */
    public void serve(int status, String body) {
        this.status = status;
        this.body = body;
    }

    /** How many requests were answered so far. */
    public int requests() {
        return requests.get();
    }

    public String url() {
        String host = server.getAddress().getAddress().getHostAddress();
        if (host.contains(":")) {
            host = "[" + host + "]";
        }
        return "http://" + host + ":" + server.getAddress().getPort() + "/daily/usd.json";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Serves the rates file named by the first argument until stopped, and prints its URL. */
    public static void main(String[] args) throws IOException {
        RatesServer s = new RatesServer(new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8));
        System.out.println(s.url());
    }
}
