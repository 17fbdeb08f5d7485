/*
 * Holds the app's custom permission name as a string constant, so code can refer to it by name.
 */
package com.galretra.technologyart;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.galretra.technologyart.permission.JPUSH_MESSAGE";
    }
}
