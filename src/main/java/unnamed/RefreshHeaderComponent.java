package unnamed;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * 刷新头部组件功能接口
 */
public interface RefreshHeaderComponent extends StateChangeListener {

    /**
     * 获取真实的视图
     * @return 真实的视图
     */
    @NonNull
    View getView();

    /**
     * 获取变换方式
     * @return 变换方式
     */
    @NonNull
    SpinnerStyle getSpinnerStyle();

    /**
     * 是否支持横向拖动
     */
    boolean isSupportHorizontalDrag();

    /**
     * 横向拖动
     *
     * @param percentX  横向拖动的百分比
     * @param offsetX   横向拖动的偏移量
     * @param offsetMax 最大偏移量
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    /**
     * 设置主题颜色
     *
     * @param primaryColors 主题色
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void setPrimaryColors(@ColorInt int... primaryColors);

    /**
     * 初始化完成
     *
     * @param kernel        刷新布局
     * @param height        高度
     * @param maxDragHeight 最大拖动高度
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onInitialized(@NonNull RefreshLayout kernel, int height, int maxDragHeight);

    /**
     * 动画开始
     *
     * @param kernel        刷新布局
     * @param height        高度
     * @param maxDragHeight 最大拖动高度
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStartAnimator(@NonNull RefreshLayout kernel, int height, int maxDragHeight);

    /**
     * 刷新或者加载完成
     *
     * @param kernel  刷新布局
     * @param success 是否成功
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    int onFinish(@NonNull RefreshLayout kernel, boolean success);

    /**
     * 手指释放
     *
     * @param kernel        刷新布局
     * @param height        高度
     * @param maxDragHeight 最大拖动高度
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onReleased(@NonNull RefreshLayoutApi kernel, int height, int maxDragHeight);

    /**
     * 手指拖动
     *
     * @param isDragging    是否正在拖动
     * @param percent       拖动的百分比
     * @param offset        拖动的像素偏移量
     * @param footerHeight  高度
     * @param maxDragHeight 最大拖动高度
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onMoving(boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight);

}
