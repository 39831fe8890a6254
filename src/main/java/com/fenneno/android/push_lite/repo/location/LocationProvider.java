/*
 * Supplies a device location as a Location value; implementations decide how it is obtained.
 */
package com.fenneno.android.push_lite.repo.location;

import com.fenneno.android.push_lite.repo.location.model.Location;

public interface LocationProvider {
    Location getLocation();
}
