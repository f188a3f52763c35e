/*
 * Drawable that fills its bounds with a rounded rectangle whose four corners have their own radii.
 * The path is rebuilt from the bounds whenever they change, and the fill color is picked from a
 * ColorStateList for the current state. A tint, built from the tint list and mode, is applied as a
 * color filter only for the length of draw. Inset settings are stored and cause a path rebuild
 * when they change.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public class RoundRectDrawable
        extends Drawable {
   private final Paint paint;
   private final RectF bounds;
   private final Path path;
   private final Rect rect;

   private float topLeftRadius;
   private float bottomLeftRadius;
   private float topRightRadius;
   private float bottomRightRadius;

   private float inset;

   private ColorStateList fillColor;
   private ColorStateList tintList;
   private float[] radii;
   private boolean useInset = false;
   private boolean keepAspect = true;
   private PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

   private PorterDuffColorFilter tintFilter;

   /**
    * Radii arrive in the order top-left, bottom-right, top-right, bottom-left, which differs from
    * the order they take in radii.
    */
   public RoundRectDrawable(ColorStateList color, float topLeft, float bottomRight, float topRight, float bottomLeft) {
       this.topLeftRadius = topLeft;
       this.topRightRadius = topRight;
       this.bottomRightRadius = bottomRight;
       this.bottomLeftRadius = bottomLeft;
       this.paint = new Paint(5);

       applyFillColor(color);
       // addRoundRect reads eight values as x/y pairs for top-left, top-right, bottom-right and
       // bottom-left, so each corner gets equal x and y radii and is circular. For example,
       // topLeft 8 gives radii[0] = radii[1] = 8.
       radii = new float[8];
       radii[1] = radii[0] = this.topLeftRadius;
       radii[3] = radii[2] = this.topRightRadius;
       radii[5] = radii[4] = this.bottomRightRadius;
       radii[7] = radii[6] = this.bottomLeftRadius;

       bounds = new RectF();
       rect = new Rect();
       path = new Path();
       // The bounds are still empty here, and updatePath rebuilds the path once real bounds arrive
       // through onBoundsChange.
       path.addRoundRect(bounds, radii, Path.Direction.CW);
   }

   private void updatePath(Rect rect) {
       // A null rect means use the drawable's current bounds, which is how setInsetState calls it.
       if (rect == null)
           rect = getBounds();
       bounds.set(rect.left, rect.top, rect.right, rect.bottom);
       this.rect.set(rect);
       path.reset();
       path.addRoundRect(bounds, radii, Path.Direction.CW);
   }

   private PorterDuffColorFilter createTintFilter(ColorStateList tint, PorterDuff.Mode tintMode) {
       if ((tint == null) || (tintMode == null)) {
           return null;
       }
       // Transparent is the fallback when the tint list has no color for the current state.
       int color = tint.getColorForState(getState(), Color.TRANSPARENT);
       return new PorterDuffColorFilter(color, tintMode);
   }

   private void applyFillColor(ColorStateList color) {
       // A null color becomes transparent, so fillColor is never null and onStateChange can read
       // it without a check.
       if (color == null)
           color = ColorStateList.valueOf(Color.TRANSPARENT);
       fillColor = color;
       paint.setColor(fillColor.getColorForState(getState(), fillColor.getDefaultColor()));
   }

   public float getInset() {
       return inset;
   }

   public ColorStateList getFillColor() {
       return fillColor;
   }

   @Override
   public void draw(Canvas canvas) {
       Paint paint = this.paint;
       boolean clearColorFilter;
       // A color filter set through setColorFilter takes precedence. The tint is only borrowed for
       // this draw and removed afterwards, so it never stays in the paint as if a caller had set
       // it.
       if ((tintFilter != null) && (paint.getColorFilter() == null)) {
           paint.setColorFilter(tintFilter);
           clearColorFilter = true;
       } else {
           clearColorFilter = false;
       }
       canvas.drawPath(path, paint);
       if (clearColorFilter) {
           paint.setColorFilter(null);
       }
   }

   public void setFillColor(@Nullable ColorStateList fillColor) {
       applyFillColor(fillColor);
       invalidateSelf();
   }

   public void setInsetState(float inset, boolean useInset, boolean keepAspect) {
       // Nothing is rebuilt or invalidated when all three values match the current ones.
       boolean param = inset != this.inset || this.useInset != useInset || this.keepAspect != keepAspect;
       if (param) {
           this.inset = inset;
           this.useInset = useInset;
           this.keepAspect = keepAspect;
           updatePath(null);
           invalidateSelf();
       }
   }

   @Override
   public boolean isStateful() {
       return (((tintList != null) && (tintList.isStateful())) || ((fillColor != null) && (fillColor.isStateful())) || (super.isStateful()));
   }

   @Override
   public void onBoundsChange(Rect bounds) {
       super.onBoundsChange(bounds);
       updatePath(bounds);
   }

   @Override
   public boolean onStateChange(int[] state) {
       // Reports a change when the fill color differs, and always when a tint exists. The tint
       // filter is recreated through getState(), which Drawable.setState has already updated
       // before calling here.
       int newColor = fillColor.getColorForState(state, fillColor.getDefaultColor());
       boolean invalidateSelf = newColor != paint.getColor();
       if (invalidateSelf) {
           paint.setColor(newColor);
       }
       if ((tintList != null) && (tintMode != null)) {
           tintFilter = createTintFilter(tintList, tintMode);
           invalidateSelf = true;
       }
       return invalidateSelf;
   }

   @Override
   public void setAlpha(int alpha) {
       paint.setAlpha(alpha);
   }

   @Override
   public void setColorFilter(ColorFilter colorFilter) {
       paint.setColorFilter(colorFilter);
   }

   @Override
   public void setTintList(ColorStateList tint) {
       this.tintList = tint;
       this.tintFilter = createTintFilter(tint, this.tintMode);
       invalidateSelf();
   }

   @Override
   public void setTintMode(PorterDuff.Mode tintMode) {
       this.tintMode = tintMode;
       this.tintFilter = createTintFilter(this.tintList, tintMode);
       invalidateSelf();
   }

   @Override
   public int getOpacity() {
       // Reported as translucent whatever the color, since pixels outside the rounded path stay
       // unpainted.
       return PixelFormat.TRANSLUCENT;
   }

}
