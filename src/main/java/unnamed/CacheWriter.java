package unnamed;

import com.nostra13.universalimageloader.utils.IoUtils;

/** The image loader's stream copy listeners (Universal Image Loader's IoUtils.CopyListener). */
public final class CacheWriter {
    private CacheWriter() {
    }

    public interface CopyListener extends IoUtils.CopyListener {
    }

    public interface RequestQueue2 extends IoUtils.CopyListener {
    }
}
