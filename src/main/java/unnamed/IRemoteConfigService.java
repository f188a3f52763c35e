/*
 * Declares a Binder interface with five no-argument calls, one boolean and four strings, together
 * with a server-side stub that unpacks transaction codes 1 to 5 and a proxy that packs them. A
 * client passes the IBinder it received to asInterface. That returns the in-process object when
 * queryLocalInterface finds one, and otherwise wraps the binder in ConfigServiceProxy. Each proxy
 * call writes an interface token, calls transact with its code, then reads an exception header
 * followed by the value. onTransact on the server checks that token, calls the matching abstract
 * method and writes the reply in the same order, so both sides must agree on codes and field
 * order.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 远程配置服务接口
 * 
 * 通过 Binder 提供跨进程调用能力。
 */
public interface IRemoteConfigService extends IInterface {
    
    // ==================== Stub 抽象类 ====================
    
    /**
     * 服务端实现（Binder）
     * 
     * 实现 IRemoteConfigService 接口，处理客户端的远程调用请求。
     */
    abstract class ConfigServiceStub extends Binder implements IRemoteConfigService {
        
        /**
         * 方法事务 ID：fetchConfig
         */
        static final int TRANSACTION_fetchConfig = 5;
        
        /**
         * 方法事务 ID：fetchEndpoint
         */
        static final int TRANSACTION_fetchEndpoint = 2;
        
        /**
         * 方法事务 ID：fetchKey
         */
        static final int TRANSACTION_fetchKey = 4;
        
        /**
         * 方法事务 ID：fetchVersion
         */
        static final int TRANSACTION_fetchVersion = 3;
        
        /**
         * 方法事务 ID：isEnabled
         */
        static final int TRANSACTION_isEnabled = 1;
        
        static {
            // Runs decode once when the class loads and discards the result. Every exception
            // inside decode is caught there, so this call cannot make class initialization fail.
            decode("", 39);
        }
        
        // ==================== 配置方法 ====================
        
        /**
         * 获取默认实现
         * 
         * @return 始终为 null
         */
        public static IRemoteConfigService getDefaultImpl() {
            // Because this returns null, each proxy call takes its result from the reply parcel.
            // The fallback branch in the proxy needs transact to return false and a non-null
            // default implementation, and that pair of conditions is never met here.
            return null;
        }
        
        // ==================== Binder 帮助方法 ====================
        
        /**
         * 将 IBinder 转换为本地接口或代理
         * 
         * @param binder 系统返回的 IBinder 对象
         * @return IRemoteConfigService 接口实例
         */
        public static IRemoteConfigService asInterface(IBinder binder) {
            // A null binder yields null rather than a proxy, so callers must check the result
            // before use.
            if (binder == null) {
                return null;
            }
            
            // When the service object lives in this process and was registered under this
            // descriptor, it is returned directly and calls skip parceling entirely.
            IInterface iface = binder.queryLocalInterface(decode("",
                    100));
            // A local object found under the descriptor but implementing another interface fails
            // this check and gets wrapped in a proxy like a remote binder.
            if (iface != null && iface instanceof IRemoteConfigService) {
                return (IRemoteConfigService) iface;
            }
            
            // 返回代理对象
            return new ConfigServiceProxy(binder);
        }
        
        /**
         * 解码混淆后的字符串，失败时返回空串
         */
        private static String decode(String encoded, int seed) {
            try {
                // The input is consumed two characters per output byte, so an odd trailing
                // character is ignored. Empty input leaves a zero-length array, and bytes[0] below
                // then throws, which the catch turns into an empty result.
                int length = encoded.length() / 2;
                char[] chars = encoded.toCharArray();
                byte[] bytes = new byte[length];
                for (int index = 0; index < length; index++) {
                    int pos = index << 1;
                    // The first character's position in the lookup string gives the high four bits
                    // and the second character's position gives the low four. A character that is
                    // absent gives -1, which sets high bits instead of being rejected.
                    int high = "".indexOf(chars[pos]) << 4;
                    bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                }
                // The key is the caller's seed XORed with a constant, so each call site's seed
                // selects its own key. The proxy's copy of decode uses different constants, so the
                // two methods are not interchangeable.
                byte key = (byte) (seed ^ 0x3d);
                bytes[0] ^= 0xa;
                byte previous = bytes[0];
                // Each byte is unmasked with the previous already-decoded byte and the key,
                // output[i] = output[i-1] ^ input[i] ^ key, so bytes must be processed strictly
                // left to right.
                for (int index = 1; index < length; index++) {
                    bytes[index] = (byte) (previous ^ bytes[index] ^ key);
                    previous = bytes[index];
                }
                // The charset is looked up by name at runtime. An unsupported name throws, and the
                // catch below turns that into an empty result.
                return new String(bytes, "");
            } catch (Exception e) {
                // Every failure, including bad input or an unknown charset, is printed and
                // swallowed, so callers receive an empty string instead of an exception.
                e.printStackTrace();
                return "";
            }
        }
        
