/*
 * Drives RequestModel.request end to end against the server that Phone.startServer brings up, and
 * records whichever ICallback method fires. Each test builds an ApiService by calling the module
 * factory methods directly, in the order the injection graph uses: OkHttpClient, then Retrofit,
 * then the service. It sends a JSON body built by RequestModel.jsonBody and waits in awaitResult
 * until data or error is set. The main looper is drained on each round of that wait, so a callback
 * delivered through it can run. Setup starts the server before building the owner activity, and
 * teardown stops it.
 */
package com.dranonix.libbase.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.dranonix.common.di.ApplicationModule;
import com.dranonix.common.di.ApplicationModule_ProvideApiServiceFactory;
import com.dranonix.common.entity.ADBean;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.entity.LoginBean;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.di.NetworkModule;
import com.dranonix.libbase.net.di.NetworkModule_ProvideOkHttpClientFactory;
import com.dranonix.libbase.net.di.NetworkModule_ProvideRetrofitFactory;
import com.dranonix.libbase.net.exception.ApiException;
import com.dranonix.libbase.net.response.ICallback;
import com.dranonix.nvc_smi.Phone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * RequestModel through the app's ApiService (built as the injection graph builds it) against the
 * stand-in server: the data of a "200" answer, the server's message otherwise, and the network
 * error text when no server answers.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestModelTest {

    /**
     * Passed as the owner argument of every request; setup() takes the activity through create,
     * start and resume before any test uses it.
     */
    private AppCompatActivity owner;
    /**
     * Written only by onSuccess. JUnit makes a new instance for each test method, so it starts
     * null in every test.
     */
    private Object data;
    /**
     * Written only by onFailure. Together with data, it is the stop condition of awaitResult.
     */
    private ApiException error;

    @Before
    public void setUp() throws Exception {
        // Started before anything else in the test, so the server is already up when the first
        // request goes out.
        Phone.startServer();
        owner = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        Phone.stopServer();
    }

    /**
     * Built again on every call, so a System property set earlier in the test, such as baseUrl in
     * the unreachable-server test, is set before the client, Retrofit and service exist.
     */
    private static ApiService apiService() {
        NetworkModule module = new NetworkModule();
        return ApplicationModule_ProvideApiServiceFactory.provideApiService(new ApplicationModule(),
                NetworkModule_ProvideRetrofitFactory.provideRetrofit(module, NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(module)));
    }

    /**
     * Generic so the one helper serves both the ListBean<ADBean> and the LoginBean requests. Both
     * branches write to instance fields, which awaitResult and the assertions then read.
     */
    private <T> ICallback<T> callback() {
        return new ICallback<T>() {
            @Override
            public void onSuccess(T result) {
                data = result;
            }

            @Override
            public void onFailure(ApiException apiException) {
                error = apiException;
            }
        };
    }

    private void awaitResult() throws InterruptedException {
        // At most 500 rounds of a 10 ms sleep plus a looper drain, about 5 s of wall time. The
        // loop ends early as soon as either field is set.
        for (int i = 0; i < 500 && data == null && error == null; i++) {
            Thread.sleep(10);
            // Under Robolectric, queued main-looper work runs only when the looper is idled.
            // Without this call a result delivered there would never reach the fields.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void successHandsOverTheData() throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("brand_id", "13");
        RequestModel.request(apiService().getADList(RequestModel.jsonBody(map)), owner, this.<ListBean<ADBean>>callback());
        awaitResult();
        assertNull(error);
        // A non-empty list shows that the data of the server's answer reached onSuccess intact.
        assertFalse(((ListBean<?>) data).getList().isEmpty());
    }

    @Test
    public void refusalHandsOverTheServersMessage() throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("user_name", "13800000001");
        map.put("password", "wrong");
        RequestModel.request(apiService().login(RequestModel.jsonBody(map)), owner, this.<LoginBean>callback());
        awaitResult();
        assertNull(data);
        // The text compared is the server's own refusal message, carried into
        // ApiException.getErrorMsg().
        assertEquals("密码错误", error.getErrorMsg());
    }

    @Test
    public void unreachableServerIsANetworkError() throws Exception {
        // Set before apiService() is called, so it is in place when the client for this request is
        // built.
        System.setProperty("baseUrl", Phone.unreachableUrl());
        Map<String, Object> map = new HashMap<>();
        map.put("brand_id", "13");
        RequestModel.request(apiService().getADList(RequestModel.jsonBody(map)), owner, this.<ListBean<ADBean>>callback());
        awaitResult();
        // With no server answering, the expected text is the client's network-failure message
        // rather than one from a server.
        assertEquals("网络请求异常", error.getErrorMsg());
    }
}
