package com.pelleza.internal;

/** The pre-check's options: a, the URL that the check asks. */
public final class oc {

    public final String a;

    public oc(String checkUrl) {
        this.a = checkUrl;
    }
}
