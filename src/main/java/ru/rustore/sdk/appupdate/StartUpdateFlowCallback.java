/*
 * Binder callback through which a remote update flow reports its result. Stub receives incoming
 * transactions and dispatches code 1 to onSuccess, and code 2 to onError with an error code and
 * message read from the parcel.
 */
package ru.rustore.sdk.appupdate;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface StartUpdateFlowCallback extends IInterface {

    void onError(int code, String errorMessage);

    void onSuccess();

    public static abstract class Stub extends Binder implements StartUpdateFlowCallback {

        public Stub() {
            attachInterface(this, "ru.vk.store.provider.appupdate.StartUpdateFlowCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The descriptor is checked only for user transaction codes, 1 through 0xFFFFFF
            // (FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION), so system codes such as the
            // interface query pass unchecked.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("ru.vk.store.provider.appupdate.StartUpdateFlowCallback");
            }

            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString("ru.vk.store.provider.appupdate.StartUpdateFlowCallback");
                return true;
            } else if (code == 1) {
                onSuccess();
                reply.writeNoException();
                return true;
            } else if (code == 2) {
                // Arguments are read in the order the sender wrote them: the int code first, then
                // the message string.
                onError(data.readInt(), data.readString());
                reply.writeNoException();
                return true;
            } else {
                // Any other code falls back to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
