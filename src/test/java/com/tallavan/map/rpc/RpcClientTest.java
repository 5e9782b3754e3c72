/*
 * Points ApiClient at a local LoginServerStandIn, sends RpcApi.login synchronously and checks both
 * what reached the server and what came back. setUp sets the static base address, clears the
 * adapter and stores a token, which the signing interceptor adds to the form. tearDown undoes the
 * same statics so that later tests do not reach the closed server. One test follows an accepted
 * login and the other a refused one.
 */
package com.tallavan.map.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tallavan.map.common_model.BaseUrl;
import com.tallavan.map.common_rpc.http.client.ApiClient;
import com.tallavan.map.common_util.EncrytionKey;
import com.tallavan.map.common_util.db.ShareStoreHelper;
import com.tallavan.map.framework_api.app.LgApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import retrofit2.Response;

/**
 * RpcApi.login through ApiClient and AndroidOkHttpClient's signing interceptor, answered by
 * LoginServerStandIn on the loopback address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LgApplication.class)
public class RpcClientTest {

    private static final String MOBILE = "13800138000";
    private static final String PASSWORD = "secret 1";
    /**
     * Stored under USER_TOKEN before each call; the sent form must carry this value, not
     * ISSUED_TOKEN, which appears only in the server's answer.
     */
    private static final String STORED_TOKEN = "tok42";
    private static final String ISSUED_TOKEN = "issued-token-7";

    private LoginServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = new LoginServerStandIn(MOBILE, PASSWORD, ISSUED_TOKEN);
        BaseUrl.IP = server.baseUrl();
        // Cleared after the base address changes, and again in tearDown, so each test's createApi
        // does not use an adapter left from another address.
        ApiClient.clearAdapter();
        ShareStoreHelper.putString(LgApplication.getInstance(), "USER_TOKEN", STORED_TOKEN);
    }

    @After
    public void tearDown() {
        server.close();
        ApiClient.clearAdapter();
        BaseUrl.IP = null;
    }

    @Test
    public void loginSendsSignedFormPostAndGetsTheAnswer() throws Exception {
        Response<String> response = ApiClient.createApi(RpcApi.class).login(MOBILE, PASSWORD).execute();

        LoginServerStandIn.Received request = server.lastRequest();
        assertNotNull("the stand-in was not reached", request);
        assertEquals("POST", request.method);
        assertEquals("/apis/common/login.json", request.path);
        assertTrue(request.contentType, request.contentType.startsWith("application/x-www-form-urlencoded"));
        // The order is checked too: the call's own fields come first, and the interceptor then
        // appends token and sign.
        assertEquals(Arrays.asList("mobile", "password", "token", "sign"), Arrays.asList(request.form.keySet().toArray()));
        assertEquals(MOBILE, request.form.get("mobile"));
        assertEquals(PASSWORD, request.form.get("password"));
        assertEquals(STORED_TOKEN, request.form.get("token"));

        // The sign: the sent form plus the token, split at '&', sorted, joined, URL-decoded, then
        // MD5 of the SHA-1 of key + those params + token (both as lower-case hex).
        String params = "mobile=" + MOBILE + "&password=" + PASSWORD + "&token=" + STORED_TOKEN;
        // With these constants the params are mobile=13800138000&password=secret 1&token=tok42,
        // already in sorted order and decoded, so the password keeps its plain space.
        String expected = hex("MD5", hex("SHA-1", EncrytionKey.getEncrytKey() + params + STORED_TOKEN));
        assertEquals(expected, request.form.get("sign"));

        assertTrue(response.isSuccessful());
        assertEquals(200, response.code());
        JSONObject body = JSON.parseObject(response.body());
        assertEquals(0, body.getIntValue("code"));
        assertEquals(MOBILE, body.getJSONObject("data").getString("mobile"));
        assertEquals(ISSUED_TOKEN, body.getJSONObject("data").getString("token"));
    }

    @Test
    public void refusedLoginComesBackAsAnUnsuccessfulResponse() throws Exception {
        Response<String> response = ApiClient.createApi(RpcApi.class).login(MOBILE, "wrong").execute();

        assertEquals("wrong", server.lastRequest().form.get("password"));
        assertFalse(response.isSuccessful());
        assertEquals(401, response.code());
        assertNull(response.body());
        JSONObject error = JSON.parseObject(response.errorBody().string());
        assertEquals(401, error.getIntValue("code"));
    }

    /**
     * Produces lower-case hex with two digits per byte, negative bytes included, so SHA-1 gives 40
     * characters and MD5 gives 32.
     */
    private static String hex(String algorithm, String text) throws Exception {
        byte[] digest = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
