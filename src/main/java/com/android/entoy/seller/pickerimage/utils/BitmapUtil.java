package com.android.entoy.seller.pickerimage.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers of the image picker.
 */
public class BitmapUtil {

    /**
     * The bitmap as PNG bytes, e.g. the thumbData of a WeChat message.
     */
    public static byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }
}
