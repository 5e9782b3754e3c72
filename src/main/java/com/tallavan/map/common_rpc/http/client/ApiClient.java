/*
 * Creates Retrofit service proxies from one shared Retrofit instance. It is built on first use
 * with BaseUrl.IP, a signing client without a User-Agent provider, and FastJson conversion.
 * clearAdapter drops it so the next createApi rebuilds it with the current BaseUrl.IP.
 */
package com.tallavan.map.common_rpc.http.client;

import com.tallavan.map.common_model.BaseUrl;
import com.tallavan.map.common_rpc.http.converter.FastJsonConverterFactory;

import retrofit2.Retrofit;

public class ApiClient {
    private final static String TAG = "ApiClient";

    private static Retrofit retrofit = null;

    /**
     * 获取 api 服务
     */
    public static <T> T createApi(Class<T> clazz) {
        if (retrofit == null) {
            synchronized (ApiClient.class) {
                if (retrofit == null) {
                    Retrofit.Builder builder = new Retrofit.Builder();
                    // BaseUrl.IP must be set before the first call, since Retrofit rejects a null
                    // base URL.
                    builder.baseUrl(BaseUrl.IP);
                    builder.client(AndroidOkHttpClient.getUserAgentClient(null));
                    builder.addConverterFactory(FastJsonConverterFactory.create());
                    retrofit = builder.build();
                }
            }
        }
        return retrofit.create(clazz);
    }

    public static void clearAdapter() {
        retrofit = null;
    }
}
