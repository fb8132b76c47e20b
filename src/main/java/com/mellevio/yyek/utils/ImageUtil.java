/*
 * Converts images to and from Base64 text. A local file is read whole and encoded with the DEFAULT
 * alphabet, and a Bitmap is compressed to JPEG and encoded with the URL-safe alphabet.
 * base64ToBitmap decodes the URL-safe form and base64ToBitmapm decodes the DEFAULT form.
 * getBitmapBase64 downloads an image, passes the decoded Bitmap to bitmapToBase64 and strips
 * whitespace from the result.
 */
package com.mellevio.yyek.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class ImageUtil {
	/**
	 * 将本地的一张图片转换成base64格式的字符串
	 */
	public static String imageToBase64(String imgPath) {
		if (TextUtils.isEmpty(imgPath)) {
			return null;
		}
		InputStream in = null;
		byte[] data = null;
		try {
			in = new FileInputStream(imgPath);
			// The buffer is sized from available(), and the whole array is encoded, so that count
			// decides how much of the file ends up in the output.
			data = new byte[in.available()];
			in.read(data);
			return Base64.encodeToString(data, Base64.DEFAULT);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static String bitmapToBase64(Bitmap bitmap) {
        // Starting from "" means a null bitmap or a failed compression returns an empty string,
        // not null, so getBitmapBase64 can call replaceAll on the result safely.
        String result = "";
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                // URL_SAFE uses '-' and '_' in place of '+' and '/'. Without NO_WRAP the output is
                // still broken into lines, which is why getBitmapBase64 removes "\n" afterwards.
                result = Base64.encodeToString(bitmapBytes,Base64.URL_SAFE);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return result;
    }


	public static Bitmap base64ToBitmap(String base64Data) {
		byte[] bytes = Base64.decode(base64Data,Base64.URL_SAFE);
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}
	public static Bitmap base64ToBitmapm(String base64Data) {
		byte[] bytes = Base64.decode(base64Data,Base64.DEFAULT);
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}

	public static String getBitmapBase64(String url){
		Bitmap bm = null;
		try {
			URL aURL = new URL(url);
			URLConnection conn = aURL.openConnection();
			// getContentLength() returns -1 when the server sends no length. A non-HTTP URL makes
			// this cast throw; the catch below then leaves bm null and the method returns "".
			int length = ((HttpURLConnection) conn).getContentLength();
			conn.connect();
			InputStream is = conn.getInputStream();
			// 长度未知时使用默认缓冲区大小
			BufferedInputStream bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);
			// decodeStream yields null for data it cannot decode, which also ends in an empty
			// string.
			bm = BitmapFactory.decodeStream(bis);
			bis.close();
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		String headImg = bitmapToBase64(bm);
		// 去空格，\n
		headImg = headImg.replaceAll(" ", "");
		headImg = headImg.replaceAll("\n", "");
		return headImg;
	}

}
