package unnamed;

import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;

/**
 * 组件初始化器，负责初始化组件
 * <p>
 * 继承自 {@link BaseInitializer}
 */
public class AppComponentInitializer extends BaseInitializer {

  /**
   * 构造方法，初始化组件初始化器
   *
   * @param application 应用上下文，用于初始化组件时所需的上下文信息
   */
  public AppComponentInitializer(Application application) {
    super(application);
  }

  /**
   * 通过 {@link ComponentManager} 获取组件提供者并进行初始化
   */
  @Override
  public void initComponents() {
    ComponentManager.Companion.getInstance().getProvider().initialize();
  }
}
