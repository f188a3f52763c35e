/*
 * Static helpers for Android bitmaps, drawables and content Uris: they round, crop, scale, compose
 * and rotate bitmaps, draw a drawable into a rectangle in a chosen mode, decode a downsampled
 * image file, and resolve a Uri to a path string. The Canvas helpers wrap their transforms in
 * save/restore, so the caller's canvas matrix and clip are the same afterwards. drawWithMode
 * passes work to drawTiled, drawStretched and drawCenterInside, and drawTiled itself can fall back
 * to drawStretched. loadOrientedBitmap chains getExifRotation, decodeSampledBitmapFromFile and
 * rotateBitmap, and getDataPath relies on getPathFromUri, the authority checks and getColumnValue.
 * The class keeps no mutable state.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Holds some static methods for Bitmap processing
 */
@SuppressWarnings( { "MagicNumber", "BooleanMethodIsAlwaysInverted", "UnusedDeclaration" } )
public class ImageUtils
{
    // Values for the mode argument of drawWithMode; any other value draws nothing for a
    // BitmapDrawable.
    public static final int MODE_TILE    = 0;
    public static final int MODE_STRETCH = 1;
    public static final int MODE_FIT     = 2;

    // Returns a new ARGB_8888 bitmap of the same size. It first paints an opaque rounded rectangle
    // as a mask, then draws the source with SRC_IN, so only pixels inside the mask survive and the
    // corners turn transparent. Null in gives null out, and the source bitmap is never modified.
    public static Bitmap roundCorners( Bitmap bitmap, float rounding )
    {
        if( bitmap == null )         return null;

        Bitmap output = Bitmap.createBitmap( bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888 );
        Canvas canvas = new Canvas( output );

        final Paint  paint  = new Paint();
        final Rect   from   = new Rect( 0, 0, bitmap.getWidth(), bitmap.getHeight() );
        final RectF  to     = new RectF( from );

        paint.setAntiAlias( true );
        // Clears to fully transparent, so area outside the rounded rectangle has zero alpha and
        // stays empty under SRC_IN.
        canvas.drawARGB( 0, 0, 0, 0 );
        // Only this colour's alpha matters; SRC_IN replaces its RGB with the bitmap's pixels.
        paint.setColor( 0xff424242 );
        canvas.drawRoundRect( to, rounding, rounding, paint );

        // Reuses the same antialiased paint, so the bitmap's edge follows the smoothed mask edge.
        paint.setXfermode( new PorterDuffXfermode( PorterDuff.Mode.SRC_IN ) );
        canvas.drawBitmap( bitmap, from, from, paint );
        return output;
    }

    // Draws the background at its intrinsic size and the foreground at its own intrinsic size from
    // the top-left corner, so any foreground part beyond the background's size is cut off. The
    // background needs a positive intrinsic width and height, or createBitmap throws.
    public static Drawable mergeDrawables( Context context, Drawable backGround, Drawable foreGround )
    {
        int      w      = backGround.getIntrinsicWidth();
        int      h      = backGround.getIntrinsicHeight();

        Bitmap   b      = Bitmap.createBitmap( w, h, Bitmap.Config.ARGB_8888 );
        Canvas   c      = new Canvas( b );

        int      wFore  = foreGround.getIntrinsicWidth();
        int      hFore  = foreGround.getIntrinsicHeight();

        // setBounds changes the caller's drawables, and they keep these bounds after the call.
        backGround.setBounds( 0, 0, w, h );
        backGround.draw( c );

        foreGround.setBounds( 0, 0, wFore, hFore );
        foreGround.draw( c );

        BitmapDrawable bd = new BitmapDrawable( b );
        // The constructor without Resources has no screen density, so the target density is set
        // here to get the correct displayed size.
        bd.setTargetDensity( context.getResources().getDisplayMetrics() );
        return bd;
    }

