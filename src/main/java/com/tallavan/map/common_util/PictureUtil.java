/*
 * Decodes image files into downsampled bitmaps and builds map marker icons from them: a background
 * image is stretched over a bitmap of the icon size, then smaller images and up to three text
 * labels are drawn on top. Each draw method loads its images through getBitmap, creates an
 * ARGB_8888 bitmap of the icon size, draws the background into it and then places labels one by
 * one by translating the canvas. Translations add up, so each later label subtracts the offsets
 * already applied to land where it should. When a required image fails to decode, the method
 * returns the bitmap it created without drawing anything on it. The other helpers move image data
 * between streams, byte arrays, files and bitmaps, and snapshot a view into a bitmap.
 */
package com.tallavan.map.common_util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片工具类
 *
 */
public class PictureUtil {

    /**
     * 获取bitmap 按比例压缩
     *
     * @param path      文件路径
     * @param reqWidth  请求的宽
     * @param reqHeight 请求的高
     * @return Bitmap
     */
    public static Bitmap getBitmap(String path, int reqWidth, int reqHeight) {
        // Decoding happens in two passes over the same options object: the first reads only the
        // image size, and the second decodes pixels using the sample size worked out from that
        // size.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // 设置为true，只读取图片大小，不加载到内存
        opts.inJustDecodeBounds = true;
        // If the file cannot be decoded, this returns null and outWidth and outHeight are -1, so
        // neither size branch below matches, the sample size stays 1 and the second decode also
        // returns null.
        BitmapFactory.decodeFile(path, opts);
        // 后续的解析就会根据设定好的参数, 例如inSampleSize来解析
        opts.inJustDecodeBounds = false;
        int picWidth = opts.outWidth;
        int picHeight = opts.outHeight;
        int targetWidth = 0;
        // targetHeight ends up as the sample size. It starts at 1 so that a ratio of zero or below
        // never reaches inSampleSize.
        int targetHeight = 1;
        /* 按实际宽高计算比例之后 根据长宽的大小比例来取样 */
        if (picWidth > picHeight && picWidth > reqHeight) {
            // For landscape images, the width is divided by reqHeight and truncated. For example,
            // a 1200x800 image with reqHeight 300 gives 1200 / 300 = 4, so it is decoded at about
            // 300x200.
            targetWidth = (int) (opts.outWidth / (float) reqHeight);
        } else if (picWidth < picHeight && picHeight > reqWidth) {
            // For portrait images, the height is divided by reqWidth. For example, a 600x1000
            // image with reqWidth 200 gives 5.
            targetWidth = (int) (opts.outHeight / (float) reqWidth);
        } else {
            // Square images, and images whose longer side already fits, are decoded at full size.
            targetWidth = 1;
        }
        // A ratio of zero or below can only come from a requested size that is zero or negative.
        // In that case this guard leaves the sample size at 1.
        if (targetWidth > 0) targetHeight = targetWidth;
        // BitmapFactory treats inSampleSize as a downscale factor and rounds it down to a power of
        // two, so a ratio of 5 decodes like 4.
        opts.inSampleSize = targetHeight;
        return BitmapFactory.decodeFile(path, opts);
    }

    /**
     * Shrinks the encoded size of a bitmap, not its pixel dimensions. It encodes to JPEG at
     * quality 100, picks a lower quality from size bands, then keeps lowering quality until the
     * JPEG is at most 1024 KB, and finally decodes those JPEG bytes back into a new bitmap.
     */
    private static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // Size in whole kilobytes by integer division, so 2047 bytes counts as 1 KB.
        int size = baos.toByteArray().length / 1024;

        // Bands: over 5000 KB uses quality 10, over 4000 uses 20, over 3000 uses 50 and over 2000
        // uses 70. At 2000 KB or less, the quality-100 output is kept.
        if (size > 5000) {
            options = 10;
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        } else if (size > 4000) {
            options = 20;
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        } else if (size > 3000) {
            options = 50;
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        } else if (size > 2000) {
            options = 70;
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }

        // The loop below starts from 90 whatever band was used above, and steps down by 10 on each
        // pass: 90, 80, 70 and so on. It is entered only while the latest encoding is over 1024
        // KB.
        options = 90;
        while (baos.toByteArray().length / 1024 > 1024) {  //循环判断如果压缩后图片是否大于1024kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到
            options -= 10;//每次都减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        // The result has the same width and height as the input. Only the JPEG quality step
        // changed its pixels.
        return BitmapFactory.decodeStream(isBm, null, null);
    }

    /**
     * 将流转换为字节数组
     */
    public static byte[] readStream(InputStream inStream) throws Exception {
        // Copies the whole stream into memory in 1 KB chunks until read returns -1, then closes
        // both streams, so the caller's stream cannot be used afterwards.
        ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        while ((len = inStream.read(buffer)) != -1) {
            outSteam.write(buffer, 0, len);
        }
        byte[] data = outSteam.toByteArray();
        // Closing a ByteArrayOutputStream has no effect. The close that matters is the caller's
        // stream on the next line.
        outSteam.close();
        inStream.close();
        return data;
    }

