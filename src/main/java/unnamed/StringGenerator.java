package unnamed;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

/** The image loader's cache file namer (Universal Image Loader's FileNameGenerator). */
public interface StringGenerator extends FileNameGenerator {
}
