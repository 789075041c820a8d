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
public class llTest {

    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.IMediationResponseMetadata";

    private final ll.a stub = new ll.a() {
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
        data.setDataPosition(0);
        stub.onTransact(1, data, reply, 0);
        reply.setDataPosition(0);
        reply.readException();
        assertEquals(42, reply.readInt());

        reply.setDataPosition(0);
        stub.onTransact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0);
        reply.setDataPosition(0);
        assertEquals(DESCRIPTOR, reply.readString());
    }

    @Test
    public void lookupGivesLocalObjectOrProxy() throws RemoteException {
        assertNull(ll.a.a(null));
        assertSame(stub, ll.a.a(stub));

        // A binder with no local interface, as one from another process would be.
        IBinder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return stub.transact(code, data, reply, flags);
            }
        };
        ll proxy = ll.a.a(remote);
        assertNotSame(stub, proxy);
        assertSame(remote, proxy.asBinder());
        assertEquals(42, proxy.a());
    }
}
