/*
 * Defines a five-method Binder interface for asking another component, possibly in another
 * process, for readiness, string lookups by name or by key, a version string and a token. Stub is
 * the server base: a subclass implements the methods, and onTransact unpacks each incoming call,
 * runs it and writes the reply. Proxy2 is the client side: each method writes the interface token
 * and arguments into a Parcel, calls transact with the matching TRANSACTION_ code, and reads the
 * reply in the same order. asInterface chooses between the local object and a Proxy2.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 跨进程调用的接口，Stub 为服务端实现的基类，Proxy2 为客户端代理
 */
public interface RemoteService extends IInterface {
    /**
     * Sent as transaction code 1 (FIRST_CALL_TRANSACTION + 0). The boolean crosses the Binder as
     * an int: 1 for true and 0 for false.
     */
    boolean isReady() throws RemoteException;


    /**
     * Code 2. The argument and the result travel as Parcel strings, so null passes through in both
     * directions.
     */
    String queryByName(String position) throws RemoteException;

    /**
     * Code 5, not 3: TRANSACTION_queryByKey is FIRST_CALL_TRANSACTION + 4. Wire codes do not
     * follow declaration order, so Stub and Proxy2 must be changed together.
     */
    String queryByKey(String key) throws RemoteException;

    /**
     * Code 3 (FIRST_CALL_TRANSACTION + 2). It takes no argument and returns a single string.
     */
    String getVersion() throws RemoteException;

    String getToken() throws RemoteException;


    /**
     * Extends Binder, so an instance is itself an IBinder that can be passed to other processes.
     * Subclasses must supply the five methods and asBinder.
     */
    abstract class Stub extends Binder implements RemoteService {

        /**
         * Turns each pair of input characters into one byte. The position of the first character
         * in ENCRYPTION_KEY gives the high four bits, and the second gives the low four. An odd
         * trailing character is dropped by the integer division. The first byte is XORed with a
         * fixed mask, each later byte with the previous result and a seed-derived key, and the
         * bytes are read as text in CHARSET. Any exception prints a stack trace and yields an
         * empty string.
         */
        private static String decodeText(String input, int seed) {
            String ENCRYPTION_KEY = "";
            String CHARSET = "";
            try {
                int length = input.length() / 2;
                char[] chars = input.toCharArray();
                byte[] data = new byte[length];
                for (int i = 0; i < length; i++) {
                    int index1 = ENCRYPTION_KEY.indexOf(chars[i * 2]);
                    int index2 = ENCRYPTION_KEY.indexOf(chars[i * 2 + 1]);
                    // Packs two 4-bit positions into one byte; for example, positions 3 and 10
                    // give 0x3A (58).
                    data[i] = (byte) ((index1 << 4) | index2);
                }
                byte xorKey = (byte) seed;
                // The seed is narrowed to a byte first, so seeds 88 and 344 produce the same key.
                xorKey = (byte) (xorKey ^ ((byte) 0x65));
                data[0] = (byte) (data[0] ^ ((byte) 0x5c));
                byte previous = data[0];
                for (int i = 1; i < length; i++) {
                    // previous holds the byte just produced, so each step depends on every earlier
                    // one. The loop must run in index order.
                    data[i] = (byte) (previous ^ data[i] ^ xorKey);
                    previous = data[i];
                }
                return new String(data, CHARSET);
            } catch (Exception e) {
                e.printStackTrace();
                // 解码失败
                return "";
            }
        }

        static {
            // Runs once when Stub is loaded. The result is discarded, so the only effects are
            // decodeText's own, including a printed stack trace on failure.
            decodeText("", 88);
        }

