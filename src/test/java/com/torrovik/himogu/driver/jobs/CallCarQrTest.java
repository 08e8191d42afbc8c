/*
 * Checks the driver's "call my car" QR code end to end, reading back the bitmap the dialog shows
 * rather than the string the app built. The test opens the Me tab through MeTab, taps the
 * order-code row, decodes the code with ZXing and checks the link's prefix. It then waits out the
 * refresh button's lockout on the main looper and checks that a refresh gives a different code.
 * The dialog is then closed. A fresh server runs for each test.
 */
package com.torrovik.himogu.driver.jobs;

import static com.torrovik.himogu.driver.jobs.MeTab.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.torrovik.himogu.driver.TestSupport;
import com.torrovik.himogu.driver.dialog.QROrderReceiveDialog;
import com.torrovik.himogu.driver.ui.mine.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.server.StandInServer;

/** The "call my car" code that passengers scan carries the link with this driver's id. */
@RunWith(RobolectricTestRunner.class)
public class CallCarQrTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    /**
     * Copies the ImageView's bitmap into ARGB pixels (row stride = width), binarizes it and
     * decodes it with ZXing; decoding throws if no code is found.
     */
    private static String decode(QROrderReceiveDialog dialog) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) dialog.mBinding.dialogOrderQrcodeIv.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    @Test
    public void theCodeCarriesTheDriversLinkAndRefreshesAfterItsLockout() throws Exception {
        MineFragment mine = MeTab.open();
        tap(mine.binding.llOrderCode);
        QROrderReceiveDialog dialog = (QROrderReceiveDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String first = decode(dialog);
        // Only the prefix is checked because createTime changes; the decoded text is the failure
        // message.
        assertTrue(first, first.startsWith("https://qr.example/callCar?driverId=" + MeTab.driverId(server) + "&createTime="));

        // Just after opening, the button shows the refreshed text and is disabled.
        assertEquals("已刷新", dialog.mBinding.dialogOrderQrrefresh.getText().toString());
        assertFalse(dialog.mBinding.dialogOrderQrrefresh.isEnabled());
        // Three seconds on the main looper end the lockout and re-enable the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("下单码五分钟过期刷新", dialog.mBinding.dialogOrderQrrefresh.getText().toString());
        tap(dialog.mBinding.dialogOrderQrrefresh);
        String second = decode(dialog);
        // Both codes share the prefix, so they differ after "createTime=".
        assertNotEquals(first, second);
        assertTrue(second.startsWith("https://qr.example/callCar?driverId=" + MeTab.driverId(server) + "&createTime="));

        TestSupport.clickText(dialog.getWindow().getDecorView(), "关闭");
        assertFalse(dialog.isShowing());
    }
}
