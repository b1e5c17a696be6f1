/*
 * Holds the custom permission string this package declares for C2D messages.
 */
package com.valderix.bpcheckinginfoapp.bp.checking.info;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.valderix.bpcheckinginfoapp.bp.checking.info.permission.C2D_MESSAGE";
    }
}
