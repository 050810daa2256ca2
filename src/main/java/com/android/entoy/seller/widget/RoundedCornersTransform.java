/*
 * Glide calls transform with the decoded bitmap and the target size. It centre-crops into the
 * pool, then fills a rounded-rect path on a second pooled bitmap with a BitmapShader over the
 * crop, so only the area inside the path gets pixels. setNeedCorner picks which corners get the
 * radius. updateDiskCacheKey, equals and hashCode are all built from the radius and the four
 * flags, so Glide caches each combination apart.
 */
package com.android.entoy.seller.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: centre-crops the image and rounds the chosen corners by a radius in px.
 */
public class RoundedCornersTransform extends BitmapTransformation {
    private static final String ID = "com.android.entoy.seller.widget.RoundedCornersTransform";
    private final float radius;
    /**
     * All four flags are false until setNeedCorner is called, so a fresh transform rounds no
     * corner at all.
     */
    private boolean leftTop, rightTop, leftBottom, rightBottom;

    public RoundedCornersTransform(Context context, float radius) {
        this.radius = radius;
    }

    /**
     * The flags feed equals, hashCode and the cache key, so set them before the transform is
     * handed to Glide.
     */
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Crops to fill outWidth by outHeight, so source already has the target size and the
        // result below matches it.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // addRoundRect reads x,y radius pairs clockwise from the top-left: top-left, top-right,
        // bottom-right, bottom-left. That is why rb comes before lb below. With radius 8 and only
        // the top flags set, the array is {8,8,8,8,0,0,0,0}.
        float l = leftTop ? radius : 0, r = rightTop ? radius : 0, lb = leftBottom ? radius : 0, rb = rightBottom ? radius : 0;
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()),
                new float[]{l, l, r, r, rb, rb, lb, lb}, Path.Direction.CW);
        // Drawing the path with the shader paint fills it with the cropped pixels, anti-aliased
        // along the curves.
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key string joins ID, radius and flags. For radius 8 with only the top corners set,
        // it ends in "8.0truetruefalsefalse".
        messageDigest.update((ID + radius + leftTop + rightTop + leftBottom + rightBottom).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransform)) {
            return false;
        }
        RoundedCornersTransform other = (RoundedCornersTransform) o;
        // Radius and flags are compared exactly, matching the fields that go into the cache key.
        return radius == other.radius && leftTop == other.leftTop && rightTop == other.rightTop
                && leftBottom == other.leftBottom && rightBottom == other.rightBottom;
    }

    @Override
    public int hashCode() {
        // Hashes the same string as the cache key, so transforms that are equal also hash alike.
        return (ID + radius + leftTop + rightTop + leftBottom + rightBottom).hashCode();
    }
}
