/*
 * Holds one custom permission name as a string constant, nested under permission.
 */
package com.evlazo.blackpinkwawallhd;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.example.blackpinkwawallhdnew.permission.C2D_MESSAGE";
    }
}
