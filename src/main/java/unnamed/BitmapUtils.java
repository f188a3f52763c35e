/*
 * Static helpers that turn content and document URIs into file paths and decode, rotate, scale,
 * crop, round and composite bitmaps and drawables. Path lookup runs through getPathFromUri, which
 * on API 19 and later delegates to getPathFromDocumentUri; that method sorts URIs by authority and
 * scheme and passes content URIs to getDataColumn for a cursor query. decodeRotatedBitmap chains
 * readPictureDegree, decodeSampledBitmapFromFile and rotateBitmap. drawDrawableWithMode sends a
 * BitmapDrawable's bitmap to the tiled, stretched or centred drawing helper chosen by one of the
 * MODE_ constants. Each method reads the clock on entry and prints the elapsed milliseconds with a
 * decoded suffix only when they exceed a fixed constant.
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Bitmap 操作工具类。
 */
public class BitmapUtils {

    /**
     * Mode values read by drawDrawableWithMode; any other value makes it draw nothing for a
     * BitmapDrawable.
     */
    public static final int MODE_TILE = 0;//平铺
    public static final int MODE_STRETCH = 1;//拉伸
    /**
     * Routes to drawBitmapCenterCrop, which draws the bitmap at its own size if it fits and
     * otherwise shrinks it to fit inside the area.
     */
    public static final int MODE_CENTER = 2;
    /**
     * Tag passed to Log.i by resizeBitmap.
     */
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 获取指定类型uri的本地路径
     * @param context 上下文。
     * @param uri uri。
     * @param selection 限定语句
     * @param selectionArgs 限定语句参数。
     * @return 本地路径。
     */
    public static String getDataColumn(Context context, Uri uri, String selection,
                                        String[] selectionArgs) {
        // The timing start and the elapsed-time check in the finally block run on every exit,
        // including the early return of a found value.
        long startTime=System.currentTimeMillis();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] projection = {};
        Cursor cursor = null;

