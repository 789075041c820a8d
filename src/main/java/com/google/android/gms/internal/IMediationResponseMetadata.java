/*
 * Defines a one-method binder interface that returns an int, in the usual AIDL shape. Stub is the
 * receiving side: it unpacks FIRST_CALL_TRANSACTION and calls a(). Proxy is the calling side: it
 * packs the same call for a binder in another process. asInterface chooses between them. Both
 * sides rely on the same descriptor string and the same parcel order: the interface token goes in,
 * and the exception status followed by the int comes out.
 */
package com.google.android.gms.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMediationResponseMetadata extends IInterface {
    /**
     * When reached through Proxy, a failed remote call surfaces here as RemoteException.
     */
    int a() throws RemoteException;

    static abstract class Stub extends Binder implements IMediationResponseMetadata {
        public Stub() {
            // Registers the descriptor so queryLocalInterface returns this object to callers in
            // the same process.
            this.attachInterface(this, "com.google.android.gms.ads.internal.mediation.client.IMediationResponseMetadata");
        }

        /**
         * An object registered in this process is returned as itself, so calls skip parcelling.
         * Any other binder is wrapped in a Proxy. A null binder gives null.
         */
        public static IMediationResponseMetadata asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationResponseMetadata");
            if (local instanceof IMediationResponseMetadata) {
                return (IMediationResponseMetadata) local;
            }
            return new Proxy(binder);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Returns true for the two codes handled here. Every other code goes to Binder.onTransact,
         * which returns false for codes it does not know.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean handled = true;
            switch(code) {
                case FIRST_CALL_TRANSACTION:
                    // Rejects a parcel whose interface token differs from the one the proxy
                    // writes.
                    data.enforceInterface("com.google.android.gms.ads.internal.mediation.client.IMediationResponseMetadata");
                    int result = this.a();
                    // The reply order must match what the proxy reads: exception status first,
                    // then the int.
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                // Replies with the descriptor only.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.google.android.gms.ads.internal.mediation.client.IMediationResponseMetadata");
                    break;
                default:
                    handled = super.onTransact(code, data, reply, flags);
            }

            return handled;
        }

        /**
         * Used only when asInterface finds no local object. Each a() becomes one transact on the
         * held binder.
         */
        private static final class Proxy implements IMediationResponseMetadata {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            public final int a() throws RemoteException {
                // Both parcels come from the shared pool and are returned to it in finally, even
                // when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int result;
                try {
                    data.writeInterfaceToken("com.google.android.gms.ads.internal.mediation.client.IMediationResponseMetadata");
                    // Flags of 0 make a two-way call, so transact blocks until the stub has
                    // written its reply.
                    this.remote.transact(FIRST_CALL_TRANSACTION, data, reply, 0);
                    // Rethrows a remote exception before the int is read.
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Returns the wrapped binder rather than this, so the binder itself can be handed on
             * to another process.
             */
            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
