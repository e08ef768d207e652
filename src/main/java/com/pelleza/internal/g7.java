package com.pelleza.internal;

import android.net.Network;

/** A network that the process is bound to; b undoes the binding, d tells it was released. */
public final class g7 {

    public final Network a;
    public final Runnable b;
    public boolean d;

    public g7(Network network, Runnable release) {
        this.a = network;
        this.b = release;
    }
}
