/*
 * Returns a pair of connections bound to a network handle obtained from the radio manager for the
 * stored request, but only after pre-checks pass. Each failure maps to its own pre-check code: a
 * true r7.a(), no handle, or a checker rejection.
 */
package com.pelleza.internal;

public final class l1 {

    public final r7 a;
    public final n7 b;
    public final j1 c;

    public l1(r7 radioManager, n7 request, oc options, j1 checker) {
        this.a = radioManager;
        this.b = request;
        this.c = checker;
    }

    public final a_2 a() throws s {
        if (this.a.a()) {
            throw new s(y2.PRE_CHECK_AIRPLANE_MODE_ENABLED);
        } else {
            g7 networkHandle = this.a.a(this.b);
            if (networkHandle == null) {
                throw new s(y2.PRE_CHECK_NO_CELLULAR_RADIO);
            }
            try {
                a_2 connections = new a_2(networkHandle);
                // 10 second timeouts on both connections
                connections.a.c = 10000;
                connections.b.c = 10000;
                // On success the handle stays open and the caller receives it inside the returned
                // pair.
                if (this.c.a(connections)) {
                    return connections;
                }
                throw new s(y2.PRE_CHECK_NO_CELLULAR_CONNECTION);
            } catch (s e) {
                // Release the network handle at most once before rethrowing
                if (!networkHandle.d) {
                    // The flag is set before the release callback runs, so the handle is released
                    // at most once.
                    networkHandle.d = true;
                    networkHandle.b.run();
                }
                throw e;
            } catch (RuntimeException e) {
                if (!networkHandle.d) {
                    networkHandle.d = true;
                    networkHandle.b.run();
                }
                throw e;
            }
        }
    }
}