        /**
         * Returns null for a null binder and never wraps one.
         */
        public static RemoteService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface returns the object attached in this process under that
            // descriptor. It returns null when obj belongs to another process.
            IInterface iin = obj.queryLocalInterface(decodeText("",
                    15));
            if (((iin != null)) && iin instanceof RemoteService) {
                return (RemoteService) iin;
            }
            // Any other binder is treated as remote, and its calls go through transact in Proxy2.
            return new Proxy2(obj);
        }


        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            final String descriptor = decodeText("",
                    87);
            switch (code) {
                // 1598968902 is the value of IBinder.INTERFACE_TRANSACTION. The framework sends it
                // to ask for the descriptor, so the reply carries only the descriptor and no token
                // is checked.
                case 1598968902: {
                    reply.writeString(descriptor);
                    return true;
                }
                case 1: {
                    // enforceInterface reads the caller's token and throws SecurityException when
                    // it differs from descriptor. No method runs for a mismatched call.
                    data.enforceInterface(descriptor);
                    boolean _result = this.isReady();
                    // writeNoException must come before the value, because Proxy2 calls
                    // readException before reading the result.
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case 2: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0;
                    // Arguments are read in the order Proxy2 wrote them: the token, then the
                    // single string.
                    _arg0 = data.readString();
                    java.lang.String _result = this.queryByName(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                // Cases match by value, so listing 5 before 3 and 4 does not change dispatch.
                case 5: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    java.lang.String _result = this.queryByKey(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case 3: {
                    data.enforceInterface(descriptor);
                    java.lang.String _result = this.getVersion();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case 4: {
                    data.enforceInterface(descriptor);
                    java.lang.String _result = this.getToken();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                default: {
                    // Binder.onTransact returns false for codes it does not know, so the client's
                    // transact then reports a false status.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Holds the remote IBinder and turns each method into one transact call with flags 0,
         * which waits for the reply.
         */
        public static final class Proxy2 implements RemoteService {

            /**
             * Uses the same pair-and-chain scheme as Stub.decodeText, but with different fixed
             * constants. Whenever both succeed on the same input, the first decoded byte differs
             * between the two.
             */
            private static String decodeText(String input, int seed) {
                String ENCRYPTION_KEY = "";
                String CHARSET = "";
                try {
                    int length = input.length() / 2;
                    char[] chars = input.toCharArray();
                    byte[] data = new byte[length];
                    for (int i = 0; i < length; i++) {
                        int index1 = ENCRYPTION_KEY.indexOf(chars[i * 2]);
                        int index2 = ENCRYPTION_KEY.indexOf(chars[i * 2 + 1]);
                        data[i] = (byte) ((index1 << 4) | index2);
                    }
                    byte xorKey = (byte) seed;
                    xorKey = (byte) (xorKey ^ ((byte) 0x43));
                    data[0] = (byte) (data[0] ^ ((byte) 0x7e));
                    byte previous = data[0];
                    for (int i = 1; i < length; i++) {
                        data[i] = (byte) (previous ^ data[i] ^ xorKey);
                        previous = data[i];
                    }
                    return new String(data, CHARSET);
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            /**
             * Set once in the constructor and returned by asBinder. Every transaction goes to this
             * binder.
             */
            private IBinder mRemote;

            public Proxy2(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return mRemote;
            }

            @Override
            public final boolean isReady() throws RemoteException {
                // Parcels come from a shared pool. The finally block recycles both even when
                // transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    // Stub.onTransact checks this token with enforceInterface. A different
                    // descriptor makes the server throw SecurityException.
                    _data.writeInterfaceToken(decodeText("", 69));
                    // A false status means the receiver did not handle the code, and only then is
                    // the default implementation considered.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_isReady, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().isReady();
                    }
                    _reply.readException();
                    // Any non-zero int reads as true, matching Stub's 1 and 0.
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public final String queryByName(String position) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(decodeText("", 90));
                    // Written after the token, which is the order Stub reads them in.
                    _data.writeString(position);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_queryByName, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().queryByName(position);
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }


            @Override
            public final String queryByKey(String key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(decodeText("", 0));
                    _data.writeString(key);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_queryByKey, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().queryByKey(key);
                    }
                    _reply.readException();
                    // readException rethrows an exception written by the server before any result
                    // is read.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }


            @Override
            public final String getVersion() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(decodeText("", 91));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getVersion, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getVersion();
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public final String getToken() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    // Each method decodes its own token with its own seed, so every seed must
                    // yield the descriptor Stub enforces.
                    _data.writeInterfaceToken(decodeText("", 112));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getToken, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getToken();
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

        }

        /**
         * Codes start at FIRST_CALL_TRANSACTION (1): isReady 1, queryByName 2, getVersion 3,
         * getToken 4 and queryByKey 5. onTransact repeats these numbers as literals, so any change
         * here must be mirrored there.
         */
        static final int TRANSACTION_isReady = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

        static final int TRANSACTION_queryByName = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);

        static final int TRANSACTION_queryByKey = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);

        static final int TRANSACTION_getVersion = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);

        static final int TRANSACTION_getToken = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);

        /**
         * Returns null, so when transact reports an unhandled code a Proxy2 method goes on to read
         * the reply parcel.
         */
        public static RemoteService getDefaultImpl() {
            return null;
        }

    }
}
