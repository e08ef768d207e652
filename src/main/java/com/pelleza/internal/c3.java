package com.pelleza.internal;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One connection of an a_2. It opens HTTP connections with c as both connect and read timeout, in
 * milliseconds; they go over the network that r7 bound the process to.
 */
public final class c3 {

    public int c;

    public final HttpURLConnection a(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(this.c);
        connection.setReadTimeout(this.c);
        return connection;
    }
}
