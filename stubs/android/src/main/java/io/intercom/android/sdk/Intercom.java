// Stand-in for the Intercom Android SDK (not the real library), written from the app's calls.
// No messenger UI and no server: the client records who is logged in and what was presented.
package io.intercom.android.sdk;

import android.app.Application;
import io.intercom.android.sdk.identity.Registration;

public final class Intercom {
    private static Intercom client;

    private final String apiKey;
    private final String appId;
    private Registration registration;
    private String userHash;
    private UserAttributes userAttributes;
    private IntercomSpace presentedSpace;

    private Intercom(String apiKey, String appId) {
        this.apiKey = apiKey;
        this.appId = appId;
    }

    /**
     * The application argument is ignored here; the Intercom SDK uses it to set itself up.
     */
    public static synchronized void initialize(Application application, String apiKey, String appId) {
        client = new Intercom(apiKey, appId);
    }

    /**
     * Returns null before initialize here, where the Intercom SDK throws IllegalStateException.
     */
    public static synchronized Intercom client() {
        return client;
    }

    public void setUserHash(String userHash) {
        this.userHash = userHash;
    }

    public void loginIdentifiedUser(Registration registration, IntercomStatusCallback callback) {
        if (registration.getUserId() == null || registration.getUserId().isEmpty()) {
            callback.onFailure(new IntercomError("Registration needs a user id"));
            return;
        }
        this.registration = registration;
        callback.onSuccess();
    }

    public void updateUser(UserAttributes attributes, IntercomStatusCallback callback) {
        if (registration == null) {
            callback.onFailure(new IntercomError("No user is logged in"));
            return;
        }
        userAttributes = attributes;
        callback.onSuccess();
    }

    public void logout() {
        registration = null;
        userHash = null;
        userAttributes = null;
    }

    public void present() {
        present(IntercomSpace.Home);
    }

    public void present(IntercomSpace space) {
        presentedSpace = space;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getAppId() {
        return appId;
    }

    public Registration getRegistration() {
        return registration;
    }

    public String getUserHash() {
        return userHash;
    }

    public UserAttributes getUserAttributes() {
        return userAttributes;
    }

    public IntercomSpace getPresentedSpace() {
        return presentedSpace;
    }
}
