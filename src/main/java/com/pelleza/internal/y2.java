package com.pelleza.internal;

/** Why the cellular pre-check refused a request. */
public enum y2 {
    PRE_CHECK_AIRPLANE_MODE_ENABLED,
    PRE_CHECK_NO_CELLULAR_RADIO,
    PRE_CHECK_NO_CELLULAR_CONNECTION
}
