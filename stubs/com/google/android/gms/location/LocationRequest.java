// Stand-in for Play services' LocationRequest.
package com.google.android.gms.location;

import unnamed.ParcelCodec;

public final class LocationRequest extends ParcelCodec {
    public LocationRequest(int priority, long intervalMs) {
        super(priority, intervalMs);
    }
}
