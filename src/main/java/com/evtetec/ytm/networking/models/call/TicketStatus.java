/*
 * Maps each ticket state to its two-letter wire code. toString returns the code, and fromString
 * turns a code back into a constant.
 */
package com.evtetec.ytm.networking.models.call;

import java.io.Serializable;

public enum TicketStatus implements Serializable{
    PENDING("PE"),
    ACTIVE("AC"),
    CLOSED("DA"),
    CANCELLED("CA"),
    ALL("JJ"),
    OPEN("OP"),
    NOTOPEN("NO"),
    FAILED("FA");

    /**
     * Looks up by code, not by name: "PE" yields PENDING, while "PENDING", null or any unlisted
     * code yields null. If two constants ever shared a code, the first in declaration order would
     * win.
     */
    public static TicketStatus fromString(String text) {
        for (TicketStatus cs : TicketStatus.values())
        {
            if (cs.toString().equals(text))
                return cs;
        }
        return null;
    }

    private final String stringValue;

    private TicketStatus(final String s) {
        stringValue = s;
    }

    public String toString() {
        return stringValue;
    }
}
