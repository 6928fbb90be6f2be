// Stand-in for Google Play services (play-services-base / -location), which needs the Google Play services app
// (absent on the JVM/Robolectric host); those AARs are left out of the build (Status, Result, ResultCallback and
// ConnectionResult come from the real play-services-basement):
// a client that connects at once and tells its connection callbacks on the main thread.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public final class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    private final List<Api> apis;
    private final List<ConnectionCallbacks> connectionCallbacks;

    private GoogleApiClient(List<Api> apis, List<ConnectionCallbacks> connectionCallbacks) {
        this.apis = apis;
        this.connectionCallbacks = connectionCallbacks;
    }

    /** Connects (there is no service to reach, so it cannot fail) and calls onConnected. */
    public void connect() {
        Handler main = new Handler(Looper.getMainLooper());
        for (ConnectionCallbacks callbacks : connectionCallbacks) main.post(() -> callbacks.onConnected(null));
    }

    public static final class Builder {
        private final List<Api> apis = new ArrayList<>();
        private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
        private final List<OnConnectionFailedListener> connectionFailedListeners = new ArrayList<>();

        public Builder(Context context) {
        }

        public Builder addApi(Api api) {
            apis.add(api);
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            connectionCallbacks.add(callbacks);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            connectionFailedListeners.add(listener);
            return this;
        }

        /**
         * Failure listeners are dropped here, so none is ever called; the library reports failed
         * connections to them.
         */
        public GoogleApiClient build() {
            return new GoogleApiClient(new ArrayList<>(apis), new ArrayList<>(connectionCallbacks));
        }
    }
}
