// Stand-in for the Google Maps SDK (not the real library), written from the app's calls.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate(map -> cameraPosition);
    }

    /** Centres on the bounds at the largest zoom (256 dp world at zoom 0) that fits them in the padded map view. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(map -> {
            float density = map.view.getResources().getDisplayMetrics().density;
            double width = (map.view.getWidth() - map.padding[0] - map.padding[2] - 2 * padding) / density;
            double height = (map.view.getHeight() - map.padding[1] - map.padding[3] - 2 * padding) / density;
            if (width <= 0 || height <= 0) {
                throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0.");
            }
            double lngFraction = (bounds.northeast.longitude - bounds.southwest.longitude) / 360;
            double latFraction = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) / (2 * Math.PI);
            double zoom = Math.min(log2(width / 256 / lngFraction), log2(height / 256 / latFraction));
            return new CameraPosition(bounds.getCenter(), (float) zoom, 0f);
        });
    }

    private static double mercatorY(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