    // Draws the badge at its intrinsic size in the top-right corner, inset 5dp from the top and
    // right edges. Example: w=100, bw=24, dpToPx(5)=10 gives a translation of (66, 10), so the
    // badge spans x 66 to 90.
    public static Drawable addBadge( Context context, Drawable backGround, Drawable badge )
    {
        int      w      = backGround.getIntrinsicWidth();
        int      h      = backGround.getIntrinsicHeight();

        Bitmap   b      = Bitmap.createBitmap( w, h, Bitmap.Config.ARGB_8888 );
        Canvas   c      = new Canvas( b );

        int      bw     = badge.getIntrinsicWidth();
        int      bh     = badge.getIntrinsicHeight();

        backGround.setBounds( 0, 0, w, h );
        backGround.draw( c );

        // save/restore limits the translation to the badge, so it does not affect later drawing on
        // this canvas.
        c.save( );
        c.translate( w - bw - DisplayUtils.dpToPx( 5.0F ), DisplayUtils.dpToPx( 5.0F ) );
        badge.setBounds( 0, 0, bw, bh );
        badge.draw( c );
        c.restore( );

        BitmapDrawable bd = new BitmapDrawable( b );
        bd.setTargetDensity( context.getResources( ).getDisplayMetrics( ) );
        return bd;
    }

    // A BitmapDrawable is drawn according to mode, and is skipped if its bitmap is null or
    // recycled. A NinePatchDrawable ignores mode and is stretched to the bounds. Any other
    // drawable type draws nothing.
    public static void drawWithMode( Canvas c, Drawable d, int mode, int l, int t, int r, int b, Paint p )
    {
        if( d instanceof BitmapDrawable )
        {
            Bitmap  bmp =  ( ( BitmapDrawable ) d ).getBitmap();
            if( bmp == null || bmp.isRecycled() )  return;

            switch( mode )
            {
                case MODE_TILE:
                    drawTiled( c, bmp, l, t, r, b, p );
                    break;

                case MODE_STRETCH:
                    drawStretched( c, bmp, l, t, r, b, p );
                    break;

                case MODE_FIT:
                    drawCenterInside( c, bmp, l, t, r, b, p );
                    break;
            }
        }
        else if( d instanceof NinePatchDrawable )
        {
            // A nine-patch does its own stretching through its bounds, so no mode logic is needed.
            d.setBounds( l, t, r, b );
            d.draw( c );
        }
    }

    // Picks a centred source rectangle whose aspect ratio matches width x height, scales it into
    // the output, and masks it with a rounded rectangle as roundCorners does. sx is height/h
    // unless that leaves the width short, in which case it is width/w, so the scaled image always
    // covers the target. Example: a 400x200 bitmap to 100x100 gives sx=0.5, left=200 so lLeft=100,
    // bottom=0 so lTop=0, and src=(100,0,300,200).
    public static Bitmap centerCropRounded( Bitmap bitmap, float rounding, int width, int height )
    {
        if( bitmap == null )   return bitmap;

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        final Rect src = new Rect( 0, 0, w, h );

        if( ( w != width ) || ( h != height ) )
        {
            float  sx  = ( float ) height / h;

            if( w * sx < width ) sx = ( float ) width / w;
            if( w * sx - width > 0 || h * sx - height > 0 )
            {
                float left   = w - ( float ) width / sx;
                // The cast applies before the division, so the float is truncated first and then
                // halved with integer division.
                int   lLeft  = left > 0 ? ( int ) left/2 : 0;
                float bottom = h - ( float ) height / sx;
                int   lTop   = bottom > 0 ? ( int ) bottom/2 : 0;

                // Trimming the same amount from both opposite sides keeps the crop centred.
                src.set( lLeft, lTop, w - lLeft, h - lTop );
            }
        }

        Bitmap output = Bitmap.createBitmap( width, height, Bitmap.Config.ARGB_8888 );

        Canvas canvas = new Canvas( output );

        final Paint paint = new Paint();
        final Rect  dst    = new Rect( 0, 0, output.getWidth(), output.getHeight() );
        final RectF to     = new RectF( dst );

        paint.setAntiAlias( true );
        canvas.drawARGB( 0, 0, 0, 0 );
        paint.setColor( 0xff424242 );
        canvas.drawRoundRect( to, rounding, rounding, paint );

        paint.setXfermode( new PorterDuffXfermode( PorterDuff.Mode.SRC_IN ) );
        // Passing both src and dst scales the chosen region to fill the whole output.
        canvas.drawBitmap( bitmap, src, dst, paint );

        return output;
    }

