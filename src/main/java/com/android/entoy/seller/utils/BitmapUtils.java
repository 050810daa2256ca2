/*
 * Turns images between forms (Base64 text, Drawable, Bitmap) and writes bitmaps to device storage.
 * The decoding, path-building and drawing helpers each stand alone. The two DCIM writers run the
 * same steps: pick a folder by phone brand, replace any same-named file, compress to JPEG at
 * quality 90, close the stream, then register the file with the system media store. They differ
 * only in what the caller gets back. The methods share no state except the two static fields.
 */
package com.android.entoy.seller.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Prepended in stringToBitmap so that splitting at the first comma yields the payload:
     * "iVBOR..." becomes "data:image/png;base64,iVBOR..." and index 1 of the split is "iVBOR...".
     * Public and not final, so any assignment elsewhere changes what every later call prepends.
     */
    public static  String  Base64Header = "data:image/png;base64,";
    /**
     * Fixed name used by getBitmapDiskFile, so each call yields the same path and a later write
     * there replaces the earlier image.
     */
    public static final String IMAGE_FILE_NAME = "passport.jpg";
    public static Bitmap stringToBitmap(String string){
        string = Base64Header+string;
        //将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            // Input must be raw Base64 without its own "data:" prefix; a prefix already present
            // adds a second comma, and index 1 would then be the old header rather than the image
            // bytes.
            bitmapArray = Base64.decode(string.split(",")[1], Base64.DEFAULT);
            bitmap =
                    BitmapFactory.decodeByteArray(bitmapArray, 0,
                            bitmapArray.length);
        } catch (Exception e) {
            // Bad Base64 throws and lands here, leaving bitmap null; decodeByteArray also returns
            // null for bytes that are not an image, so callers must handle null either way.
            e.printStackTrace();
        }
        return bitmap;
    }
    public static String getBitmapDiskFile(Context context){
        // Uses the app's external Pictures folder when external storage is mounted or built in,
        // and otherwise the internal files folder.
        final String cachePath =
                Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                        !Environment.isExternalStorageRemovable() ?
                        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() :
                        context.getFilesDir().getAbsolutePath();

        File avatarFile = new File(cachePath + File.separator + IMAGE_FILE_NAME);

        // Only builds the path; no file or folder is created here.
        return avatarFile.getAbsolutePath();
    }
    /**
     * 将二进制图片流保存到本地文件
     *
     */
    public static void saveBitmap(Bitmap bitmap,  String bitName,Context ct) {


        //系统相册目录
        String galleryPath = null;
        // Exact, case-sensitive match on the brand string: that brand gets DCIM/Camera, every
        // other brand the DCIM root.
        if(Build.BRAND.equals("Xiaomi")){ //小米手机
            galleryPath= Environment.getExternalStorageDirectory()
                    + File.separator + Environment.DIRECTORY_DCIM
                    +File.separator+"Camera"+File.separator
                    + bitName;
        }
        else{

            galleryPath =  Environment.getExternalStorageDirectory().getPath()
                    +"/DCIM/" +bitName;
        }


        File file = new File(galleryPath);
        // Deleting first means the new JPEG replaces any earlier file of the same name rather than
        // sitting beside it.
        if (file.exists()) {
            file.delete();
        }

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                out.flush();
                // Closed before insertImage so the file is complete when the media store reads it;
                // the second close in finally then does nothing.
                out.close();
                // 插入图库

                MediaStore.Images.Media.insertImage(ct.getContentResolver(), file.getAbsolutePath(), bitName, null);

            } else {
                // Compression failed: returns without inserting and without the toast.
                return;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }catch (IOException e) {
            e.printStackTrace();
            return;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after compress succeeded and insertImage ran; every failure path returns
        // before it.
        Toast.makeText(ct, "图片已保存系统相册", Toast.LENGTH_SHORT).show();
    }

    /**
     * 将二进制图片流保存到本地文件
     *
     */
    public static String shareSaveBitmap(Bitmap bitmap,  String bitName,Context ct) {


        //系统相册目录
        String galleryPath = null;
        if(Build.BRAND.equals("Xiaomi")){ //小米手机
            galleryPath= Environment.getExternalStorageDirectory()
                    + File.separator + Environment.DIRECTORY_DCIM
                    +File.separator+"Camera"+File.separator
                    + bitName;
        }
        else{

            galleryPath =  Environment.getExternalStorageDirectory().getPath()
                    +"/DCIM/" +bitName;
        }


        File file = new File(galleryPath);
        if (file.exists()) {
            file.delete();
        }

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                out.flush();
                out.close();
                // 插入图库

                String url = MediaStore.Images.Media.insertImage(ct.getContentResolver(), file.getAbsolutePath(), bitName, null);
                // Hands back the media store's string for the inserted image.
                return url;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Stream errors give "", while a failed compress falls through to null below, so
            // callers must test for both.
            return "";
        }catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }




    /**
     * Drawable转换成bitmap
     *
     * @param drawable 传入drawable
     * @return bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // 取 drawable 的宽
        int width = drawable.getIntrinsicWidth();
        // 取 drawable 的高
        int height = drawable.getIntrinsicHeight();
        // 取 drawable 的颜色格式
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;
        // 建立对应 bitmap
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        // 建立对应 bitmap 的画布
        Canvas canvas = new Canvas(bitmap);
        // Without bounds the drawable draws into an empty rectangle; setting them to the intrinsic
        // size makes it fill the bitmap. Non-opaque drawables get ARGB_8888 so transparency
        // survives, and opaque ones use the smaller RGB_565.
        drawable.setBounds(0, 0, width, height);
        // 把 drawable 内容画到画布中
        drawable.draw(canvas);
        return bitmap;
    }

}
