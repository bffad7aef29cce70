/*
 * Collects static helpers: big-endian int decoding, app version lookup, file-to-Base64 encoding,
 * ZXing barcode and QR code rendering into bitmaps, grouping a string with spaces, dp-to-px
 * conversion and two-decimal price formatting. The barcode and QR methods share the same steps:
 * encode to a BitMatrix with UTF-8 and zero margin, then copy set bits as opaque black pixels into
 * an ARGB bitmap. The barcode method adds a strip below the bars and draws the given caption
 * centred in it.
 */
package com.seldelin.cdccic.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Base64;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Hashtable;

public class CodeUtils {
    private static DecimalFormat decimalFormat = new DecimalFormat("0.00");

    /**
     * Reads four bytes from offset as a big-endian int: bytes 00 00 01 02 give 258. The array
     * needs at least offset + 4 bytes.
     */
    public static int bytesToInt(byte[] src, int offset) {
        return ((src[offset] & 0xFF) << 24) | ((src[offset + 1] & 0xFF) << 16) | ((src[offset + 2] & 0xFF) << 8)
                | (src[offset + 3] & 0xFF);
    }

    public static String getVersionName(Context context) {
        // Kept as the result when the package lookup throws.
        String versionName = "V1.0";
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static int getVersionCode(Context context) {
        // Stays 0 when the package lookup throws.
        int versionCode = 0;
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String fileToBase64(File file) {
        String base64 = null;
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // The buffer is sized from available(), and only the bytes actually read are encoded;
            // any exception leaves the result null.
            byte[] bytes = new byte[in.available()];
            int length = in.read(bytes);
            base64 = Base64.encodeToString(bytes, 0, length, Base64.DEFAULT);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null)
                    in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return base64;
    }

    /**
     * 生产条形码
     *
     * @param contents 字符串
     * @param desiredWidth 图片宽度
     * @param desiredHeight 图片高度
     * @param context 上下文
     */
    public static Bitmap createBarcode(String contents, int desiredWidth, int desiredHeight, Context context, String contentsToShow) throws WriterException {
        Bitmap resultBitmap = null;
        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
        /** 设置字符集编码类型 */
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 0);
        MultiFormatWriter barcodeWriter = new MultiFormatWriter();
        // The writer may make the matrix larger than asked, so the bitmap size below is read from
        // the matrix, not the arguments.
        BitMatrix matrix = barcodeWriter.encode(contents, BarcodeFormat.CODE_128,desiredWidth, desiredHeight, hints);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    // Set modules become opaque black; every other pixel stays 0, which is fully
                    // transparent in ARGB_8888.
                    pixels[y * width + x] = 0xff000000;
                }
            }
        }
        float scale = context.getResources().getDisplayMetrics().density;
        // Adds a 30 dp strip under the bars for the caption: at density 2 that is 60 extra pixel
        // rows.
        resultBitmap = Bitmap.createBitmap(width, (int) (height + 30 * scale), Bitmap.Config.ARGB_8888);
        resultBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        Canvas tCanvas = new Canvas(resultBitmap);
        Paint tPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tPaint.setColor(Color.BLACK);
        int textSize = (int) (18 * scale);
        tPaint.setTextSize(textSize);
        tPaint.setShadowLayer(1f, 0f, 1f, Color.DKGRAY);
        Rect rect = new Rect();
        tPaint.getTextBounds(contentsToShow, 0, contentsToShow.length(), rect);
        tPaint.setTextAlign(Paint.Align.LEFT);
        // Centres the caption: width 400 with text 100 wide gives left = 150.
        int left = width / 2 - rect.width() / 2;
        // The baseline sits 20 dp below the bars, inside the 30 dp strip.
        tCanvas.drawText(contentsToShow, left, height + 20 * scale, tPaint);
        return resultBitmap;
    }


    /**
     * 生产二维码
     *
     * @param contents 字符串
     * @param desiredSize 图片大小
     * @throws WriterException
     */
    public static Bitmap createQrCode(String contents, int desiredSize) throws WriterException {
        Bitmap resultBitmap = null;
        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
        /** 设置字符集编码类型 */
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 0);
        MultiFormatWriter qrCodeWriter = new MultiFormatWriter();
        // Width and height are requested as the same desiredSize, giving a square code.
        BitMatrix matrix = qrCodeWriter.encode(contents, BarcodeFormat.QR_CODE, desiredSize, desiredSize, hints);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    pixels[y * width + x] = 0xff000000;
                }
            }
        }
        // The bitmap has no caption strip, only the code itself.
        resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        resultBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return resultBitmap;
    }

    /**
     * 将类型中加入空格
     */
    public static String formatWithSpaces(final String s) {
        // Null and empty input both return an empty string.
        if (s == null || "".equals(s)) return "";

        String nfcStr = s;
        if (nfcStr.contains(";")) {
            // All semicolons are removed before spacing.
            nfcStr = nfcStr.replace(";", "");
        }

        StringBuilder sb = new StringBuilder(nfcStr);

        if (sb.length() >= 3) {
            // Two spaces after the first three characters; a three-character input ends with those
            // trailing spaces.
            sb.insert(3, "  ");
        }

        int index = 0;
        while (index < sb.length() - 5) {
            // Indices 4, 10, 16 and so on hit this test, each inserting two spaces five places on,
            // so groups of four follow the first three: "ABCDEFGHIJ" becomes "ABC  DEFG  HIJ".
            if ((index + 2) % 6 == 0) {
                sb.insert(index + 5, "  ");
            }
            index++;
        }

        return sb.toString();
    }

    public static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds half away from zero: at density 1.5, -3 dp gives -4.5 - 0.5 = -5 px.
        return (int) (dpValue * scale + (dpValue >= 0 ? 0.5f : -0.5f));
    }

    public static String formatDecimal(float price) {
        if (decimalFormat == null) {
            decimalFormat = new DecimalFormat("0.00");
        }
        // Zero, including -0.0f, returns the literal "0.00" without formatting.
        if (price != 0) {
            // BigDecimal keeps the float's exact binary value before the "0.00" pattern rounds it,
            // so 1.5f prints as "1.50".
            return decimalFormat.format(new BigDecimal(price));
        }
        return "0.00";
    }

}
