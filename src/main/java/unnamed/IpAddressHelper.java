/*
 * Reports an IPv4 address string for the active connected network. For mobile it takes the first
 * non-loopback IPv4 address on any network interface, and for Wi-Fi it formats the integer address
 * from WifiInfo. Any other or absent connection gives null.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class IpAddressHelper {
	/**
	 * Reads the int low byte first: 0x0100A8C0 yields 192, 168, 0, 1 in that order, joined by the
	 * separator StringDecoder returns. Masking with 255 drops the sign bits that the arithmetic
	 * shift brings in.
	 */
	public static String formatIpv4(int ipv4) {
		StringBuilder builder = new StringBuilder();
		builder.append(ipv4 & 255);
		builder.append(StringDecoder.decode(new byte[]{},new byte[]{}));
		builder.append((ipv4 >> 8) & 255);
		builder.append(StringDecoder.decode(new byte[]{},new byte[]{}));
		builder.append((ipv4 >> 16) & 255);
		builder.append(StringDecoder.decode(new byte[]{},new byte[]{}));
		builder.append((ipv4 >> 24) & 255);
		return builder.toString();
	}

	public static String getMobileIpAddress() {
		ConnectivityManager manager = (ConnectivityManager) AppHelper.getApplication().getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
		NetworkInfo networkInfo = manager.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isConnected()) {
			if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
				try {
					// Interfaces are not filtered by type, so the result is whichever non-loopback
					// IPv4 address the enumeration yields first.
					Enumeration<NetworkInterface> enNetI = NetworkInterface
							.getNetworkInterfaces();
					while (enNetI.hasMoreElements()) {
						NetworkInterface netI = enNetI.nextElement();
						Enumeration<InetAddress> enumIpAds = netI
								.getInetAddresses();
						while (enumIpAds.hasMoreElements()) {
							InetAddress inetAddress = enumIpAds.nextElement();
							if (!inetAddress.isLoopbackAddress()
									&& inetAddress instanceof Inet4Address) {
								return inetAddress.getHostAddress();
							}
						}
					}
				} catch (SocketException e) {
					// After the stack trace is printed, control falls through to return null.
					e.printStackTrace();
				}
			}
		}
		return null;
	}
	
	public static String getIpAddress2() {
		ConnectivityManager manager = (ConnectivityManager) AppHelper.getApplication().getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
		NetworkInfo networkInfo = manager.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isConnected()) {
			if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
				// Delegates to getMobileIpAddress, which checks the active network type again.
				return getMobileIpAddress();
			} else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
				//获取wifi服务
				WifiManager wifianager = (WifiManager) AppHelper.getApplication().getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
				WifiInfo wifiInfo = wifianager.getConnectionInfo();
				// WifiInfo gives the address as a packed int, which formatIpv4 unpacks low byte
				// first.
				int ipAddress = wifiInfo.getIpAddress();
				return formatIpv4(ipAddress);
			}
		}
		return null;
	}
}
