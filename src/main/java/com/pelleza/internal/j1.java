package com.pelleza.internal;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Checks that a request gets through: one request to the options' URL over connection a. */
public final class j1 {

    private final oc a;

    public j1(oc options) {
        this.a = options;
    }

    /** Accepts when an HTTP answer comes back within the connection's timeout. */
    public final boolean a(a_2 connections) {
        HttpURLConnection connection = null;
        try {
            connection = connections.a.a(new URL(this.a.a));
            return connection.getResponseCode() != -1;
        } catch (IOException e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
