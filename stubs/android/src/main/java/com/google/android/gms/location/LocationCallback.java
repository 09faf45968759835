// Stand-in for Google Play services fused location (not the real library), written from the app's calls.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
