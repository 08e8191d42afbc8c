/*
 * Exercises driver registration under Robolectric against a local test server. The path runs from
 * the login screen's join link through each section of the form, then to submitting, querying the
 * stored state and resubmitting. Camera, OCR, face, gallery and crop screens are answered by
 * building the requested activity with a prepared file and passing its result back through
 * receiveResult. OCR.feedFields sets what the recogniser reads. Checks use the server's
 * registration record and logged requests, the stored draft, and the texts of screens and dialogs.
 */
package com.torrovik.himogu.driver.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.TestSupport;
import com.torrovik.himogu.driver.beans.DriverRegisterBean;
import com.torrovik.himogu.driver.databinding.ActivityChooseCompanyBinding;
import com.torrovik.himogu.driver.databinding.ActivityRegisterQueryBinding;
import com.torrovik.himogu.driver.databinding.IncludeRegisterLayoutBinding;
import com.torrovik.himogu.driver.dialog.RegisterBindPhoneDialog;
import com.torrovik.himogu.driver.faceplatformui.FaceDetectExpActivity;
import com.torrovik.himogu.driver.services.UploadLocationService;
import com.torrovik.himogu.driver.ui.MyUCropActivity;
import com.torrovik.himogu.driver.ui.index.ChooseCompanyActivity;
import com.torrovik.himogu.driver.ui.index.JoinUsActivity;
import com.torrovik.himogu.driver.ui.index.LoginActivity;
import com.torrovik.himogu.driver.ui.index.MyFragmentActivity;
import com.torrovik.himogu.driver.ui.index.RegisterActivity;
import com.torrovik.himogu.driver.ui.index.RegisterQueryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.util.Map;

import javax.imageio.ImageIO;

import standin.server.StandInServer;

