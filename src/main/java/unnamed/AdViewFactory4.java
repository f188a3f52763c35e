/*
 * Maps an integer view type to a newly constructed ad view, in two parallel families. buildAdView
 * returns AdLabelView subclasses and buildStyledAdView returns NativeAdCardView subclasses, while
 * createAdView and createStyledAdView are thin entry points that call them with the empty-ad check
 * turned on. Before switching on the type, each builder may ask isAdDataEmpty whether the ad has
 * neither image URLs nor a ready ad view, and if so it returns a fixed fallback class regardless
 * of the type. The class has no fields, so calls share no state and need no order, and every call
 * constructs a fresh view from the given Context and parent.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talratra.guang.pack.view.style.NativeAdStyle29;

/**
 * 广告视图工厂4
 */
public class AdViewFactory4 {

    /**
     * 根据viewType创建一个AdView
     *
     * @param adData 广告数据
     */
    public static NativeAdCardView createStyledAdView(final int viewType,
                                                      final Context context, final ViewGroup parent,
                                                      final BaseNativeAd<?> adData) {
        // Wall-clock start time for the duration check; the same start, end, compare and print
        // pattern wraps every return in this class. If the device clock steps backwards between
        // the two readings, the difference is negative and simply fails the comparison.
        final long startD =System.currentTimeMillis();
        // Passing true enables the empty-ad fallback, so an ad with no image URLs and no ad view
        // yields FlowAdView even when viewType would choose another class; call buildStyledAdView
        // with false to let viewType decide alone.
        NativeAdCardView result = buildStyledAdView(viewType, context, parent, adData, true);
        final long endD =System.currentTimeMillis();
        // Elapsed milliseconds are printed only when they are strictly greater than this constant;
        // equal or smaller durations print nothing and do not change the returned view.
        if (endD - startD > 1704856075255L) {
            // Output goes to standard output, with the decoded text appended after the elapsed
            // milliseconds.
            System.out.println((endD - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }



    /**
     * Entry point for the AdLabelView family, identical to buildAdView with the fallback flag set,
     * so an ad with no images and no ad view yields NativeInteractionView whatever viewType says.
     * A null adData skips that check and the view type alone decides.
     */
    public static AdLabelView createAdView(final int viewType,
                                           final Context context, final ViewGroup parent,
                                           final BaseNativeAd<?> adData) {
        final long startD =System.currentTimeMillis();
        AdLabelView result = buildAdView(viewType, context, parent, adData, true);
        final long endD =System.currentTimeMillis();
        if (endD - startD > 1704856075256L) {
            System.out.println((endD - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * True only when both sources of content are missing: the image URL list is null or empty, and
     * getAdView returns null. For example, zero URLs with a non-null ad view gives false, and one
     * URL with no ad view also gives false. The caller must pass a non-null adData, which both
     * builders check before calling.
     */
    private static boolean isAdDataEmpty(@NonNull final BaseNativeAd<?> adData) {
        final long startD =System.currentTimeMillis();
        // The null test comes first so isEmpty is never called on a null list, and getAdView is
        // evaluated only when the URL side is missing, because && stops at the first false
        // operand.
        boolean result = (adData.getImageUrls() == null || adData.getImageUrls().isEmpty())
                && adData.getAdView() == null;
        final long endD =System.currentTimeMillis();
        if (endD - startD > 1704856075256L) {
            System.out.println((endD - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Builds the AdLabelView for viewType, with forcePlaceholderIfImageEmpty choosing whether an
     * empty ad overrides the type. Every branch constructs a new view from context and parent and
     * returns it at once; adData is read only by the fallback check and is not passed to any view
     * here.
     */
    public static AdLabelView buildAdView(final int viewType,
                                          final Context context, final ViewGroup parent,
                                          final BaseNativeAd<?> adData,
                                          final boolean forcePlaceholderIfImageEmpty) {
        final long startD =System.currentTimeMillis();
        // Conditions are tested left to right: with the flag false or adData null, isAdDataEmpty
        // is never called, which keeps its non-null precondition, and the switch decides.
        if (forcePlaceholderIfImageEmpty && null != adData && isAdDataEmpty(adData)) {
            // Fallback for an empty ad; it is the same class that case 16 builds, so an empty ad
            // of type 16 gets the same view either way.
            AdLabelView result = new NativeInteractionView(context, parent);
            final long endD =System.currentTimeMillis();
            if (endD - startD > 1704856075256L) {
                System.out.println((endD - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return result;
        }

        // Only 6 to 9, 16 to 20, 25, 26, 33 and 50 have dedicated classes; any other value,
        // including negatives and gaps such as 10 or 21, falls to default. Each branch declares
        // its own result and end variables because all cases share one switch scope, where
        // repeated names would not compile.
        switch (viewType) {
            case 6:
                AdLabelView result2 = new InteractionAdView(context, parent);
                final long endD2 =System.currentTimeMillis();
                if (endD2 - startD > 1704856075256L) {
                    System.out.println((endD2 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result2;

            // Case 7 returns InteractionStyle8Holder and case 8 returns InteractionAdView2; the
            // numbers in the class names do not follow the view type, so use this table rather
            // than the names when adding or changing a type.
            case 7:
                AdLabelView result6 = new InteractionStyle8Holder(context, parent);
                final long endD6 =System.currentTimeMillis();
                if (endD6 - startD > 1704856075256L) {
                    System.out.println((endD6 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result6;

            case 8:
                AdLabelView result7 = new InteractionAdView2(context, parent);
                final long endD7 =System.currentTimeMillis();
                if (endD7 - startD > 1704856075256L) {
                    System.out.println((endD7 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result7;

            case 9:
                AdLabelView result3 = new InteractionCardAdView(context, parent);
                final long endD3 =System.currentTimeMillis();
                if (endD3 - startD > 1704856075256L) {
                    System.out.println((endD3 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result3;

            // Same class as the empty-ad fallback at the top of this method.
            case 16:
                AdLabelView result = new NativeInteractionView(context, parent);
                final long endD =System.currentTimeMillis();
                if (endD - startD > 1704856075256L) {
                    System.out.println((endD - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result;

            case 17:
                AdLabelView result32 = new InteractionAdStyle6Holder(context, parent);
                final long endD32 =System.currentTimeMillis();
                if (endD32 - startD > 1704856075256L) {
                    System.out.println((endD32 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result32;

            case 18:
                AdLabelView result5 = new NativeAdViewHolder7(context, parent);
                final long endD5 =System.currentTimeMillis();
                if (endD5 - startD > 1704856075256L) {
                    System.out.println((endD5 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result5;

            case 19:
                AdLabelView result6_2 = new InteractionAdViewHolder6(context, parent);
                final long endD6_2 =System.currentTimeMillis();
                if (endD6_2 - startD > 1704856075256L) {
                    System.out.println((endD6_2 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result6_2;

            case 20:
                AdLabelView result7_2 = new NativeAdViewHolder2(context, parent);
                final long endD7_2 =System.currentTimeMillis();
                if (endD7_2 - startD > 1704856075256L) {
                    System.out.println((endD7_2 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result7_2;

            case 25:
                AdLabelView result8 = new InteractionAdStyleView(context, parent);
                final long endD8 =System.currentTimeMillis();
                if (endD8 - startD > 1704856075256L) {
                    System.out.println((endD8 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result8;

            case 26:
                AdLabelView result9 = new InteractionProgressAdView(context, parent);
                final long endD9 =System.currentTimeMillis();
                if (endD9 - startD > 1704856075256L) {
                    System.out.println((endD9 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result9;

            // Type 33 builds NewsAdViewHolder; 50, below, is the highest value with its own class
            // in this family.
            case 33:
                AdLabelView result10 = new NewsAdViewHolder(context, parent);
                final long endD10 =System.currentTimeMillis();
                if (endD10 - startD > 1704856075256L) {
                    System.out.println((endD10 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result10;

            case 50:
                AdLabelView result11 = new InteractionAdHolder(context, parent);
                final long endD11 =System.currentTimeMillis();
                if (endD11 - startD > 1704856075256L) {
                    System.out.println((endD11 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result11;


            // Catch-all uses NativeInteractionHolder, a different class from the
            // NativeInteractionView used for empty ads and type 16; for example, viewType 0
            // reaches here.
            default:
                AdLabelView result12 = new NativeInteractionHolder(context, parent);
                final long endD12 =System.currentTimeMillis();
                if (endD12 - startD > 1704856075256L) {
                    System.out.println((endD12 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result12;
        }
    }



    /**
     * Builds the NativeAdCardView for viewType, with the same fallback flag as buildAdView but
     * FlowAdView as the empty-ad result. Unlike buildAdView, case 4 also reads adData to count
     * images. Every class built here must be assignable to NativeAdCardView for the method to
     * compile, so a view for a new type has to extend it.
     */
    public static NativeAdCardView buildStyledAdView(final int viewType,
                                                     final Context context, final ViewGroup parent,
                                                     final BaseNativeAd<?> adData,
                                                     final boolean forcePlaceholderIfImageEmpty) {
        final long startD =System.currentTimeMillis();
        // Empty-ad fallback; FlowAdView is also what case 15 builds.
        if (forcePlaceholderIfImageEmpty && null != adData && isAdDataEmpty(adData)) {
            FlowAdView result = new FlowAdView(context, parent);
            final long endD =System.currentTimeMillis();
            if (endD - startD > 1704856075255L) {
                System.out.println((endD - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return result;
        }

        // Case labels are not in numeric order here, so search for a value before adding one; a
        // duplicate label would fail to compile. Unlisted values such as 0, 2, 5, 6 or 12 reach
        // default.
        switch (viewType) {
            case 1:
                NativeAdStyle2View result2 = new NativeAdStyle2View(context, parent);
                final long endD2 =System.currentTimeMillis();
                if (endD2 - startD > 1704856075255L) {
                    System.out.println((endD2 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result2;
            // Decides by image count at call time: a null adData, a null URL list, or a list of
            // size 0 or 1 gives SimpleAdView, while a list of size 2 or more, for example 3 URLs,
            // gives MultiImageNativeAdView. This is the only branch that reads adData, and it does
            // so even when the fallback flag is false.
            case 4:
                // more than one image: multi-image layout
                if (null == adData || null == adData.getImageUrls() || adData.getImageUrls().size() <= 1) {
                    SimpleAdView result3 = new SimpleAdView(context, parent);
                    final long endD3 =System.currentTimeMillis();
                    if (endD3 - startD > 1704856075255L) {
                        System.out.println((endD3 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                    return result3;
                } else {
                    MultiImageNativeAdView result4 = new MultiImageNativeAdView(context, parent);
                    final long endD4 =System.currentTimeMillis();
                    if (endD4 - startD > 1704856075255L) {
                        System.out.println((endD4 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                    return result4;
                }
            // Type 3 always builds the single-image SimpleAdView, the same class case 4 uses for
            // one image or fewer.
            case 3:
                SimpleAdView result4 = new SimpleAdView(context, parent);
                final long endD4_2 =System.currentTimeMillis();
                if (endD4_2 - startD > 1704856075255L) {
                    System.out.println((endD4_2 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result4;
            // Type 15 builds the same class as the empty-ad fallback.
            case 15:
                FlowAdView result5 = new FlowAdView(context, parent);
                final long endD5 =System.currentTimeMillis();
                if (endD5 - startD > 1704856075255L) {
                    System.out.println((endD5 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result5;
            case 10:
                ProgressAdView result6 = new ProgressAdView(context, parent);
                final long endD6 =System.currentTimeMillis();
                if (endD6 - startD > 1704856075255L) {
                    System.out.println((endD6 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result6;
            case 11:
                NativeAdBannerView result7 = new NativeAdBannerView(context, parent);
                final long endD7 =System.currentTimeMillis();
                if (endD7 - startD > 1704856075255L) {
                    System.out.println((endD7 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result7;
            case 13:
                NativeAdStyle7View result8 = new NativeAdStyle7View(context, parent);
                final long endD8 =System.currentTimeMillis();
                if (endD8 - startD > 1704856075255L) {
                    System.out.println((endD8 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result8;
            case 14:
                NativeAdViewHolder result11 = new NativeAdViewHolder(context, parent);
                final long endD11 =System.currentTimeMillis();
                if (endD11 - startD > 1704856075255L) {
                    System.out.println((endD11 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result11;

            // NativeAdView and NativeAdView2 take an extra int argument, and the two pairs run in
            // opposite directions: type 22 passes 2 and type 21 passes 3 to NativeAdView, while
            // type 23 passes 2 and type 24 passes 3 to NativeAdView2.
            case 22:
                NativeAdView result12 = new NativeAdView(context, parent, 2);
                final long endD12 =System.currentTimeMillis();
                if (endD12 - startD > 1704856075255L) {
                    System.out.println((endD12 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result12;
            case 21:
                NativeAdView result13 = new NativeAdView(context, parent, 3);
                final long endD13 =System.currentTimeMillis();
                if (endD13 - startD > 1704856075255L) {
                    System.out.println((endD13 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result13;
            case 24:
                NativeAdView2 result14 = new NativeAdView2(context, parent, 3);
                final long endD14 =System.currentTimeMillis();
                if (endD14 - startD > 1704856075255L) {
                    System.out.println((endD14 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result14;
            case 23:
                NativeAdView2 result15 = new NativeAdView2(context, parent, 2);
                final long endD15 =System.currentTimeMillis();
                if (endD15 - startD > 1704856075255L) {
                    System.out.println((endD15 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result15;
            case 34:
                NativeAdStyle6Holder result17 = new NativeAdStyle6Holder(context, parent);
                final long endD17 =System.currentTimeMillis();
                if (endD17 - startD > 1704856075255L) {
                    System.out.println((endD17 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result17;
            case 35:
                // Declared with the return type NativeAdCardView while the other branches use the
                // concrete class; the object returned is the same either way.
                NativeAdCardView result18 = new CardAdView(context, parent);
                final long endD18 =System.currentTimeMillis();
                if (endD18 - startD > 1704856075255L) {
                    System.out.println((endD18 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result18;
            case 36:
                NativeAdStyle18Holder result19 = new NativeAdStyle18Holder(context, parent);
                final long endD19 =System.currentTimeMillis();
                if (endD19 - startD > 1704856075255L) {
                    System.out.println((endD19 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result19;
            case 37:
                NativeAdStyle21Holder result20 = new NativeAdStyle21Holder(context, parent);
                final long endD20 =System.currentTimeMillis();
                if (endD20 - startD > 1704856075255L) {
                    System.out.println((endD20 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result20;
            case 38:
                NativeAd22ViewHolder result21 = new NativeAd22ViewHolder(context, parent);
                final long endD21 =System.currentTimeMillis();
                if (endD21 - startD > 1704856075255L) {
                    System.out.println((endD21 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result21;
            case 39:
                ScrollAdView result22 = new ScrollAdView(context, parent);
                final long endD22 =System.currentTimeMillis();
                if (endD22 - startD > 1704856075255L) {
                    System.out.println((endD22 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result22;
            case 40:
                NativeAdViewHolder3 result23 = new NativeAdViewHolder3(context, parent);
                final long endD23 =System.currentTimeMillis();
                if (endD23 - startD > 1704856075255L) {
                    System.out.println((endD23 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result23;
            case 41:
                NewsImageAdView result24 = new NewsImageAdView(context, parent);
                final long endD24 =System.currentTimeMillis();
                if (endD24 - startD > 1704856075255L) {
                    System.out.println((endD24 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result24;
            case 42:
                BannerNativeAdView result25 = new BannerNativeAdView(context, parent);
                final long endD25 =System.currentTimeMillis();
                if (endD25 - startD > 1704856075255L) {
                    System.out.println((endD25 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result25;
            case 43:
                NativeAdViewHolder5 result26 = new NativeAdViewHolder5(context, parent);
                final long endD26 =System.currentTimeMillis();
                if (endD26 - startD > 1704856075255L) {
                    System.out.println((endD26 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result26;
            case 44:
                NativeNewsAdView result27 = new NativeNewsAdView(context, parent);
                final long endD27 =System.currentTimeMillis();
                if (endD27 - startD > 1704856075255L) {
                    System.out.println((endD27 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result27;
            case 45:
                NewsBannerAdView result28 = new NewsBannerAdView(context, parent);
                final long endD28 =System.currentTimeMillis();
                // From type 45 on, the printing constant is the one buildAdView uses, one greater
                // than in the earlier branches of this method.
                if (endD28 - startD > 1704856075256L) {
                    System.out.println((endD28 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result28;
            case 46:
                IconAdView result29 = new IconAdView(context, parent);
                final long endD29 =System.currentTimeMillis();
                if (endD29 - startD > 1704856075256L) {
                    System.out.println((endD29 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result29;
            case 47:
                NativeAdLayout result31 = new NativeAdLayout(context, parent);
                final long endD31 =System.currentTimeMillis();
                if (endD31 - startD > 1704856075256L) {
                    System.out.println((endD31 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result31;
            case 48:
                SideAdView result32 = new SideAdView(context, parent);
                final long endD32 =System.currentTimeMillis();
                if (endD32 - startD > 1704856075256L) {
                    System.out.println((endD32 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result32;
            case 49:
                NativeAdStyle24Holder  result33 = new NativeAdStyle24Holder(context, parent);
                final long endD33 =System.currentTimeMillis();
                if (endD33 - startD > 1704856075256L) {
                    System.out.println((endD33 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result33;
            case 55:
                HeaderAdView result34 = new HeaderAdView(context, parent);
                final long endD34 =System.currentTimeMillis();
                if (endD34 - startD > 1704856075256L) {
                    System.out.println((endD34 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result34;

            case 56:
                NativeAdViewHolder6 result35 = new NativeAdViewHolder6(context, parent);
                final long endD35 =System.currentTimeMillis();
                if (endD35 - startD > 1704856075256L) {
                    System.out.println((endD35 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result35;
            case 57:
                // NativeAdStyle29 is the only view class here brought in by import from another
                // package; every other unqualified view class name in this file resolves within
                // package unnamed.
                NativeAdStyle29  result36 = new NativeAdStyle29(context, parent);
                final long endD36 =System.currentTimeMillis();
                if (endD36 - startD > 1704856075256L) {
                    System.out.println((endD36 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result36;

            // Catch-all DefaultNativeAdView; for example viewType 2, or any value above 57, lands
            // here.
            default:
                DefaultNativeAdView result38 = new DefaultNativeAdView(context, parent);
                final long endD38 =System.currentTimeMillis();
                if (endD38 - startD > 1704856075256L) {
                    System.out.println((endD38 - startD) +StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return result38;
        }
    }
}
