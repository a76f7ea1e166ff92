/*
 * Holds the app-namespaced permission name as a compile-time string constant.
 */
package com.telnero.IslamicSpeeches;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.telnero.IslamicSpeeches.permission.C2D_MESSAGE";
    }
}