    /**
     * Null input gives null. When opts is given, its settings apply, so an options object with
     * inJustDecodeBounds set returns null and only fills in the size fields.
     */
    public static Bitmap getPicFromBytes(byte[] bytes, BitmapFactory.Options opts) {
        if (bytes == null) return null;
        if (opts != null) {
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
        } else {
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
    }

    /**
     * Scales each axis on its own to exactly w by h, so the aspect ratio is not kept. For example,
     * 200x100 to 100x100 uses scales 0.5 and 1.0. The true flag turns on bilinear filtering.
     */
    public static Bitmap zoomBitmap(Bitmap bitmap, int w, int h) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidht = ((float) w / width);
        float scaleHeight = ((float) h / height);
        matrix.postScale(scaleWidht, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }


    /**
     * PNG is lossless and ignores the quality argument, so the 100 here has no effect on the
     * output.
     */
    public static byte[] bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * 根据byte数组，生成文件
     */
    public static File getFileFromBytes(byte[] b, String filePath) {
        // Writes the bytes to filePath and replaces any existing file. Write errors are printed,
        // not thrown, and the File is still returned, so the file on disk may be missing or
        // partial. The result is null only if constructing the File itself fails, for example when
        // filePath is null.
        File file = null;
        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        try {
            file = new File(filePath);
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(b);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    // Closing the buffered stream flushes its buffer and closes the
                    // FileOutputStream it wraps, which is why fos is not closed separately.
                    bos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return file;
    }

    /**
     * Walks the view tree depth first and turns off horizontal scrolling on every TextView it
     * finds, before getBitmapFromView measures the tree.
     */
    private static void setHorizontallyScrollin(View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                setHorizontallyScrollin(child);
            }
        } else if (view instanceof TextView) {
            ((TextView) view).setHorizontallyScrolling(false);
        }
    }

