/*
 * Binder interface with two remote calls, one returning a boolean and one a string token. The stub
 * side unpacks incoming transactions by code and calls the local implementation. The proxy side
 * writes an interface token, sends the matching code and reads the reply. asInterface picks
 * between them: a local object in the same process is returned directly, and any other binder is
 * wrapped in a proxy.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ServiceInfo extends IInterface {
    public boolean isEnabled() throws RemoteException;

    public String getToken() throws RemoteException;

    public static abstract class ServiceInfoStub extends Binder implements ServiceInfo {

        static {
            // Runs the decoder once when the class loads; the result is dropped.
            decodeString("", 17);
        }

        /**
         * Always null here, so the proxies' fallback branches never run.
         */
        public static ServiceInfo getDefaultImpl() {
            return null;
        }

        public static ServiceInfo asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A binder living in this process answers with its own IInterface, skipping
            // marshalling; a remote binder yields null and gets a proxy.
            IInterface iInterface = iBinder.queryLocalInterface(decodeString("", 69));
            if (iInterface != null && iInterface instanceof ServiceInfo) {
                return (ServiceInfo) iInterface;
            }
            return new ServiceInfoProxy(iBinder);
        }

        // Pairs of characters form bytes, which are then XOR-chained with the key.
        private static String decodeString(String encoded, int key) {
            try {
                // Two characters make one byte: the first gives the high four bits and the second
                // the low four; a trailing odd character is ignored.
                int length = encoded.length() / 2;
                char[] chars = encoded.toCharArray();
                byte[] bytes = new byte[length];
                for (int i = 0; i < length; i++) {
                    int high = "".indexOf(chars[i * 2]) << 4;
                    bytes[i] = (byte) ("".indexOf(chars[i * 2 + 1]) | high);
                }
                // The mask is the key XORed with 0x26; byte 0 is XORed with a fixed constant, and
                // each later byte with the decoded byte before it and the mask, so decoding must
                // go left to right.
                byte mask = (byte) (key ^ 0x26);
                bytes[0] ^= 0x7c;
                byte previous = bytes[0];
                for (int i = 1; i < length; i++) {
                    bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
                    previous = bytes[i];
                }
                return new String(bytes, "");
            } catch (Exception exception) {
                // Any failure, such as a bad charset or too-short input, is printed and turns into
                // an empty string.
                exception.printStackTrace();
                return "";
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Both real calls first check the caller's interface token against this descriptor
            // through enforceInterface.
            String descriptor = decodeString("", 121);
            if (code != 1) {
                if (code != 2) {
                    // 1598968902 is IBinder.INTERFACE_TRANSACTION; that query is answered with the
                    // descriptor without an interface check.
                    if (code != 1598968902) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    reply.writeString(descriptor);
                    return true;
                }
                data.enforceInterface(descriptor);
                int enabled = this.isEnabled() ? 1 : 0;
                // writeNoException comes before the result because the proxy calls readException
                // before reading the value; 1 encodes true and 0 false.
                reply.writeNoException();
                reply.writeInt(enabled);
                return true;
            }
            data.enforceInterface(descriptor);
            String token = this.getToken();
            reply.writeNoException();
            reply.writeString(token);
            return true;
        }

        public static final class ServiceInfoProxy implements ServiceInfo {
            private IBinder mRemote;

            public ServiceInfoProxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            // Pairs of characters form bytes, which are then XOR-chained with the key.
            private static String decodeString(String encoded, int key) {
                try {
                    int length = encoded.length() / 2;
                    char[] chars = encoded.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int i = 0; i < length; i++) {
                        int high = "".indexOf(chars[i * 2]) << 4;
                        bytes[i] = (byte) ("".indexOf(chars[i * 2 + 1]) | high);
                    }
                    // Same scheme as the stub's decoder, but with its own constants: key XOR 0x38,
                    // and 0x7a for the first byte.
                    byte mask = (byte) (key ^ 0x38);
                    bytes[0] ^= 0x7a;
                    byte previous = bytes[0];
                    for (int i = 1; i < length; i++) {
                        bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
                        previous = bytes[i];
                    }
                    return new String(bytes, "");
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return "";
                }
            }

            @Override
            public final IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public final String getToken() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(decodeString("", 124));
                    // A false return from transact would fall back to the default implementation,
                    // but that is always null, so the reply is read regardless.
                    if (!this.mRemote.transact(1, parcel, parcel2, 0) && ServiceInfoStub.getDefaultImpl() != null) {
                        return ServiceInfoStub.getDefaultImpl().getToken();
                    }
                    parcel2.readException();
                    return parcel2.readString();
                }
                finally {
                    // Both parcels come from Parcel.obtain's pool and are returned in finally,
                    // even when the remote call throws.
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final boolean isEnabled() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(decodeString("", 27));
                    if (!this.mRemote.transact(2, parcel, parcel2, 0) && ServiceInfoStub.getDefaultImpl() != null) {
                        return ServiceInfoStub.getDefaultImpl().isEnabled();
                    }
                    parcel2.readException();
                    return parcel2.readInt() != 0;
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }
        }

    }

}
