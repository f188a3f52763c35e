/*
 * Condition that passes only when the device is not on Wi-Fi. matches queries the active network
 * through ConnectivityManager and caches the result. isEnabled and isReady return the negation of
 * that cached value, so they reflect the last matches call and return true before the first one.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 仅WIFI条件检查器
 * <p>
 * 检查设备是否连接到WIFI网络，如果连接则不满足条件
 */
public class WifiOnlyChecker extends ConditionChecker {

  // 存储WIFI连接状态的缓存
  private boolean wifiConnected;

  /**
   * 检查设备是否连接到WIFI网络
   *
   * @return 如果连接到WIFI返回true，否则返回false
   */
  private boolean isWifiConnected() {
    ConnectivityManager connectivityManager = (ConnectivityManager) ActivityStack2.getInstance().getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    // A null active network, meaning none is active, counts as not Wi-Fi.
    NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

    // 检查活动网络是否连接且为WIFI类型
    return activeNetwork != null && activeNetwork.isConnected() && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
  }

  @Override
  public boolean isEnabled() {
    return !wifiConnected;
  }

  /**
   * 判定检测是否准备好
   * <p>
   * 如果已连接到WIFI则认为未准备好
   *
   * @return 如果未连接WIFI返回true，否则返回false
   */
  @Override
  public boolean isReady() {
    return !wifiConnected;
  }

  /**
   * 检查前置条件是否满足
   * <p>
   * 如果已连接到WIFI则不满足条件
   *
   * @param request 广告请求对象
   * @return 如果未连接WIFI返回true，否则返回false
   */
  @Override
  public boolean matches(AdRequest request) {
    // 更新WIFI连接状态
    wifiConnected = isWifiConnected();
    
    // 如果已连接到WIFI，则不满足条件
    return !wifiConnected;
  }
}
