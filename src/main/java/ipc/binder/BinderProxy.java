/*
 * Client side of a Binder interface. Subclasses take a parcel from newRequestParcel, already
 * stamped with the descriptor token, write their arguments into it, and pass it to transact with a
 * method code. transact recycles the request in every case, lets readException raise errors sent
 * back by the remote side, and returns the reply for the caller to recycle.
 */
package ipc.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy
 */
public class BinderProxy implements IInterface {

    private final IBinder mBinder;
    private final String mDescriptor;

    protected BinderProxy(IBinder binder, String descriptor){
        mBinder = binder;
        mDescriptor = descriptor;
    }

    protected final Parcel newRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(mDescriptor);
        return data;
    }

    @Override
    public final IBinder asBinder() {
        return mBinder;
    }

    protected final Parcel transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            mBinder.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
