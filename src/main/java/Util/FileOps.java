/*
 * Moves, hashes and deletes files by path, logging each step under the "HASHING" tag. moveFile
 * deletes whatever is at the destination and then calls renameFile. renameFile tries File.renameTo
 * and falls back to a java.nio move on Android O and later, or to a stream copy on earlier
 * releases. computeSha256 digests a file on its own, and the methods share no state.
 */
package Util;

import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class FileOps {

    public static boolean renameFile(String oldFile, String newFile) {
        File mCurrentFile = new File(oldFile);
        File mNewFile = new File(newFile);
        Log.d("HASHING", "rename file");

        // renameTo, Files.move and FileOutputStream all fail when the destination folder is
        // missing, so any missing parent directories are created before any route is tried.
        if (!mNewFile.getParentFile().exists())
            mNewFile.getParentFile().mkdirs();

        // if android version O or higher, use renameTo
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Files and File.toPath exist only from API 26, so the NIO fallback is confined to
            // this branch.
            Log.d("HASHING", "O");

            // if renameTo operation success, return true
            if (mCurrentFile.renameTo(mNewFile)) {
                return true;
            }

            // if renameTo operation failed, use NIO file
            else {
                Log.d("HASHING", "FAILED");
                Path mCurrentFilePath = mCurrentFile.toPath();
                Path mNewFilePath = mNewFile.toPath();

                try {
                    Log.d("HASHING", "TRY");
                    // REPLACE_EXISTING makes the move overwrite a file already at the destination
                    // instead of throwing.
                    Files.move(mCurrentFilePath, mNewFilePath, StandardCopyOption.REPLACE_EXISTING);
                    return true;
                } catch (IOException e) {
                    Log.d("HASHING", "excep" + e.getMessage());
                    return false;
                }
            }
        }

        // if android earlier than O, use renameTo if possible
        else {
            Log.d("HASHING", "NOT O");

            // if the source file exists
            if (mCurrentFile.exists()) {
                Log.d("HASHING", "EXIST");

                // try rename operation
                if (mCurrentFile.renameTo(mNewFile)) {
                    return true;
                }

                else {
                    // copy old file to new file
                    try {
                        Log.v("HASHING", "try");
                        // Copies 1024-byte chunks until read returns -1; try-with-resources closes
                        // both streams even when a write throws, and any exception makes the
                        // method return false.
                        try (InputStream in = new FileInputStream(mCurrentFile);
                             OutputStream out = new FileOutputStream(mNewFile)) {
                            byte[] buf = new byte[1024];
                            int len;
                            while ((len = in.read(buf)) > 0) {
                                out.write(buf, 0, len);
                            }
                        }

                        Log.v("HASHING", "SUCCESS not o");
                        return true;
                    } catch (Exception e) {
                        Log.v("HASHING", "catch");
                        return false;
                    }
                }
            }

            // for default case, return false
            else
                return false;
        }
    }

    /**
     * Returns 64 lowercase hex characters; a failed open or read is only logged, so the digest
     * covers whatever bytes were read before it.
     */
    public static String computeSha256(File fileToDivide) {
        Log.d("HASHING", "CHECKSUM");
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        try (FileInputStream fIn = new FileInputStream(fileToDivide)) {
            byte[] buffer = new byte[1024];

            int fileLen;

            while ((fileLen = fIn.read(buffer)) != -1) {
                messageDigest.update(buffer, 0, fileLen);
            }
        } catch (Exception e) {
            Log.d("HASHING", "CATCH");
            e.printStackTrace();
        }

        byte[] result = messageDigest.digest();
        StringBuilder sb = new StringBuilder();

        for (byte aResult : result) {
            // Adding 0x100 forces three hex digits so that substring(1) keeps a zero-padded pair:
            // byte 0x0a gives 266, "10a", "0a"; byte -1 masks to 255, gives 511, "1ff", "ff".
            sb.append(Integer.toString((aResult & 0xff) + 0x100, 16).substring(1));
        }
        return sb.toString();
    }

    /**
     * The delete result is only logged, so an empty destination does not stop the move; the return
     * value comes from renameFile alone.
     */
    public static boolean moveFile(String fromPath, String toPath) {
        Log.d("HASHING", "move file");
        boolean delete = deleteFile(toPath);
        Log.d("HASHING", "delete " + delete);
        boolean copies = renameFile(fromPath, toPath);
        Log.d("HASHING", "rename " + copies);
        Log.d("HASHING", "rename " + fromPath + "/" + toPath);
        return copies;
    }

    /**
     * File.delete returns false when nothing exists at the path or the deletion fails.
     */
    public static boolean deleteFile(String toBeDeleted) {
        Log.d("HASHING", "delete old file");
        File file = new File(toBeDeleted);
        return file.delete();
    }



}
