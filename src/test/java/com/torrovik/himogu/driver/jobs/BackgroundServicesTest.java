/*
 * Runs the app's background services under Robolectric against a test server, checking what
 * reaches the server. Each test tweaks driver 10001's server record, then logs in through
 * MainActivity with a HostServices that hosts the named services. It then waits on that record or
 * on the server's push log. setUp and tearDown reset the event bus on both sides of a test and
 * start and stop the server. tearDown destroys the host before stopping the server and, when the
 * push link was up, waits for the reconnect start that closing it triggers. actions() and starts()
 * turn the push log and the host's start record into lists and counts.
 */
package com.torrovik.himogu.driver.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Looper;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.Poi;
import com.baidu.tts.client.SpeechSynthesizer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torrovik.himogu.driver.MyApplication;
import com.torrovik.himogu.driver.TestSupport;
import com.torrovik.himogu.driver.databinding.ActivityMainBinding;
import com.torrovik.himogu.driver.services.MinaService;
import com.torrovik.himogu.driver.services.PushOrderQueueService;
import com.torrovik.himogu.driver.services.UploadLocationService;
import com.torrovik.himogu.driver.ui.index.MainActivity;
import com.torrovik.himogu.driver.utils.TTSyntherizer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/** The push connection, the location upload on duty, the voice prompts. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundServicesTest {
    private StandInServer server;
    private HostServices host;
    /**
     * The server's record for driver 10001: the test writes fields into it before login and reads
     * back what the app's uploads wrote, such as _location.
     */
    private JsonObject me;
    private String myId;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshEventBus();
        server = TestSupport.startServer();
        me = server.driverByWorkNo("10001");
        myId = me.get("operationCompanyDriverId").getAsString();
    }

    @After
    public void tearDown() {
        // Null when a test failed before logIn, so there are no services to shut down.
        if (host != null) {
            // Both are read before destroy: whether a reconnect start is expected, and the count
            // it must exceed.
            boolean online = server.push.online(myId);
            int starts = starts(MinaService.class);
            host.destroy();
            // the closed connection asks MinaService to reconnect: let that arrive now, not in the next test
            if (online) host.await("the push connection closed", 10, () -> starts(MinaService.class) > starts);
        }
        // Clears the fix set by a test so the next one starts without a location.
        LocationClient.setLocation(null);
        DataSource.reset();
        TestSupport.stopServer();
        TestSupport.freshEventBus();
    }

    /**
     * The host is stored before the activity is built, so tearDown still destroys it if setup
     * throws.
     */
    private MainActivity logIn(HostServices services) {
        host = services;
        return Robolectric.buildActivity(MainActivity.class, TestSupport.logIn()).setup().get();
    }

    @Test
    public void onDutyThePositionIsUploadedWithTheDriversFieldsAndKeptUpToDate() {
        // Set before login; the upload echoes it back as driverServiceState.
        me.addProperty("_serviceState", "DSS0001");
        BDLocation fix = HomeTest.at(34.7466, 113.6253);
        // The upload formats speed with two decimals: 12.3f arrives as "12.30".
        fix.setSpeed(12.3f);
        fix.setAddress(new Address("河南省郑州市二七区郑州站"));
        fix.setPoiList(List.of(new Poi("郑州站")));
        LocationClient.setLocation(fix);
        logIn(new HostServices(UploadLocationService.class));

        host.await("the first upload", 10, () -> me.has("_location"));
        JsonObject at = me.getAsJsonObject("_location");
        assertEquals("DSS0001", at.get("driverServiceState").getAsString());
        assertEquals("豫A10001", at.get("plateNumber").getAsString());
        assertEquals("10001", at.get("driverNo").getAsString());
        assertEquals("VT1", at.get("vehicleTypeId").getAsString());
        assertEquals("12.30", at.get("speed").getAsString());
        assertEquals("郑州站", at.get("locationAddress").getAsString());
        assertEquals("河南省郑州市二七区郑州站", at.get("locationAddressDetail").getAsString());
        assertEquals(34.7466, at.get("latitude").getAsDouble(), 1e-9);

        // the car moves on: the next fix, 3 s later, is uploaded too
        LocationClient.setLocation(HomeTest.at(34.7500, 113.6300));
        // Each poll idles the main looper for 1 s so the upload timer advances; 34.7500 parses to
        // exactly 34.75, so == holds once the new fix is uploaded.
        host.await("the next upload", 10, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return me.getAsJsonObject("_location").get("latitude").getAsDouble() == 34.75;
        });
    }

    @Test
    public void thePushConnectionGoesOnlineBeatsAndComesBackAfterADrop() {
        ActivityMainBinding main = TestSupport.binding(logIn(new HostServices(MinaService.class)));
        host.await("online", 15, () -> server.push.online(myId));
        // actions() drops confirmation replies, so only the client's own requests are compared.
        assertEquals(List.of("REGISTER", "REQUEST_ONLINE"), actions());
        host.await("the connected sign", 5, () -> main.ivConnectConnecting.STATUS == 1);

        // 10 s without traffic: a heartbeat; its answer makes sure the location upload runs
        int uploadStarts = starts(UploadLocationService.class);
        host.await("a heartbeat", 20, () -> actions().contains("BEATHEART"));
        host.await("the heartbeat answered", 5, () -> starts(UploadLocationService.class) > uploadStarts);

        // Android gives ConnectionManager's explicit broadcast to the manifest's ConnectionBroadcost only;
        // Robolectric also to the one MinaService registers for screen on/off, which would reconnect twice
        android.app.Application app = RuntimeEnvironment.getApplication();
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.getIntentFilter().hasAction(Intent.ACTION_SCREEN_ON)) app.unregisterReceiver(w.getBroadcastReceiver());
        }
        // The server cuts the socket; the app must register and request online again by itself.
        server.push.drop(myId);
        host.await("back online", 15, () -> server.push.online(myId));
        // The whole log, in order: one heartbeat between the two logins, and no second reconnect.
        assertEquals(List.of("REGISTER", "REQUEST_ONLINE", "BEATHEART", "REGISTER", "REQUEST_ONLINE"), actions());
    }

    @Test
    public void anAssignedOrderPlaysItsPromptAndAChangedDestinationIsSpoken() throws Exception {
        // Every opened asset becomes "asset@" plus its offset, so two opens of the same clip yield
        // equal data sources.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        // Each clip reports 2000 ms length and no preparation delay, so playing starts at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        SpeechSynthesizer.SPOKEN.clear();
        // Without this the app would keep the synthesizer from an earlier test and never create
        // its own.
        TTSyntherizer.isInitied = false; // one per process: an earlier test's application made one
        logIn(new HostServices(MinaService.class, PushOrderQueueService.class));
        host.await("online", 15, () -> server.push.online(myId));

        // The returned id is needed later to change this order's destination.
        String orderId = server.assignOrder(myId, "PT00001", "OT00001", "郑州站", "郑州东站", 10);
        // player() stays null until the app's TTS helper creates its MediaPlayer.
        host.await("the prompt playing", 10, () -> player() != null && shadowOf(player()).getState() == ShadowMediaPlayer.State.STARTED);
        AssetFileDescriptor clip = MyApplication.getInstance().getAssets().openFd("order_receiver_imm.mp3");
        assertEquals(DataSource.toDataSource(clip.getFileDescriptor(), clip.getStartOffset(), clip.getLength()), shadowOf(player()).getDataSource());

        server.changeDestination(orderId, "郑州东站", 34.7600, 113.7700);
        host.await("the new destination spoken", 10, () -> SpeechSynthesizer.SPOKEN.contains("乘客已更换目的地，新目的地为郑州东站,请按新路线行驶"));
    }

    private static MediaPlayer player() {
        return MyApplication.getInstance().mMyTTSUtils.mMediaPlayer;
    }

    /**
     * Iterates over a copy of the log, parses each line as JSON and keeps its dataAction unless it
     * is a confirmation; for example, REGISTER, CLIENT_REPLY_CONFIRM_MESSAGE, REQUEST_ONLINE gives
     * [REGISTER, REQUEST_ONLINE].
     */
    private List<String> actions() {
        List<String> out = new ArrayList<>();
        for (String line : new ArrayList<>(server.push.received)) {
            String action = JsonParser.parseString(line).getAsJsonObject().get("dataAction").getAsString();
            if (!action.equals("CLIENT_REPLY_CONFIRM_MESSAGE")) out.add(action);
        }
        return out;
    }

    /**
     * Counts the entries in the host's record of started services that equal the class's full
     * name.
     */
    private int starts(Class<?> service) {
        return (int) host.seen.stream().filter(service.getName()::equals).count();
    }
}
