/*
 * Sends real calls through ApiClient's interface and RetrofitApiCall, and collects every callback
 * into a list as "success code body" or "error code". It checks that each callback runs on the
 * main thread and carries its request code. It also checks that master data is refused until the
 * login's user key is saved as the auth token.
 */
package com.zalrirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.zalrirex.models.ApiResponse;
import com.zalrirex.models.login.LoginPost;
import com.zalrirex.models.login.LoginResponse;
import com.zalrirex.network.ApiCallListener;
import com.zalrirex.network.ApiClient;
import com.zalrirex.network.RetrofitApiCall;
import com.zalrirex.utils.AppPrefs;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * ApiClient sends the routes to the base-URL setting with the saved token, and RetrofitApiCall
 * hands each reply, on the main thread, to the listener with its request code.
 */
public class NetworkRulesTest extends AppTest {

  /**
   * Filled by the listener, and cleared by reply before each call so that index 0 is that call's
   * answer.
   */
  private final List<String> replies = new ArrayList<>();

  /**
   * Each callback asserts it runs on the main looper. A background callback would fail the
   * assertion inside the callback itself.
   */
  private final ApiCallListener listener = new ApiCallListener() {
    @Override
    public void onSuccess(String response, int requestCode) {
      assertTrue(Looper.getMainLooper().isCurrentThread());
      replies.add("success " + requestCode + " " + response);
    }

    @Override
    public void onError(String response, int requestCode) {
      assertTrue(Looper.getMainLooper().isCurrentThread());
      replies.add("error " + requestCode);
    }
  };

  /**
   * Sends the call with the given request code and waits for the first callback, whichever kind it
   * is.
   */
  private String reply(retrofit2.Call<okhttp3.ResponseBody> call, int requestCode) {
    replies.clear();
    RetrofitApiCall.INSTANCE.hitApi(call, listener, requestCode);
    waitFor(() -> !replies.isEmpty());
    return replies.get(0);
  }

  @Test
  public void repliesGoToTheListenerWithTheirCodeAndTheTokenGoesWithEachCall() {
    // With no token saved, the call still reaches onSuccess, but the payload's code is not "200",
    // so the refusal shows only in the body.
    String refused = reply(ApiClient.INSTANCE.getApiInterFace().getMasterData(), 2);
    assertTrue(refused, refused.startsWith("success 2 "));
    ApiResponse response = RetrofitApiCall.INSTANCE.getPayload(ApiResponse.class,
        refused.substring("success 2 ".length()));
    assertFalse(response.getCode().equals("200"));

    String login = reply(ApiClient.apiInterFace.userLogin(
        new LoginPost("Pass1234", "tech1", "english")), 1);
    LoginResponse loginResponse = RetrofitApiCall.INSTANCE.getPayload(LoginResponse.class,
        login.substring("success 1 ".length()));
    assertEquals(1001, loginResponse.getLoginData().getUserId());
    assertEquals("SC-100", loginResponse.getLoginData().getServiceCenter());

    // Saving the login's user key as the auth token makes the next master-data call come back with
    // code 200.
    AppPrefs.INSTANCE.setAuthToken(RuntimeEnvironment.getApplication(),
        loginResponse.getLoginData().getUserKey());
    String master = reply(ApiClient.INSTANCE.getApiInterFace().getMasterData(), 2);
    assertEquals("200", RetrofitApiCall.INSTANCE.getPayload(ApiResponse.class,
        master.substring("success 2 ".length())).getCode());
  }

  @Test
  public void aCallThatGetsNoReplyGoesToOnError() {
    // A call cancelled before it is sent gets no reply and is reported to onError with its own
    // code, 3.
    retrofit2.Call<okhttp3.ResponseBody> call = ApiClient.INSTANCE.getApiInterFace().logout();
    call.cancel();
    assertEquals("error 3", reply(call, 3));
  }
}
