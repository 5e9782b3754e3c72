/*
 * Starts the location engine and service, then makes sure bundled assets are present on external
 * storage. Assets are copied again when the stored app version differs from the current one or the
 * target folder is missing. The stored version is only updated after a successful copy, so an
 * interrupted or failed copy is retried on the next run.
 */
package com.tallavan.map.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.tallavan.map.common_util.PhoneUtil;
import com.tallavan.map.common_util.db.ShareStoreHelper;
import com.tallavan.map.utils.FileUtil;

import java.io.File;

public class ResourcesSyncService extends IntentService {
    public ResourcesSyncService() {
        super(null);
    }

    public ResourcesSyncService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // 加载定位引擎和定位服务
        ServiceManager.loadLocEngine();
        // Without force, this does nothing if the location service is already running.
        ServiceManager.startLocationService(this);
        // Returns the version saved after the last successful copy; on a fresh install it differs
        // from the current version, so the copy runs.
        final String lastVersion = ShareStoreHelper.getString(this, "APP_VERSION_KEY");
        final String currAppVer = PhoneUtil.getAppVersion(this);
        if (!TextUtils.equals(lastVersion, currAppVer)
                || !FileUtil.isSDFileExists("/ixladex/resource")) {
            // 版本变化或资源缺失时，删除旧资源并从assets重新复制到SDCard
            long start = System.currentTimeMillis();
            // Old files are deleted first so files removed from assets in a newer version do not
            // linger.
            FileUtil.deleteFile(Environment.getExternalStorageDirectory() + File.separator + "ixladex/resource");
            Log.e("Lg", "deleteFile " + (System.currentTimeMillis() - start));
            FileUtil.getInstance(this).copyAssetsToSD("resource", "/ixladex/resource").setFileOperateCallback(new FileUtil.FileOperateCallback() {
                @Override
                public void onSuccess() {
                    // Saving the version is what marks the copy as complete and stops it from
                    // running on the next start.
                    ShareStoreHelper.putString(ResourcesSyncService.this, "APP_VERSION_KEY", currAppVer);
                }

                // The version key stays unchanged on failure, so the next start tries the copy
                // again.
                @Override
                public void onFailed(String error) {
                }

            });
        }

    }
}
