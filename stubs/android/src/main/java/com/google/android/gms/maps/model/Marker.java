// Stand-in for the Google Maps SDK (not the real library), written from the app's calls.
package com.google.android.gms.maps.model;

public final class Marker {
    private final Runnable onRemove;
    private final BitmapDescriptor icon;
    private LatLng position;
    private float rotation;
    private float alpha;
    private boolean visible;

    /** Made by GoogleMap.addMarker; onRemove takes the marker off that map. */
    public Marker(MarkerOptions options, Runnable onRemove) {
        this.onRemove = onRemove;
        icon = options.icon;
        position = options.position;
        rotation = options.rotation;
        alpha = options.alpha;
        visible = options.visible;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public boolean isVisible() {
        return visible;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void remove() {
        onRemove.run();
    }
}