/** The join screen and its draft, registering every section, submit for review, the query and resubmission. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * The ID number keys the server's registration record.
     */
    private static final String ID = "410102199001011234";
    /**
     * The fields the recogniser reads from the ID card front.
     */
    private static final Map<String, String> FRONT = Map.of("name", "李四", "gender", "男", "ethnic", "汉",
            "birthday", "19900101", "idNumber", ID, "address", "郑州市金水路1号");
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // Stores the consent as accepted before any screen opens.
        SharedPreferencesUtils.saveIsAcceptConceal(app, true);
        // Permissions are granted up front, so no prompt interrupts the screens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    @Test
    public void aDriverFillsEverySectionAndSubmitsForReview() throws IOException {
        ActivityController<JoinUsActivity> join = joinUs();
        RegisterActivity r = register(join.get());
        IncludeRegisterLayoutBinding f = r.mLayoutBinding;
        // The same front photo also serves as the captured face below.
        File front = image("front", 0xff2050a0);
        scanIdCard(r, front);
        // the face step: the captured face is matched with the ID card photo on the server
        tap(f.includeIdCard.rlFaceAuth);
        face(r, front);
        TestSupport.waitUntil("face accepted", () -> "已完善".contentEquals(f.includeIdCard.tvFaceAuth.getText()));
        // The first 40 Base64 characters of that photo must appear in a face match request,
        // showing the photo was sent for matching.
        String captured = java.util.Base64.getEncoder().encodeToString(Files.readAllBytes(front.toPath())).substring(0, 40);
        assertTrue(server.requests.stream().anyMatch(q -> q.startsWith("rest/2.0/face/v3/match") && q.contains(captured)));
        pick(r, f.includeIdCard.ivDriverPhoto, image("photo", 0xffc0c0c0), f.includeIdCard.tvDriverPhotoUploadStatus);
        choose(f.includeIdCard.tvEducation);
        choose(f.includeIdCard.tvMarriage);
        f.includeIdCard.etEmergencyContact.setText("王五");
        // The personal section cannot be committed while the emergency phone is empty.
        assertFalse("emergency phone still missing", f.includeIdCard.btDriverInfoCommit.isEnabled());
        f.includeIdCard.etEmergencyPhone.setText("13900000002");
        tap(f.includeIdCard.btDriverInfoCommit);
        // Committing opens the phone binding dialog.
        RegisterBindPhoneDialog phone = (RegisterBindPhoneDialog) TestSupport.dialogs(r).get(0);
        phone.mBinding.etPhone.setText("13700000003");
        tap(phone.mBinding.tvGetValidity);
        // The server records a code per phone number; the test waits for it and types it back.
        TestSupport.waitUntil("the SMS code", () -> server.smsCode("13700000003") != null);
        phone.mBinding.etGetValidity.setText(server.smsCode("13700000003"));
        tap(phone.mBinding.tvPositive);
        TestSupport.waitUntil("personal data submitted", () -> server.registration(ID) != null);

        tap(f.includeDriverLicense.ivDriverLicenseFront);
        // Licence front answered with these recognised fields.
        camera(r, image("licence1", 0xff8080ff), Map.of("准驾车型", "C1", "初次领证日期", "20120510", "有效期限", "20180510", "至", "20280510"));
        uploaded(f.includeDriverLicense.tvDriverLicenseFrontUploadStatus);
        tap(f.includeDriverLicense.ivDriverLicenseBack);
        camera(r, image("licence2", 0xff80ff80), Map.of("档案编号", "410100123456"));
        uploaded(f.includeDriverLicense.tvDriverLicenseBackUploadStatus);
        tap(f.includeDriverLicense.tvAllowDrivingType);
        View types = shadowOf(app).getLatestPopupWindow().getContentView();
        ListView permits = types.findViewById(R.id.list_view);
        // The permitted-type list has 6 entries, each listed once.
        assertEquals("each permitted type once", 6, permits.getCount());
        // Entries 4 and 5 are picked.
        permits.performItemClick(null, 4, 4);
        permits.performItemClick(null, 5, 5);
        TestSupport.clickText(types, "确定");
        tap(f.includeDriverLicense.btDriverLicenseCommit);
        TestSupport.waitUntil("licence submitted", () -> registration().has("isSubmitDrivingLicense"));

        tap(f.includeVehicleInfo.ivVehicleLicenseFront);
        camera(r, image("vehicle1", 0xffff8080), Map.of("号牌号码", "豫A12345", "品牌型号", "大众牌FV7160", "车辆类型", "小型轿车",
                "使用性质", "预约出租客运", "车辆识别代号", "LFV2A21K0A3000001", "发动机号码", "CSS123456", "注册日期", "20190301"));
        uploaded(f.includeVehicleInfo.tvFrontUploadStatus);
        tap(f.includeVehicleInfo.ivVehicleLicenseBack);
        camera(r, image("vehicle2", 0xffffff80), Map.of("核定载人数", "5人", "燃油类型", "汽油"));
        uploaded(f.includeVehicleInfo.tvBackUploadStatus);
        pick(r, f.includeVehicleInfo.ivVehiclePhoto, image("car", 0xff404040), f.includeVehicleInfo.tvVehiclePhotoUploadStatus);
        f.includeVehicleInfo.etNumberPlateColor.setText("蓝色");
        f.includeVehicleInfo.etVehicleColor.setText("白色");
        f.includeVehicleInfo.etEngineDisplace.setText("1.6");
        f.includeVehicleInfo.etCurrentMileage.setText("32000");
        choose(f.includeVehicleInfo.tvVehicleType);
        tap(f.includeVehicleInfo.btVehicleInfoCommit);
        TestSupport.waitUntil("vehicle submitted", () -> registration().has("isSubmitVehicle"));

        pick(r, f.includeWycZgz.ivWycZgzFront, image("zgz1", 0xff806040), f.includeWycZgz.tvFrontUploadStatus);
        pick(r, f.includeWycZgz.ivWycZgzBack, image("zgz2", 0xff406080), f.includeWycZgz.tvBackUploadStatus);
        f.includeWycZgz.etWycZgzNo.setText("ZG410100001");
        f.includeWycZgz.etWycZgzOrg.setText("郑州市交通运输局");
        choose(f.includeWycZgz.tvWycZgzGetDate);
        choose(f.includeWycZgz.tvWycZgzValidityStart);
        tap(f.includeWycZgz.btWycZgzCommit);
        TestSupport.waitUntil("qualification submitted", () -> registration().has("isSubmitNetwork"));

        pick(r, f.includeWycYsz.ivWycYsz, image("ysz", 0xff608040), f.includeWycYsz.tvUploadStatus);
        f.includeWycYsz.etYszNo.setText("YS410100001");
        f.includeWycYsz.etYszOrg.setText("郑州市交通运输局");
        f.includeWycYsz.etYszRange.setText("网络预约出租汽车客运");
        choose(f.includeWycYsz.tvWycYszValidityStart);
        choose(f.includeWycYsz.tvWycYszValidityEnd);
        tap(f.includeWycYsz.btYszCommit);
        TestSupport.waitUntil("transport certificate submitted", () -> registration().has("isSubmitTransportLicense"));

        // the operating company of the city the driver is in
        BDLocation here = new BDLocation();
        // A GPS reading carrying the city, so the company lookup uses that city.
        here.setLocType(BDLocation.TypeGpsLocation);
        here.setLatitude(34.75);
        here.setLongitude(113.62);
        here.setCity("郑州市");
        LocationClient.setLocation(here);
        tap(f.includeOperatingCompany.rlCompany);
        IntentForResult req = shadowOf(r).getNextStartedActivityForResult();
        ChooseCompanyActivity company = Robolectric.buildActivity(ChooseCompanyActivity.class, req.intent).setup().get();
        // The company screen asks for the location service; it is built and started by hand so the
        // reading reaches the screen.
        Robolectric.buildService(UploadLocationService.class, shadowOf(company).getNextStartedService()).create().startCommand(0, 1);
        ListView companies = TestSupport.<ActivityChooseCompanyBinding>binding(company).lvCompany;
        TestSupport.waitUntil("the city's companies", () -> companies.getCount() > 0);
        // The first company of the city is chosen and its result handed back.
        companies.performItemClick(companies.getChildAt(0), 0, 0);
        shadowOf(r).receiveResult(req.intent, shadowOf(company).getResultCode(), shadowOf(company).getResultIntent());
        assertEquals("示例出行郑州公司", f.includeOperatingCompany.tvCompany.getText().toString());

        tap(r.findViewById(R.id.bt_commit_verify));
        // The success notice shows in one of the register screen's dialogs.
        TestSupport.waitUntil("the success notice", () -> texts(r).contains("注册提交成功，请等待审核"));
        TestSupport.clickText(TestSupport.dialogRoot(TestSupport.dialogs(r).get(0)), "确定");
        assertTrue(r.isFinishing());
        // Confirming the notice finishes both the register screen and the join screen.
        assertTrue(join.get().isFinishing());
        JsonObject stored = registration();
        assertEquals("DRS0001", stored.get("registerState").getAsString());
        assertEquals("C1", stored.getAsJsonObject("operationCompany").get("operationCompanyId").getAsString());
        assertEquals("13700000003", stored.get("driverPhone").getAsString());
        assertEquals("VT1", stored.get("vehicleTypeId").getAsString());
        assertEquals(5, stored.get("vehicleSeats").getAsInt());
        assertEquals("C1C2", stored.get("driverPermitVehicleModel").getAsString());
        // Each uploaded file id stored must start with F.
        for (String file : new String[]{"faceAuthFileId", "driverPhotoFileId", "wycZgzFrontFileId", "wycZgzBackFileId", "wycYszFileId"}) {
            assertTrue(file, stored.get(file).getAsString().startsWith("F"));
        }
    }

    @Test
    public void joinUsKeepsTheDraftUntilTheDriverConfirmsLeaving() {
        ActivityController<JoinUsActivity> join = joinUs();
        RegisterActivity first = register(join.get());
        tap(first.mLayoutBinding.includeIdCard.ivIdCardFront);
        camera(first, image("front", 0xff2050a0), FRONT);
        uploaded(first.mLayoutBinding.includeIdCard.tvIdCardFrontUploadStatus);
        first.mLayoutBinding.includeVehicleInfo.etNumberPlate.setText("豫A12345");
        choose(first.mLayoutBinding.includeVehicleInfo.tvVehicleType);        // the vehicle section half filled
        // The back arrow leaves the register screen; the join screen then gets a cancelled result.
        tap(first.findViewById(R.id.title_left_iv));
        assertTrue(first.isFinishing());
        shadowOf(join.get()).receiveResult(new Intent(join.get(), RegisterActivity.class), Activity.RESULT_CANCELED, null);

        // Opening again restores the draft: name, ID number and the chosen vehicle type.
        RegisterActivity again = register(join.get());
        assertEquals("李四", again.mLayoutBinding.includeIdCard.tvName.getText().toString());
        assertEquals(ID, again.mLayoutBinding.includeIdCard.tvIdCardNo.getText().toString());
        TestSupport.waitUntil("the chosen vehicle type", () -> "经济型".contentEquals(again.mLayoutBinding.includeVehicleInfo.tvVehicleType.getText()));

        // The first back press warns; cancelling keeps the join screen.
        join.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        TestSupport.waitUntil("the leave warning", () -> texts(join.get()).contains("退出后未提交的注册信息将被清空"));
        TestSupport.clickText(TestSupport.dialogRoot(TestSupport.dialogs(join.get()).get(0)), "取消");
        assertFalse(join.get().isFinishing());
        join.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        TestSupport.waitUntil("the leave warning", () -> !TestSupport.dialogs(join.get()).isEmpty());
        // Confirming the warning finishes the join screen.
        TestSupport.clickText(TestSupport.dialogRoot(TestSupport.dialogs(join.get()).get(0)), "确定");
        assertTrue(join.get().isFinishing());
        // After the join screen is destroyed the stored draft no longer holds an ID number.
        join.destroy();
        assertNull(draft().getDriverIdentityCardNo());
    }

    @Test
    public void theQueryShowsTheStoredStateAndTheDriverResubmitsWithAnotherCompany() throws Exception {
        // A second city and its company, for the resubmission.
        server.addCity("410300", "洛阳");
        server.addCompany("410300", "C2", "示例出行洛阳公司", "VT1", "经济型");
        // A registration already stored as fully submitted.
        server.addRegistration(JsonParser.parseString("{driverIdentityCardNo:'" + ID + "', driverFullName:'李四', driverGender:1,"
                + " driverPhone:'13700000003', registerState:'DRS0001', isSubmitDriver:1, isSubmitDrivingLicense:1, isSubmitVehicle:1,"
                + " isSubmitNetwork:1, isSubmitTransportLicense:1, plateNumber:'豫A12345',"
                + " operationCompany:{operationCompanyId:'C1', operationCompanyName:'示例出行郑州公司', operationCity:'郑州', operationCityCode:'410100'}}").getAsJsonObject());
        // Marks the stored registration as refused, with a reason.
        server.review(ID, false, "该车辆须在洛阳运营");
        JoinUsActivity join = joinUs().get();
        // 600 ms of looper time before tapping, as tap() also lets pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TestSupport.clickText(join.getWindow().getDecorView(), "查询注册进度");
        RegisterQueryActivity query = Robolectric.buildActivity(RegisterQueryActivity.class, TestSupport.started(join, RegisterQueryActivity.class)).setup().get();
        ActivityRegisterQueryBinding q = TestSupport.binding(query);
        q.etIdCardNo.setText(ID);
        tap(q.btQuery);
        TestSupport.waitUntil("the phone on record", () -> q.tvPhoneTip.getVisibility() == View.VISIBLE);
        // The phone on record is shown masked.
        assertTrue(q.tvPhoneTip.getText().toString().contains("137****0003"));
        tap(q.tvGetValidity);
        TestSupport.waitUntil("the SMS code", () -> server.smsCode(ID) != null);
        // A code certain to be wrong: 1111 if the server's code is 0000, else 0000.
        q.etValidity.setText(server.smsCode(ID).equals("0000") ? "1111" : "0000");
        tap(q.btQuery);
        TestSupport.waitUntil("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code opens no screen.
        assertNull(shadowOf(query).getNextStartedActivity());
        q.etValidity.setText(server.smsCode(ID));
        tap(q.btQuery);
        Intent shown = TestSupport.started(query, RegisterActivity.class);
        // The register screen is opened in query mode.
        assertEquals("QUERY", shown.getStringExtra("TYPE"));

        RegisterActivity r = open(shown);
        IncludeRegisterLayoutBinding f = r.mLayoutBinding;
        assertTrue(texts(r).containsAll(java.util.List.of("审核未通过", "该车辆须在洛阳运营", "车辆信息（已完善）", "示例出行郑州公司")));
        assertEquals("李四", f.includeIdCard.tvName.getText().toString());
        assertEquals("豫A12345", f.includeVehicleInfo.etNumberPlate.getText().toString());
        // personal data resubmitted keeping the bound phone: sent with no code, and stored
        f.includeIdCard.etEmergencyContact.setText("王五");
        f.includeIdCard.etEmergencyPhone.setText("13900000002");
        tap(f.includeIdCard.btDriverInfoCommit);
        RegisterBindPhoneDialog phone = (RegisterBindPhoneDialog) TestSupport.dialogs(r).get(0);
        // The dialog is in modify mode, which lets it confirm without a new code.
        assertTrue(phone.isModifyPhone);
        tap(phone.mBinding.tvPositive);
        TestSupport.waitUntil("personal data resubmitted", () -> registration().has("driverEmergencyContactPhone"));
        assertEquals("13900000002", registration().get("driverEmergencyContactPhone").getAsString());
        assertEquals("13700000003", registration().get("driverPhone").getAsString());
        // another city's company: the city list, then that city's companies
        tap(f.includeOperatingCompany.rlCompany);
        IntentForResult req = shadowOf(r).getNextStartedActivityForResult();
        ChooseCompanyActivity company = Robolectric.buildActivity(ChooseCompanyActivity.class, req.intent).setup().get();
        ActivityChooseCompanyBinding c = TestSupport.binding(company);
        tap(c.rlServiceCity);
        IntentForResult cityReq = shadowOf(company).getNextStartedActivityForResult();
        // The city list is opened with type 1.
        assertEquals(1, cityReq.intent.getIntExtra("type", 0));
        MyFragmentActivity cities = Robolectric.buildActivity(MyFragmentActivity.class, cityReq.intent).setup().get();
        ListView list = cities.findViewById(R.id.lv_address);
        // Three open cities are listed once loaded; the third is chosen.
        TestSupport.waitUntil("the open cities", () -> list.getCount() == 3);
        list.performItemClick(list.getChildAt(2), 2, 0);
        shadowOf(company).receiveResult(cityReq.intent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        TestSupport.waitUntil("the city's companies", () -> texts(company).contains("示例出行洛阳公司"));
        c.lvCompany.performItemClick(c.lvCompany.getChildAt(0), 0, 0);
        shadowOf(r).receiveResult(req.intent, shadowOf(company).getResultCode(), shadowOf(company).getResultIntent());

        tap(r.findViewById(R.id.bt_commit_verify));
        TestSupport.waitUntil("the success notice", () -> texts(r).contains("注册提交成功，请等待审核"));
        assertEquals("DRS0001", registration().get("registerState").getAsString());
        assertEquals("C2", registration().getAsJsonObject("operationCompany").get("operationCompanyId").getAsString());
    }

    @Test
    public void anIdCardAlreadySubmittedLeadsToTheQueryScreen() {
        // A registration already stored for this ID number.
        server.addRegistration(JsonParser.parseString("{driverIdentityCardNo:'" + ID + "', driverPhone:'13700000003', registerState:'DRS0001'}").getAsJsonObject());
        RegisterActivity r = register(joinUs().get());
        tap(r.mLayoutBinding.includeIdCard.ivIdCardFront);
        camera(r, image("front", 0xff2050a0), FRONT);
        // Reading the ID card front finds the existing registration and shows a notice.
        TestSupport.waitUntil("the notice", () -> texts(r).contains("您的注册信息已提交"));
        TestSupport.clickText(TestSupport.dialogRoot(TestSupport.dialogs(r).get(0)), "查看详情");
        // The details button opens the query screen with the ID number and finishes the register
        // screen.
        assertEquals(ID, TestSupport.started(r, RegisterQueryActivity.class).getStringExtra("ID_CARD_NO"));
        assertTrue(r.isFinishing());
    }

    @Test
    public void theFaceStepActsOnTheScoreAgainstTheFetchedThresholds() throws IOException {
        File face = image("face", 0xffd0a080);
        // the ID card photo: the face plus as much again in other bytes, a likeness between the two thresholds (50, 80)
        File idPhoto = padded(face, "front", face.length() / 2);
        // The server's citizen record for the ID holds the face bytes.
        server.addCitizen(ID, "李四", Files.readAllBytes(face.toPath()));
        RegisterActivity r = register(joinUs().get());
        IncludeRegisterLayoutBinding f = r.mLayoutBinding;
        scanIdCard(r, idPhoto);

        tap(f.includeIdCard.rlFaceAuth);
        // A different image padded to three times the face's length: its likeness falls below the
        // lower threshold, so it is refused.
        face(r, padded(image("stranger", 0xff30ff30), "stranger", face.length() * 3));
        TestSupport.waitUntil("the refusal", () -> "认证未通过请重新尝试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("去认证", f.includeIdCard.tvFaceAuth.getText().toString());

        tap(f.includeIdCard.rlFaceAuth);
        // The face itself against the padded card photo lands between the thresholds, so an
        // identity check is offered.
        face(r, face);
        TestSupport.waitUntil("the identity check offer", () -> texts(r).contains("人脸对比未通过，需进行身份验证"));
        TestSupport.clickText(TestSupport.dialogRoot(TestSupport.dialogs(r).get(0)), "确定");
        TestSupport.waitUntil("face accepted", () -> "已完善".contentEquals(f.includeIdCard.tvFaceAuth.getText()));
        // The identity check is a person-verify request carrying the ID number.
        assertTrue(server.requests.stream().anyMatch(q -> q.startsWith("rest/2.0/face/v3/person/verify") && q.contains(ID)));
    }

    // ------------------------------------------------------------------ helpers

    private JsonObject registration() {
        return server.registration(ID);
    }

    private DriverRegisterBean draft() {
        try {
            // The draft is read from the "AppData" preferences; any failure to read it fails the
            // test.
            return (DriverRegisterBean) new SharedPreferencesUtils(app, "AppData").getObj("DRIVER_REGISTERS_BEAN");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The login screen's "join us" link. */
    private ActivityController<JoinUsActivity> joinUs() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.tv_register));
        // The join screen is built from the intent the login screen started.
        return Robolectric.buildActivity(JoinUsActivity.class, TestSupport.started(login, JoinUsActivity.class)).setup();
    }

    private RegisterActivity register(JoinUsActivity join) {
        tap(join.findViewById(R.id.bt_register));
        return open(TestSupport.started(join, RegisterActivity.class));
    }

    private static RegisterActivity open(Intent intent) {
        RegisterActivity r = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        // The form is ready once its layout binding exists and the OCR token is set.
        TestSupport.waitUntil("the form", () -> r.mLayoutBinding != null && r.isOcrToken);
        return r;
    }

    /** Both sides of the ID card through the scanner. */
    private void scanIdCard(RegisterActivity r, File front) {
        tap(r.mLayoutBinding.includeIdCard.ivIdCardFront);
        camera(r, front, FRONT);
        uploaded(r.mLayoutBinding.includeIdCard.tvIdCardFrontUploadStatus);
        tap(r.mLayoutBinding.includeIdCard.ivIdCardBack);
        camera(r, image("back", 0xff30a030), Map.of("issueAuthority", "郑州市公安局", "signDate", "20150301", "expiryDate", "20350301"));
        uploaded(r.mLayoutBinding.includeIdCard.tvIdCardBackUploadStatus);
    }

    private static void tap(View v) {
        // 600 ms of looper time pass before each tap, and the looper is idled after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void uploaded(TextView status) {
        TestSupport.waitUntil("an upload", () -> "上传成功".contentEquals(status.getText()));
    }

    /** Answers the camera screen the activity opened with this photo, read by the recogniser as these fields. */
    private static void camera(Activity from, File photo, Map<String, String> fields) {
        IntentForResult req = shadowOf(from).getNextStartedActivityForResult();
        // The fields are fed for the output file the app asked the camera to write.
        OCR.feedFields(new File(req.intent.getStringExtra(CameraActivity.KEY_OUTPUT_FILE_PATH)), fields);
        // The camera screen answers with the request intent plus the photo path.
        answer(from, req, CameraActivity.class, new Intent(req.intent).putExtra(CameraActivity.KEY_PHOTO_FILE_PATH, photo.getPath()));
    }

    private static void face(Activity from, File face) {
        IntentForResult req = shadowOf(from).getNextStartedActivityForResult();
        answer(from, req, FaceDetectExpActivity.class, new Intent(req.intent).putExtra("faceImagePath", face.getPath()));
    }

    private static void answer(Activity from, IntentForResult req, Class<? extends Activity> screen, Intent in) {
        Activity a = Robolectric.buildActivity(screen, in).setup().get();
        // The screen finishes by itself; its result code and intent then go back to the caller.
        TestSupport.waitUntil(screen.getSimpleName() + " to finish", a::isFinishing);
        shadowOf(from).receiveResult(req.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a photo from the gallery for an image slot, confirms the crop and waits for the upload. */
    private void pick(Activity from, View slot, File photo, TextView status) {
        tap(slot);
        TestSupport.clickText(shadowOf(app).getLatestPopupWindow().getContentView(), "从相册选择");
        IntentForResult gallery = shadowOf(from).getNextStartedActivityForResult();
        // The gallery answer is a file Uri of the photo, which leads to the crop screen.
        shadowOf(from).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        IntentForResult crop = shadowOf(from).getNextStartedActivityForResult();
        Activity a = Robolectric.buildActivity(MyUCropActivity.class, crop.intent).setup().get();
        TestSupport.clickText(a.getWindow().getDecorView(), "确定");
        shadowOf(from).receiveResult(crop.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        uploaded(status);
    }

    /** Opens a wheel picker field and takes the entry it offers first. */
    private void choose(View field) {
        tap(field);
        // The wheel picker's confirm button takes its first entry.
        TestSupport.clickText(shadowOf(app).getLatestPopupWindow().getContentView(), "确定");
    }

    private static java.util.List<String> texts(Activity a) {
        java.util.List<String> all = TestSupport.texts(a.getWindow().getDecorView());
        // Dialog texts are added to the screen's, since notices show in dialogs.
        TestSupport.dialogs(a).forEach(d -> all.addAll(TestSupport.texts(TestSupport.dialogRoot(d))));
        return all;
    }

    /** A small two-tone photo. */
    private File image(String name, int rgb) {
        try {
            File out = new File(app.getCacheDir(), name + ".png");
            BufferedImage img = new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB);
            // The left half (x < 30) is rgb, the right half its bitwise complement; for example,
            // 0xff2050a0 gives 0xdfaf5f on the right, alpha being dropped by TYPE_INT_RGB.
            for (int x = 0; x < 60; x++) for (int y = 0; y < 40; y++) img.setRGB(x, y, x < 30 ? rgb : ~rgb);
            ImageIO.write(img, "png", out);
            return out;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A copy of a photo with bytes appended (which viewers ignore): less alike to the original the more is added. */
    private File padded(File photo, String name, long bytes) throws IOException {
        File out = new File(app.getCacheDir(), name + "-padded.png");
        Files.copy(photo.toPath(), out.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // Appends that many zero bytes after the copy; for example, padded(face, "front",
        // face.length() / 2) makes a file 1.5 times the face's size.
        Files.write(out.toPath(), new byte[(int) bytes], StandardOpenOption.APPEND);
        return out;
    }
}
