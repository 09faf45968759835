// Stand-in for the Intercom Android SDK (not the real library), written from the app's calls.
package io.intercom.android.sdk;

public enum IntercomSpace { Home, HelpCenter }
