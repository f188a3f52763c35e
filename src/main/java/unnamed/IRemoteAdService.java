/*
 * Defines a Binder interface with six remote calls in the usual AIDL shape: four take and return a
 * string, one returns a boolean and one returns a string. RemoteAdServiceStub is the receiving
 * side. Its onTransact checks the interface token, reads the argument from the incoming Parcel,
 * calls the matching abstract method and writes the result into the reply. Proxy2 is the calling
 * side: each method writes the token and argument, sends them through the wrapped IBinder and
 * reads the reply. asInterface picks between the two, handing back a same-process object directly
 * and wrapping any other binder in a Proxy2.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteAdService extends IInterface {
    String requestInfo(String params) throws RemoteException;

    String requestStatus(String params) throws RemoteException;

    String requestConfig(String params) throws RemoteException;

    String requestToken(String params) throws RemoteException;

    boolean isSupported() throws RemoteException;

    String getVersion() throws RemoteException;

    /**
     * Subclasses supply the six interface methods. The stub itself only unpacks transactions and
     * dispatches them to those methods.
     */
    abstract class RemoteAdServiceStub extends Binder implements IRemoteAdService {
        /**
         * Each method has a code of FIRST_CALL_TRANSACTION plus its own offset from 0 to 5. Proxy2
         * sends these same constants, so sender and receiver must agree on every offset, or a call
         * is routed to the wrong method.
         */
        static final int TRANSACTION_requestStatus = (Binder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_requestToken = (Binder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_requestConfig = (Binder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_getVersion = (Binder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_isSupported = (Binder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_requestInfo = (Binder.FIRST_CALL_TRANSACTION + 3);

        static {
            decodeString("", 108);
        }

        /**
         * Returns null. So in each Proxy2 method, when transact returns false, the fallback branch
         * is skipped and the reply is read anyway.
         */
        public static IRemoteAdService getDefaultImpl() {
            return null;
        }

        /**
         * A null binder yields null. queryLocalInterface returns the object itself when the binder
         * lives in this process under the given descriptor, so calls skip Parcels entirely. Any
         * other binder is wrapped in a new Proxy2 on every call.
         */
        public static IRemoteAdService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(decodeString("", 76));
            if (((iin instanceof IRemoteAdService)) && iin != null) {
                return ((IRemoteAdService) iin);
            }
            return new Proxy2(obj);
        }

        /**
         * Converts the input to bytes, two characters per byte, where each character's position in
         * a lookup string gives one 4-bit half. It then reverses a chained XOR: the first byte is
         * XORed with a fixed mask, and each later byte with the previously decoded byte and a key
         * byte of seed ^ 0x32. Bytes must therefore be processed strictly in order. For example,
         * seed 108 (0x6C) gives key 0x6C ^ 0x32 = 0x5E. Any exception is printed and an empty
         * string is returned instead of being thrown.
         */
        private static String decodeString(String str, int seed) {
            try {
                int length = str.length() / 2;
                char[] chars = str.toCharArray();
                byte[] bytes = new byte[length];
                for (int index = 0; index < length; index++) {
                    int charIndex = index * 2;
                    bytes[index] = (byte) (("".indexOf(chars[charIndex]) << 4) | "".indexOf(chars[charIndex + 1]));
                }
                byte key = (byte) (seed ^ 0x32);
                bytes[0] ^= 0x71;
                byte previous = bytes[0];
                // each byte is chained with the previously decoded one
                for (int index = 1; index < length; index++) {
                    bytes[index] = (byte) (previous ^ bytes[index] ^ key);
                    previous = bytes[index];
                }
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        /**
         * The descriptor is decoded again on every transaction. INTERFACE_TRANSACTION replies with
         * the descriptor alone. Every other known code first calls enforceInterface, which throws
         * SecurityException if the caller's token differs. It then writes writeNoException before
         * the result, so the proxy's readException finds a clean header. A boolean result travels
         * as int 1 or 0. Unknown codes go to Binder.onTransact, which handles the system codes and
         * returns false for the rest.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String DESCRIPTOR = decodeString("", 82);
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_requestConfig: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.requestConfig(data.readString());
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_requestStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.requestStatus(data.readString());
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_requestToken: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.requestToken(data.readString());
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_requestInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.requestInfo(data.readString());
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_isSupported: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isSupported();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getVersion: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getVersion();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side implementation that turns each interface call into one synchronous transact
         * on mRemote.
         */
        public static final class Proxy2 implements IRemoteAdService {
            private IBinder mRemote;

            public Proxy2(IBinder remote) {
                mRemote = remote;
            }

            /**
             * Uses the same scheme as the stub's decoder, but with mask 0x53 and key seed ^ 0x42.
             * For seed 69 (0x45) the key byte is 0x45 ^ 0x42 = 0x07. The token it produces is what
             * the receiving side compares in enforceInterface.
             */
            private static String decodeString(String str, int seed) {
                try {
                    int length = str.length() / 2;
                    char[] chars = str.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int index = 0; index < length; index++) {
                        int charIndex = index * 2;
                        bytes[index] = (byte) (("".indexOf(chars[charIndex]) << 4) | "".indexOf(chars[charIndex + 1]));
                    }
                    byte key = (byte) (seed ^ 0x42);
                    bytes[0] ^= 0x53;
                    byte previous = bytes[0];
                    // each byte is chained with the previously decoded one
                    for (int index = 1; index < length; index++) {
                        bytes[index] = (byte) (previous ^ bytes[index] ^ key);
                        previous = bytes[index];
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public final IBinder asBinder() {
                return mRemote;
            }

            /**
             * Both Parcels come from the system pool and are recycled in finally on every path,
             * including a thrown RemoteException. Flag 0 makes the call two-way, so the calling
             * thread blocks until the remote side replies. readException rethrows any exception
             * the remote side wrote, before the string is read.
             */
            @Override
            public final String requestConfig(String request) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(decodeString("", 69));
                    _data.writeString(request);
                    // transact returns false when the remote object did not handle this code. Only
                    // a non-null default implementation changes what happens next; otherwise the
                    // reply is read as usual.
                    if (!mRemote.transact(TRANSACTION_requestConfig, _data, _reply, 0)) {
                        if (RemoteAdServiceStub.getDefaultImpl() != null) {
                            return RemoteAdServiceStub.getDefaultImpl().requestConfig(request);
                        }
                    }
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Follows the same sequence as requestConfig, using TRANSACTION_requestStatus and its
             * own token seed.
             */
            @Override
            public final String requestStatus(String request) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(decodeString("", 84));
                    _data.writeString(request);
                    if (!mRemote.transact(TRANSACTION_requestStatus, _data, _reply, 0)) {
                        if (RemoteAdServiceStub.getDefaultImpl() != null) {
                            return RemoteAdServiceStub.getDefaultImpl().requestStatus(request);
                        }
                    }
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Follows the same sequence as requestConfig, using TRANSACTION_requestToken.
             */
            @Override
            public final String requestToken(String request) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(decodeString("", 22));
                    _data.writeString(request);
                    if (!mRemote.transact(TRANSACTION_requestToken, _data, _reply, 0)) {
                        if (RemoteAdServiceStub.getDefaultImpl() != null) {
                            return RemoteAdServiceStub.getDefaultImpl().requestToken(request);
                        }
                    }
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Follows the same sequence as requestConfig, using TRANSACTION_requestInfo.
             */
            @Override
            public final String requestInfo(String request) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(decodeString("", 21));
                    _data.writeString(request);
                    if (!mRemote.transact(TRANSACTION_requestInfo, _data, _reply, 0)) {
                        if (RemoteAdServiceStub.getDefaultImpl() != null) {
                            return RemoteAdServiceStub.getDefaultImpl().requestInfo(request);
                        }
                    }
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends only the token, with no argument. The reply's int is read as true for any
             * nonzero value, which matches the 1 or 0 written by onTransact.
             */
            @Override
            public final boolean isSupported() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(decodeString("", 5));
                    if (!mRemote.transact(TRANSACTION_isSupported, _data, _reply, 0)) {
                        if (RemoteAdServiceStub.getDefaultImpl() != null) {
                            return RemoteAdServiceStub.getDefaultImpl().isSupported();
                        }
                    }
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Like isSupported, this sends no argument, but it reads a string from the reply.
             */
            @Override
            public final String getVersion() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(decodeString("", 45));
                    if (!mRemote.transact(TRANSACTION_getVersion, _data, _reply, 0)) {
                        if (RemoteAdServiceStub.getDefaultImpl() != null) {
                            return RemoteAdServiceStub.getDefaultImpl().getVersion();
                        }
                    }
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
