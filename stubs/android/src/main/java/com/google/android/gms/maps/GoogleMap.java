// Stand-in for the Google Maps SDK (not the real library), written from the app's calls.
// Nothing is drawn: the map records what is done to it.
package com.google.android.gms.maps;

import android.view.View;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;

public final class GoogleMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    final View view;
    final int[] padding = new int[4];
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0f, 0f);
    private MapStyleOptions mapStyle;
    private OnMarkerClickListener onMarkerClickListener;
    private boolean trafficEnabled;
    private boolean buildingsEnabled = true;
    private boolean myLocationEnabled;
    private float maxZoomPreference = 21f;

    GoogleMap(View view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker[] marker = new Marker[1];
        marker[0] = new Marker(options, () -> markers.remove(marker[0]));
        markers.add(marker[0]);
        return marker[0];
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline[] polyline = new Polyline[1];
        polyline[0] = new Polyline(options, () -> polylines.remove(polyline[0]));
        polylines.add(polyline[0]);
        return polyline[0];
    }

    /** Applied at once, zoom capped by the max zoom preference. */
    public void animateCamera(CameraUpdate update) {
        CameraPosition position = update.apply.apply(this);
        float zoom = Math.max(0f, Math.min(position.zoom, maxZoomPreference));
        cameraPosition = new CameraPosition(position.target, zoom, position.bearing);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** Keeps the style if its JSON is a style array; null clears it. */
    public boolean setMapStyle(MapStyleOptions style) {
        try {
            if (style != null) new JSONArray(style.getJson());
        } catch (JSONException e) {
            return false;
        }
        mapStyle = style;
        return true;
    }

    /**
     * The Maps SDK has no getter for the style; this one returns the last style that setMapStyle
     * accepted.
     */
    public MapStyleOptions getMapStyle() {
        return mapStyle;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isBuildingsEnabled() {
        return buildingsEnabled;
    }

    public void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * Only records the flag, whereas the Maps SDK throws SecurityException here when no location
     * permission is granted.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public float getMaxZoomPreference() {
        return maxZoomPreference;
    }

    public void setMaxZoomPreference(float maxZoom) {
        maxZoomPreference = maxZoom;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    /** left, top, right, bottom */
    public int[] getPadding() {
        return padding.clone();
    }

    /**
     * The Maps SDK has no way to list markers or polylines; this method and getPolylines return
     * unmodifiable copies of what the map holds.
     */
    public List<Marker> getMarkers() {
        return List.copyOf(markers);
    }

    public List<Polyline> getPolylines() {
        return List.copyOf(polylines);
    }
}
