// Stand-in for Google Play services' AIDL account accessor interface.
package com.google.android.gms.common.internal;

import accounts.AccountAccessor;
import android.os.*;

public interface IAccountAccessor extends AccountAccessor, IInterface {
    abstract class Stub extends Binder implements IAccountAccessor {
        public static final String DESCRIPTOR = "com.google.android.gms.common.internal.IAccountAccessor";
        public Stub() { attachInterface(this, DESCRIPTOR); }
        public static IAccountAccessor asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IAccountAccessor) return (IAccountAccessor) local;
            // Remote binders get a bare wrapper, not an AIDL proxy forwarding calls.
            return () -> binder;
        }
    }
}
