/*
 * Plain holder for a latitude and longitude pair of coordinates.
 */
package com.fenneno.android.push_lite.repo.location.model;

public class Location {
    public double latitude;
    public double longitude;
}