        try {
            // The sort order argument is null, so the provider's default order decides which row
            // comes first.
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            // Only the first row is read; a null cursor or an empty result falls through to the
            // null return.
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException when the decoded column
                // name is not in the result, and that exception leaves this method after the
                // finally block has closed the cursor.
                int column_index = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return cursor.getString(column_index);
            }
        } finally {
            // The cursor is closed here so that it is released on the value return, on the
            // empty-result return and when a query or column lookup throws.
            if (cursor != null) {
                cursor.close();
            }
            long finishTime=System.currentTimeMillis();
            long spendTime=finishTime-startTime;
            if(spendTime>1704856075162L)
            {
                System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Reached when the query gives no cursor or no rows.
        return null;
    }

    /**
     * 根据uri获取本地路径
     * @param context 上下文。
     * @param uri uri。
     * @return 本地路径。
     */
    @TargetApi(19)
    public static String getPathFromDocumentUri(final Context context, final Uri uri) {
        // Each branch below returns directly after its own elapsed-time check, so a URI that
        // matches a branch never reaches the final null return.
        long startTime=System.currentTimeMillis();
        // The document branch needs DocumentsContract, which exists from API level 19. On earlier
        // levels every URI goes to the scheme checks in the else branch.
        final boolean isKitKat = Build.VERSION.SDK_INT >= 19;

        // Document
        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {

            // Authority checks are tried in a fixed order: external storage, then downloads, then
            // media. A document URI that matches none of them returns null.
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // The document id is split on a decoded separator. Element 0 is the type, and
                // element 1 is used when the type matches, so the id must contain at least one
                // separator.
                final String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String type = split[0];
                // The type is compared without regard to case. When it does not match, this branch
                // falls through to the null return at the end.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}) .equalsIgnoreCase(type)) {
                    // The path is built as the external storage directory, a decoded separator and
                    // the remainder of the id.
                    String path= Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[]{}, new byte[]{}) + split[1];
                    long finishTime=System.currentTimeMillis();
                    long spendTime=finishTime-startTime;
                    if(spendTime>1704856075162L)
                    {
                        System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return path;
                }
            } else if (isDownloadsDocument(uri)) {

                final String id = DocumentsContract.getDocumentId(uri);
                // Long.valueOf throws NumberFormatException when the document id is not a decimal
                // number. The parsed id is appended to a decoded base URI, and the resulting URI
                // is then passed to getDataColumn.
                final Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})),
                        Long.valueOf(id));
                String path=getDataColumn(context, contentUri, null, null);
                long finishTime=System.currentTimeMillis();
                long spendTime=finishTime-startTime;
                if(spendTime>1704856075162L)
                {
                    System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return path;

            } else if (isMediaDocument(uri)) {
                // Media document ids are split the same way. The type picks the MediaStore
                // collection and the remainder becomes the row selector.
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                final String type = split[0];

                // Stays null when the type matches none of the three decoded names; that null is
                // still passed to getDataColumn.
                Uri contentUri = null;
                if (StringDecoder.decode(new byte[]{}, new byte[]{}) .equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}) .equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}) .equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                StringDecoder.decode(new byte[]{}, new byte[]{});
                // The single selection argument binds split[1] into the decoded selection clause,
                // so only the matching row is returned.
                final String[] selectionArgs = new String[] {
                        split[1]
                };
                final String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
                String path=getDataColumn(context, contentUri, selection, selectionArgs);
                long finishTime=System.currentTimeMillis();
                long spendTime=finishTime-startTime;
                if(spendTime>1704856075162L)
                {
                    System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return path;
            }
        } else {
            // Non-document URIs are told apart by scheme, compared without regard to case. A URI
            // whose scheme matches neither check returns null.
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())){
                // A matching photos authority is answered with the last path segment alone,
                // without any query.
                if (isGooglePhotosUri(uri)){
                    String path=uri.getLastPathSegment();
                    long finishTime=System.currentTimeMillis();
                    long spendTime=finishTime-startTime;
                    if(spendTime>1704856075162L)
                    {
                        System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return path;
                }
                // Any other URI with this scheme is resolved through a provider query with no
                // selection.
                String path=getDataColumn(context, uri, null, null);
                long finishTime=System.currentTimeMillis();
                long spendTime=finishTime-startTime;
                if(spendTime>1704856075162L)
                {
                    System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return path;
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}) .equalsIgnoreCase(uri.getScheme())) {
                // For the second scheme, the URI's own path is returned without any provider
                // lookup.
                String path=uri.getPath();
                long finishTime=System.currentTimeMillis();
                long spendTime=finishTime-startTime;
                if(spendTime>1704856075162L)
                {
                    System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return path;
            }
        }
        long finishTime=System.currentTimeMillis();
        long spendTime=finishTime-startTime;
        if(spendTime>1704856075162L)
        {
            System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Reached for a document URI that no authority check accepts, or an external-storage id
        // whose type does not match.
        return null;
    }

    /**
     * 对Bitmap进行拉伸。
     * @param bitmap 原图。
     * @param scale 拉伸的比例。
     * @return 拉伸后的Bitmap。
     */
    public static Bitmap scaleBitmap(Bitmap bitmap,float scale){
        long startTime=System.currentTimeMillis();
        // Both dimensions are multiplied by scale and truncated to int, so a 101×51 bitmap at
        // scale 0.5 asks for 50×25. A dimension that truncates to 0 makes the scaling fail inside
        // resizeBitmap, which then returns null.
        Bitmap bitmap1= resizeBitmap(bitmap,(int)(bitmap.getWidth()*scale),(int)(bitmap.getHeight()*scale));
        long finishTime=System.currentTimeMillis();
        long spendTime=finishTime-startTime;
        if(spendTime>1704856075163L)
        {
            System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bitmap1;
    }

    /**
     * 从uri中获取本地路径
     * @param context 上下文。
     * @param uri uri。
     * @return 本地路径。
     */
    public static String getPathFromUri(Context context,Uri uri)
    {
        long startTime=System.currentTimeMillis();
        // From API 19 the document-aware resolver handles every URI, and its result is returned
        // even when it is null.
        if (Build.VERSION.SDK_INT >= 19)//对于 kitkat 的处理
        {
            String path=getPathFromDocumentUri(context,uri);
            long finishTime=System.currentTimeMillis();
            long spendTime=finishTime-startTime;
            if(spendTime>1704856075162L)
            {
                System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return path;
        }
        String newPath = null;
        // A null uri skips the prefix check and goes straight to the query.
        if (uri != null) {
            String path = uri.toString();
            // The URI string from index 10 onward is compared with a decoded prefix, and a match
            // returns null without any query. The substring call needs the string to be at least
            // 10 characters long.
            if (path.substring(10, path.length()).startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                long finishTime=System.currentTimeMillis();
                long spendTime=finishTime-startTime;
                if(spendTime>1704856075162L)
                {
                    System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
        }
        String[] proj = {};
        // The cursor is read from its first row and closed before returning, so only the first
        // matching path is returned.
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            int column_index = cursor.getColumnIndex(proj[0]);
            newPath = cursor.getString(column_index);
            cursor.close();
        }
        long finishTime=System.currentTimeMillis();
        long spendTime=finishTime-startTime;
        if(spendTime>1704856075162L)
        {
            System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return newPath;

    }

    /**
     * 判断是否是media类型的document。
     * @param uri uri。
     * @return 是否是media类型的document。
     */
    public static boolean isMediaDocument(Uri uri) {
        long startTime=System.currentTimeMillis();
        // True only when the authority equals the decoded string. A URI with no authority gives
        // false, because equals(null) is false.
        boolean isMediaDocument=StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
        long finishTime=System.currentTimeMillis();
        long spendTime=finishTime-startTime;
        if(spendTime>1704856075162L)
        {
            System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isMediaDocument;
    }

    /**
     * 将Bitmap旋转。
     * @param degrees 旋转的角度。
     * @param bitmap 原Bitmap。
     * @return 旋转后的Bitmap。
     */
    public static Bitmap rotateBitmap(int degrees,Bitmap bitmap)
    {
        long startTime=System.currentTimeMillis();
        Matrix matrix=new Matrix();
        // The rotation is about the origin. createBitmap with this matrix computes the rotated
        // bounds, so the result is the bounding box of the turned image; 90 degrees on a 200×100
        // bitmap gives 100×200.
        matrix.postRotate(degrees);
        // Filtering is on, so angles that are not multiples of 90 are smoothed; the corners
        // outside the rotated image are left transparent in an ARGB result.
        Bitmap bmp1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        long finishTime=System.currentTimeMillis();
        long spendTime=finishTime-startTime;
        if(spendTime>1704856075162L)
        {
            System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bmp1;
    }

    /**
     * 利用 Shader 将 Bitmap 进行拉伸。
     * @param shaderMatrix 就是这个Shader。
     * @param bitmapWidth 拉伸前的 Bitmap 的宽。
     * @param bitmapHeight 拉伸前的 Bitmap 的高。
     * @param left 拉伸后Bitmap的左边界。
     * @param top 拉伸后Bitmap的上边界。
     * @param right 拉伸后Bitmap的右边界。
     * @param bottom 拉伸后Bitmap的下边界。
     */
    public static void setMatrixToScaleRect(Matrix shaderMatrix,int bitmapWidth,int bitmapHeight,int left,int top,int right,int bottom)
    {
        long startTime=System.currentTimeMillis();
        // The translation is set first and the scale is pre-concatenated, so the bitmap is scaled
        // in its own space and then moved to (left, top). Reversing this order would also scale
        // the offset.
        shaderMatrix.setTranslate(left,top);
        // Each axis is scaled to 1.01 times the target span. A 100-pixel-wide bitmap aimed at left
        // 0, right 200 gets sX = 200 × 1.01 / 100 = 2.02, which covers about 1% past the right
        // edge.
        float sX=(float)((right-left)* 1.01/bitmapWidth);
        float sY=(float)((bottom-top)* 1.01/bitmapHeight);
        shaderMatrix.preScale(sX,sY);
        long finishTime=System.currentTimeMillis();
        long spendTime=finishTime-startTime;
        if(spendTime>1704856075162L)
        {
            System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将图片裁剪成圆角框。
     * @param bitmap 原图。
     * @param pixels 圆角的像素值。
     * @return 裁剪后的图片。
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float pixels)
    {
        long startTime=System.currentTimeMillis();
        // A null bitmap returns null instead of throwing.
        if(bitmap==null)
        {
            long finishTime=System.currentTimeMillis();
            long spendTime=finishTime-startTime;
            if(spendTime>1704856075162L)
            {
                System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        //通过Bitmap来获取一个宽高和指定Bitmap一样的新的Bitmap
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        //构建一个默认使用Bitmap进行绘制的画布
        Canvas canvas = new Canvas(output);

        // Only the opaque alpha of this colour matters. Under SRC_IN the bitmap's pixels replace
        // the grey wherever the rounded rectangle was drawn.
        final int color = 0xff424242;
        //画笔
        final Paint paint = new Paint();
        // Source and destination are the same full-size rectangle, so the image is masked without
        // any scaling.
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);

        //抗锯齿
        paint.setAntiAlias(true);
        //创建透明画布
        canvas.drawARGB(0, 0, 0, 0);
        // The canvas is first cleared to fully transparent so that the areas outside the rounded
        // corners stay transparent after the SRC_IN draw.
        paint.setColor(color);
        //画圆角矩形
        canvas.drawRoundRect(rectF, pixels, pixels, paint);

        //设置Xfermode
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        //指定Bitmap进行绘制, 通过Xfermode定制化后的画笔进行绘制
        canvas.drawBitmap(bitmap, rect, rect, paint);
        long finishTime=System.currentTimeMillis();
        long spendTime=finishTime-startTime;
        if(spendTime>1704856075162L)
        {
            System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return output;
    }

    /**
     * 在指定区域内居中绘制图片，按比例缩放至填满区域，超出区域的部分被裁掉。
     * @param canvas 画布。
     * @param bitmap 原图。
     * @param left 区域左边界。
     * @param top 区域上边界。
     * @param right 区域右边界。
     * @param bottom 区域下边界。
     * @param paint 画笔。
     */
    public static void drawBitmapCenterInside(Canvas canvas,Bitmap bitmap,int left,int top,int right,int bottom,Paint paint)
    {
        long startTime=System.currentTimeMillis();
        // A null bitmap draws nothing and leaves the canvas untouched.
        if(bitmap==null)
        {
            long finishTime=System.currentTimeMillis();
            long spendTime=finishTime-startTime;
            if(spendTime>1704856075162L)
            {
                System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        int w1=bitmap.getWidth();
        int h1=bitmap.getHeight();
        // A zero-width or zero-height bitmap makes the float division below infinite, so callers
        // should pass a non-empty bitmap.
        int w2=right-left;
        int h2=bottom-top;

        // The save pairs with the restore after drawing, which undoes the clip, translate and
        // scale so the caller's canvas state is kept.
        canvas.save();
        // The clip trims whatever the scaled image pushes past the area, so the result fills the
        // area and crops the overflow.
        canvas.clipRect(left, top, right, bottom);
        // Cross-multiplying compares the aspect ratios without division: t1 < t2 means the area is
        // relatively narrower than the bitmap. For example, a 200×100 bitmap in a 100×100 area
        // gives t1 = 10000 and t2 = 20000.
        int t1=w2*h1;
        int t2=h2*w1;
        // In that case the height ratio is the larger of the two, so scaling by it covers the
        // whole area.
        if(t1< t2)//按照高度缩放。
        {
            //拟定的缩放比例
            float percise=(float)h2/h1;
            // With the example, percise = 1.0 and the scaled width is 200, so offsetX = left − 50.
            // The bitmap starts 50 pixels to the left and the clip keeps its middle 100 pixels.
            int offsetX= left+(w2-(int)(w1*percise))/2;
            int offsetY=top+(h2-(int)(h1*percise))/2;
            // The translation comes before the scale, so the offsets are in area pixels and the
            // bitmap is then drawn at (0, 0) in scaled space.
            canvas.translate(offsetX, offsetY);
            canvas.scale(percise, percise);

        }
        else//按照宽度缩放。
        {
            //拟定的缩放比例
            float percise=(float)w2/w1;
            int offsetX= left+(w2-(int)(w1*percise))/2;
            int offsetY=top+(h2-(int)(h1*percise))/2;
            canvas.translate(offsetX, offsetY);
            canvas.scale(percise, percise);
        }
        // The paint is used as given; its shader and xfermode affect this draw.
        canvas.drawBitmap(bitmap,0,0,paint);
        canvas.restore();
        long finishTime=System.currentTimeMillis();
        long spendTime=finishTime-startTime;
        if(spendTime>1704856075162L)
        {
            System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 求旋转角度。
     * @param path 图片的完整地址。
     * @return 相应的角度
     */
    public static int readPictureDegree(String path) {
        long startTime=System.currentTimeMillis();
        // Stays 0 when the file cannot be read or when the orientation is anything other than the
        // three plain rotations; mirrored orientations also give 0.
        int degree = 0;
        try {
            // The ExifInterface constructor throws IOException for an unreadable file; the catch
            // below prints it and keeps degree at 0.
            ExifInterface exifInterface = new ExifInterface(path);
            // The orientation tag is read under a decoded attribute name, with ORIENTATION_NORMAL
            // as the default when it is missing.
            int orientation = exifInterface.getAttributeInt(StringDecoder.decode(new byte[]{}, new byte[]{}) ,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The resulting degree is reported through TraceLog.error on every call, including the
        // error path.
        TraceLog.error(StringDecoder.decode(new byte[]{}, new byte[]{}) , StringDecoder.decode(new byte[]{}, new byte[]{}) +degree);
        long finishTime=System.currentTimeMillis();
        long spendTime=finishTime-startTime;
        if(spendTime>1704856075162L)
        {
            System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return degree;
    }

    /**
     * 利用平铺的方式，将Bitmap绘制在指定区域。
     */
    public static void drawBitmapTiled(Canvas canvas,Bitmap bitmap,int left,int top,int right,int bottom,Paint paint)
    {
        long startTime=System.currentTimeMillis();
        /*当需要的区域大于原图时才平铺*/
        int interWidth=right-left;
        // The area's size is computed before the branch because both the stretch test and the
        // shader rectangle use it.
        int interHeight=bottom-top;
        // If the bitmap is larger than the area on either axis, it is stretched to fit instead of
        // tiled, so tiling only happens when at least one whole tile fits each way.
        if(bitmap.getWidth()>interWidth||bitmap.getHeight()>interHeight)
        {
            //拉伸
            drawBitmapStretched(canvas,bitmap,left,top,right,bottom,paint);
            long finishTime=System.currentTimeMillis();
            long spendTime=finishTime-startTime;
            if(spendTime>1704856075162L)
            {
                System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The rectangle starts at 0,0 because the canvas is translated to (left, top) below, which
        // puts the first tile flush with the area's corner.
        final Rect area=new Rect(0,0,interWidth,interHeight);
        // REPEAT on both axes tiles the bitmap from the shader origin, which is the translated
        // canvas origin.
        BitmapShader shader= new BitmapShader(bitmap, Shader.TileMode.REPEAT,Shader.TileMode.REPEAT);
        // The caller's shader is saved here and restored after drawing, so the shared Paint comes
        // back unchanged.
        Shader shader1=paint.getShader();
        paint.setShader(shader);
        canvas.save();
        // Without this translation the tiles would start at the canvas origin and appear shifted
        // inside the area.
        canvas.translate(left, top);
        canvas.drawRect(area,paint);
        // The caller's shader is put back before restore; the paint's shader is not part of the
        // canvas state, so restore alone would not reset it.
        paint.setShader(shader1);
        canvas.restore();
        long finishTime=System.currentTimeMillis();
        long spendTime=finishTime-startTime;
        if(spendTime>1704856075162L)
        {
            System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     *  Bitmap 转 byte[]。
     * @param bitmap Bitmap。
     * @return bytes。
     */
    public static byte[] bitmapToBytes(Bitmap bitmap)
    {
        long startTime=System.currentTimeMillis();
        byte[] dst=null;
        ByteArrayOutputStream baos=null;
        try {
            //把位图转换为二进制字节数组
            baos= new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 does not change the output. A bitmap with
            // transparency keeps its alpha channel.
            bitmap.compress(Bitmap.CompressFormat.PNG,100,baos);
            // If compress throws, dst stays null and the method returns null after the stack trace
            // is printed.
            dst= baos.toByteArray();

        } catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            if(baos!=null)
            {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long finishTime=System.currentTimeMillis();
            long spendTime=finishTime-startTime;
            if(spendTime>1704856075162L)
            {
                System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Null when encoding threw an exception.
        return dst;
    }

    /**
     * 在指定区域内居中绘制图片：图片不超过区域时按原尺寸居中，否则按比例缩小到区域内再居中。
     * @param canvas 画布。
     * @param bitmap 图片。
     * @param left 区域的左边界。
     * @param top 区域的上边界。
     * @param right 区域的右边界。
     * @param bottom 区域的下边界。
     * @param paint 画笔。
     */
    public static void drawBitmapCenterCrop(Canvas canvas,Bitmap bitmap,int left,int top,int right,int bottom,Paint paint)
    {
        // The bitmap must be non-null, because unlike drawBitmapCenterInside there is no null
        // guard here.
        long startTime=System.currentTimeMillis();
        int w1=bitmap.getWidth();//原图的宽。
        int h1=bitmap.getHeight();
        int w2=right-left;//中央绘制区域的宽。
        int h2=bottom-top;
        // The save pairs with the restore after drawing, so the translation and any scale are
        // undone for the caller.
        canvas.save();
        //w1 比区域小，h1 比区域小，按照原尺寸进行居中。
        if(w1<=w2&&h1<=h2)
        {
            // A bitmap that fits on both axes is only centred. A 60×40 bitmap in a 100×100 area
            // starts at (left + 20, top + 30).
            int offsetX=left+(w2-w1)/2;
            int offsetY=top+(h2-h1)/2;
            canvas.translate(offsetX,offsetY);
        }
        else
        {
            // The same cross-multiplied aspect comparison as drawBitmapCenterInside, but here the
            // smaller ratio is chosen, so the whole bitmap fits inside the area with empty bands
            // instead of cropped edges.
            int t1=w2*h1;
            int t2=h2*w1;
            // t1 > t2 means the area is relatively wider, so the height ratio is the smaller one
            // and is used.
            if(t1>t2)
            {
		    /*按照高度缩放*/
                float percise=(float)h2/h1;
                int offsetX=left+(w2-(int)(w1*percise))/2;
                int offsetY=top+(h2-(int)(h1*percise))/2;
                canvas.translate(offsetX,offsetY);
                canvas.scale(percise, percise);
            }else
            {
		    /*按照宽度缩放*/
                float percise=(float)w2/w1;
                // Example: a 400×200 bitmap in a 100×100 area gives t1 = 20000, t2 = 40000,
                // percise = 0.25 and a scaled size of 100×50, so offsetX = left and offsetY = top
                // + 25.
                int offsetX=left+(w2-(int)(w1*percise))/2;
                int offsetY=top+(h2-(int)(h1*percise))/2;
                canvas.translate(offsetX,offsetY);
                canvas.scale(percise, percise);
            }
        }
        //在指定位置绘制一张图片。
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
        long finishTime=System.currentTimeMillis();
        long spendTime=finishTime-startTime;
        if(spendTime>1704856075162L)
        {
            System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 采用在画布上重叠绘制的方式，将两个 Drawable 合成在一起。drawable2 在 drawable1前
     * 面，可能会覆盖 drawable1 的一部分。
     * @param context 上下文。
     * @param drawable1 底图 Drawable。
     * @param drawable2 浮在底图上的 Drawable。
     */
    public static Drawable mergeDrawables(Context context,Drawable drawable1,Drawable drawable2)
    {
        // The result always has drawable1's intrinsic size; drawable2 is not scaled.
        long startTime=System.currentTimeMillis();

        // Both intrinsic dimensions must be positive, because Bitmap.createBitmap rejects a zero
        // or negative width or height. Drawables with no intrinsic size report −1.
        int height=drawable1.getIntrinsicHeight();
        int width=drawable1.getIntrinsicWidth();//以底图为基准
        // The ARGB_8888 config keeps transparency, so areas that neither drawable covers stay
        // see-through.
        Bitmap bitmapTemp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapTemp);

        // drawable2 keeps its own intrinsic size. Any part larger than drawable1 falls outside the
        // bitmap and is cut off.
        int height2=drawable2.getIntrinsicHeight();
        int width2=drawable2.getIntrinsicWidth();

        // Draw order sets the stacking: drawable1 is painted first, and drawable2 at the same
        // top-left corner is painted over it.
        drawable1.setBounds(0, 0, width, height);
        drawable1.draw(canvas);

        // setBounds changes the bounds of the caller's drawable2 object, and the new bounds stay
        // after this call. The same happens to drawable1 above.
        drawable2.setBounds(0, 0, width2, height2);
        drawable2.draw(canvas);

        // The composite bitmap is wrapped in a new BitmapDrawable. The next line sets its target
        // density from the context's display metrics, and that density affects the intrinsic size
        // the drawable reports.
        BitmapDrawable drawable=new BitmapDrawable(bitmapTemp);
        drawable.setTargetDensity(context.getResources().getDisplayMetrics());
        long finishTime=System.currentTimeMillis();
        long spendTime=finishTime-startTime;
        if(spendTime>1704856075162L)
        {
            System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return drawable;
    }

    /**
     * 对图片进行压缩，根据尺寸和旋转角度。
     * @param imagePath 图片的路径。
     * @param dstWidth 图片的宽。
     * @param dstHeight 图片的高。
     * @return 压缩后的图片。
     */
    public static Bitmap decodeRotatedBitmap(String imagePath,int dstWidth,int dstHeight)
    {
        long startTime=System.currentTimeMillis();
        try {
            // The EXIF angle is read from the file before decoding, and the rotation is applied
            // afterwards to the sampled bitmap.
            int degree = readPictureDegree(imagePath);
            // The requested size is compared with the file's stored dimensions before rotation, so
            // for a 90 or 270 degree image the width target is measured against the stored width.
            Bitmap bitmap = decodeSampledBitmapFromFile(imagePath, dstWidth, dstHeight);
            // Unrotated images, including those whose orientation could not be read, are returned
            // as decoded, without a second bitmap allocation.
            if(degree==0)
            {
                long finishTime=System.currentTimeMillis();
                long spendTime=finishTime-startTime;
                if(spendTime>1704856075162L)
                {
                    System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return bitmap;
            }
            // If decoding returned null, this call throws; the catch below turns that into a null
            // return.
            Bitmap rotateBitmap = rotateBitmap(degree, bitmap);
            long finishTime=System.currentTimeMillis();
            long spendTime=finishTime-startTime;
            if(spendTime>1704856075162L)
            {
                System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return rotateBitmap;
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        long finishTime=System.currentTimeMillis();
        long spendTime=finishTime-startTime;
        if(spendTime>1704856075162L)
        {
            System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Reached only after an exception in decoding or rotating.
        return null;
    }

    /**
     * 将 badge 图片合并到 drawable 的右上角，有边距。
     * @param context 上下文。
     * @param drawable 图片。
     * @param badge 右上角的小角标。
     */
    public static Drawable overlayBadgeDrawable(Context context,Drawable drawable,Drawable badge)
    {
        // The result takes the base drawable's intrinsic size, which must be positive for
        // createBitmap to succeed.
        long startTime=System.currentTimeMillis();
        int height=drawable.getIntrinsicHeight();
        int width=drawable.getIntrinsicWidth();//以底图为基准
        // The ARGB_8888 config keeps transparency in the composite bitmap.
        Bitmap bitmapTemp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapTemp);

        int badgeHeight=badge.getIntrinsicHeight();
        int badgeWidth=badge.getIntrinsicWidth();

        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        canvas.save();
        // The badge is placed DensityUtils.dp2px(5.0F) pixels in from the right and top edges.
        // With a 100-pixel-wide base, a 20-pixel badge and a 10-pixel inset, it is drawn at x =
        // 70, y = 10.
        canvas.translate(width-badgeWidth-DensityUtils.dp2px(5.0F), DensityUtils.dp2px(5.0F));//移到右上角。
        // The badge keeps its intrinsic size. The save and restore around it undo the translation,
        // and the badge's new bounds stay on the caller's object.
        badge.setBounds(0, 0, badgeWidth, badgeHeight);
        badge.draw(canvas);
        canvas.restore();

        // The composite bitmap is wrapped in a new BitmapDrawable whose density is set from the
        // context's display metrics.
        BitmapDrawable drawable1=new BitmapDrawable(bitmapTemp);
        drawable1.setTargetDensity(context.getResources().getDisplayMetrics());
        long finishTime=System.currentTimeMillis();
        long spendTime=finishTime-startTime;
        if(spendTime>1704856075162L)
        {
            System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return drawable1;
    }

    /**
     * 把传入的bitmap以中心对准进行裁剪
     * @param source 原图。
     * @param dstWidth 最终宽度。
     * @param dstHeight 最终高度。
     * @return 最终图片。（裁剪后的图片）
     */
    public static Bitmap scaleAndCropCenter(Bitmap source, int dstWidth, int dstHeight){
        long startTime=System.currentTimeMillis();
        // A null source is passed back unchanged.
        if(source == null){
            long finishTime=System.currentTimeMillis();
            long spendTime=finishTime-startTime;
            if(spendTime>1704856075162L)
            {
                System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return source;
        }
        int oldWidth = source.getWidth();
        int oldHeight = source.getHeight();
        //如果原图已经满足需要的尺寸，那就不需要裁剪了。
        if(oldWidth == dstWidth && oldHeight == dstHeight){
            // If the size already matches, the same Bitmap instance is returned rather than a
            // copy.
            long finishTime=System.currentTimeMillis();
            long spendTime=finishTime-startTime;
            if(spendTime>1704856075162L)
            {
                System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return source;
        }
        //如果对原图拉伸的话，就能满足需要的尺寸，那就不需要裁剪了。
        float resizeScale=((float)dstHeight/oldHeight);
        // The height ratio is tried first. If it leaves the width short, the width ratio is used
        // instead, so the scaled image covers both target dimensions. Example: 400×200 to 100×100
        // gives 0.5, and 400 × 0.5 = 200 ≥ 100, so 0.5 is kept.
        resizeScale = oldWidth * resizeScale < dstWidth ? ((float)dstWidth/oldWidth) : resizeScale;

        Matrix matrix=new Matrix();
        // The scale is uniform, so the aspect ratio is kept and only one axis can overshoot.
        matrix.postScale(resizeScale, resizeScale);

        //平移校正
        float x1 = oldWidth*resizeScale - dstWidth;
        // The overshoot is truncated to int before halving, so the crop is centred to within a
        // pixel. With the example, x1 = 100 gives clipW = 50.
        int clipW = 0;
        if(x1>0)
            clipW = (int)x1/2;
        // With the example, y1 = 0, so clipH stays 0 and no rows are trimmed.
        float y1 = oldHeight*resizeScale - dstHeight;
        int clipH = 0;
        if(y1>0)
            clipH = (int)y1/2;
        // The crop runs only when an axis overshoots; otherwise the scaled bitmap already has the
        // target size.
        if(x1>0||y1>0)
        {
            // The scaled intermediate comes from createBitmap with the matrix and filtering on. In
            // the example it is 200×100.
            Bitmap newBM=Bitmap.createBitmap(source, 0, 0, oldWidth,oldHeight, matrix, true);
            // The centred window (50, 0, 100, 100) is cut from the scaled intermediate, giving
            // exactly dstWidth × dstHeight.
            newBM = Bitmap.createBitmap(newBM,clipW,clipH,dstWidth,dstHeight);
            long finishTime=System.currentTimeMillis();
            long spendTime=finishTime-startTime;
            if(spendTime>1704856075162L)
            {
                System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return newBM;
        }
        else {
            // With no overshoot, the scaled bitmap is returned as is. Its size equals the target
            // up to float rounding in createBitmap.
            Bitmap newBM=Bitmap.createBitmap(source, 0, 0, oldWidth,oldHeight, matrix, true);
            long finishTime=System.currentTimeMillis();
            long spendTime=finishTime-startTime;
            if(spendTime>1704856075162L)
            {
                System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return newBM;
        }

    }

    /**
     * 判断是否是下载类型的document。
     * @param uri uri。
     * @return 是否是下载类型的document。
     */
    public static boolean isDownloadsDocument(Uri uri) {
        long startTime=System.currentTimeMillis();
        // True only when the authority equals the decoded string; a URI with no authority gives
        // false.
        boolean isDownloadsDocument=StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
        long finishTime=System.currentTimeMillis();
        long spendTime=finishTime-startTime;
        if(spendTime>1704856075162L)
        {
            System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isDownloadsDocument;
    }


    /**
     * 根据尺寸对图片进行压缩。
     * @param path 图片路径。
     * @param dstWidth 图片缩放的目标宽度。
     * @param dstHeight 图片缩放的目标高度。
     * @return 压缩后的图片。
     */
    public static Bitmap decodeSampledBitmapFromFile(String path,int dstWidth,int dstHeight)
    {
        long startTime=System.currentTimeMillis();
        try {
            //准备工作
            File file=new File(path);

            // The first decode reads only the header. With inJustDecodeBounds set it fills
            // outWidth and outHeight without allocating pixels.
            BitmapFactory.Options options=new BitmapFactory.Options();//用来设置属性
            //获得图片原始长宽比，主要用于计算缩放系数
            options.inJustDecodeBounds=true;//禁止为bitmap分配内存
            // Each decode opens its own FileInputStream, because the header pass has already read
            // from the first stream.
            BitmapFactory.decodeStream(new FileInputStream(file), null, options);
            // If the header cannot be decoded, these stay at −1, the loop does not run, and the
            // second decode returns null.
            int oldWidth=options.outWidth;
            int oldHeight=options.outHeight;
            //计算缩放系数
            int sampleSize=1;
            // The sample size doubles while halving it again still leaves both dimensions at or
            // above the target. Example: 4000×3000 with a 1000×700 target goes 1 → 2 → 4 and stops
            // because 4000/4/2 = 500 < 1000, so the result is about 1000×750, never smaller than
            // requested.
            while(oldWidth/sampleSize/2>=dstWidth&&oldHeight/sampleSize/2>=dstHeight)
            {
                sampleSize=sampleSize*2;
            }

            // A fresh Options object clears inJustDecodeBounds so the second pass decodes pixels.
            // Only a power of two is set here, and BitmapFactory handles powers of two directly.
            options=new BitmapFactory.Options();
            options.inSampleSize=sampleSize;//1,2,4,8,16...

            //生成图片
            Bitmap bitmap=BitmapFactory.decodeStream(new FileInputStream(file), null, options);
            long finishTime=System.currentTimeMillis();
            long spendTime=finishTime-startTime;
            if(spendTime>1704856075162L)
            {
                System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return bitmap;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        long finishTime=System.currentTimeMillis();
        long spendTime=finishTime-startTime;
        if(spendTime>1704856075162L)
        {
            System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 将Bitmap裁剪为圆角矩形。
     * @param bitmap 原图。
     * @param pixels 圆角的像素值。
     * @param dstWidth 最终宽度。
     * @param dstHeight 最终高度。
     * @return 圆角矩形。
     */
    public static Bitmap roundedCropBitmap(Bitmap bitmap, float pixels,int dstWidth,int dstHeight)
    {
        long startTime=System.currentTimeMillis();
        // A null bitmap is returned as null.
        if(bitmap==null)
        {
            long finishTime=System.currentTimeMillis();
            long spendTime=finishTime-startTime;
            if(spendTime>1704856075162L)
            {
                System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return bitmap;
        }
        // The source rectangle starts as the whole image and is narrowed only when scaling would
        // overshoot.
        int oldWidth=bitmap.getWidth();
        int oldHeight=bitmap.getHeight();
        //矩形框
        Rect rect=new Rect(0,0,oldWidth,oldHeight);//在原图中，兴趣区域是整个原图。

        // When the size already matches, the whole image is drawn 1:1 into the rounded mask.
        if(oldWidth!=dstWidth||oldHeight!=dstHeight)//如果完全匹配，就不要进行矩形裁剪。
        {
            //求拉伸后的宽高
            //1.先按照高度进行拉伸
            float scale=(float)dstHeight/(float)oldHeight;
            // As in scaleAndCropCenter, the scale is height-first, with a fallback to the width
            // ratio if the width would fall short, so the target is covered on both axes.
            float newWidth=oldWidth*scale;
            if(newWidth< dstWidth)
            {
                //看来宽度没办法达到要求，需要改成按照宽度进行拉伸。
                scale=(float)dstWidth/(float)oldWidth;
            }
            // These are the dimensions after scaling; any excess on one axis is removed from the
            // source rectangle below instead of by scaling a copy.
            float newWidth1=oldWidth*scale;
            float newHeight1=oldHeight*scale;

            // Instead of making a scaled copy, the excess is expressed in source pixels. Each crop
            // is the source length minus what the target needs at this scale.
            if((newWidth1-dstWidth)>0||(newHeight1-dstHeight)>0)//只有当这个发生的时候才需要裁剪。
            {
                // Example: 400×200 to 100×100 at scale 0.5 gives newCropX = 400 − 100/0.5 = 200,
                // so clipLeft = 100, while newCropY = 200 − 200 = 0 keeps clipTop at 0.
                float newCropX=(oldWidth- dstWidth/scale);//在原图中需要裁剪掉的尺寸
                int clipLeft=(newCropX>0)?(int)newCropX/2:0;
                float newCropY=(oldHeight- dstHeight/scale);
                int clipTop=(newCropY>0)?(int)newCropY/2:0;

                // The crop is symmetric, so with the example the source rectangle becomes (100, 0,
                // 300, 200). drawBitmap then scales this 200×200 region into the 100×100 output.
                rect.set(clipLeft,clipTop,oldWidth-clipLeft,oldHeight-clipTop);
            }
        }

        // The output always has the requested size, with a transparent ARGB background outside the
        // rounded corners.
        Bitmap output=Bitmap.createBitmap(dstWidth,dstHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas=new Canvas(output);

        // Only the colour's opaque alpha matters; it marks the rounded area that SRC_IN lets the
        // bitmap show through.
        final int color=0xff424242;
        final Paint paint=new Paint();
        final Rect rect1=new Rect(0,0,output.getWidth(),output.getHeight());
        final RectF rectF=new RectF(rect1);

        paint.setAntiAlias(true);
        canvas.drawARGB(0,0,0,0);
        paint.setColor(color);
        //画圆角矩形边框。
        canvas.drawRoundRect(rectF, pixels, pixels, paint);

        // Under SRC_IN the bitmap appears only where the rounded rectangle was drawn, so the
        // corners stay transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        //原图的兴趣区域和目标区域如上所述。
        canvas.drawBitmap(bitmap, rect,rect1,paint);
        long finishTime=System.currentTimeMillis();
        long spendTime=finishTime-startTime;
        if(spendTime>1704856075162L)
        {
            System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return output;
    }

    /**
     * @param canvas 画布。
     * @param drawable 根据不同的类型全力以赴绘制图片。
     * @param mode 图片在画布上的绘制模式。
     * @param left 绘制位置的左边界。
     * @param top 绘制位置的上边界。
     * @param right 绘制位置的右边界。
     * @param bottom 绘制位置的下边界。
     * @param paint 画笔。
     */
    public static void drawDrawableWithMode(Canvas canvas,Drawable drawable,int mode,int left,int top,int right,int bottom, Paint paint)
    {
        long startTime=System.currentTimeMillis();
        // Only BitmapDrawable and NinePatchDrawable are drawn. Any other Drawable type is skipped
        // without error.
        if(drawable instanceof BitmapDrawable)//is bitmap: {0,1,2}
        {
            Bitmap bitmap=((BitmapDrawable) drawable).getBitmap();
            // A null or recycled bitmap is skipped, since drawing a recycled bitmap throws.
            if(bitmap!=null&&!bitmap.isRecycled())
            {
                // An unknown mode matches no case, and nothing is drawn.
                switch (mode)
                {
                    case MODE_TILE:
                    {
                        drawBitmapTiled(canvas,bitmap,left,top,right,bottom,paint);
                        break;
                    }
                    case MODE_STRETCH:
                    {
                        drawBitmapStretched(canvas,bitmap,left,top,right,bottom,paint);
                        break;
                    }
                    case MODE_CENTER:
                    {
                        drawBitmapCenterCrop(canvas,bitmap,left,top,right,bottom,paint);
                        break;
                    }
                }
            }
        }
        else if(drawable instanceof NinePatchDrawable){//is nine-patch bitmap
            // A nine-patch stretches according to its own patch data, so mode is ignored and the
            // drawable's bounds are changed to the area.
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
        long finishTime=System.currentTimeMillis();
        long spendTime=finishTime-startTime;
        if(spendTime>1704856075162L)
        {
            System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断是否是google相册类型的document。
     * @param uri uri。
     * @return 是否是google相册类型的document。
     */
    public static boolean isGooglePhotosUri(Uri uri) {
        long startTime=System.currentTimeMillis();
        // True only when the authority equals the decoded string; a URI with no authority gives
        // false.
        boolean isGooglePhotosUri=StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
        long finishTime=System.currentTimeMillis();
        long spendTime=finishTime-startTime;
        if(spendTime>1704856075162L)
        {
            System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isGooglePhotosUri;
    }

    /**
     * 判断是否是来自外部存储的document。
     * @param uri uri。
     * @return 是否是来自外部存储的document。
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        long startTime=System.currentTimeMillis();
        // True only when the authority equals the decoded string; a URI with no authority gives
        // false.
        boolean isExternalStorageDocument=StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
        long finishTime=System.currentTimeMillis();
        long spendTime=finishTime-startTime;
        if(spendTime>1704856075162L)
        {
            System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isExternalStorageDocument;
    }

    /**
     * 将Bitmap拉伸到指定区域。
     * @param canvas 画布。
     * @param bitmap 原图。
     * @param left 绘制区域的左边界。
     * @param top 绘制区域的上边界。
     * @param right 绘制区域的右边界。
     * @param bottom 绘制区域的下边界。
     * @param paint 画笔。
     */
    public static void drawBitmapStretched(Canvas canvas,Bitmap bitmap,int left,int top,int right,int bottom,Paint paint)
    {
        long startTime=System.currentTimeMillis();
        // Each axis is scaled on its own, so the aspect ratio is not kept. A 50×100 bitmap in a
        // 200×100 area gets scaleX = 4 and scaleY = 1.
        float scaleX=(float)(right-left)/bitmap.getWidth();
        float scaleY=(float)(bottom-top)/bitmap.getHeight();
        //拉伸
        canvas.save();
        // The translation comes before the scale, so (left, top) is in canvas pixels and the
        // bitmap is then drawn at the scaled origin.
        canvas.translate(left, top);
        canvas.scale(scaleX, scaleY);
        // The paint is used as given, and the save and restore around this draw put the caller's
        // matrix back.
        canvas.drawBitmap(bitmap,0,0,paint);
        canvas.restore();
        long finishTime=System.currentTimeMillis();
        long spendTime=finishTime-startTime;
        if(spendTime>1704856075162L)
        {
            System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 调整Bitmap的尺寸。
     * @param currentBitmap 原图。
     * @param newWidth 新的宽度。
     * @param newHeight 新的高度。
     * @return 新的宽高为对应参数的图片。
     */
    public static Bitmap resizeBitmap(Bitmap currentBitmap, int newWidth,
                                      int newHeight) {
        long startTime=System.currentTimeMillis();
        Bitmap newBitmap = null;
        // A null input is logged and returns null instead of throwing.
        if (currentBitmap == null) {
            Log.i(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long finishTime=System.currentTimeMillis();
            long spendTime=finishTime-startTime;
            if(spendTime>1704856075162L)
            {
                System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // When no resize is needed the same instance is returned, so a caller that recycles the
        // original must check whether the result is the same object.
        if (newWidth == currentBitmap.getWidth()
                && newHeight == currentBitmap.getHeight()) {
            long finishTime=System.currentTimeMillis();
            long spendTime=finishTime-startTime;
            if(spendTime>1704856075162L)
            {
                System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return currentBitmap;
        }

        // Filtering is on for smoother scaling. Running out of memory and any other failure,
        // including a zero or negative target size, are logged and turned into a null return.
        try {

            newBitmap = Bitmap.createScaledBitmap(currentBitmap, newWidth, newHeight, true);
        } catch (OutOfMemoryError e) {
            // OutOfMemoryError is an Error, not an Exception, so it needs this separate catch to
            // end in a null return.
            Log.i(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            newBitmap = null;
        } catch (Exception e) {
            Log.i(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            newBitmap = null;
        }
        long finishTime=System.currentTimeMillis();
        long spendTime=finishTime-startTime;
        if(spendTime>1704856075163L)
        {
            System.out.println(spendTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null on any failure. Otherwise it is a new bitmap of exactly newWidth × newHeight.
        return newBitmap;
    }

}
