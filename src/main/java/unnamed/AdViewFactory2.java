package unnamed;

import android.content.Context;

public abstract class AdViewFactory2 {
    /**
     * 创建View控件
     * @param context 上下文
     */
    public abstract AdImageHolder createView(Context context);
}
