package com.pelleza.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.provider.Settings;

/** The device's radios, as the pre-check sees them. */
public final class r7 {

    private final Context a;

    public r7(Context context) {
        this.a = context;
    }

    /** Whether airplane mode is on. */
    public final boolean a() {
        return Settings.Global.getInt(this.a.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    /**
     * Binds the process to the first network that satisfies the request, so that connections go
     * over it, and returns its handle; null when there is none.
     */
    public final g7 a(n7 request) {
        ConnectivityManager manager = (ConnectivityManager) this.a.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (Network network : manager.getAllNetworks()) {
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
            if (capabilities != null && request.a.canBeSatisfiedBy(capabilities)) {
                manager.bindProcessToNetwork(network);
                return new g7(network, () -> manager.bindProcessToNetwork(null));
            }
        }
        return null;
    }
}
