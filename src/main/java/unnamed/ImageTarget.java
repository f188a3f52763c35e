package unnamed;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/** The view an image load is bound to (keyed by its id). */
public interface ImageTarget extends ImageAware {
}
