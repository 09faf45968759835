package com.torsavio.partner;

/**
 * Build settings, filled in from the app pom's properties when the build runs.
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.torsavio.partner";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = ${app.versionCode};
  public static final String VERSION_NAME = "${app.versionName}";
  // Where the app finds its backend
  public static final String BASE_URL = "${app.baseUrl}";
  public static final String WEBSOCKET_URL = "${app.webSocketUrl}";
  public static final String HEATMAP_URL = "${app.heatmapUrl}";
}
