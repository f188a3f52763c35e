/*
 * Subclasses build a MediaPlayerBase subtype P from a Context in create.
 */
package unnamed;

import android.content.Context;

/**
 * 插件工厂父类，提供创建插件的能力
 */
public abstract class PluginFactory<P extends MediaPlayerBase> {
    public abstract P create(Context context);
}
