package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResultCallback3 {

	/**
	 * 收到事件时回调
	 * @param eventid 事件类型
	 * @param error 错误信息，可能为空
	 * @param extra 扩展内容
	 */
	void onEventReceived(int eventid,@Nullable String error,@NonNull String extra);

	/**
	 * 与 onEventReceived 类似，但带有返回值
	 *
	 * @param eventid 事件类型
	 * @param extravalue 扩展内容，可能为空
	 * @return 处理结果
	 */

	boolean handleResult(int eventid,@Nullable String extravalue);

}
