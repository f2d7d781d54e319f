/*
 * Service side of a Binder interface. The constructor registers the object under a descriptor, and
 * onTransact sends each incoming call to handleTransact. Subclasses override handleTransact, which
 * by default reports every call as unhandled.
 */
package ipc.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub class
 */
public class BinderStub extends Binder implements IInterface {

    protected BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, final Parcel reply, final int flags)
        throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system transactions, such as interface or dump
        // requests, and Binder's own handling sees them first. User codes must carry the matching
        // interface token, or enforceInterface throws.
        final boolean isInternalTransaction = code > IBinder.LAST_CALL_TRANSACTION;
        if (isInternalTransaction) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        return handleTransact(code, data, reply, flags);
    }

    /**
     * Default transact handler. Override to handle IPC.
     * @return true if transaction was handled, false otherwise.
     */
    protected boolean handleTransact(int code, Parcel data, final Parcel reply, final int flags)
        throws RemoteException {
        return false;
    }
}
