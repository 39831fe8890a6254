package com.fenneno.android.push_lite.utils;

public final class Strings {
    /**
     * Returns {@code true} if two possibly-null strings are equal.
     */
    public static boolean equals(String a, String b) {
        // Two nulls count as equal; a single null is never equal to a non-null string.
        return a == b || (a != null && a.equals(b));
    }
}
