package com.pelleza.internal;

/** The two connections over a handle's network, as the pre-check hands them on. */
public final class a_2 {

    public final c3 a = new c3();
    public final c3 b = new c3();

    /** The handle's network is the one the process is bound to, which the connections use. */
    public a_2(g7 handle) {
    }
}
