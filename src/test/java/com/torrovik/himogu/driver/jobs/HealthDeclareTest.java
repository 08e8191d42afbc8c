/*
 * Tests the health declaration screen, opened from the Me tab, from picking photos to saving the
 * form. setUp grants camera and storage permissions and registers a camera activity so that an
 * image-capture intent resolves. The tests then act as the camera or album app themselves: they
 * write a JPEG where the app expects it and deliver the activity result. They check the upload
 * status labels, when the submit button is enabled, and the requests and payload the server
 * received.
 */
package com.torrovik.himogu.driver.jobs;

import static com.torrovik.himogu.driver.jobs.MeTab.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.torrovik.himogu.driver.TestSupport;
import com.torrovik.himogu.driver.ui.mine.HealthDeclareActivity;
import com.torrovik.himogu.driver.ui.mine.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import standin.server.StandInServer;

/** The health declaration — two photos (camera and album) uploaded, the temperature, then the declaration. */
@RunWith(RobolectricTestRunner.class)
public class HealthDeclareTest {
    private StandInServer server;
    private HealthDeclareActivity health;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // Granted up front, so the photo choices start their intents without any permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Registers an activity for ACTION_IMAGE_CAPTURE, so a package manager lookup for that
        // intent finds a camera.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        MineFragment mine = MeTab.open();
        tap(mine.binding.llHealth);
        // Opening the declaration from the Me tab makes it the screen started by llHealth.
        health = MeTab.next(mine.requireActivity(), HealthDeclareActivity.class);
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    /** Opens the photo menu of a slot and picks one of its choices; returns what it started for a result. */
    private ShadowActivity.IntentForResult choose(android.view.View slot, String choice) {
        tap(slot);
        // The photo menu is the latest popup window; its choice is clicked by its text.
        TestSupport.clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), choice);
        return shadowOf(health).getNextStartedActivityForResult();
    }

    private static void writePhoto(OutputStream out) throws Exception {
        try (OutputStream o = out) {
            // Writes a 320×240 JPEG at quality 90; the try closes the stream it is given, so
            // callers hand the stream over.
            Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
    }

    @Test
    public void photosFromCameraAndAlbumAreUploadedAndTheDeclarationSaved() throws Exception {
        ShadowActivity.IntentForResult shot = choose(health.binding.ivImageSkm, "拍照");
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // The capture intent must name an output location for the camera to write to.
        assertTrue(shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT) != null);
        // The file is written at the path the screen's picture manager recorded when it started
        // the capture.
        writePhoto(new FileOutputStream(health.pictureManager.currentImagePath)); // the camera app saves the photo there
        // The result carries no data, so the screen must read the photo from the file it named.
        shadowOf(health).receiveResult(shot.intent, Activity.RESULT_OK, null);
        TestSupport.waitUntil("the first upload", () -> "上传成功".contentEquals(health.binding.tvUploadStatusSkm.getText()));

        ShadowActivity.IntentForResult pick = choose(health.binding.ivImageClxd, "从相册选择");
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.jpg");
        writePhoto(new FileOutputStream(picture));
        // The picked photo is returned as a file Uri in the result data, as an album app would
        // return it.
        shadowOf(health).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        TestSupport.waitUntil("the second upload", () -> "上传成功".contentEquals(health.binding.tvUploadStatusClxd.getText()));

        health.binding.etTiWen.setText("36.5");
        assertFalse(health.binding.tvSubmit.isEnabled());                       // the agreement is not ticked yet
        health.binding.cbAgree.performClick();
        assertTrue(health.binding.tvSubmit.isEnabled());
        tap(health.binding.tvSubmit);
        TestSupport.waitUntil("the declaration saved", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(health.isFinishing());
        // Exactly two uploads were made, one per photo slot.
        assertEquals(2, server.requests.stream().filter(r -> r.startsWith("healthDeclare/semiLogin/imgUploader")).count());
        String save = server.requests.stream().filter(r -> r.startsWith("healthDeclare/save")).findFirst().get();
        // A recorded request is "path body"; cutting at the first space leaves the JSON body,
        // whose "data" object holds the form.
        com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(save.substring(save.indexOf(' ')))
                .getAsJsonObject().getAsJsonObject("data");
        assertEquals("36.5", data.get("temperature").getAsString());
        // Each image path must be the URL the server returned for an upload: a
        // "files/F<digits>.jpg" name.
        assertTrue(save, data.get("imagePathSkm").getAsString().matches("http.*/files/F\\d+\\.jpg"));
        assertTrue(save, data.get("imagePathXd").getAsString().matches("http.*/files/F\\d+\\.jpg"));
    }

    @Test
    public void aPhotoTheCameraDidNotSaveShowsTheUploadFailedAndBlocksTheDeclaration() {
        ShadowActivity.IntentForResult shot = choose(health.binding.ivImageSkm, "拍照");
        // No file was written at the capture path, so the upload fails.
        shadowOf(health).receiveResult(shot.intent, Activity.RESULT_OK, null);
        TestSupport.waitUntil("the failure", () -> "上传失败".contentEquals(health.binding.tvUploadStatusSkm.getText()));
        health.binding.etTiWen.setText("36.5");
        health.binding.cbAgree.performClick();
        // Even with a temperature entered and the agreement ticked, a failed photo keeps submit
        // disabled.
        assertFalse(health.binding.tvSubmit.isEnabled());
        assertFalse(server.requests.stream().anyMatch(r -> r.startsWith("healthDeclare/semiLogin/imgUploader")));
    }
}
