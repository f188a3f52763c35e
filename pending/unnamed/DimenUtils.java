package unnamed;

import androidx.annotation.DimenRes;

public class DimenUtils {

    public static int getDimensionPixelSize2(@DimenRes final int id) {
        return AppHelper.getApplication().getResources().getDimensionPixelSize(id);
    }

    public static float getDimension2(@DimenRes final int id) {
        return AppHelper.getApplication().getResources().getDimension(id);
    }
}