    // If the bitmap fits, it is drawn at its own size, centred. Otherwise it is scaled uniformly
    // by the smaller factor, so all of it fits, and centred. The area left uncovered is not
    // painted. bitmap must be non-null.
    public static void drawCenterInside( Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint )
    {
        int bmpWidth  = bitmap.getWidth();
        int bmpHeight = bitmap.getHeight();

        int wWidth  = right - left;
        int wHeight = bottom - top;

        canvas.save( );
        if( ( bmpWidth <= wWidth ) && ( bmpHeight <= wHeight ) )
        {
            canvas.translate( left + ( wWidth - bmpWidth ) / 2, top + ( wHeight - bmpHeight ) / 2 );
        }
        else
        {
            // Cross-multiplying compares aspect ratios without dividing. If true, the bitmap is
            // relatively taller, so height limits the scale. Example: a 100x200 bitmap in a
            // 100x100 window gives 20000 > 10000, scale=0.5, and a 50x100 image shifted 25 to the
            // right.
            if( bmpHeight * wWidth > bmpWidth * wHeight )
            {
                float scale = ( float ) wHeight / ( float ) bmpHeight;
                // The translation comes before the scale, so it is in window pixels, and the
                // bitmap is then drawn at 0,0 in scaled space.
                canvas.translate( left + ( wWidth - ( int ) ( bmpWidth * scale ) ) / 2, top + ( wHeight - ( int ) ( bmpHeight * scale ) ) / 2 );
                canvas.scale( scale, scale );
            }
            else
            {
                float scale = ( float ) wWidth / ( float ) bmpWidth;
                canvas.translate( left + ( wWidth - ( int ) ( bmpWidth * scale ) ) / 2, top + ( wHeight - ( int ) ( bmpHeight * scale ) ) / 2 );
                canvas.scale( scale, scale );
            }
        }
        canvas.drawBitmap( bitmap, 0, 0, paint );
        canvas.restore( );
    }

    // The opposite of drawCenterInside: the comparison picks the larger factor, so the bitmap
    // covers the whole window, and clipRect cuts off the overflow. Example: a 200x100 bitmap in a
    // 100x100 window gives 10000 < 20000, scale=1 by height, and the bitmap is shifted 50 left so
    // 50 pixels are clipped on each side.
    public static void drawCenterCrop( Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint )
    {
        if( bitmap == null ) return;

        int bmpWidth  = bitmap.getWidth();
        int bmpHeight = bitmap.getHeight();

        int wWidth  = right - left;
        int wHeight = bottom - top;

        canvas.save( );
        // The clip is applied before translate and scale, so it is in unscaled window coordinates.
        canvas.clipRect( left, top, right, bottom );
        if( bmpHeight * wWidth < bmpWidth * wHeight )
        {
            float scale = ( float ) wHeight / ( float ) bmpHeight;
            canvas.translate( left + ( wWidth - ( int ) ( bmpWidth * scale ) ) / 2, top + ( wHeight - ( int ) ( bmpHeight * scale ) ) / 2 );
            canvas.scale( scale, scale );
        }
        else
        {
            float scale = ( float ) wWidth / ( float ) bmpWidth;
            canvas.translate( left + ( wWidth - ( int ) ( bmpWidth * scale ) ) / 2, top + ( wHeight - ( int ) ( bmpHeight * scale ) ) / 2 );
            canvas.scale( scale, scale );
        }
        canvas.drawBitmap( bitmap, 0, 0, paint );
        canvas.restore( );
    }

    // Returns the input itself when it already has the target size. Otherwise it scales uniformly
    // by the larger of the two factors, so both sides reach the target, then cuts out a centred
    // width x height piece. Example: 400x200 to 100x100 gives sx=0.5, a 200x100 scaled image,
    // left=100 so lLeft=50, and the crop is (50,0,100,100).
    public static Bitmap scaleCenterCrop( Bitmap bitmap, int width, int height )
    {
        if( bitmap == null )   return bitmap;

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        if( ( w == width ) && ( h == height ) ) return bitmap;

        Matrix m  = new Matrix();

        float sx = ( float ) height / h;
        if( w * sx < width ) sx = ( float ) width / w;
        m.postScale( sx, sx );

        Bitmap bmp   = null;
        float  left  = w * sx - width;
        float  bottom = h * sx - height;
        // If neither side overshoots, the scaled bitmap already has the target size and no crop is
        // needed.
        if( left > 0 || bottom > 0 )
        {
            bmp        = Bitmap.createBitmap( bitmap, 0, 0, w, h, m, true );
            int lLeft  = left > 0 ? ( int ) left/2 : 0;
            int lTop   = bottom > 0 ? ( int ) bottom/2 : 0;
            bmp        = Bitmap.createBitmap( bmp, lLeft, lTop, width, height );
        }
        else
            bmp  = Bitmap.createBitmap( bitmap, 0, 0, w, h, m, true );

        return bmp;
    }

