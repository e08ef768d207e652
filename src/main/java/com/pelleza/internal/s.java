package com.pelleza.internal;

/** A failed cellular pre-check, with its reason in a. */
public final class s extends Exception {

    public final y2 a;

    public s(y2 reason) {
        super(reason.name());
        this.a = reason;
    }
}
