// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid), which needs Google Play services and a
// Firebase project (absent on the JVM/Robolectric host); the real AAR is left out of the build: the instance id
// token is made on this device, once per process, and handed out through a real play-services-tasks Task.
package com.google.firebase.iid;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public final class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private final InstanceIdResult result;

    private FirebaseInstanceId() {
        byte[] id = new byte[8], secret = new byte[32];
        SecureRandom random = new SecureRandom();
        random.nextBytes(id);
        random.nextBytes(secret);
        int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        result = new InstanceIdResult(Base64.encodeToString(id, flags) + ":" + Base64.encodeToString(secret, flags));
    }

    /**
     * Needs no FirebaseApp, unlike the library, whose getInstance() throws IllegalStateException
     * while the default FirebaseApp is not initialized.
     */
    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) instance = new FirebaseInstanceId();
        return instance;
    }

    /** A Task already complete with this device's token. */
    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(result);
    }
}
