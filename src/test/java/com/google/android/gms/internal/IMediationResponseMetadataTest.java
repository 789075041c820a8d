/*
 * Exercises both sides of the binder interface in one process. The stub is fed hand-built parcels
 * to check its reply layout. asInterface is given null, the stub itself, and a plain Binder that
 * forwards to the stub, which forces the Proxy path.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IMediationResponseMetadataTest {

    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.IMediationResponseMetadata";

    /**
     * Returns a fixed 42, so reading 42 proves the value crossed the parcel.
     */
    private final IMediationResponseMetadata.Stub stub = new IMediationResponseMetadata.Stub() {
        @Override
        public int a() {
            return 42;
        }
    };

    @Test
    public void stubAnswersTransactions() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        // Writing leaves the position at the end, so the parcel is rewound before the stub reads
        // it.
        data.setDataPosition(0);
        stub.onTransact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
        reply.setDataPosition(0);
        reply.readException();
        assertEquals(42, reply.readInt());

        // Rewinding reply makes the descriptor overwrite the earlier result.
        reply.setDataPosition(0);
        // The interface transaction reads nothing from data, so an empty parcel serves.
        stub.onTransact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0);
        reply.setDataPosition(0);
        assertEquals(DESCRIPTOR, reply.readString());
    }

    @Test
    public void lookupGivesLocalObjectOrProxy() throws RemoteException {
        assertNull(IMediationResponseMetadata.Stub.asInterface(null));
        assertSame(stub, IMediationResponseMetadata.Stub.asInterface(stub));

        // A binder with no local interface, as one from another process would be.
        IBinder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Binder.transact runs the stub's onTransact on these same parcels, as if they
                // came from another process.
                return stub.transact(code, data, reply, flags);
            }
        };
        // The plain Binder has no interface attached, so queryLocalInterface finds nothing and a
        // Proxy is returned.
        IMediationResponseMetadata proxy = IMediationResponseMetadata.Stub.asInterface(remote);
        assertNotSame(stub, proxy);
        assertSame(remote, proxy.asBinder());
        assertEquals(42, proxy.a());
    }
}
