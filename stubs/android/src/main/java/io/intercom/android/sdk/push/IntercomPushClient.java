// Stand-in for the Intercom Android SDK (not the real library), written from the app's calls.
package io.intercom.android.sdk.push;

import android.app.Application;

public class IntercomPushClient {
    private static String sentToken;

    /** Keeps the token the messenger would push to. */
    public void sendTokenToIntercom(Application application, String token) {
        sentToken = token;
    }

    public static String getSentToken() {
        return sentToken;
    }
}