    // Repeats the bitmap at its own size across the area, starting at (l,t). If the bitmap is
    // wider or taller than the area, it is stretched instead. The translation lines the tiles up
    // with the area's corner, not the canvas origin.
    public static void drawTiled( Canvas c, Bitmap b, int l, int t, int r, int blw, Paint p )
    {
        if( b.getWidth() > r - l || b.getHeight() > blw - t )
        {
            drawStretched( c, b, l, t, r, blw, p );
            return;
        }

        Rect dest = new Rect( 0, 0, r-l, blw-t );
        BitmapShader shader = new BitmapShader( b, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT );
        // The paint's previous shader is put back afterwards, so the caller's Paint is unchanged.
        Shader oldShader = p.getShader( );
        p.setShader( shader );
        c.save( );
        c.translate( l, t );
        c.drawRect( dest, p );
        p.setShader( oldShader );
        c.restore( );
    }

    // Returns a new bitmap rotated by expRatation degrees. createBitmap sizes the result to the
    // rotated bounds, so 90 and 270 swap width and height.
    public static Bitmap rotateBitmap( int expRatation, Bitmap bmp )
    {
        Matrix matrix = new Matrix();

        matrix.postRotate( expRatation );

        Bitmap scaleBmp = Bitmap.createBitmap( bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true );
        return scaleBmp;
    }

