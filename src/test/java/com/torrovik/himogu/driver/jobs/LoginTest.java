/*
 * Drives the login screen against a local test server that is started before each test and stopped
 * after it. Each test builds the login activity, types work number, phone and password, and taps
 * the button, then checks the outcome. Right credentials must open the main screen, mark the app
 * logged in and leave a matching login request in the server's record. A wrong password must show
 * the server's refusal text as a toast and leave the app logged out.
 */
package com.torrovik.himogu.driver.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.torrovik.himogu.driver.TestSupport;
import com.torrovik.himogu.driver.databinding.ActivityLoginBinding;
import com.torrovik.himogu.driver.ui.index.LoginActivity;
import com.torrovik.himogu.driver.ui.index.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** Log in with work number, phone and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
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
     * Builds and fully sets up a fresh activity so the bound fields exist before typing; the click
     * only sends the login, whose answer is handled later, so callers wait on its effects.
     */
    private LoginActivity typeAndLogIn(String workNo, String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = TestSupport.binding(login);
        b.loginWorkno.setText(workNo);
        b.loginAccount.setText(phone);
        b.loginPasswd.setText(password);
        b.loginButton.performClick();
        return login;
    }

    @Test
    public void rightCredentialsOpenTheMainScreenLoggedIn() {
        LoginActivity login = typeAndLogIn("10001", "13800000001", "123456");
        TestSupport.started(login, MainActivity.class);
        assertTrue(SharedPreferencesUtils.isLogin(login));
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("driverLoginCertificate/semiLogin/login")
                && r.contains("e10adc3949ba59abbe56e057f20f883e")));
    }

    @Test
    public void aWrongPasswordShowsTheServersReasonAndStaysLoggedOut() {
        LoginActivity login = typeAndLogIn("10001", "13800000001", "654321");
        // The toast appears only after the server's answer is handled, so the test polls for it
        // before comparing the text.
        TestSupport.waitUntil("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("工号、手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(!SharedPreferencesUtils.isLogin(login));
    }
}
