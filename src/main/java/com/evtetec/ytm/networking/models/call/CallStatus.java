/*
 * Maps each call state to the two-letter code used on the wire; toString returns that code instead
 * of the constant name, and fromString reverses the lookup.
 */
package com.evtetec.ytm.networking.models.call;

public enum CallStatus {
    CONNECTED("CO"),
    CLOSED("CL"),
    COMPLETED("DA"),
    DISCONNECTED("DC");

    /**
     * Compares the text with each constant's code, not its name: "CO" gives CONNECTED, but
     * "CONNECTED", null or any unlisted code gives null, so callers must check the result.
     */
    public static CallStatus fromString(String text) {
        for (CallStatus cs : CallStatus.values())
        {
            if (cs.toString().equals(text))
                return cs;
        }
        return null;
    }

    private final String stringValue;

    private CallStatus(final String s) {
        stringValue = s;
    }

    /**
     * Overridden so that string concatenation and fromString both see the code; changing it would
     * break every lookup.
     */
    public String toString() {
        return stringValue;
    }
}
