/*
 * Tests ApiClient end to end against a seeded ApiServer that each test starts on a free port and
 * stops afterwards. Each test builds a client whose listener returns the server's base URL and an
 * empty token, then registers and logs in through it. Wait.until runs the main looper until a
 * callback fills the ok or failed reference or sets failCalled. These are instance fields, so
 * every test starts with them empty. login clears ok before each call, so the earlier register
 * reply cannot pass as the login reply.
 */
package com.dorvitor.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorvitor.api.request.UserLoginRequest;
import com.dorvitor.api.request.UserRegisterRequest;
import com.dorvitor.api.response.UserLoginResponse;
import com.dorvitor.stub.ApiServer;
import com.dorvitor.stub.Store;
import com.dorvitor.testing.Wait;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    private ApiServer server;
    private String baseUrl;
    /**
     * Set by the success callbacks and read inside the Wait conditions and the assertions.
     */
    private final AtomicReference<JSONObject> ok = new AtomicReference<>();
    private final AtomicReference<JSONObject> failed = new AtomicReference<>();
    /**
     * Kept apart from failed because the fail listener can be called with null data, as
     * unreachableServerGivesNull checks.
     */
    private boolean failCalled;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer(Store.seeded());
        // Port 0 lets the server pick a free port, so baseUrl can only be read after start
        // returns.
        server.start(0);
        baseUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private ApiClient client() {
        // ApiClient takes an Activity, so a throwaway one is built and taken through setup.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        return new ApiClient(activity, new ApiClient.OnApiClientListener() {
            public void afterAjaxPost(JSONObject data, String url, boolean showProgress) {
            }

            public void beforeAjaxPost(JSONObject data, String url, boolean showProgress) {
            }

            public String getApiUrl() {
                // Returns the field at call time, so a test that reassigns baseUrl changes where
                // this client sends requests.
                return baseUrl;
            }

            public String getToken() {
                return "";
            }
        });
    }

    private void login(ApiClient client, String password) {
        // Clears the register reply, which would otherwise end the wait below at once.
        ok.set(null);
        UserLoginRequest login = new UserLoginRequest();
        login.tele = "13800000001";
        login.password = password;
        client.doUserLogin(login, ok::set, data -> {
            failCalled = true;
            failed.set(data);
        });
        // Ends on either outcome; Wait throws an AssertionError after about ten seconds if neither
        // callback comes.
        Wait.until(() -> ok.get() != null || failCalled);
    }

    @Test
    public void registerThenLogIn() {
        ApiClient client = client();
        UserRegisterRequest register = new UserRegisterRequest();
        register.tele = "13800000001";
        register.password = "e14fcd72fc01736928c70c08a0328de5";
        register.username = "小明";
        client.doUserRegister(register, ok::set);
        Wait.until(() -> ok.get() != null);

        login(client, "e14fcd72fc01736928c70c08a0328de5");
        UserLoginResponse response = new UserLoginResponse(ok.get());
        assertEquals("小明", response.data.username);
        assertFalse(response.data.token.isEmpty());
        // The IM login identifier must be the user's id.
        assertEquals(response.data.id, response.data.TIMLoginParam.identifier);
    }

    @Test
    public void wrongPasswordGoesToTheFailListener() {
        ApiClient client = client();
        UserRegisterRequest register = new UserRegisterRequest();
        register.tele = "13800000001";
        register.password = "right";
        client.doUserRegister(register, ok::set);
        Wait.until(() -> ok.get() != null);

        login(client, "wrong");
        assertNull(ok.get());
        // On a wrong password the failure payload carries status 0 and the server's text in
        // result.
        assertEquals(0, failed.get().optInt("status"));
        assertEquals("密码错误", failed.get().optString("result"));
    }

    @Test
    public void unreachableServerGivesNull() {
        // Nothing listens on port 1 of loopback, so the request fails without a reply and the fail
        // listener gets null.
        baseUrl = "http://127.0.0.1:1/api";
        login(client(), "x");
        assertTrue(failCalled);
        assertNull(failed.get());
    }
}
