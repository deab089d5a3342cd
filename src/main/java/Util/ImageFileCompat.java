/*
 * Static one-line helpers that set or clear the preferred color space and output config fields of
 * BitmapFactory.Options, and move a file with Files.move, passing any IOException to the caller.
 */
package Util;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;

public final class ImageFileCompat {
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void moveFile(Path path, Path path2, CopyOption[] copyOptionArr) throws IOException{
        Files.move(path, path2,  copyOptionArr);
    }
}