        // ==================== 请求处理 ====================
        
        /**
         * 处理来自客户端的远程调用请求
         * 
         * @param code 方法调用标识符
         * @param data 包含调用参数的 Parcel
         * @param reply 包含返回值的 Parcel
         * @param flags 调用时的标志位
         * @return 操作是否成功
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) 
                throws RemoteException {
            // The descriptor is rebuilt on every transaction. It serves both as the reply to the
            // descriptor query and as the token that each method case enforces.
            String descriptor = decode("",
                    62);
            String result;
            
            // Cases 1 to 4 are literals equal to the TRANSACTION_ constants. Changing a constant
            // without its case would route calls to the wrong method.
            switch (code) {
                // The framework's descriptor query carries no interface token, so this case skips
                // enforceInterface and just writes the descriptor.
                case INTERFACE_TRANSACTION:
                    // 接口身份验证
                    reply.writeString(descriptor);
                    return true;
                
                case 1:
                    // enforceInterface throws a SecurityException when the token the caller wrote
                    // does not match the descriptor, so the method is never reached on a mismatch.
                    data.enforceInterface(descriptor);
                    boolean enabled = isEnabled();
                    // writeNoException goes before the value because the proxy calls readException
                    // first and only then reads the result.
                    reply.writeNoException();
                    // The boolean travels as int 1 or 0, and the proxy treats any nonzero value as
                    // true.
                    reply.writeInt(enabled ? 1 : 0);
                    return true;
                
                case 2:
                    data.enforceInterface(descriptor);
                    result = fetchEndpoint();
                    reply.writeNoException();
                    // writeString also carries a null result, which the proxy's readString returns
                    // as null.
                    reply.writeString(result);
                    return true;
                
                case 3:
                    data.enforceInterface(descriptor);
                    result = fetchVersion();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                
                case 4:
                    data.enforceInterface(descriptor);
                    result = fetchKey();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                
                case TRANSACTION_fetchConfig:
                    data.enforceInterface(descriptor);
                    result = fetchConfig();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                
                // Codes outside 1 to 5 and the descriptor query are left to Binder's own handling.
                default:
                    // 其他请求交给父类处理
                    return super.onTransact(code, data, reply, flags);
            }
        }
        
        // ==================== 代理实现 ====================
        
        /**
         * IRemoteConfigService 的代理实现
         * 
         * 将方法调用透过 Binder 发送到远程服务端执行；
         * 发送失败且存在默认实现时交给默认实现处理。
         */
        public static final class ConfigServiceProxy implements IRemoteConfigService {
            
            // 系统返回的 IBinder
            private IBinder remote;
            
            /**
             * 构造代理实例
             * 
             * @param remote 系统返回的 IBinder 对象
             */
            public ConfigServiceProxy(IBinder remote) {
                // Every remote call on this proxy goes through this binder, and asBinder hands the
                // same reference back.
                this.remote = remote;
            }
            
