/*
 * Defines a Binder interface for querying device and per-package identifiers, in the shape of an
 * AIDL-generated interface. A client passes an IBinder to IdServiceStub.asInterface. In-process it
 * gets the service object itself; across processes it gets an IdServiceProxy, which writes each
 * call into a Parcel under a numeric transaction code. On the service side, onTransact reads that
 * Parcel, calls the matching abstract method and writes the result back. Both sides must agree on
 * the descriptor string, the six codes and the order of arguments and results.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdService extends IInterface {
    String getDeviceId() throws RemoteException;

    String getAnonymousId(String packageName) throws RemoteException;

    boolean isSupported() throws RemoteException;

    String getIdForPackage(String packageName) throws RemoteException;

    String getSupplierId() throws RemoteException;

    boolean isLimited(String packageName) throws RemoteException;

    /**
     * The service-side base class: a concrete subclass implements the six methods, and this class
     * handles Binder dispatch for them.
     */
    abstract class IdServiceStub extends Binder implements IDeviceIdService {
        /**
         * The same literal is written out directly in every method below rather than through this
         * constant, so changing the descriptor means changing every occurrence.
         */
        private static final String DESCRIPTOR = "org.repackage.com.zui.deviceidservice.IDeviceidInterface";
        /**
         * These codes must match the case labels in onTransact and the codes passed to transact in
         * the proxy. A mismatch sends a call to the wrong method or to the default branch.
         */
        public static final int TRANSACTION_isSupported = 3;
        public static final int TRANSACTION_getIdForPackage = 4;
        public static final int TRANSACTION_getSupplierId = 2;
        public static final int TRANSACTION_getAnonymousId = 5;
        public static final int TRANSACTION_isLimited = 6;
        public static final int TRANSACTION_getDeviceId = 1;

        public IdServiceStub() {
            // Registering this object under the descriptor is what lets queryLocalInterface return
            // it when client and service share a process.
            attachInterface(this, "org.repackage.com.zui.deviceidservice.IDeviceidInterface");
        }

        /**
         * A null binder returns null. A same-process binder returns the local object cast to the
         * interface, which skips any Parcel marshalling. Anything else is wrapped in a new proxy.
         */
        public static IDeviceIdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
            if (localInterface != null && (localInterface instanceof IDeviceIdService)) {
                return (IDeviceIdService) localInterface;
            }
            return new IdServiceProxy(binder);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each case checks the caller's interface token, calls the implementation, writes the
            // no-exception header and then the result. Booleans travel as int 1 or 0.
            switch (code) {
                case 1:
                    data.enforceInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    String deviceId = getDeviceId();
                    reply.writeNoException();
                    reply.writeString(deviceId);
                    return true;
                case 2:
                    data.enforceInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    String supplierId = getSupplierId();
                    reply.writeNoException();
                    reply.writeString(supplierId);
                    return true;
                case 3:
                    data.enforceInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    boolean isSupported = isSupported();
                    reply.writeNoException();
                    reply.writeInt(isSupported ? 1 : 0);
                    return true;
                case 4:
                    data.enforceInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    // The single string argument is read in the same position the proxy wrote it,
                    // after the interface token.
                    String idForPackage = getIdForPackage(data.readString());
                    reply.writeNoException();
                    reply.writeString(idForPackage);
                    return true;
                case 5:
                    data.enforceInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    String anonymousId = getAnonymousId(data.readString());
                    reply.writeNoException();
                    reply.writeString(anonymousId);
                    return true;
                case 6:
                    data.enforceInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    boolean isLimited = isLimited(data.readString());
                    reply.writeNoException();
                    reply.writeInt(isLimited ? 1 : 0);
                    return true;
                // This value is IBinder.INTERFACE_TRANSACTION. It answers with the descriptor and
                // does not check a token.
                case 1598968902:
                    reply.writeString("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    return true;
                default:
                    // Unrecognised codes fall through to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * The client-side proxy. Each method obtains two Parcels, writes the token and any
         * argument, and makes a synchronous transact call. readException rethrows any exception
         * the service reported, and the result is then read in the order the stub wrote it.
         */
        public static class IdServiceProxy implements IDeviceIdService {
            private IBinder remote;

            public IdServiceProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public String getDeviceId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    // A flags value of 0 makes this a two-way call that blocks until the service
                    // replies.
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Recycling in finally returns both pooled Parcels even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * This method is not part of the interface and is only reachable through the concrete
             * proxy type.
             */
            public String getInterfaceDescriptor() {
                return "org.repackage.com.zui.deviceidservice.IDeviceidInterface";
            }

            @Override
            public String getSupplierId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override 
            public boolean isSupported() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    // Any non-zero int is read as true, matching the stub writing 1 or 0.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override 
            public String getIdForPackage(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    data.writeString(packageName);
                    this.remote.transact(4, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override 
            public String getAnonymousId(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    data.writeString(packageName);
                    this.remote.transact(5, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override 
            public boolean isLimited(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    data.writeString(packageName);
                    this.remote.transact(6, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
