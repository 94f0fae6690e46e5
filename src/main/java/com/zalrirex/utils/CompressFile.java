/*
 * Makes a smaller, upright copy of an image file. A bounds-only decode reads the size, a
 * power-of-two sample factor is picked, and the image is decoded again at that factor. The bitmap
 * is then rotated by its EXIF orientation and written under the same name into a folder on
 * external storage. The new file is returned, or null when the folder can't be made or any step
 * throws.
 */
package com.zalrirex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class CompressFile {

    public static File getCompressedImageFile(File file, Context mContext) {

        try {

            //decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            // This pass only fills outWidth and outHeight, with no pixels decoded.
            o.inJustDecodeBounds = true;
            if (getFileExt(file.getName()).equals("png") || getFileExt(file.getName()).equals("PNG")) {
                o.inSampleSize = 6;
            } else {
                o.inSampleSize = 6;
            }

            FileInputStream inputStream = new FileInputStream(file);
            BitmapFactory.decodeStream(inputStream, null, o);
            inputStream.close();

            // Find the correct scale value. It should be the power of 2.
            final int REQUIRED_SIZE = 100;
            int width_tmp = o.outWidth, height_tmp = o.outHeight;
            int scale = 1;
            // Doubles scale while both halved sides stay at least 100. Example: a 1000 x 800 image
            // passes at scales 1, 2 and 4, then stops at 8, which decodes to about 125 x 100.
            while (true) {
                if (width_tmp / scale / 2 < REQUIRED_SIZE ||
                        height_tmp / scale / 2 < REQUIRED_SIZE) {
                    break;
                }
                scale *= 2;
            }

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            // A second stream is opened because the first was read to its end and closed.
            FileInputStream inputStream2 = new FileInputStream(file);
            Bitmap selectedBitmap = BitmapFactory.decodeStream(inputStream2, null, o2);
            inputStream2.close();

            Bitmap rotatedBitmap = null;

            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            // Only the 90, 180 and 270 orientations are corrected. Missing or mirrored tags keep
            // the bitmap as decoded.
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)) {

                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotatedBitmap = rotateImage(selectedBitmap, 90);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotatedBitmap = rotateImage(selectedBitmap, 180);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotatedBitmap = rotateImage(selectedBitmap, 270);
                    break;

                default:
                    rotatedBitmap = selectedBitmap;
            }

            selectedBitmap = rotatedBitmap;

            String path = Environment.getExternalStorageDirectory() + "/" + "FolderName";

            File folder = new File(path);

            boolean success = true;
            // mkdir creates only the last folder level, so a missing parent leads to a null
            // return.
            if (!folder.exists()) {
                success = folder.mkdir();
            }
            if (success) {
                File mFile = null;
                mFile = new File(new File(folder.getAbsolutePath()), file.getName());
                // An older copy with the same name is removed so the new output replaces it.
                if (mFile.exists()) {
                    mFile.delete();
                }
                FileOutputStream outputStream = new FileOutputStream(mFile);

                // Only a png or PNG extension keeps PNG. Every other extension, including none, is
                // written as JPEG at quality 100. The stream is closed even when writing throws.
                try {
                    if (getFileExt(file.getName()).equals("png") || getFileExt(file.getName()).equals("PNG")) {
                        selectedBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    } else {
                        selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    }
                } finally {
                    outputStream.close();
                }
                return mFile;
            } else {
                return null;
            }
        } catch (Exception ignored) {

        }
        // Reached only after an exception, whose cause is dropped.
        return null;
    }

    /**
     * Returns the text after the last dot, so photo.JPG gives JPG. A name with no dot comes back
     * whole, since lastIndexOf returns -1.
     */
    public static String getFileExt(String fileName) {
        return fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
    }

    /**
     * createBitmap with filtering builds a new bitmap from the rotation matrix, and its sides swap
     * for 90 or 270 degrees.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {

        Matrix matrix = new Matrix();
        matrix.postRotate(angle);

        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);

    }
}