    /**
     * Snapshots a view that need not be attached: it measures the view with no size limit, lays it
     * out at the origin, renders its drawing cache and copies it. Any Throwable, including running
     * out of memory, is printed and gives a null result.
     */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = null;
        try {
            setHorizontallyScrollin(view);
            // Drops any earlier cache so that the buildDrawingCache call below renders the new
            // layout.
            view.destroyDrawingCache();
            // 测量
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                    View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                    View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // Both specs carry mode UNSPECIFIED, so the view measures itself at its own preferred
            // size with no limit from a parent.
            view.measure(widthMeasureSpec, heightMeasureSpec);
            // 布局
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            // 开始构建图层,
            view.buildDrawingCache();
            // getDrawingCache can return null when no cache could be built, and in that case null
            // is returned.
            bitmap = view.getDrawingCache();
            if (bitmap != null) {
                // The copy belongs to the caller, so a later rebuild of the view's cache cannot
                // change the returned bitmap. It is immutable.
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap drawOneBitmap(Context context, String url, int iconWidth, int iconHeight, int startPointEntranceExit, int nivgateIconType, String distText, String landMark) {
        // String.valueOf logs the text null rather than throwing when distText is null.
        Log.e("Lg", String.valueOf(distText));
        // If the image cannot be decoded, this is null and a blank bitmap is returned.
        Bitmap drawableBitmap = PictureUtil.getBitmap(url, iconWidth, iconHeight);
        // The output bitmap is created before the null check, so a failed decode still returns a
        // transparent bitmap of the requested size.
        Bitmap startPointBitmap = Bitmap.createBitmap(iconWidth, iconHeight, Bitmap.Config.ARGB_8888);
        if (drawableBitmap == null) return startPointBitmap;
        Canvas startPointCanvas = new Canvas(startPointBitmap);
        Paint startPointPaint = new Paint();
        startPointPaint.setDither(true);
        startPointPaint.setFilterBitmap(true);
        Rect dstStartPointRect = new Rect(0, 0, iconWidth, iconHeight);
        // A null source rectangle draws the whole image stretched into the icon rectangle.
        // Filtering and dithering smooth that scaling.
        startPointCanvas.drawBitmap(drawableBitmap, null, dstStartPointRect, startPointPaint);
        Resources resources = context.getResources();
        if (!TextUtils.isEmpty(distText)) {
            TextPaint startBusRideTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
            // Labels of up to two characters get the larger font. Small icons under 100 px, and
            // icon type 1, get the smaller size in each pair.
            if (distText.length() < 3) {
                if (iconWidth < 100 || nivgateIconType == 1) {
                    startBusRideTextPaint.setTextSize(resources.getDimension(R.dimen.size_13));
                } else {
                    startBusRideTextPaint.setTextSize(resources.getDimension(R.dimen.size_14));
                }
            } else {
                if (iconWidth < 100 || nivgateIconType == 1) {
                    startBusRideTextPaint.setTextSize(resources.getDimension(R.dimen.size_9));
                } else {
                    startBusRideTextPaint.setTextSize(resources.getDimension(R.dimen.size_11));
                }
            }
            startBusRideTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
            startBusRideTextPaint.setColor(Color.argb(255, 0, 0, 0));
            // The layout wraps at iconWidth, but the centring below uses the height of a single
            // line, so text that wraps onto a second line runs below the centre.
            StaticLayout startBusRideStaticLayout = new StaticLayout(distText,
                    startBusRideTextPaint, iconWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
            Paint.FontMetrics startBusRideFontMetrics = startBusRideTextPaint.getFontMetrics();
            float f2 = startBusRideFontMetrics.descent - startBusRideFontMetrics.ascent;
            float startBusRideW = startBusRideTextPaint.measureText(distText);
            // Offsets use the icon size, because the image is stretched to fill it. descent minus
            // ascent is one line's height, used to centre vertically.
            float startBusRideTransX = (iconWidth - startBusRideW) / 2;
            float startBusRideTransY = (iconHeight - f2) / 2;
            // Any non-zero icon type moves the text off centre. Horizontally it starts at a fifth
            // of the spare width when startPointEntranceExit is 0, otherwise at a third plus x_2.
            // Vertically it sits at two thirds of the spare height. For example, a 120 px icon
            // with 30 px of text has 90 px spare, giving 18 px, or 30 px plus x_2.
            if (nivgateIconType != 0) {
                float spaceX = iconWidth - startBusRideW;
                startBusRideTransX = startPointEntranceExit == 0 ? spaceX / 5 : spaceX / 3 + resources.getDimension(R.dimen.x_2);
                startBusRideTransY = (iconHeight - f2) * 2 / 3;
            }
            startPointCanvas.translate(startBusRideTransX, startBusRideTransY);
            startBusRideStaticLayout.draw(startPointCanvas);
        }
        // Saving and then restoring straight away leaves the canvas unchanged. The text is already
        // drawn into the bitmap.
        startPointCanvas.save();
        startPointCanvas.restore();
        return startPointBitmap;
    }

    /**
     * Stretches the second image over the icon, draws the first at its decoded size on the left or
     * the right, then draws distText and landMark. Both images must decode, or a blank icon is
     * returned.
     */
    public static Bitmap drawTwoBitmap(Context context, String url1, String url2, int iconWidth, int iconHeight, int busRivgateIconType, String distText, String landMark) {
        Log.e("Lg", String.valueOf(distText));
        Bitmap startBitmap = PictureUtil.getBitmap(url1, iconWidth, iconHeight);
        Bitmap walkBitmap = PictureUtil.getBitmap(url2, iconWidth, iconHeight);
        Bitmap startPointBitmap = Bitmap.createBitmap(iconWidth, iconHeight, Bitmap.Config.ARGB_8888);
        if (startBitmap != null && walkBitmap != null) {
            Canvas startPointCanvas = new Canvas(startPointBitmap);
            Paint startPointPaint = new Paint();
            startPointPaint.setDither(true);
            startPointPaint.setFilterBitmap(true);
            Resources resources = context.getResources();
            // getDimension turns these resources into pixels for the current screen density, so
            // every offset below is in pixels.
            float imageOverlap = resources.getDimension(R.dimen.x_1);
            float imageOverlap2 = resources.getDimension(R.dimen.x_7);
            float textOverlap = resources.getDimension(R.dimen.size_14);
            Rect dstStartPointRect = new Rect(0, 0, iconWidth, iconHeight);
            startPointCanvas.drawBitmap(walkBitmap, null, dstStartPointRect, startPointPaint);
            // Type 1 puts the small image on the left: at inset textOverlap when a landmark is
            // present, otherwise centred and shifted by x_4. Other types put it on the right,
            // inset by textOverlap. In every case it is centred vertically and raised by
            // imageOverlap.
            if (busRivgateIconType == 1) {
                if (!TextUtils.isEmpty(landMark)) {
                    // The int subtraction is halved before being widened to float, so an odd gap
                    // loses half a pixel. For example, 41 / 2 gives 20.
                    startPointCanvas.drawBitmap(startBitmap, textOverlap, (iconHeight - startBitmap.getHeight()) / 2 - imageOverlap, null);
                } else {
                    startPointCanvas.drawBitmap(startBitmap, (iconWidth - startBitmap.getWidth()) / 2 + resources.getDimension(R.dimen.x_4), (iconHeight - startBitmap.getHeight()) / 2 - imageOverlap, null);
                }

            } else {
                startPointCanvas.drawBitmap(startBitmap, iconWidth - startBitmap.getWidth() - textOverlap, (iconHeight - startBitmap.getHeight()) / 2 - imageOverlap, null);
            }

            float startBusRideW = 0;
            float startBusRideH = 0;
            float startBusRideTransX = 0;
            float startBusRideTransY = 0;
            if (!TextUtils.isEmpty(distText)) {
                TextPaint startBusRideTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
                if (distText.length() < 3) {
                    if (iconWidth < 100) {
                        startBusRideTextPaint.setTextSize(resources.getDimension(R.dimen.size_11));
                    } else {
                        startBusRideTextPaint.setTextSize(resources.getDimension(R.dimen.size_17));
                    }
                } else {
                    if (iconWidth < 100) {
                        startBusRideTextPaint.setTextSize(resources.getDimension(R.dimen.size_9));
                    } else {
                        startBusRideTextPaint.setTextSize(resources.getDimension(R.dimen.size_12));
                    }
                }
                startBusRideTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
                startBusRideTextPaint.setColor(Color.argb(255, 0, 0, 0));
                StaticLayout startBusRideStaticLayout = new StaticLayout(distText,
                        startBusRideTextPaint, iconWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                Paint.FontMetrics startBusRideFontMetrics = startBusRideTextPaint.getFontMetrics();
                startBusRideH = startBusRideFontMetrics.descent - startBusRideFontMetrics.ascent;
                startBusRideW = startBusRideTextPaint.measureText(distText);
                // Without a landmark, the text is centred in the width minus x_7, and shifted
                // right by x_7 for non-zero types. If x_7 resolves to 8 px, a 120 px icon with 40
                // px of text gives (120 - 8 - 40) / 2 = 36, or 44.
                if (TextUtils.isEmpty(landMark)) {
                    startBusRideTransX = (iconWidth - imageOverlap2 - startBusRideW) / 2;
                    if (busRivgateIconType != 0) {
                        startBusRideTransX += imageOverlap2;
                    }
                } else {
                    // The right-hand image's left edge is iconWidth minus its width minus
                    // textOverlap. Adding half the width difference centres the text over that
                    // image. Non-zero types do the same over the left-hand image at textOverlap.
                    startBusRideTransX = iconWidth - startBitmap.getWidth() - textOverlap + (startBitmap.getWidth() - startBusRideW) / 2;
                    if (busRivgateIconType != 0) {
                        startBusRideTransX = textOverlap + (startBitmap.getWidth() - startBusRideW) / 2;
                    }
                }
                // When distText is empty these offsets stay 0, so the landmark's subtractions
                // below have nothing to undo.
                startBusRideTransY = (startPointBitmap.getHeight() - startBusRideH) / 2 - imageOverlap;
                startPointCanvas.translate(startBusRideTransX, startBusRideTransY);
                startBusRideStaticLayout.draw(startPointCanvas);
            }
            // The canvas is already translated by the first text, so the second offset is relative to it
            if (!TextUtils.isEmpty(landMark)) {
                TextPaint busRideWalkTexPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
                busRideWalkTexPaint.setTextSize(resources.getDimension(R.dimen.size_12));
                busRideWalkTexPaint.setTypeface(Typeface.DEFAULT_BOLD);
                busRideWalkTexPaint.setColor(Color.argb(255, 0, 0, 0));
                StaticLayout busRideWalkTextStaticLayout = new StaticLayout(landMark,
                        busRideWalkTexPaint, iconWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                Paint.FontMetrics busRideWalkTextFontMetrics = busRideWalkTexPaint.getFontMetrics();
                float busRideWalkTextH = busRideWalkTextFontMetrics.descent - busRideWalkTextFontMetrics.ascent;
                float busRideWalkTextW = busRideWalkTexPaint.measureText(landMark);
                // For type 0, the landmark is centred in the space to the left of the right-hand
                // image and moved by x_4. The first label's x is subtracted because the canvas has
                // already moved by that amount.
                float busRideWalkTextTransX = (iconWidth - startBitmap.getWidth() - textOverlap - busRideWalkTextW) / 2 + resources.getDimension(R.dimen.x_4) - startBusRideTransX;
                float busRideWalkTextTransX2 = iconWidth - resources.getDimension(R.dimen.x_19) - startBitmap.getWidth();
                // For non-zero types, the landmark is centred in a span of iconWidth minus x_19
                // minus the image width, starting just right of the left-hand image and
                // textOverlap.
                float busRideWalkTextTransX1 = (busRideWalkTextTransX2 - busRideWalkTextW) / 2 + startBitmap.getWidth() + textOverlap - startBusRideTransX;
                // The net vertical move is startBusRideTransY plus this value, which comes to
                // (height - landmark height) / 2 - imageOverlap. That is the same vertical
                // centring the first label used.
                float busRideWalkTextTransY = ((startPointBitmap.getHeight() - busRideWalkTextH) / 2) - (imageOverlap + startBusRideTransY);
                startPointCanvas.translate(busRivgateIconType != 0 ? busRideWalkTextTransX1 : busRideWalkTextTransX, busRideWalkTextTransY);
                busRideWalkTextStaticLayout.draw(startPointCanvas);
            }
            startPointCanvas.save();
            startPointCanvas.restore();
        }

        return startPointBitmap;
    }

    /**
     * Stretches the third image over the icon, then draws the first and second images side by
     * side, overlapping by x_3, in a left-to-right or right-to-left order. distText goes over the
     * first image, landMarkOne over the second, and landMarkTwo in the space that is left. All
     * three images must decode, or a blank icon is returned.
     */
    public static Bitmap drawThreeBitmap(Context context, String url1, String url2, String url3, int iconWidth, int iconHeight, int busRivgateIconType, String distText, String landMarkOne, String landMarkTwo) {
        Bitmap startBitmap = PictureUtil.getBitmap(url1, iconWidth, iconHeight);
        Bitmap subwayBitmap = PictureUtil.getBitmap(url2, iconWidth, iconHeight);
        Bitmap walkBitmap = PictureUtil.getBitmap(url3, iconWidth, iconHeight);
        Bitmap startPointBitmap = Bitmap.createBitmap(iconWidth, iconHeight, Bitmap.Config.ARGB_8888);
        if (startBitmap != null && subwayBitmap != null && walkBitmap != null) {
            Canvas startPointCanvas = new Canvas(startPointBitmap);
            Paint startPointPaint = new Paint();
            startPointPaint.setDither(true);
            startPointPaint.setFilterBitmap(true);
            Rect dstStartPointRect = new Rect(0, 0, iconWidth, iconHeight);
            startPointCanvas.drawBitmap(walkBitmap, null, dstStartPointRect, startPointPaint);
            Resources resources = context.getResources();
            float imageOverlap = resources.getDimension(R.dimen.x_1);
            float subwayImageOverlap = resources.getDimension(R.dimen.x_3);
            float busRide = resources.getDimension(R.dimen.x_4);
            float startLineRide = resources.getDimension(R.dimen.size_14);
            if (busRivgateIconType == 1) {
                // For type 1 the pair runs left to right from the startLineRide inset. The second
                // image starts at the first image's right edge minus subwayImageOverlap. Both
                // images take their vertical position from the first image's height.
                startPointCanvas.drawBitmap(startBitmap, startLineRide, (iconHeight - startBitmap.getHeight()) / 2 - imageOverlap, null);
                startPointCanvas.drawBitmap(subwayBitmap, startLineRide + startBitmap.getWidth() - subwayImageOverlap, (iconHeight - startBitmap.getHeight()) / 2 - imageOverlap, null);
            } else {
                // Other types mirror this from the right edge: the first image sits startLineRide
                // in from the right, and the second sits to its left, overlapping by
                // subwayImageOverlap.
                startPointCanvas.drawBitmap(startBitmap, iconWidth - startBitmap.getWidth() - startLineRide, (iconHeight - startBitmap.getHeight()) / 2 - imageOverlap, null);
                startPointCanvas.drawBitmap(subwayBitmap, iconWidth - startBitmap.getWidth() - startLineRide - subwayBitmap.getWidth() + subwayImageOverlap, (iconHeight - startBitmap.getHeight()) / 2 - imageOverlap, null);
            }
            float startBusRideW = 0;
            float startBusRideH = 0;
            float startBusRideTransX = 0;
            float startBusRideTransY = 0;
            if (!TextUtils.isEmpty(distText)) {
                float textSize = 0;
                if (distText.length() < 3) {
                    if (iconWidth < 100) {
                        textSize = resources.getDimension(R.dimen.size_11);
                    } else {
                        textSize = resources.getDimension(R.dimen.size_17);
                    }
                } else {
                    if (iconWidth < 100) {
                        textSize = resources.getDimension(R.dimen.size_9);
                    } else {
                        textSize = resources.getDimension(R.dimen.size_12);
                    }
                }
                TextPaint startBusRideTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
                startBusRideTextPaint.setTextSize(textSize);
                startBusRideTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
                startBusRideTextPaint.setColor(Color.argb(255, 0, 0, 0));
                StaticLayout startBusRideStaticLayout = new StaticLayout(distText,
                        startBusRideTextPaint, iconWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                Paint.FontMetrics startBusRideFontMetrics = startBusRideTextPaint.getFontMetrics();

                startBusRideH = startBusRideFontMetrics.descent - startBusRideFontMetrics.ascent;
                startBusRideW = startBusRideTextPaint.measureText(distText);
                // In both layouts this centres the text over the first image. Only the first
                // image's left edge differs between the two layouts.
                startBusRideTransX = iconWidth - startBitmap.getWidth() - startLineRide + (startBitmap.getWidth() - startBusRideW) / 2;
                if (busRivgateIconType != 0) {
                    startBusRideTransX = startLineRide + (startBitmap.getWidth() - startBusRideW) / 2;
                }
                startBusRideTransY = (startPointBitmap.getHeight() - startBusRideH) / 2 - imageOverlap;
                startPointCanvas.translate(startBusRideTransX, startBusRideTransY);
                startBusRideStaticLayout.draw(startPointCanvas);
            }

            // Each following text is offset relative to the translations already applied to the canvas
            float busRideWalkTextTransX = 0;
            float busRideWalkTextTransY = 0;
            if (!TextUtils.isEmpty(landMarkOne)) {
                float textSize = 0;
                if (landMarkOne.length() < 3) {
                    if (iconWidth < 100) {
                        textSize = resources.getDimension(R.dimen.size_11);
                    } else {
                        textSize = resources.getDimension(R.dimen.size_17);
                    }
                } else {
                    if (iconWidth < 100) {
                        textSize = resources.getDimension(R.dimen.size_9);
                    } else {
                        textSize = resources.getDimension(R.dimen.size_12);
                    }
                }
                TextPaint busRideWalkTexPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
                busRideWalkTexPaint.setTextSize(textSize);
                busRideWalkTexPaint.setTypeface(Typeface.DEFAULT_BOLD);
                busRideWalkTexPaint.setColor(Color.argb(255, 0, 0, 0));
                StaticLayout busRideWalkTextStaticLayout = new StaticLayout(landMarkOne,
                        busRideWalkTexPaint, iconWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                Paint.FontMetrics busRideWalkTextFontMetrics = busRideWalkTexPaint.getFontMetrics();

                float busRideWalkTextH = busRideWalkTextFontMetrics.descent - busRideWalkTextFontMetrics.ascent;
                float busRideWalkTextW = busRideWalkTexPaint.measureText(landMarkOne);
                // Centres landMarkOne over the second image in the right-to-left layout. The first
                // label's translation is subtracted because the canvas already carries it. If
                // distText was empty, that value is 0.
                busRideWalkTextTransX = iconWidth - startBitmap.getWidth() - startLineRide - subwayBitmap.getWidth() + subwayImageOverlap + (subwayBitmap.getWidth() - busRideWalkTextW) / 2 - startBusRideTransX;
                float busRideWalkTextTransX1 = (subwayBitmap.getWidth() - busRideWalkTextW) / 2 + startLineRide + startBitmap.getWidth() - subwayImageOverlap - startBusRideTransX;
                if (busRivgateIconType != 0) {
                    busRideWalkTextTransX = busRideWalkTextTransX1;
                }
                // Subtracting the first label's y makes the net vertical position (height - text
                // height) / 2 - imageOverlap, the same as the first label.
                busRideWalkTextTransY = (startPointBitmap.getHeight() - busRideWalkTextH) / 2 - imageOverlap - startBusRideTransY;
                startPointCanvas.translate(busRideWalkTextTransX, busRideWalkTextTransY);
                busRideWalkTextStaticLayout.draw(startPointCanvas);
            }

            if (!TextUtils.isEmpty(landMarkTwo)) {
                // landMarkTwo always uses size_12, whatever its length or the icon width.
                float textSize = resources.getDimension(R.dimen.size_12);
                TextPaint reachTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
                reachTextPaint.setTextSize(textSize);
                reachTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
                reachTextPaint.setColor(Color.argb(255, 0, 0, 0));
                StaticLayout reachTextStaticLayout = new StaticLayout(landMarkTwo,
                        reachTextPaint, iconWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                Paint.FontMetrics reachTextFontMetrics = reachTextPaint.getFontMetrics();

                float reachTextH = reachTextFontMetrics.descent - reachTextFontMetrics.ascent;
                float reachTextW = reachTextPaint.measureText(landMarkTwo);
                // For type 0, landMarkTwo is centred in the space to the left of the image pair
                // and moved by x_4. Both earlier x translations are subtracted.
                float reachTextTransX = (iconWidth - startBitmap.getWidth() - startLineRide - subwayBitmap.getWidth() + subwayImageOverlap - reachTextW) / 2 + busRide - startBusRideTransX - busRideWalkTextTransX;
                float reachTextTransX1 = iconWidth - (startBitmap.getWidth() + resources.getDimension(R.dimen.x_19) - subwayImageOverlap + subwayBitmap.getWidth());
                // For non-zero types, the free span is iconWidth minus the pair's width and x_19.
                // The text is centred in that span, to the right of the pair.
                float reachTextTransX2 = (reachTextTransX1 - reachTextW) / 2 + (startLineRide + startBitmap.getWidth() - subwayImageOverlap) + subwayBitmap.getWidth() - startBusRideTransX - busRideWalkTextTransX;
                // The net vertical position again comes to (height - text height) / 2 -
                // imageOverlap, because both earlier y translations are subtracted.
                float reachTextTransY = (startPointBitmap.getHeight() - reachTextH) / 2 - imageOverlap - startBusRideTransY - busRideWalkTextTransY;
                startPointCanvas.translate(busRivgateIconType != 0 ? reachTextTransX2 : reachTextTransX, reachTextTransY);
                reachTextStaticLayout.draw(startPointCanvas);
            }
            startPointCanvas.save();
            startPointCanvas.restore();
        }
        return startPointBitmap;
    }

    /**
     * Draws one or two centred rows on a stretched background: a white distance row, and under it
     * an optional distUrl row in a second colour. The icon is first widened if either row would
     * not fit.
     */
    public static Bitmap drawDoubleDeckBitmap(Context context, String startPositionName, String url, int iconWidth, int iconHeight, int busRivgateIconType, String distText, String distUnit, String distUrl) {
        // Both values present gives "text | unit". Only one present gives that one alone. Neither
        // gives an empty row that measures 0 px wide.
        StringBuffer distStringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(distText) && !TextUtils.isEmpty(distUnit)) {
            distStringBuffer.append(distText);
            distStringBuffer.append(" | ");
            distStringBuffer.append(distUnit);
        } else if (!TextUtils.isEmpty(distText)) {
            distStringBuffer.append(distText);
        } else if (!TextUtils.isEmpty(distUnit)) {
            distStringBuffer.append(distUnit);
        }
        Resources resources = context.getResources();
        float textOffset = resources.getDimension(R.dimen.x_5);
        float distTextSize = resources.getDimension(R.dimen.size_13);
        TextPaint distTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        distTextPaint.setTextSize(distTextSize);
        distTextPaint.setColor(Color.argb(255, 255, 255, 255));

        float maxW = distTextPaint.measureText(distStringBuffer.toString());
        if (!TextUtils.isEmpty(distUrl)) {
            TextPaint distUrlTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
            distUrlTextPaint.setTextSize(distTextSize);
            distUrlTextPaint.setColor(Color.argb(235, 89, 69, 1));
            float distUrlTextW = distUrlTextPaint.measureText(distUrl);
            // The row that has to fit is the wider of the two.
            maxW = maxW >= distUrlTextW ? maxW : distUrlTextW;
        }
        // Widen the icon when the text does not fit
        if (maxW >= (iconWidth - resources.getDimension(R.dimen.x_10))) {
            // If iconWidth is 100, x_10 resolves to 10 px and the text is 95 px wide, then 95 >=
            // 90, so the width becomes 95 plus x_20. The height is never changed, and the
            // background is stretched to the new width.
            iconWidth = (int) (maxW + resources.getDimension(R.dimen.x_20));
        }
        Bitmap drawableBitmap = PictureUtil.getBitmap(url, iconWidth, iconHeight);
        Bitmap startPointBitmap = Bitmap.createBitmap(iconWidth, iconHeight, Bitmap.Config.ARGB_8888);
        if (drawableBitmap == null) return startPointBitmap;
        Canvas startPointCanvas = new Canvas(startPointBitmap);
        Paint startPointPaint = new Paint();
        startPointPaint.setDither(true);
        startPointPaint.setFilterBitmap(true);
        Rect dstStartPointRect = new Rect(0, 0, iconWidth, iconHeight);
        startPointCanvas.drawBitmap(drawableBitmap, null, dstStartPointRect, startPointPaint);
        StaticLayout distStaticLayout = new StaticLayout(distStringBuffer.toString(), distTextPaint, iconWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        Paint.FontMetrics distFontMetrics = distTextPaint.getFontMetrics();
        float distH = distFontMetrics.descent - distFontMetrics.ascent;
        float distW = distTextPaint.measureText(distStringBuffer.toString());
        // The row is centred in the width minus x_5, and shifted right by x_5 for non-zero icon
        // types.
        float distTransX = (dstStartPointRect.width() - textOffset - distW) / 2;
        if (busRivgateIconType != 0) {
            distTransX += textOffset;
        }
        // Without a second row, the text is centred in the full height. With one, it is centred in
        // the top half, where the int height is halved by integer division.
        startPointCanvas.translate(distTransX, ((TextUtils.isEmpty(distUrl) ? dstStartPointRect.height() : dstStartPointRect.height() / 2) - distH) / 2);
        distStaticLayout.draw(startPointCanvas);

        if (!TextUtils.isEmpty(distUrl)) {
            TextPaint distUrlTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
            distUrlTextPaint.setTextSize(distTextSize);
            distUrlTextPaint.setColor(Color.argb(235, 89, 69, 1));
            StaticLayout distUrlStaticLayout = new StaticLayout(distUrl, distUrlTextPaint, iconWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
            Paint.FontMetrics distUrlFontMetrics = distUrlTextPaint.getFontMetrics();
            float distUrlH = distUrlFontMetrics.descent - distUrlFontMetrics.ascent;
            float distUrlW = distUrlTextPaint.measureText(distUrl);

            float distUrlTransX = (dstStartPointRect.width() - textOffset - distUrlW) / 2;
            if (busRivgateIconType != 0) {
                distUrlTransX += textOffset;
            }
            // The x value undoes the first row's x. The y is not undone, so the second row's net y
            // is the first row's y plus (height - row height) / 2 + x_3. With height 80 and both
            // rows 16 px high, that is 12 + 32 + x_3.
            startPointCanvas.translate(distUrlTransX - distTransX, (dstStartPointRect.height() - distUrlH) / 2 + resources.getDimension(R.dimen.x_3));
            distUrlStaticLayout.draw(startPointCanvas);
        }
        startPointCanvas.save();
        startPointCanvas.restore();
        return startPointBitmap;
    }


    /**
     * Stretches the second image over the icon, draws the first image at its decoded size at the
     * left or the right, then draws distText in green and landMark in grey below it. Both images
     * must decode, or a blank icon is returned.
     */
    public static Bitmap drawChargeBitmap(Context context, int index, String url1, String url2, int iconWidth, int iconHeight, int startPointEntranceExit, String distText, String landMark) {
        Resources resources = context.getResources();
        float offsetImageOverlap = resources.getDimension(R.dimen.x_5);
        Bitmap startBitmap = PictureUtil.getBitmap(url1, iconWidth, iconHeight);
        Bitmap markBitmap = PictureUtil.getBitmap(url2, iconWidth, iconHeight);
        Bitmap startPointBitmap = Bitmap.createBitmap(iconWidth, iconHeight, Bitmap.Config.ARGB_8888);
        if (startBitmap != null && markBitmap != null) {
            Canvas startPointCanvas = new Canvas(startPointBitmap);
            Paint startPointPaint = new Paint();
            startPointPaint.setDither(true);
            startPointPaint.setFilterBitmap(true);
            Rect dstStartPointRect = new Rect(0, 0, iconWidth, iconHeight);
            startPointCanvas.drawBitmap(markBitmap, null, dstStartPointRect, startPointPaint);

            float imageOverlap = resources.getDimension(R.dimen.x_1);
            float stationOverlap = resources.getDimension(R.dimen.x_3);
            float stationIconOverlap = resources.getDimension(R.dimen.x_4);
            float nameOverlap = resources.getDimension(R.dimen.size_14);
            // Only the value 1 puts the image at the right. Every other value places it x_5 from
            // the left edge.
            if (startPointEntranceExit == 1) {
                startPointCanvas.drawBitmap(startBitmap, iconWidth - startBitmap.getWidth() - nameOverlap, (iconHeight - startBitmap.getHeight()) / 2 - imageOverlap, null);
            } else {
                startPointCanvas.drawBitmap(startBitmap, offsetImageOverlap, (iconHeight - startBitmap.getHeight()) / 2 - imageOverlap, null);
            }

            float distTextTransX = 0;
            float distTextTransY = 0;
            if (!TextUtils.isEmpty(distText)) {
                float distTextSize = 0;
                // distText of three or more characters uses size_9 at every icon width. The
                // landmark sizes below use size_9 on both branches too.
                if (distText.length() < 3) {
                    if (iconWidth < 100) {
                        distTextSize = resources.getDimension(R.dimen.size_11);
                    } else {
                        distTextSize = resources.getDimension(R.dimen.size_14);
                    }
                } else {
                    distTextSize = resources.getDimension(R.dimen.size_9);
                }
                TextPaint distTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
                distTextPaint.setTextSize(distTextSize);
                distTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
                distTextPaint.setColor(Color.argb(255, 15, 208, 150));
                StaticLayout distTextStaticLayout = new StaticLayout(distText,
                        distTextPaint, iconWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                Paint.FontMetrics distTextFontMetrics = distTextPaint.getFontMetrics();
                float distTextH = distTextFontMetrics.descent - distTextFontMetrics.ascent;
                float distTextW = distTextPaint.measureText(distText);
                // A value of 0 puts the text just right of the left-hand image plus the x_3 and
                // x_4 gaps. Any other value centres the text across a span of the image's width
                // that starts at nameOverlap.
                distTextTransX = startBitmap.getWidth() + stationOverlap + stationIconOverlap;
                if (startPointEntranceExit != 0) {
                    distTextTransX = (startBitmap.getWidth() - distTextW) / 2 + nameOverlap;
                }
                // Without a landmark, the text is centred vertically. With one, it is pinned x_5
                // from the top to leave room for the landmark below.
                if (TextUtils.isEmpty(landMark)) {
                    distTextTransY = (startPointBitmap.getHeight() - distTextH) / 2 - imageOverlap;
                } else
                    distTextTransY = offsetImageOverlap;
                startPointCanvas.translate(distTextTransX, distTextTransY);
                distTextStaticLayout.draw(startPointCanvas);
            }

            if (!TextUtils.isEmpty(landMark)) {
                float reachTextSize = 0;
                if (landMark.length() < 3) {
                    if (iconWidth < 100) {
                        reachTextSize = resources.getDimension(R.dimen.size_11);
                    } else {
                        reachTextSize = resources.getDimension(R.dimen.size_17);
                    }
                } else {
                    if (iconWidth < 100) {
                        reachTextSize = resources.getDimension(R.dimen.size_9);
                    } else {
                        reachTextSize = resources.getDimension(R.dimen.size_9);
                    }
                }
                TextPaint reachTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
                reachTextPaint.setTextSize(reachTextSize);
                reachTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
                reachTextPaint.setColor(Color.argb(255, 102, 102, 102));
                StaticLayout reachTextStaticLayout = new StaticLayout(landMark,
                        reachTextPaint, iconWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                Paint.FontMetrics reachTextFontMetrics = reachTextPaint.getFontMetrics();
                float reachTextH = reachTextFontMetrics.descent - reachTextFontMetrics.ascent;
                float reachTextW = reachTextPaint.measureText(landMark);
                // Subtracting distTextTransX makes the landmark's net x independent of the first
                // label. For 0 it is the image width plus x_3 and x_4. For other values it is the
                // image width minus x_3.
                float reachTextTransX = startBitmap.getWidth() + stationOverlap + stationIconOverlap - distTextTransX;
                float reachTextTransX1 = startBitmap.getWidth() - stationOverlap - distTextTransX;
                // The net y is height minus text height minus x_5, which puts the landmark at the
                // bottom. For example, with height 80, text 14 px high and x_5 of 5 px, it lands
                // at 61.
                float reachTextTransY = startPointBitmap.getHeight() - reachTextH - distTextTransY - offsetImageOverlap;
                startPointCanvas.translate(startPointEntranceExit != 0 ? reachTextTransX1 : reachTextTransX, reachTextTransY);
                reachTextStaticLayout.draw(startPointCanvas);
            }
            startPointCanvas.save();
            startPointCanvas.restore();
        }

        return startPointBitmap;
    }

    /**
     * Stretches one image over the icon and draws distText in white over it, positioned by
     * startPointEntranceExit.
     */
    public static Bitmap drawStartPointEntranceExitBitmap(Context context, String url, int iconWidth, int iconHeight, int startPointEntranceExit, int nivgateIconType, String distText) {
        Bitmap drawableBitmap = PictureUtil.getBitmap(url, iconWidth, iconHeight);
        Bitmap startPointBitmap = Bitmap.createBitmap(iconWidth, iconHeight, Bitmap.Config.ARGB_8888);
        if (drawableBitmap == null) return startPointBitmap;
        Canvas startPointCanvas = new Canvas(startPointBitmap);
        Paint startPointPaint = new Paint();
        startPointPaint.setDither(true);
        startPointPaint.setFilterBitmap(true);
        Rect dstStartPointRect = new Rect(0, 0, iconWidth, iconHeight);
        startPointCanvas.drawBitmap(drawableBitmap, null, dstStartPointRect, startPointPaint);
        Resources resources = context.getResources();
        float imageOverlap = resources.getDimension(R.dimen.x_4);
        float distTextOverlap = resources.getDimension(R.dimen.x_7);
        if (!TextUtils.isEmpty(distText)) {
            TextPaint startTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
            if (distText.length() < 3) {
                if (iconWidth < 100 || nivgateIconType == 1) {
                    startTextPaint.setTextSize(resources.getDimension(R.dimen.size_13));
                } else {
                    startTextPaint.setTextSize(resources.getDimension(R.dimen.size_14));
                }
            } else {
                if (iconWidth < 100 || nivgateIconType == 1) {
                    startTextPaint.setTextSize(resources.getDimension(R.dimen.size_9));
                } else {
                    startTextPaint.setTextSize(resources.getDimension(R.dimen.size_11));
                }
            }
            startTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
            startTextPaint.setColor(Color.argb(255, 255, 255, 255));
            StaticLayout startStaticLayout = new StaticLayout(distText,
                    startTextPaint, iconWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
            Paint.FontMetrics startFontMetrics = startTextPaint.getFontMetrics();
            float startH = startFontMetrics.descent - startFontMetrics.ascent;
            float startW = startTextPaint.measureText(distText);
            // The text starts two thirds of the way into the spare width. For example, a 90 px
            // icon with 30 px of text gives an offset of 40 px.
            float startTransX = (iconWidth - startW) / 3 * 2;
            // Values other than 0 and 2 shift the text right by x_4.
            if (startPointEntranceExit != 0 && startPointEntranceExit != 2) {
                startTransX += imageOverlap;
            }
            // Vertically, the text is centred in the height minus x_7. If x_7 resolves to 8 px, a
            // 60 px icon with 16 px of text gives (60 - 8 - 16) / 2 = 18.
            float startTransY = (iconHeight - distTextOverlap - startH) / 2;
            // Values other than 0 and 1 move the text down by the full x_7, so 2 gives 26 in that
            // example. Values of 3 and above get both shifts.
            if (startPointEntranceExit != 0 && startPointEntranceExit != 1) {
                startTransY += distTextOverlap;
            }
            startPointCanvas.translate(startTransX, startTransY);
            startStaticLayout.draw(startPointCanvas);
        }
        startPointCanvas.save();
        startPointCanvas.restore();
        return startPointBitmap;
    }

}
