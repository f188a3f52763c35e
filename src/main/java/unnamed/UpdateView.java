package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * 升级UI接口
 */
public interface UpdateView extends AppContextProvider {

    /**
     * 通知版本更新
     */
    void notifyUpdate(Context context, String version);

    /**
     * 显示弹框提示用户是否升级
     *
     * @param title      升级提示文案中的升级标题
     * @param content    升级提示文案中的升级描述内容
     * @param alertUpdateCallback 用户点击升级后的回调
     */
    void showUpdateDialog(Activity activity, String title, String content,
                          ResultCallback5 alertUpdateCallback);

    /**
     * 从 activity 发起、检测升级
     */
    void checkUpdate(Activity activity, boolean highPriority, Listener2 callback);
}