            /**
             * 解码混淆后的字符串，失败时返回空串
             */
            private static String decode(String encoded, int seed) {
                try {
                    int length = encoded.length() / 2;
                    char[] chars = encoded.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int index = 0; index < length; index++) {
                        int pos = index << 1;
                        int high = "".indexOf(chars[pos]) << 4;
                        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    // The pair-to-byte conversion matches the stub's decode, but these XOR
                    // constants differ, so tokens written here depend on the proxy's own
                    // constants.
                    byte key = (byte) (seed ^ 0x2c);
                    bytes[0] ^= 0x75;
                    byte previous = bytes[0];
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
             * 获取底层的 IBinder
             * 
             * @return IBinder 实例
             */
            @Override
            public final IBinder asBinder() {
                // Exposing the wrapped binder lets the proxy be written into a Parcel or compared
                // by binder identity.
                return remote;
            }
            
            // ==================== 远程方法实现 ====================
            
            /**
             * 远程调用 isEnabled
             * 
             * @throws RemoteException 远程调用失败
             */
            @Override
            public final boolean isEnabled() throws RemoteException {
                // Both parcels come from the shared pool and are recycled in finally whether
                // transact returns, throws or falls back.
                Parcel data = Parcel.obtain();
                Parcel result = Parcel.obtain();
                try {
                    // The decoded token must equal the stub's descriptor, or the server's
                    // enforceInterface rejects the call.
                    data.writeInterfaceToken(decode("",
                            24));
                    
                    // The reply is read when transact succeeds or when no default implementation
                    // exists. readException rethrows any exception the server wrote before the
                    // value. Flags 0 makes this a blocking call that waits for the reply.
                    if (remote.transact(TRANSACTION_isEnabled, data, result, 0) || 
                            getDefaultImpl() == null) {
                        result.readException();
                        // Any nonzero int counts as true, matching the stub's 1 or 0 encoding.
                        return result.readInt() != 0;
                    }
                    // Reached only when transact returned false and a default implementation is
                    // present.
                    return getDefaultImpl().isEnabled();
                    
                } finally {
                    result.recycle();
                    data.recycle();
                }
            }
            
            /**
             * 远程调用 fetchEndpoint
             * 
             * @throws RemoteException 远程调用失败
             */
            @Override
            public final String fetchEndpoint() throws RemoteException {
                String result;
                Parcel data = Parcel.obtain();
                Parcel response = Parcel.obtain();
                try {
                    // Each method passes its own seed, but all decoded tokens have to produce the
                    // same descriptor the stub enforces.
                    data.writeInterfaceToken(decode("",
                            81));
                    
                    // The fallback rule is the same as in isEnabled: read the reply unless
                    // transact failed and a default implementation exists.
                    if (remote.transact(TRANSACTION_fetchEndpoint, data, response, 0) || 
                            getDefaultImpl() == null) {
                        response.readException();
                        // readString returns exactly what the server wrote, including null.
                        return response.readString();
                    }
                    result = getDefaultImpl().fetchEndpoint();
                    
                    return result;
                } finally {
                    response.recycle();
                    data.recycle();
                }
            }
            
            /**
             * 远程调用 fetchVersion
             * 
             * @throws RemoteException 远程调用失败
             */
            @Override
            public final String fetchVersion() throws RemoteException {
                String result;
                Parcel data = Parcel.obtain();
                Parcel response = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decode("",
                            119));
                    
                    // Code 3 must match the stub's case 3, which calls fetchVersion.
                    if (remote.transact(TRANSACTION_fetchVersion, data, response, 0) || 
                            getDefaultImpl() == null) {
                        response.readException();
                        return response.readString();
                    }
                    result = getDefaultImpl().fetchVersion();
                    
                    return result;
                } finally {
                    response.recycle();
                    data.recycle();
                }
            }
            
            /**
             * 远程调用 fetchKey
             * 
             * @throws RemoteException 远程调用失败
             */
            @Override
            public final String fetchKey() throws RemoteException {
                String result;
                Parcel data = Parcel.obtain();
                Parcel response = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decode("",
                            64));
                    
                    // Code 4 must match the stub's case 4, which calls fetchKey.
                    if (remote.transact(TRANSACTION_fetchKey, data, response, 0) || 
                            getDefaultImpl() == null) {
                        response.readException();
                        return response.readString();
                    }
                    result = getDefaultImpl().fetchKey();
                    
                    return result;
                } finally {
                    response.recycle();
                    data.recycle();
                }
            }
            
            /**
             * 远程调用 fetchConfig
             * 
             * @throws RemoteException 远程调用失败
             */
            @Override
            public final String fetchConfig() throws RemoteException {
                String result;
                Parcel data = Parcel.obtain();
                Parcel response = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decode("",
                            45));
                    
                    // Code 5 is matched on the server through the constant itself rather than a
                    // literal.
                    if (remote.transact(TRANSACTION_fetchConfig, data, response, 0) || 
                            getDefaultImpl() == null) {
                        response.readException();
                        return response.readString();
                    }
                    result = getDefaultImpl().fetchConfig();
                    
                    return result;
                } finally {
                    response.recycle();
                    data.recycle();
                }
            }
        }
    }
    
    // ==================== 远程方法声明 ====================
    
    /**
     * 事务 5
     * 
     * @throws RemoteException 远程调用失败
     */
    String fetchConfig() throws RemoteException;
    
    /**
     * 事务 2
     * 
     * @throws RemoteException 远程调用失败
     */
    String fetchEndpoint() throws RemoteException;
    
    /**
     * 事务 4
     * 
     * @throws RemoteException 远程调用失败
     */
    String fetchKey() throws RemoteException;
    
    /**
     * 事务 1
     * 
     * @throws RemoteException 远程调用失败
     */
    boolean isEnabled() throws RemoteException;
    
    /**
     * 事务 3
     * 
     * @throws RemoteException 远程调用失败
     */
    String fetchVersion() throws RemoteException;
}
