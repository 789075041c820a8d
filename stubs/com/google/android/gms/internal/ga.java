// Stand-in for the Google Mobile Ads SDK's settings factory: it serves no ads. Its settings object
// only counts initialisations and keeps the app id.
package com.google.android.gms.internal;

import android.content.Context;
import android.os.RemoteException;

public final class ga {

    private static final ga instance = new ga();

    public static ga b() {
        return instance;
    }

    public Settings a(Context context) {
        return new Settings();
    }

    public static final class Settings {
        public int initializations;
        public String appId;

        public void b() throws RemoteException {
            initializations++;
        }

        public void a(String appId) throws RemoteException {
            this.appId = appId;
        }
    }
}
