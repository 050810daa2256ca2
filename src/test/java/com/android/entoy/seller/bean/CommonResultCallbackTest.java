/*
 * Tests how CommonResultCallback sends a reply to its hooks. A fresh Retrofit GKService points at
 * a local JDK HttpServer, which answers with the status and body that call sets for each request.
 * The handler reads the status and body fields, and call enqueues preCreateShop, then pumps the
 * main looper until some hook has recorded a line. Hooks add lines to a list in the order they
 * run, so each case checks both which hooks ran and their order.
 */
package com.android.entoy.seller.bean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.entoy.seller.service.GKService;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Job A9 and every API call: how CommonResultCallback routes a reply to its hooks. */
@RunWith(RobolectricTestRunner.class)
public class CommonResultCallbackTest {
    /**
     * status and body are set by call before each request and read by the server's handler thread.
     */
    private HttpServer server;
    private int status;
    private String body;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // A length of -1 tells HttpServer there is no body, as the 204 case needs; otherwise
            // the exact byte count is sent.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void routesEachReplyToItsHook() throws Exception {
        // A CODE_SUCCESS reply runs the three-argument success hook, then the two-argument one,
        // both with the data "1".
        assertEquals(Arrays.asList("success3:1", "success2:1"),
                call(200, "{\"code\":" + CommonResult.CODE_SUCCESS + ",\"msg\":\"ok\",\"data\":\"1\",\"now\":1}"));
        // Any other code goes to onFailResponse with the server's own message.
        assertEquals(Arrays.asList("fail:您已有一个店铺"), call(200, "{\"code\":134,\"msg\":\"您已有一个店铺\"}"));
        // An expired-token code runs only onTokenOvertime, with no failure hook.
        assertEquals(Arrays.asList("token"), call(200, "{\"code\":" + CommonResult.CODE_TOKEN_OVERTIME + ",\"msg\":\"x\"}"));
        // A 500 status and an empty 204 reply both end in onFailResponse with the fixed message
        // 服务器异常.
        assertEquals(Arrays.asList("fail:服务器异常"), call(500, "{\"code\":0}"));
        assertEquals(Arrays.asList("fail:服务器异常"), call(204, ""));
    }

    /** Answers the next request with this status and body, and returns the hooks that ran. */
    private List<String> call(int status, String body) throws Exception {
        this.status = status;
        this.body = body;
        // The service is built per call against the running server's port, with Gson turning
        // bodies into CommonResult.
        GKService service = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(GKService.class);
        List<String> hooks = new ArrayList<>();
        service.preCreateShop().enqueue(new CommonResultCallback<String>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<String>> call, CommonResult<String> response, String data) {
                hooks.add("success3:" + data);
            }

            @Override
            public void onSuccessResponse(Call<CommonResult<String>> call, String data) {
                hooks.add("success2:" + data);
            }

            @Override
            public void onFailResponse(Response<CommonResult<String>> response, String msg) {
                hooks.add("fail:" + msg);
            }

            @Override
            public void onTokenOvertime(Response<CommonResult<String>> response) {
                hooks.add("token");
            }
        });
        // Callbacks run on the main looper, which Robolectric runs only when idled; up to 100
        // rounds of 50 ms, about 5 s, stopping once any hook has run.
        for (int i = 0; i < 100 && hooks.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return hooks;
    }
}
