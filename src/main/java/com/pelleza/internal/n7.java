package com.pelleza.internal;

import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

/** The network that the pre-check asks for: a cellular one with internet. */
public final class n7 {

    public final NetworkRequest a = new NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build();
}
