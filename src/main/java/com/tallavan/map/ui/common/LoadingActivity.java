/*
 * Launch screen that holds back the map screen until privacy consent, runtime permissions and
 * resource setup are done. onCreate starts a 100 ms polling loop and shows a consent dialog unless
 * consent was stored earlier. Agreeing records consent, tells the map and location SDKs, and
 * checks permissions; once they are granted, initData starts location and copies bundled resources
 * to storage when needed. That step sets the initialized flag, which the polling runnable reads
 * before it opens LgMapActivity and finishes. Refusing consent, or a failed copy, ends the
 * process.
 */
package com.tallavan.map.ui.common;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDelegate;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.ImageView;

import com.ixladex.api.maps.MapsInitializer;
import com.tallavan.map.R;
import com.tallavan.map.app.LgAutoApplication;
import com.tallavan.map.common_util.PhoneUtil;
import com.tallavan.map.common_util.db.ShareStoreHelper;
import com.tallavan.map.framework_api.app.ui.BaseActivity;
import com.tallavan.map.service.ServiceManager;
import com.tallavan.map.ui.map.LgMapActivity;
import com.tallavan.map.utils.FileUtil;
import com.tallavan.map.utils.PermissionUtil;
import com.tallavan.map.utils.StatusBarUtils;
import com.tencent.map.geolocation.TencentLocationManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LoadingActivity extends BaseActivity{
    /**
     * REQ_CODE_PERMISSIONS tags the runtime permission request so onRequestPermissionsResult
     * handles only its own results. REQ_CODE_SETTINGS tags returns from system settings pages,
     * after which onActivityResult checks permissions again.
     */
    private final int REQ_CODE_PERMISSIONS = 1;
    private final int REQ_CODE_SETTINGS = 2;

    private ImageView logoIv;
    private ImageView imageView2;

    /**
     * Created with no looper argument, so it uses the looper of the thread constructing the
     * activity, and the polls run there. onDestroy empties its queue so no poll outlives the
     * screen.
     */
    private Handler mHandler = new Handler();
    private ValueAnimator mAnimator;

    /**
     * Set to true once resources are ready, either already present or freshly copied. TimeRunnable
     * reads it on each poll, and nothing here sets it back to false.
     */
    private boolean initialized= false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken before setContentView, so the logged durations include layout inflation.
        // onWindowFocusChanged logs elapsed time on every focus change, which gives the time until
        // the screen is first shown.
        createTime = System.currentTimeMillis();
        setContentView(R.layout.activity_loading);
        logoIv = (ImageView) findViewById(R.id.logo);
        Log.e("Lg","loading inflate view time:"+(System.currentTimeMillis()-createTime));
        StatusBarUtils.enableTranslucentStatusBar(this);
        initAnimator();
        // Starts the chain consent, then permissions, then initData. The poll scheduled by
        // initAnimator keeps waiting until that chain sets initialized.
        privacyCompliance();
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Log.e("Lg","loading activity show time:"+(System.currentTimeMillis()-createTime));
    }
    long createTime;
    /**
     * Schedules the first poll 100 ms out. The runnable keeps only a weak reference, so a pending
     * poll does not keep a finished activity in memory.
     */
    private void initAnimator() {
        // Poll until initialization is done, then open the map page
        mHandler.postDelayed(new TimeRunnable(this), 100);
    }

    long locationTime;
    long copyTime;
    /**
     * 初始化资源
     */
    private void initData() {
        long t1 = System.currentTimeMillis();
        // The engine is loaded before the location service starts, and locationTime covers both
        // calls.
        ServiceManager.loadLocEngine();
        ServiceManager.startLocationService(this, true);
        locationTime = System.currentTimeMillis()-t1;
        long t2 = System.currentTimeMillis();
        String appVersionCode = ShareStoreHelper.getString(this, "APP_VERSION_KEY");
        final String nowVersion = PhoneUtil.getAppVersion(this);
        // The copy is skipped only when the stored version equals the running version and the
        // resource directory exists. For example, stored "1.0" against running "1.1" forces a
        // recopy, and so does a deleted directory with matching versions.
        if (TextUtils.equals(appVersionCode, nowVersion) && FileUtil.isSDFileExists("/ixladex/resource")) {
            copyTime = 0;
            initialized = true;
        } else {
            FileUtil.getInstance(this).copyAssetsToSD("resource", "/ixladex/resource").setFileOperateCallback(new FileUtil.FileOperateCallback() {
                @Override
                public void onSuccess() {
                    copyTime = System.currentTimeMillis()-t2;
                    // The version is saved only after a successful copy, so a failed copy is tried
                    // again on the next launch.
                    ShareStoreHelper.putString(LoadingActivity.this, "APP_VERSION_KEY", nowVersion);
                    initialized = true;
                }

                @Override
                public void onFailed(String error) {
                    // Leaves initialized false, so polling continues while this dialog is up. Its
                    // only button ends the process.
                    alert("", "数据初始化异常: " + error + " ，请检查后重试！", "我知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            exitApp();
                        }
                    }, "", null);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 检查权限，如果未授权，去申请，进入应用，如果已申请，则初始化数据
     */
    private void checkPermissions(){
        // Below Android 6.0 permissions are granted at install time, so initData runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            String[] deniedPermission = PermissionUtil.getNoGrantedPermissions(this);
            if(deniedPermission != null && deniedPermission.length > 0){
                // initData is put off here. onRequestPermissionsResult decides whether it runs
                // after the user answers.
                PermissionUtil.requestPermissions(deniedPermission,this,REQ_CODE_PERMISSIONS);
            }else{
                initData();
            }
        }else{
            initData();
        }
    }

    private void privacyCompliance() {
        // The flag defaults to false, so the dialog appears until the user agrees once. Later
        // launches go straight to checkPermissions.
        boolean privacyCompliance = ShareStoreHelper.getBoolean(this,"privacyCompliance", false);
        boolean newPrivacyCompliance = !privacyCompliance;
        // Called on every launch, before any decision. updatePrivacyAgree is called only from the
        // dialog buttons.
        MapsInitializer.updatePrivacyShow(this, true, true);
        if (newPrivacyCompliance) {
            StringBuilder builder = new StringBuilder();
            builder.append("亲，感谢您对星辰导航一直以来的信任！我们依据最新的监管要求更新了星辰导航《隐私权政策》，特向您说明如下:\n");
            builder.append("1.基于您的明示授权，我们可能会获取您的位置（为您提供附近的商品、店铺及优惠资讯等）等信息，您有权拒绝或取消授权；\n");
            builder.append("2.我们会采取业界先进的安全措施保护您的信息安全；\n");
            builder.append("3.未经您同意，我们不会从第三方处获取、共享或向他人提供您的信息；\n");
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(builder.toString());
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.BLUE), 37, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            alert("温馨提示", spannableStringBuilder.toString(), "同意", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ShareStoreHelper.putBoolean(LoadingActivity.this, "privacyCompliance", true);
                    MapsInitializer.updatePrivacyAgree(LoadingActivity.this, true);
                    TencentLocationManager.setUserAgreePrivacy(true);
                    // Permissions are requested only after consent is stored and both SDKs have
                    // been told.
                    checkPermissions();
                }
            }, "不同意", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    MapsInitializer.updatePrivacyAgree(LoadingActivity.this, false);
                    TencentLocationManager.setUserAgreePrivacy(false);
                    exitApp();
                }
            });
        }else {
            checkPermissions();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null){
            // Clearing every queued callback stops the polling loop, so showMapPage cannot run
            // after destruction.
            mHandler.removeCallbacksAndMessages(null);
        }
        mAnimator = null;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void showMapPage() {
        Intent intent=new Intent(this, LgMapActivity.class);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so Back from the map does not return
        // here.
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each result index pairs a permission with its grant result, and any nonzero result
        // counts as denied.
        if(requestCode == REQ_CODE_PERMISSIONS){
            List<String> deniedPermissions = new ArrayList<>();
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != 0) { //0表示PERMISSION_GRANTED
                    deniedPermissions.add(permissions[i]);
                }
            }
            // When the device brand equals "qti", denials are ignored and initData runs as if
            // everything were granted.
            if (deniedPermissions.size() > 0 && !TextUtils.equals(PhoneUtil.getDeviceBrand(), "qti")) {
                // When background location is the only denial, the app can still continue: "暂不授权"
                // calls initData. Going to settings brings the user back through onActivityResult
                // and checkPermissions.
                if (deniedPermissions.size() == 1
                        && deniedPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    alert("温馨提示", "您已选择使用应用时允许定位，可能会导致应用在后台无法定位，是否需要去授权为始终允许定位？", "去授权",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The location source settings page is tried first. If
                                    // starting it throws, for example because no activity handles
                                    // it, the app details settings page opens instead.
                                    try {
                                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        LoadingActivity.this.startActivityForResult(intent, REQ_CODE_SETTINGS);
                                    } catch (Exception e) {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                Uri.parse("package:" + LoadingActivity.this.getPackageName()));
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        LoadingActivity.this.startActivityForResult(intent, REQ_CODE_SETTINGS);
                                    }
                                    dismissDialog();
                                }
                            }, "暂不授权", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    initData();
                                }
                            });
                } else {
                    for (String permission : deniedPermissions) {
                        // After a denial, a false result here means the system will not prompt
                        // again, so only the settings page can grant it. The loop breaks after
                        // this dialog, so only one such dialog appears.
                        if (!shouldShowRequestPermissionRationale(permission)) {
                            alert("温馨提示", "您已拒绝授权，是否需要再次授权？", "去授权",new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,Uri.parse("package:"+ getPackageName()));
                                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                                    startActivityForResult(intent,REQ_CODE_SETTINGS);
                                    dismissDialog();
                                }
                            },"退出应用",new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    exitApp();
                                }
                            });
                            break;
                        }else{
                            // A denied permission that can still be prompted for gets this dialog.
                            // Each one met before the loop breaks shows its own dialog.
                            alert("温馨提示", "授权之后才能进入应用", "去授权",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Requests the whole original array again, not just
                                            // the denied ones. The answer comes back through this
                                            // method.
                                            PermissionUtil.requestPermissions(permissions, LoadingActivity.this, REQ_CODE_PERMISSIONS);
                                            dismissDialog();
                                        }
                                    }, "退出应用", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            exitApp();
                                        }
                                    });
                        }
                    }
                }
            }
            else {
                // Reached when nothing was denied or the brand check bypassed the denials.
                initData();
            }
        }
    }

    private void setDayNightMode() {
        int dayNightMode = LgAutoApplication.getInstance().getDayNightMode();
        switch (dayNightMode) {
            case AppCompatDelegate.MODE_NIGHT_AUTO:
                break;
            case AppCompatDelegate.MODE_NIGHT_NO:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case AppCompatDelegate.MODE_NIGHT_YES:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs checkPermissions whatever the resultCode is, so the grant state is read again after
        // returning from either settings page.
        if (requestCode == REQ_CODE_SETTINGS){
            checkPermissions();
        }
    }

    /**
     * 退出应用
     */
    private void exitApp() {
        finish();
        // After finishing this screen, ends the whole process rather than only this activity.
        System.exit(0);
    }

    /**
     * Polling task that reschedules itself every 100 ms until initialized is true, then opens the
     * map. For example, if the copy ends at 450 ms, the map opens at the poll near 500 ms.
     */
    private static class TimeRunnable implements Runnable {

        WeakReference<LoadingActivity> reference;

        public TimeRunnable(LoadingActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            LoadingActivity loadingActivity = reference.get();
            // Returns without rescheduling, which ends the loop once the activity is collected or
            // finishing.
            if (loadingActivity == null || loadingActivity.isFinishing()) {
                return;
            }
            if (loadingActivity.mHandler == null) {
                loadingActivity.showMapPage();
                return;
            }
            // Empties the queue before any repost, so at most one poll is ever pending.
            loadingActivity.mHandler.removeCallbacksAndMessages(null);
            if (loadingActivity.initialized) {
                loadingActivity.showMapPage();
            } else {
                loadingActivity.mHandler.postDelayed(this, 100);
            }
        }
    }
}
