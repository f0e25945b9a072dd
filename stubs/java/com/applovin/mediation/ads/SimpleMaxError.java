// Part of the AppLovin MAX stand-in: the MaxError handed to failure callbacks; no ad network is reached.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxError;

class SimpleMaxError implements MaxError {
    private final int code;
    private final String message;

    SimpleMaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "MaxError " + code + ": " + message;
    }
}
