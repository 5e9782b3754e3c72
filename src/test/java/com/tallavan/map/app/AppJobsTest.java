/*
 * Tests the app's startup work as Android runs it, under Robolectric. Services the application
 * starts are only recorded by the shadow. The tests pop them in order and build and run each one
 * by hand. Work on IntentService worker threads or copy threads is awaited by polling every 20 ms
 * for up to 5 s, and main-looper posts are drained with idle or idleFor. State lives in
 * ShareStoreHelper keys and an external storage folder shared across tests, so each test first
 * clears what it relies on.
 */
package com.tallavan.map.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.ixladex.api.maps.MapsInitializer;
import com.tallavan.map.R;
import com.tallavan.map.alive.daemon.CoreService;
import com.tallavan.map.alive.foreground.ForegroundService;
import com.tallavan.map.alive.jobscheduler.JobService;
import com.tallavan.map.common_util.PhoneUtil;
import com.tallavan.map.common_util.db.ShareStoreHelper;
import com.tallavan.map.receiver.NotificationClickReceiver;
import com.tallavan.map.service.InitializeService;
import com.tallavan.map.service.LocationService;
import com.tallavan.map.service.ResourcesSyncService;
import com.tallavan.map.ui.common.LoadingActivity;
import com.tallavan.map.ui.map.LgMapActivity;
import com.tallavan.map.utils.FileUtil;
import com.tencent.bugly.crashreport.CrashReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.security.Permission;
import java.time.Duration;
import java.util.Arrays;