    // Maps the orientation value read under the decoded attribute key to 0, 90, 180 or 270. Any
    // other value, and any failure to read the file, gives 0. The result is logged at error level
    // before it is returned.
    public static int getExifRotation( String path )
    {
        int rotation = 0;

        try
        {
            ExifInterface exif = new ExifInterface( path );

            int exifAttribute = exif.getAttributeInt(
                                                        StringDecoder.decode( new byte[]{}, new byte[]{} ),
                                                        ExifInterface.ORIENTATION_NORMAL
                                                    );

            switch( exifAttribute )
            {
                case ExifInterface.ORIENTATION_NORMAL:
                {
                    rotation = 0;
                    break;
                }
                case ExifInterface.ORIENTATION_ROTATE_90:
                {
                    rotation = 90;
                    break;
                }
                case ExifInterface.ORIENTATION_ROTATE_180:
                {
                    rotation = 180;
                    break;
                }
                case ExifInterface.ORIENTATION_ROTATE_270:
                {
                    rotation = 270;
                    break;
                }
            }
        }
        catch( IOException e )
        {
            // An IOException is only printed, and rotation stays 0.
            e.printStackTrace();
        }

        Log.e( StringDecoder.decode( new byte[]{},
                                     new byte[]{} ),
               StringDecoder.decode( new byte[]{},
                                     new byte[]{} )
                            + rotation );

        return rotation;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri has the expected authority.
     */
    public static boolean isExternalStorageDocument( Uri uri )
    {
        // The call is made on the decoded constant, so a null authority gives false and does not
        // throw; the same holds for the three checks below.
        return StringDecoder.decode( new byte[]{},
                                     new byte[]{} ).
               equals( uri.getAuthority() );
    }

    /**
   * @param uri The Uri to check.
   * @return Whether the Uri has the expected authority.
   */
    public static boolean isContentIdDocument( Uri uri )
    {
        return StringDecoder.decode( new byte[]{},
                                     new byte[]{}
                                   ).equals( uri.getAuthority() );
    }

    /**
   * @param uri The Uri to check.
   * @return Whether the Uri has the expected authority.
   */
    public static boolean isMediaDocument( Uri uri )
    {
        return StringDecoder.decode( new byte[]{},
                                     new byte[]{} ). equals( uri.getAuthority() );
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri has the expected authority.
     */
    public static boolean isLastSegmentUri( Uri uri )
    {
        return StringDecoder.decode( new byte[]{},
                                     new byte[]{} ).
               equals( uri.getAuthority() );
    }

    /**
     * Queries the Uri and returns a string column of the first row.
     *
     * @param context The context.
     * @param uri The Uri to query.
     * @param selection (Optional) Filter used in the query.
     * @param selectionArgs (Optional) Selection arguments used in the query.
     * @return The column value of the first row, or null.
     */
    public static String getColumnValue( Context context, Uri uri, String selection,
                                        String[] selectionArgs )
    {
        // Runs the query and reads the decoded column from the first row. It returns null when the
        // cursor is null or has no rows. The finally block closes the cursor on every path,
        // including the early return. getColumnIndexOrThrow throws IllegalArgumentException if
        // that column is missing.
        Cursor cursor = null;
        final String column = StringDecoder.decode( new byte[]{},
                                                    new byte[]{} );
        final String[] projection = {};

        try
        {
            cursor = context.getContentResolver().query( uri, projection, selection, selectionArgs,
                                                         null );
            if( cursor != null && cursor.moveToFirst() )
            {
                final int column_index = cursor.getColumnIndexOrThrow( column );
                return cursor.getString( column_index );
            }
        }
        finally
        {
            if( cursor != null )
                cursor.close();
        }
        return null;
    }

    /**
     * Resolves a file path for the given Uri, or returns null.
     *
     * @param context The context.
     * @param uri The Uri to query.
     */
    @TargetApi( Build.VERSION_CODES.KITKAT )
    public static String getPathFromUri( final Context context, final Uri uri )
    {
        // Document Uris are resolved by their authority, and other Uris by their scheme. Any Uri
        // that matches no branch gives null.
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

        // Document Uri
        if( isKitKat && DocumentsContract.isDocumentUri( context, uri ) )
        {
            if( isExternalStorageDocument( uri ) )
            {
                final String docId = DocumentsContract.getDocumentId( uri );
                // split[0] is treated as the type and split[1] as the rest. A document id without
                // the separator produces one element, and reading split[1] would then throw
                // ArrayIndexOutOfBoundsException.
                final String[] split = docId.split( StringDecoder.decode( new byte[]{},
                                                                          new byte[]{} ) );
                final String type = split[0];

                if( StringDecoder.decode( new byte[]{}, new byte[]{} ).equalsIgnoreCase( type ) )
                {
                    // Builds the path from the external storage directory, a decoded piece and the
                    // rest of the document id.
                    return Environment.getExternalStorageDirectory() + StringDecoder.decode( new byte[]{}, new byte[]{} ) + split[1];
                }
            }
            else if( isContentIdDocument( uri ) )
            {
                final String id = DocumentsContract.getDocumentId( uri );
                // Long.valueOf throws NumberFormatException if the document id is not numeric.
                final Uri contentUri = ContentUris.withAppendedId(
                                                                     Uri.parse( StringDecoder.decode( new byte[]{}, new byte[]{} ) ),
                                                                     Long.valueOf( id ) );

                return getColumnValue( context, contentUri, null, null );
            }
            else if( isMediaDocument( uri ) )
            {
                final String docId = DocumentsContract.getDocumentId( uri );
                final String[] split = docId.split( StringDecoder.decode( new byte[]{},
                                                                          new byte[]{} ) );

                final String type = split[0];

                // The type chooses which MediaStore table is queried for split[1].
                Uri contentUri = null;
                if( StringDecoder.decode( new byte[]{}, new byte[]{} ).equals( type ) )
                {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                }
                else if( StringDecoder.decode( new byte[]{},
                                               new byte[]{} ).equals( type ) )
                {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                }
                else if( StringDecoder.decode( new byte[]{},
                                               new byte[]{} ).equals( type ) )
                {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                // selectionArgs gives split[1] as the single argument for this selection.
                final String selection = StringDecoder.decode( new byte[]{}, new byte[]{} );
                final String[] selectionArgs = new String[] {
                                                                                 split[1]
                                                                            };

                return getColumnValue( context, contentUri, selection, selectionArgs );
            }
        }
        else if( StringDecoder.decode( new byte[]{}, new byte[]{} ).
                 equalsIgnoreCase( uri.getScheme() ) )
        {

            // Uris with the matching authority return their last path segment directly and are not
            // queried.
            if( isLastSegmentUri( uri ) )
                return uri.getLastPathSegment();

            return getColumnValue( context, uri, null, null );
        }
        else if( StringDecoder.decode( new byte[]{},
                                       new byte[]{} )
                     .equalsIgnoreCase( uri.getScheme() ) )
        {
            // For this scheme, the Uri's own path component is the result.
            return uri.getPath();
        }

        return null;
    }

    // Scales x and y separately so the bitmap fills l..r by t..blw exactly, without keeping its
    // aspect ratio. Example: a 50x20 bitmap into a 100x100 area gives sx=2 and sy=5.
    public static void drawStretched( Canvas c, Bitmap b, int l, int t, int r, int blw, Paint p )
    {
        float sx = ( float) ( r - l ) / b.getWidth();
        float sy = ( float) ( blw - t ) / b.getHeight( );
        c.save( );
        c.translate( l, t );
        c.scale( sx, sy );
        c.drawBitmap( b, 0, 0, p );
        c.restore( );
    }

    // Replaces matrix with a translation to the border's top-left corner, then preScale makes
    // points scale before they move. Content of width x height then maps onto the border rectangle
    // enlarged by 1%. Example: width 100 with borderLeft 0 and borderRight 200 gives a scale of
    // 2.02.
    public static void setTransformMatrix(Matrix matrix, int width, int height, int borderLeft, int borderTop, int borderRight, int borderBottom)
    {
        matrix.setTranslate(borderLeft, borderTop);
        matrix.preScale((float) ((borderRight - borderLeft) * 1.01 / width), (float) ((borderBottom - borderTop) * 1.01 / height));
    }

    // Any exception gives null. That includes a null decode result with a nonzero rotation, where
    // rotateBitmap throws and the exception is caught here.
    public static Bitmap loadOrientedBitmap( String fileName, int width, int height)
    {
        try
        {
            int backRotation = ImageUtils.getExifRotation(fileName);
            Bitmap bmp = decodeSampledBitmapFromFile(fileName, width, height);
            return backRotation == 0 ? bmp : rotateBitmap(backRotation, bmp);
        }
        catch( Exception e )
        {
            e.printStackTrace();
        }

        return null;
    }

    // Decodes in two passes: the first reads only the size, and the second decodes with the
    // largest power-of-two sample size that keeps both sides at or above the request. Example:
    // 4000x3000 with a 500x500 request: scale 2 passes (2000, 1500), scale 4 passes (1000, 750),
    // then 500x375 fails, so scale=4 and the result is about 1000x750. A missing file gives null.
    public static Bitmap decodeSampledBitmapFromFile( String file, int width, int height)
    {
        Bitmap res = null;

        try
        {
            InputStream is = new FileInputStream(new File(file));

//            inJustDecodeBounds = true <-- will not load the bitmap into memory
            BitmapFactory.Options o = new BitmapFactory.Options( );

            o.inJustDecodeBounds = true;

            // With inJustDecodeBounds set, this returns no bitmap and only fills outWidth and
            // outHeight.
            BitmapFactory.decodeStream(is, null, o);

            int  scale = 1;

            while (o.outWidth / scale / 2 >= width && o.outHeight / scale / 2 >= height)
                scale *= 2;

    //Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;

            // A new stream is opened because the bounds pass has already consumed the first one.
            res = BitmapFactory.decodeStream(new FileInputStream(new File(file)), null, o2);
        }
        catch( FileNotFoundException e )
        {
            e.printStackTrace();
        }

        return res;
    }

    // From KitKat on, the work goes to getPathFromUri. Before that, a Uri whose string, after its
    // first 10 characters, starts with the decoded prefix returns null. Otherwise the Uri is
    // queried through the content resolver.
    public static String getDataPath( Context context, Uri uri )
    {
        String data = null;
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

        if( isKitKat )
            data = getPathFromUri( context, uri );
        else
        {
            if( uri != null )
            {
                String path = uri.toString();
                // substring(10) throws StringIndexOutOfBoundsException for a Uri string shorter
                // than 10 characters.
                if( ( path.substring( 10, path.length() ) ).startsWith( StringDecoder.decode( new byte[]{},
                                                                                             new byte[]{} ) ) )
                {
                    return null;
                }
            }

            String[] proj = {};

            Cursor cursor = context.getContentResolver().query( uri, proj, null, null, null );
            if( cursor != null )
            {
                cursor.moveToFirst();
                data = cursor.getString( cursor.getColumnIndex( proj[0] ) );
                cursor.close();
            }
        }
        return data;
    }
}
