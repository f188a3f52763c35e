/*
 * Static network checks. isVpnConnected scans every network interface for either of two names from
 * StringDecoder and returns true on the first match; any Throwable during the scan is printed and
 * gives false. isNetworkAvailable goes from the context to the ConnectivityManager to the active
 * NetworkInfo, returning false as soon as one of them is null, and otherwise returns the info's
 * isAvailable flag. Both time themselves and print the elapsed time only above a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Collections;

public class NetworkUtils2 {

    public static boolean isVpnConnected(){
        long startTime = System.currentTimeMillis();
        try {
            java.util.Enumeration<java.net.NetworkInterface> niList = java.net.NetworkInterface.getNetworkInterfaces();
            // getNetworkInterfaces can return null when no interfaces are found. Collections.list
            // then throws, and the catch turns that into false.
            for (java.net.NetworkInterface intf : Collections.list(niList)) {
                if (intf.getName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))||intf.getName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    return true;

                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }finally {
            long endTime = System.currentTimeMillis();
            long useTime = endTime-startTime;
            if(1704856075442L<useTime){
                System.out.println(useTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return false;
    }

    public static boolean isNetworkAvailable(Context pContext) {
        long startTime = System.currentTimeMillis();
        if (pContext == null) {
            long endTime = System.currentTimeMillis();
            long useTime = endTime-startTime;
            if(1704856075442L<useTime){
                System.out.println(useTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The service is cast to ConnectivityManager; a null result is handled just below.
        ConnectivityManager connectivityManager = (ConnectivityManager) pContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (connectivityManager == null) {
            long endTime = System.currentTimeMillis();
            long useTime = endTime-startTime;
            if(1704856075442L<useTime){
                System.out.println(useTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();
        if (activeInfo == null) {
            long endTime = System.currentTimeMillis();
            long useTime = endTime-startTime;
            if(1704856075442L<useTime){
                System.out.println(useTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // A network that is present but not available still makes this return false.
        boolean isAvailable = activeInfo.isAvailable();
        long endTime = System.currentTimeMillis();
        long useTime = endTime-startTime;
        if(1704856075442L<useTime){
            System.out.println(useTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isAvailable;
    }

}
