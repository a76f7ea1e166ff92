/*
 * Enum of three constants, each holding a string value that getValue returns.
 */
package com.telnero.IslamicSpeeches.enums;

public enum Calculate {

    ROZA(""),
    NAMAZ(""),
    HAJJ("");

    private String value;

    Calculate(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
