/*
 * Binder IPC contract for querying and driving updates for a package through a remote update
 * provider. Callers get an AppUpdateProvider from Stub.asInterface, which returns the local object
 * when the binder lives in the same process and otherwise wraps it in Proxy. Each Proxy method
 * writes the interface descriptor, the package name and a callback binder into a parcel, then
 * sends it under its own transaction code from 1 to 4. It then rethrows any exception the remote
 * side recorded. Results arrive asynchronously through the callbacks, not in the reply parcel.
 */
package ru.rustore.sdk.appupdate;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AppUpdateProvider extends IInterface {

    void completeUpdate(String str, CompleteUpdateCallback completeUpdateCallback) throws RemoteException;

    void installUpdate(String str, InstallUpdateCallback installUpdateCallback) throws RemoteException;

    void requestUpdateInfo(String str, Bundle bundle, RequestUpdateInfoCallback requestUpdateInfoCallback) throws RemoteException;

    void startUpdateFlow(String str, UpdateFlowCallback updateFlowCallback) throws RemoteException;

    public static abstract class Stub extends Binder implements AppUpdateProvider {

        // Client-side proxy that marshals calls to the remote provider binder
        public static final class Proxy implements AppUpdateProvider {

            public final IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public void requestUpdateInfo(String packageName, Bundle options, RequestUpdateInfoCallback callback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The descriptor comes first so the receiving stub can check that the parcel
                    // was meant for this interface before reading arguments.
                    obtain.writeInterfaceToken("ru.vk.store.provider.appupdate.AppUpdateProvider");
                    obtain.writeString(packageName);
                    // Null-flag convention: the flag is 1 followed by the bundle's contents, or
                    // just 0 when options is null, so the receiver knows whether a Bundle follows.
                    if (options != null) {
                        obtain.writeInt(1);
                        options.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // The callback travels as a binder object that the provider later calls with
                    // the outcome, which is why the reply carries only an exception status.
                    obtain.writeStrongInterface(callback);
                    // Transaction code 1 selects requestUpdateInfo; flags 0 means a synchronous
                    // call that blocks until the remote side returns.
                    this.remote.transact(1, obtain, obtain2, 0);
                    // Rethrows here any failure that the remote side wrote into the reply.
                    obtain2.readException();
                } finally {
                    // Both pooled parcels are returned in finally, even when transact or
                    // readException throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void startUpdateFlow(String packageName, UpdateFlowCallback callback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("ru.vk.store.provider.appupdate.AppUpdateProvider");
                    obtain.writeString(packageName);
                    obtain.writeStrongInterface(callback);
                    // Code 2 is startUpdateFlow, while completeUpdate and installUpdate use 3 and
                    // 4; these numbers must match the remote side's dispatch.
                    this.remote.transact(2, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void completeUpdate(String packageName, CompleteUpdateCallback callback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("ru.vk.store.provider.appupdate.AppUpdateProvider");
                    obtain.writeString(packageName);
                    obtain.writeStrongInterface(callback);
                    this.remote.transact(3, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void installUpdate(String packageName, InstallUpdateCallback callback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("ru.vk.store.provider.appupdate.AppUpdateProvider");
                    obtain.writeString(packageName);
                    obtain.writeStrongInterface(callback);
                    this.remote.transact(4, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        public static AppUpdateProvider asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A non-null local interface means the binder object is in this process, so calls go
            // to it directly without marshaling.
            IInterface queryLocalInterface = binder.queryLocalInterface("ru.vk.store.provider.appupdate.AppUpdateProvider");
            if (queryLocalInterface != null && (queryLocalInterface instanceof AppUpdateProvider)) {
                return (AppUpdateProvider) queryLocalInterface;
            }
            // Otherwise the binder is remote, and every call costs a parcel round trip through
            // Proxy.
            return new Proxy(binder);
        }
    }
}
