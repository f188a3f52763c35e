/*
 * Builds a NativeAdCardView for a native ad, chosen by template type, inside a parent ViewGroup.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public interface AdViewFactory {
    NativeAdCardView createView(int templateType, Context context, ViewGroup viewGroup, BaseNativeAd<?> nativeAdEntity);
}
