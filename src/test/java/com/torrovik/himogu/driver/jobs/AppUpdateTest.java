/*
 * Robolectric tests of the update offered at launch. For each test a fresh server offers version
 * 2.0.0, either with a URL it serves a fixed 300,000-byte package from or with a URL it holds no
 * file for, and marked forced or optional. The splash screen is then launched and the test waits
 * for AppUpdateDialog. Robolectric records started services without running them, so the tests
 * build and start UpdateService and MyIntentService themselves from the recorded intents. The
 * install checks compare the downloaded file byte for byte with the offered package.
 */
package com.torrovik.himogu.driver.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.TestSupport;
import com.torrovik.himogu.driver.dialog.AppUpdateDialog;
import com.torrovik.himogu.driver.services.MyIntentService;
import com.torrovik.himogu.driver.ui.index.LoginActivity;
import com.torrovik.himogu.driver.ui.index.SplashActivity;
import com.torrovik.himogu.driver.utils.checkupdate.UpdateService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import standin.server.StandInServer;

/** An update offered at launch (download, install, forced or not); the app folder made at launch. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    private StandInServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * setUp fills it from seed 7, so each run serves the same bytes. Comparing them in full
     * catches a short or changed download.
     */
    private final byte[] pkg = new byte[300_000];

    @Before
    public void setUp() throws Exception {
        // startServer also resets the app's static state, so each test starts as a new process
        // would.
        server = TestSupport.startServer();
        new Random(7).nextBytes(pkg);
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    /** A driver who accepted consent before launches the app; the update dialog comes up. */
    private AppUpdateDialog launchWithUpdate(boolean force) {
        // addFile gives the URL at which the server serves pkg.
        return launchWithUpdate(server.addFile(pkg), force);
    }

    private AppUpdateDialog launchWithUpdate(String url, boolean force) {
        server.setUpdate("2.0.0", url, force);
        // Consent is stored before the splash screen is built, as for a driver who accepted it on
        // an earlier launch.
        SharedPreferencesUtils.saveIsAcceptConceal(app, true);
        splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        TestSupport.waitUntil("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof AppUpdateDialog);
        return (AppUpdateDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * launchWithUpdate sets this. The tests then read from it whether the splash finished and
     * which screen it started.
     */
    private Activity splash;

    private static View root(Dialog d) {
        return d.getWindow().getDecorView();
    }

    /** Runs the update service the dialog started, as the system would. */
    private void runUpdateService(int force) {
        Intent start = nextService(UpdateService.class);
        // Only the prefix is compared, which shows the download goes to the local server.
        assertEquals(server.baseUrl(), start.getStringExtra("fileurl").substring(0, server.baseUrl().length()));
        // The default of -1 makes a missing extra fail against both 0 and 1.
        assertEquals(force, start.getIntExtra("forceUpdate", -1));
        Robolectric.buildService(UpdateService.class, start).create().startCommand(0, 1);
    }

    private Intent nextService(Class<?> service) {
        // This drains the recorded service starts up to the first match, so a later call sees only
        // services started after it.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (i.getComponent().getClassName().equals(service.getName())) return i;
        }
        throw new AssertionError(service.getSimpleName() + " was not started");
    }

    /** The package installer was opened on the downloaded file, which holds what the server offered. */
    private void installerOpenedOnThePackage() throws Exception {
        Intent install = null;
        // The whole queue is drained and the last ACTION_VIEW intent is kept. A second call
        // therefore sees only the installs started since the first call.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_VIEW.equals(i.getAction())) install = i;
        }
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(app.getExternalFilesDir("Download"), "MoGu_DRIVER.apk");
        // Only the end of the URI is compared, so any scheme or folder before the file name
        // passes.
        assertTrue(install.getData().toString().endsWith(apk.getName()));
        assertArrayEquals(pkg, Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void aForcedUpdateDownloadsWithProgressAndOffersToInstall() throws Exception {
        AppUpdateDialog dialog = launchWithUpdate(true);
        // The forced dialog offers "退出软件"; decliningAForcedUpdateClosesTheApp clicks it.
        assertTrue(TestSupport.texts(root(dialog)).contains("退出软件"));
        TestSupport.clickText(root(dialog), "立即更新");
        runUpdateService(1);
        // A forced download shows its progress in the dialog itself, which stays open until "去安装"
        // appears.
        TestSupport.waitUntil("the download", () -> TestSupport.texts(root(dialog)).contains("去安装"));
        assertTrue(dialog.isShowing());
        assertTrue(TestSupport.texts(root(dialog)).contains("100%"));
        installerOpenedOnThePackage();

        // The installer was already opened when the download finished. The click must open it
        // again, and the check sees only that new start.
        TestSupport.clickText(root(dialog), "去安装");
        installerOpenedOnThePackage();
    }

    @Test
    public void aForcedUpdateWhoseDownloadFailsCanBeStartedAgain() {
        // No file was added under this path, so the download cannot get the package.
        AppUpdateDialog dialog = launchWithUpdate(server.baseUrl() + "files/gone.apk", true);
        TestSupport.clickText(root(dialog), "立即更新");
        Intent start = nextService(UpdateService.class);
        // The service is kept so the test can check below that it stopped itself after the
        // failure.
        UpdateService service = Robolectric.buildService(UpdateService.class, start).create().startCommand(0, 1).get();
        TestSupport.waitUntil("the failure", () -> "下载失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        // The update button must be enabled again for a retry.
        assertTrue(dialog.isShowing() && dialog.mBinding.dialogAppUpdateDetermine.isEnabled());
        assertTrue(shadowOf(service).isStoppedBySelf());

        // nextService throws if the second click starts no new UpdateService.
        TestSupport.clickText(root(dialog), "立即更新");
        nextService(UpdateService.class);
    }

    @Test
    public void decliningAForcedUpdateClosesTheApp() {
        AppUpdateDialog dialog = launchWithUpdate(true);
        TestSupport.clickText(root(dialog), "退出软件");
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        // Declining finishes the splash without starting any other screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void anOptionalUpdateDownloadsInTheBackgroundWhileTheAppGoesOn() throws Exception {
        AppUpdateDialog dialog = launchWithUpdate(false);
        assertTrue(TestSupport.texts(root(dialog)).contains("残忍拒绝"));
        TestSupport.clickText(root(dialog), "立即更新");
        // An optional update closes its dialog at once, and launch goes on to the login screen
        // before the download runs.
        assertFalse(dialog.isShowing());
        assertEquals("已进入后台下载", ShadowToast.getTextOfLatestToast());
        TestSupport.started(splash, LoginActivity.class);

        runUpdateService(0);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        TestSupport.waitUntil("the finished download", () -> {
            // The optional download reports through the NOTIFACTIONID_DOWLOADAPP notification
            // rather than the dialog. The test waits until that notification's text shows
            // completion.
            Notification n = shadowOf(nm).getNotification(Constant.NOTIFACTIONID_DOWLOADAPP);
            return n != null && "下载完成,去安装".equals(String.valueOf(shadowOf(n).getContentText()));
        });
        installerOpenedOnThePackage();
    }

    @Test
    public void theFirstLaunchMakesTheAppFolder() {
        File folder = new File(app.getExternalFilesDir(null), "Download");
        folder.delete();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent create = nextService(MyIntentService.class);
        assertEquals("CREATE_FILE", create.getStringExtra("TYPE"));
        // Launch only asks MyIntentService to make the folder. It exists only after the service
        // runs, which the wait below shows.
        assertFalse(folder.exists());
        Robolectric.buildService(MyIntentService.class, create).create().startCommand(0, 1);
        TestSupport.waitUntil("the app folder", folder::isDirectory);
    }
}
