/*
 * yuvToRgb reads each pixel's luma from the first plane and its chroma from the second and third
 * planes at half resolution. It converts each triple to opaque ARGB with fixed coefficients and
 * writes the whole frame with one setPixels call. The constructor keeps nothing. The output bitmap
 * must be mutable and at least as large as the image.
 */
package com.drabefen.tool.toolsbox.camera.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.Image;

import java.nio.ByteBuffer;

/**
 * Converts a YUV_420_888 camera frame into an RGB bitmap of the same size (BT.601, full range).
 */
public class YuvToRgbConverter {

    public YuvToRgbConverter(Context context) {
    }

    public void yuvToRgb(Image image, Bitmap output) {
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer yBuffer = planes[0].getBuffer();
        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();
        int yRowStride = planes[0].getRowStride();
        int yPixelStride = planes[0].getPixelStride();
        // U and V share their row and pixel strides in YUV_420_888.
        int uvRowStride = planes[1].getRowStride();
        int uvPixelStride = planes[1].getPixelStride();
        int[] pixels = new int[width * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                // Samples are located by row and pixel strides, not by the width, because planes
                // can be padded at row ends or have interleaved samples.
                int y = yBuffer.get(row * yRowStride + col * yPixelStride) & 0xff;
                // Each chroma sample covers a 2 by 2 block: pixel (col 5, row 3) reads chroma
                // sample (2, 1), at 1 * uvRowStride + 2 * uvPixelStride.
                int uvIndex = (row / 2) * uvRowStride + (col / 2) * uvPixelStride;
                // Chroma is stored offset by 128, so subtracting 128 centres U and V on zero.
                int u = (uBuffer.get(uvIndex) & 0xff) - 128;
                int v = (vBuffer.get(uvIndex) & 0xff) - 128;
                int r = clamp(y + 1.402f * v);
                int g = clamp(y - 0.344136f * u - 0.714136f * v);
                int b = clamp(y + 1.772f * u);
                // Alpha is forced to fully opaque, and red, green and blue fill bits 23–16, 15–8
                // and 7–0.
                pixels[row * width + col] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        output.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    private static int clamp(float value) {
        // Rounds, then clamps to a byte: 260.4 gives 255 and -3.2 gives 0.
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
