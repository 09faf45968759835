// Stand-in for the Google Maps SDK (not the real library), written from the app's calls.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Polyline {
    private final Runnable onRemove;
    private final List<LatLng> points;
    private final float width;
    private final int color;
    private final boolean geodesic;

    /** Made by GoogleMap.addPolyline; onRemove takes the polyline off that map. */
    public Polyline(PolylineOptions options, Runnable onRemove) {
        this.onRemove = onRemove;
        points = List.copyOf(options.points);
        width = options.width;
        color = options.color;
        geodesic = options.geodesic;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public boolean isGeodesic() {
        return geodesic;
    }

    public void remove() {
        onRemove.run();
    }
}