/**
 * The app-level jobs, started the way Android starts them: the application, the loading screen, the resource sync
 * service, the notification click.
 */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    @Test
    public void applicationStartsInitServiceAndKeepAlive() throws Exception {
        // Robolectric creates the manifest's application, whose onCreate has already queued the
        // service starts read below.
        LgAutoApplication app = (LgAutoApplication) RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);

        // InitializeService: in the foreground with its notification, then crash reporting
        Intent init = shadowApp.getNextStartedService();
        // The started services are expected in a fixed order: the init service, then the daemon,
        // then its foreground service.
        assertEquals(InitializeService.class.getName(), init.getComponent().getClassName());
        // create() followed by startCommand(0, 1) reproduces the system's calls.
        InitializeService initService = Robolectric.buildService(InitializeService.class, init).create().startCommand(0, 1).get();
        assertEquals(222222, shadowOf(initService).getLastForegroundNotificationId());
        assertEquals("朗歌地图正在运行", text(shadowOf(initService).getLastForegroundNotification()));
        String version = PhoneUtil.getAppVersion(app);
        // Polls for up to 5 s until crash reporting reports the app's version. The assert below
        // reports the failure if that never happens.
        for (long end = System.currentTimeMillis() + 5000; !version.equals(CrashReport.getAppVer())
                && System.currentTimeMillis() < end; ) {
            Thread.sleep(20); // onHandleIntent runs on the service's worker thread
        }
        assertEquals(version, CrashReport.getAppVer());
        assertEquals("bugly_app_id", CrashReport.getAppID());

        // keep-alive in the main process: the daemon with the app's notification, its foreground
        // service, the rescheduling job; a fresh install, so no consent yet
        ShareStoreHelper.remove(app, "privacyCompliance");
        Intent core = shadowApp.getNextStartedService();
        assertEquals(CoreService.class.getName(), core.getComponent().getClassName());
        CoreService coreService = Robolectric.buildService(CoreService.class, core).create().startCommand(0, 1).get();
        assertEquals("朗歌地图正在运行", text(shadowOf(coreService).getLastForegroundNotification()));
        Intent foreground = shadowApp.getNextStartedService();
        assertEquals(ForegroundService.class.getName(), foreground.getComponent().getClassName());
        // Only created, not started: the assert below expects onCreate alone to have posted the
        // notification with id 10.
        ForegroundService foregroundService = Robolectric.buildService(ForegroundService.class, foreground).create().get();
        assertEquals(10, shadowOf(foregroundService).getLastForegroundNotificationId());
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertEquals(JobService.class.getName(), scheduler.getPendingJob(JobService.JOB_ID).getService().getClassName());
        // before consent, the daemon's callback starts no location service
        for (Intent started : shadowApp.getAllStartedServices()) {
            assertNotEquals(LocationService.class.getName(), started.getComponent().getClassName());
        }

        // started activities are counted
        ActivityController<LoadingActivity> loading = Robolectric.buildActivity(LoadingActivity.class).setup();
        assertEquals(1, app.getActivityCount());
        // Pausing and stopping the screen must bring the count back to zero.
        loading.pause().stop();
        assertEquals(0, app.getActivityCount());
    }

    @Test
    public void loadingScreenAsksConsentThenOpensMap() {
        LgAutoApplication app = (LgAutoApplication) RuntimeEnvironment.getApplication();
        // a fresh install: nothing agreed, no data copied
        ShareStoreHelper.removeMore(app, "privacyCompliance", "APP_VERSION_KEY");
        File data = new File(Environment.getExternalStorageDirectory(), "ixladex/resource");
        // Deleting the folder forces the copy to run.
        FileUtil.deleteFile(data.getPath());

        // disagree: the app ends
        LoadingActivity refused = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // The previous manager is kept so the finally block can restore it whatever happens.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new ExitTrap());
        try {
            // The negative button ends the app through System.exit, which ExitTrap turns into a
            // catchable Exit.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_negative).performClick();
            // Reached only if the click returned without exiting.
            fail("the app did not end");
        } catch (ExitTrap.Exit exit) {
            assertEquals(0, exit.status);
        } finally {
            System.setSecurityManager(previous);
        }
        assertTrue(refused.isFinishing());
        // Refusing must not leave consent stored as true.
        assertFalse(ShareStoreHelper.getBoolean(app, "privacyCompliance"));

        // agree: consent stored and passed on, permissions asked for and granted
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();
        assertTrue(ShareStoreHelper.getBoolean(app, "privacyCompliance"));
        // Agreeing is also passed on to the map library's own preferences file.
        assertTrue(app.getSharedPreferences("ixladex_map_privacy", Context.MODE_PRIVATE).getBoolean("privacy_agree", false));
        ShadowActivity.PermissionsRequest request = shadowOf(loading).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // The permissions are granted to the shadow first so that later permission checks pass.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // A fresh int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // permission reads as granted.
        loading.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);

        // the location service starts, the data is copied, then the map screen opens
        boolean locationStarted = false;
        for (Intent started : shadowOf(app).getAllStartedServices()) {
            // The |= keeps the flag set once any started service matches.
            locationStarted |= LocationService.class.getName().equals(started.getComponent().getClassName());
        }
        assertTrue(locationStarted);
        assertEquals(LgMapActivity.class.getName(), nextActivity(loading).getComponent().getClassName());
        assertTrue(new File(data, "poi.txt").isFile());
        // The version is stored only after the copy, which is what lets a later start skip it.
        assertEquals(PhoneUtil.getAppVersion(app), ShareStoreHelper.getString(app, "APP_VERSION_KEY"));

        // a second start: no dialog, no copy (same version, folder there), straight to the map
        assertTrue(new File(data, "poi.txt").delete());
        // Counts the dialogs shown so far, so a new consent dialog would show up as a change in
        // size.
        int dialogs = ShadowDialog.getShownDialogs().size();
        LoadingActivity again = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(LgMapActivity.class.getName(), nextActivity(again).getComponent().getClassName());
        assertFalse(new File(data, "poi.txt").exists());
    }

    @Test
    public void notificationClickOpensMapWhenRunningElseLoading() {
        Application app = RuntimeEnvironment.getApplication();
        // The explicit component delivers the broadcast straight to the receiver.
        Intent click = new Intent("com.tallavan.map.notification.click").setClass(app, NotificationClickReceiver.class);

        app.sendBroadcast(click);
        // Robolectric delivers the broadcast when the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(LoadingActivity.class.getName(), opened.getComponent().getClassName());
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        // the map screen runs once the user has agreed to the map's privacy terms
        MapsInitializer.updatePrivacyShow(app, true, true);
        MapsInitializer.updatePrivacyAgree(app, true);
        // With a map screen running, the same click must open the map screen instead.
        Robolectric.buildActivity(LgMapActivity.class).setup();
        app.sendBroadcast(click);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LgMapActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resourcesSyncServiceCopiesTheDataOncePerVersion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShareStoreHelper.remove(app, "APP_VERSION_KEY");
        File data = new File(Environment.getExternalStorageDirectory(), "ixladex/resource");
        FileUtil.deleteFile(data.getPath());
        // Clears recorded starts, so the location-service check below sees only starts from this
        // test.
        shadowOf(app).clearStartedServices();
        Intent sync = new Intent(app, ResourcesSyncService.class);

        // a file stands where the folder goes: the copy fails and stores no version
        File blocker = data.getParentFile();
        FileUtil.deleteFile(blocker.getPath());
        assertTrue(blocker.createNewFile());
        // Drains earlier posts, so the wait below stops only at the post from the copy's thread.
        shadowOf(Looper.getMainLooper()).idle();
        startAndAwaitStop(sync);
        // Waits while the main looper has nothing queued, up to 5 s.
        for (long end = System.currentTimeMillis() + 5000; shadowOf(Looper.getMainLooper()).isIdle()
                && System.currentTimeMillis() < end; ) {
            Thread.sleep(20); // the copy's thread posts its failure as its last step
        }
        shadowOf(Looper.getMainLooper()).idle();
        // A failed copy must leave the version unset, so the next start tries again.
        assertNull(ShareStoreHelper.getString(app, "APP_VERSION_KEY"));
        // Removing the blocker lets the next run create the folder.
        assertTrue(blocker.delete());

        // no version stored: the location service starts, the assets' resource folder is copied, then the version stored
        startAndAwaitStop(sync);
        String version = PhoneUtil.getAppVersion(app);
        for (long end = System.currentTimeMillis() + 5000; !version.equals(ShareStoreHelper.getString(app, "APP_VERSION_KEY"))
                && System.currentTimeMillis() < end; ) {
            Thread.sleep(20); // the copy runs on its own thread and reports on the main looper
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(version, ShareStoreHelper.getString(app, "APP_VERSION_KEY"));
        assertTrue(shadowOf(app).getAllStartedServices().stream()
                .anyMatch(started -> LocationService.class.getName().equals(started.getComponent().getClassName())));
        // Sorting both name lists makes the check independent of listing order.
        String[] assets = app.getAssets().list("resource");
        String[] copied = data.list();
        Arrays.sort(assets);
        Arrays.sort(copied);
        assertArrayEquals(assets, copied);
        for (String name : assets) {
            try (InputStream asset = app.getAssets().open("resource/" + name)) {
                // The file name is the failure message, so a mismatch names the file.
                assertArrayEquals(name, asset.readAllBytes(), Files.readAllBytes(new File(data, name).toPath()));
            }
        }

        // again with that version stored and the folder there: nothing deleted or copied
        File kept = new File(data, "kept.txt");
        assertTrue(kept.createNewFile());
        startAndAwaitStop(sync);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(kept.exists());
        assertEquals(version, ShareStoreHelper.getString(app, "APP_VERSION_KEY"));
    }

    private static String text(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    /** Starts the intent service as Android does and waits (up to 5 s) until onHandleIntent is done and it stops itself. */
    private static void startAndAwaitStop(Intent intent) throws InterruptedException {
        // create() followed by startCommand(0, 1) queues the intent on the service's worker
        // thread.
        ResourcesSyncService service = Robolectric.buildService(ResourcesSyncService.class, intent).create().startCommand(0, 1).get();
        // isStoppedBySelf becomes true once the service stops itself after onHandleIntent.
        for (long end = System.currentTimeMillis() + 5000; !shadowOf(service).isStoppedBySelf() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20); // onHandleIntent runs on the service's worker thread
        }
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /** Runs the loading screen's 100 ms poll until it opens the next screen (the data copy runs on its own thread). */
    private static Intent nextActivity(LoadingActivity loading) {
        // Each round advances the main looper's clock by 100 ms and runs what falls due, which
        // includes the screen's poll. Wall-clock time caps the loop at 10 s.
        for (long end = System.currentTimeMillis() + 10000; !loading.isFinishing() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The activity the loading screen started, or null if none was started before the limit.
        return shadowOf(loading).getNextStartedActivity();
    }

    /** Turns System.exit into an exception the test can catch. */
    private static class ExitTrap extends SecurityManager {
        /**
         * Extends SecurityException, so the exception thrown from checkExit leaves System.exit
         * unchecked and reaches the test's catch.
         */
        static class Exit extends SecurityException {
            final int status;

            Exit(int status) {
                this.status = status;
            }
        }

        @Override
        public void checkExit(int status) {
            // Throwing here aborts the exit before the JVM ends.
            throw new Exit(status);
        }

        /**
         * Left empty so every other check passes, including restoring the previous manager.
         */
        @Override
        public void checkPermission(Permission permission) {
        }
    }
}
