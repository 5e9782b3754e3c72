/*
 * Copies a folder or single file from the app's assets to a path under external storage on a
 * background thread, then reports the outcome to a registered callback on the main thread. It also
 * offers static helpers that check asset and external-storage files, compare two files by size,
 * and delete a file tree. copyAssetsToSD starts a worker thread that runs the recursive copy,
 * which records failure in the shared isSuccess and errorStr fields. The worker then posts SUCCESS
 * or FAILED to the main-looper handler, which calls the callback set through
 * setFileOperateCallback, or does nothing if none is set.
 */
package com.tallavan.map.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {

    private static final int SUCCESS = 1;
    private static final int FAILED = 0;

    /**
     * One shared instance; it keeps the context from the first getInstance call.
     */
    private static FileUtil instance;
    private Context context;
    private String errorStr;
    /**
     * Shared by every copy thread; volatile makes a write from one thread visible to the others.
     */
    private volatile boolean isSuccess = true;

    private FileUtil(Context context) {
        this.context = context;
    }

    /**
     * After the first call, the context argument is ignored and the existing instance is returned.
     */
    public static FileUtil getInstance(Context context) {
        if (instance == null)
            instance = new FileUtil(context);
        return instance;
    }

    private FileUtil.FileOperateCallback callback;

    /**
     * Bound to the main looper, so callback methods run on the UI thread; msg.what picks onSuccess
     * or onFailed, and String.valueOf turns a null error message into "null".
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (callback != null) {
                if (msg.what == SUCCESS)
                    callback.onSuccess();
                if (msg.what == FAILED)
                    callback.onFailed(String.valueOf(msg.obj));
            }
        }
    };

    /**
     * Returns this at once, before the copy ends; the result arrives later through the callback.
     */
    public FileUtil copyAssetsToSD(final String srcPath, final String sdPath) {
        new Thread(new Runnable() {
            public void run() {
                long l = System.currentTimeMillis();
                isSuccess = true;
                copyAssetsToDst(context, srcPath, sdPath);
                Log.e("Lg", "copyFile " + (System.currentTimeMillis() - l));
                // isSuccess is reset to true before each copy, so only this copy's outcome is
                // reported.
                if (isSuccess)
                    handler.obtainMessage(SUCCESS).sendToTarget();
                else {
                    handler.obtainMessage(FAILED, errorStr).sendToTarget();
                }
            }
        }).start();

        return this;
    }

    public void setFileOperateCallback(FileUtil.FileOperateCallback callback) {
        this.callback = callback;
    }

    /**
     * If list() returns entries, srcPath is treated as a directory: the matching directory is
     * created and each child is copied recursively. Otherwise srcPath is opened as a single asset
     * file. Destination paths are relative to the external storage root. Each recursive call has
     * its own try/catch, so one failed child does not stop its siblings.
     */
    private void copyAssetsToDst(Context context, String srcPath, String dstPath) {
        try {
            String[] fileNames = context.getAssets().list(srcPath);
            if (fileNames.length > 0) {
                File file = new File(Environment.getExternalStorageDirectory(), dstPath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                // loop recursively
                for (String fileName : fileNames) {
                    // An empty srcPath means the assets root; joining would give a leading
                    // separator, so for srcPath "" and child "maps" the child path is "maps", not
                    // "/maps".
                    if (!TextUtils.isEmpty(srcPath)) {
                        copyAssetsToDst(context, srcPath + File.separator + fileName,
                                dstPath + File.separator + fileName);
                    } else {// assets root
                        copyAssetsToDst(context, fileName, dstPath + File.separator + fileName);
                    }

                }

            } else {
                File file = new File(Environment.getExternalStorageDirectory(), dstPath);
                InputStream is = context.getAssets().open(srcPath);
                FileOutputStream fos = new FileOutputStream(file);
                // Streams the asset in 1024-byte chunks until read returns -1.
                byte[] buffer = new byte[1024];
                int len;
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
                fos.flush();
                is.close();
                fos.close();

            }
        } catch (Exception e) {
            e.printStackTrace();
            errorStr = e.getMessage();
            isSuccess = false;
        }
    }

    /**
     * Check if the file exists at the root of assets
     */
    public static boolean isAssetFileExists(Context context, String fileName) {
        // Matches the trimmed name only against entries at the assets root, so a nested path such
        // as "a/b" never matches; an IOException yields false.
        AssetManager assets = context.getAssets();
        try {
            String[] array = assets.list("");
            for (int i = 0; i < array.length; i++) {
                if (array[i].equals(fileName.trim()))
                    return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Check if the file exists in external storage
     */
    public static boolean isSDFileExists(String name) {
        // The name is resolved against the external storage root, and a directory counts as
        // existing too.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        if (file.exists())
            return true;
        return false;
    }

    /**
     * Check if both file and destination file exist and are the same size
     */
    public static boolean isFileExistsAndEqual(String srcFilePath,String dstFilePath) {
        File srcFile = new File(srcFilePath);
        File dstFile = new File(dstFilePath);
        Log.e("Lg","srcFile is "+srcFile.exists());
        // Only existence and equal non-zero length are checked, not content, so two empty files
        // give false.
        if (srcFile.exists() &&dstFile.exists()) {
            long srcFileSize = srcFile.length();
            long dstFilSize = dstFile.length();
            if (srcFileSize > 0 && dstFilSize > 0 && srcFileSize == dstFilSize)
                return true;

        }
        return false;
    }

    /**
     * Deletes the specified file, or the directory with all its contents
     */
    public static Boolean deleteFile(String path) {
        // A missing path counts as success, and true is returned even when a delete call fails.
        File file = new File(path);
        if (!file.exists()) {
            return true;
        }
        // listFiles returns null for a plain file, so a file path skips straight to its own
        // delete.
        File[] files = file.listFiles();
        if (files != null) {
            for (File file2 : files) {
                if (file2.isDirectory()) {
                    // Subdirectories are emptied first, because a directory can be deleted only
                    // once it is empty.
                    deleteFile(file2.getAbsolutePath());
                } else {
                    file2.delete();
                }
            }
        }
        file.delete();

        return true;
    }

    /**
     * Both methods are called on the main thread.
     */
    public interface FileOperateCallback {
        void onSuccess();

        void onFailed(String error);
    }
}
