package com.zalrirex.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Basic HTML headers
 */
public abstract class HTML {
    /**
     * Each Open variant must be closed with Close. OpenLeft loads its font from the app's asset
     * path. OpenRTL lays the body out right to left.
     */
    public final static String Open = "<html><head><style type=\"text/css\">body {font-size: medium;text-align: justify;}</style></head><body>";
    public final static String OpenLeft = "<html><head><style type=\"text/css\">@font-face{font-family: MyFont;src: url(\"file:///android_asset/font/whitney.ttf\")}body {font-family: MyFont;font-size: medium;text-align: left;}</style></head><body>";
    public final static String OpenRTL = "<html><head><style type=\"text/css\">body {font-size: medium;text-align: justify;}</style></head><body dir=\"rtl\">";
    public final static String Close = "</body></html>";

    /**
     * Reads the stream into a string and closes it.
     *
     * @param inputStream the stream to read
     * @return the read text, or an empty string on failure
     */
    public static String readData(InputStream inputStream) {
        String data = "";
        try {
            // Reads until the end of the stream, keeping only the bytes each read returned. Bytes
            // are decoded with the platform default charset.
            ByteArrayOutputStream dataRead = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                dataRead.write(buffer, 0, length);
            }
            inputStream.close();
            data = new String(dataRead.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return data;
    }
}
