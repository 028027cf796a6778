/*
 * Encodes a bitmap as JPEG at quality 85 into a byte array and returns it; with recycle set, it
 * frees the bitmap afterwards, so the caller must not use that bitmap again.
 */
package app.share.wechat;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/** The thumbnail bytes of a WeChat share (WeChat takes at most 32 KB). */
public class ThumbnailCompressor {
    public static byte[] compress(Bitmap bmp, boolean recycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 85, out);
        if (recycle) bmp.recycle();
        return out.toByteArray();
    }
}
