/*
 * Holds one permission name constant, scoped under this app's package.
 */
package com.gv.aljx;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.gv.aljx.permission.C2D_MESSAGE";
    }
}
