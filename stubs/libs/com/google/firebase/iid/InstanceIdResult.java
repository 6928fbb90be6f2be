// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid), which needs Google Play services and a
// Firebase project (absent on the JVM/Robolectric host); the real AAR is left out of the build: the answer of
// FirebaseInstanceId.getInstanceId().
package com.google.firebase.iid;

/**
 * A final class with only getToken, unlike the library's InstanceIdResult, which is an interface
 * that also has getId.
 */
public final class InstanceIdResult {

    private final String token;

    InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
