/*
 * Declares a Retrofit login call that posts mobile and password as form fields and yields the
 * response body as a String.
 */
package com.tallavan.map.rpc;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * rpc请求管理类 入口
 */

public interface RpcApi {

    @FormUrlEncoded
    @POST("/apis/common/login.json")
    Call<String> login(@Field("mobile") String mobile,
                       @Field("password") String password);
}
