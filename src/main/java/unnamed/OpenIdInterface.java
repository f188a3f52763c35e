/*
 * A Binder client for a service identified by the descriptor com.heytap.openid.IOpenID.
 * asInterface returns the local object when one with that descriptor and type lives in this
 * process, and otherwise wraps the binder in OpenIdProxy. The proxy's getOpenId writes three
 * strings, makes transaction 1, and reads back one string.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdInterface extends IInterface {

    abstract class OpenIdStub extends Binder implements OpenIdInterface {

        /**
         * A null binder yields null, so callers must check for it before use.
         */
        public static OpenIdInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // Returns non-null only when the binder is a local object that registered this
            // descriptor.
            IInterface iInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (iInterface == null) {
                return new OpenIdProxy(binder);
            } else {
                if (iInterface instanceof OpenIdInterface) {
                    return (OpenIdInterface) iInterface;
                }
                // If the local object is some other type, it is still reached through the proxy.
                return new OpenIdProxy(binder);
            }
        }

        public static class OpenIdProxy implements OpenIdInterface {
            /**
             * The remote binder that every call is sent through.
             */
            public IBinder brother;

            public OpenIdProxy(IBinder iBinder) {
                brother = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return brother;
            }

            public String getOpenId(String pkgName, String sign, String timestamp) throws RemoteException {
                Parcel dataIn = Parcel.obtain();
                Parcel dataOut = Parcel.obtain();
                try {
                    // 步骤一，写入描述符
                    dataIn.writeInterfaceToken("com.heytap.openid.IOpenID");
                    // 步骤二，写入数据
                    dataIn.writeString(pkgName);
                    dataIn.writeString(sign);
                    dataIn.writeString(timestamp);
                    // 发起IPC请求
                    brother.transact(1, dataIn, dataOut, 0);
                    // 步骤三，读取异常，读取回复
                    dataOut.readException();
                    return dataOut.readString();
                }
                // 无论正常还是异常，finally均一定执行
                finally {
                    dataOut.recycle();
                    dataIn.recycle();
                }
            }
        }
    }


}
