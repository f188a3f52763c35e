package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * 以弱引用（{@link WeakReference}）持有位图的 {@link AbstractBitmapCache} 实现
 */
public class WeakBitmapReferenceFactory extends AbstractBitmapCache {

    /**
     * 将位图对象包装为弱引用并返回。
     *
     * @param item 要包装的位图对象
     * @return 引用该位图的 WeakReference 实例
     */
    @Override
    public Reference<Bitmap> createReference(Bitmap item) {
        return new WeakReference<>(item);
    }

}
