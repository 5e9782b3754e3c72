/*
 * Builds the OkHttp clients used for server calls. getInstance lazily creates one shared client.
 * getUserAgentClient builds a new client on each call; its interceptor signs each request with the
 * stored user token unless the request is marked REQUEST_TYPE NORMAL, then adds a User-Agent from
 * the provider. Both clients use 12-second timeouts, a trust manager that defers to the platform
 * default X509 trust manager, and LgHostnameVerifier. encrypt does the signing: it rewrites GET
 * query strings or adds token and sign fields to form bodies, and it reads the token from
 * ShareStoreHelper each time.
 */
package com.tallavan.map.common_rpc.http.client;

import android.text.TextUtils;

import com.tallavan.map.common_rpc.http.LgHostnameVerifier;
import com.tallavan.map.common_util.EncryptUtils;
import com.tallavan.map.common_util.db.ShareStoreHelper;
import com.tallavan.map.framework_api.app.LgApplication;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class AndroidOkHttpClient {

    /**
     * Created on the first getInstance call and then returned by later calls.
     */
    private static OkHttpClient singleton = null;

    public static OkHttpClient getInstance() {
        if (singleton == null) {
            synchronized (AndroidOkHttpClient.class) {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();

                // Connect, read and write each wait at most 12 seconds before OkHttp fails the
                // call.
                builder.connectTimeout(12, TimeUnit.SECONDS);
                builder.readTimeout(12, TimeUnit.SECONDS);
                builder.writeTimeout(12, TimeUnit.SECONDS);

                // Each check fetches the platform default X509 trust manager again and passes the
                // chain to it, so the result follows the system trust store.
                final X509TrustManager certificate = new X509TrustManager() {
                    @Override
                    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                        systemTrustManager().checkClientTrusted(chain, authType);
                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                        systemTrustManager().checkServerTrusted(chain, authType);
                    }

                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        return new X509Certificate[0];
                    }
                };

                SSLSocketFactory factory;
                try {
                    SSLContext context = SSLContext.getInstance("SSL");
                    SecureRandom random = new SecureRandom();

                    // Null key managers mean no client certificate is offered; the wrapper above
                    // is the only trust manager.
                    context.init(null, new TrustManager[]{certificate}, random);
                    factory = context.getSocketFactory();

                    // These are set only after the context initialises; if anything in the try
                    // throws, the builder keeps OkHttp's default TLS settings.
                    builder.hostnameVerifier(new LgHostnameVerifier());
                    builder.sslSocketFactory(factory, certificate);
                } catch (Exception e) {

                }
                singleton = builder.build();
            }
        }
        return singleton;
    }

    /**
     * Provider may be null, and then no User-Agent header is added; ApiClient calls it that way.
     */
    public static OkHttpClient getUserAgentClient(UserAgentProvider provider) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        //对请求签名并添加User-Agent
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Any REQUEST_TYPE other than NORMAL, including none, gets signed; the header
                // itself stays on the request that is sent.
                if (!TextUtils.equals(request.header("REQUEST_TYPE"), "NORMAL")) {
                    request = encrypt(request);
                }
                Request.Builder requestBuilder = request.newBuilder();
                try {
                    // An exception from the provider is printed and the request goes on without
                    // its User-Agent; an empty string also adds none.
                    if (provider != null) {
                        String ua = provider.userAgent();
                        if (!TextUtils.isEmpty(ua)) {
                            requestBuilder.header("User-Agent", ua);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Sends the possibly signed request down the chain and returns the response
                // unchanged.
                return chain.proceed(requestBuilder.build());
            }
        };
        builder.addInterceptor(interceptor);

        builder.connectTimeout(12, TimeUnit.SECONDS);
        builder.readTimeout(12, TimeUnit.SECONDS);
        builder.writeTimeout(12, TimeUnit.SECONDS);

        final X509TrustManager certificate = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                systemTrustManager().checkClientTrusted(chain, authType);
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                systemTrustManager().checkServerTrusted(chain, authType);
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };

        SSLSocketFactory factory;
        try {
            SSLContext context = SSLContext.getInstance("SSL");
            SecureRandom random = new SecureRandom();

            context.init(null, new TrustManager[]{certificate}, random);
            factory = context.getSocketFactory();

            builder.hostnameVerifier(new LgHostnameVerifier());
            builder.sslSocketFactory(factory, certificate);
        } catch (Exception e) {

        }

        // Unlike getInstance's client, this one is not kept in the static singleton field.
        return builder.build();
    }

    /**
     * 系统默认的证书校验
     */
    private static X509TrustManager systemTrustManager() throws CertificateException {
        // Initialising with a null KeyStore loads the system default trust store, and the first
        // X509TrustManager found is returned.
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Setup errors and a factory with no X509 manager both end as CertificateException, so
            // the TLS check fails instead of passing.
            throw new CertificateException(e);
        }
        throw new CertificateException("No X509TrustManager");
    }

    /**
     * 在参数后拼接token
     */
    private static String splicingParams(String params) {
        // Example: x=1&y=2 with token abc gives x=1&y=2&token=abc; empty params give &token=abc.
        final StringBuffer sb = new StringBuffer(params);
        sb.append("&token=")
                .append(getToken());
        return sb.toString();
    }

    /**
     * Returns the signed request, or the same request when a non-GET request has no body.
     */
    private static Request encrypt(Request request) throws IOException{
        String url = request.url().toString();
        String method = request.method();
        if (TextUtils.equals("GET", method)) {
            // Get请求对参数进行签名
            String oldParams = getQueryParams(url);
            String sign = EncryptUtils.sign(splicingParams(oldParams), getToken()) ;
            final StringBuffer sb = new StringBuffer(getUrlTag(url)).append("?").append(sign);
            request = request.newBuilder()
                    .url(sb.toString())
                    .build();
        } else { // 其他请求对表单参数进行签名
            RequestBody requestBody = request.body();
            if (requestBody == null) {
                return request;
            }
            Buffer requestBuffer = new Buffer();
            // Reading the body into a buffer needs a non-null body; a null body is returned above.
            requestBody.writeTo(requestBuffer);

            // UTF-8 is used when the body has no content type or its type names no charset.
            Charset charset = Charset.forName("UTF-8");
            MediaType mediaType = requestBody.contentType();
            if (mediaType != null) {
                charset = mediaType.charset(Charset.forName("UTF-8"));
            }
            // 请求中的参数
            String oldParams = requestBuffer.readString(charset);
            // 获取新的Request对象
            Request.Builder builder = request.newBuilder();
            // Only form bodies are re-signed: their fields are copied in encoded form, then token
            // and sign are appended. Other bodies keep their content.
            if (request.body() instanceof FormBody) {
                FormBody.Builder bodyBuilder = new FormBody.Builder();
                FormBody formBody = (FormBody) request.body();
                for (int i = 0; i < formBody.size(); i++) {
                    bodyBuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                }

                // The sign input is the original form text plus the token, e.g. a=1 with token t
                // gives a=1&token=t, so it covers the fields as they were before token was added.
                bodyBuilder.addEncoded("token", getToken())
                        .addEncoded("sign", EncryptUtils.getSign(splicingParams(oldParams), getToken()));
                builder.method(request.method(), bodyBuilder.build());
            }
            request = builder.build();
        }

        return request;
    }

    /**
     * 获取Get方式请求参数
     */
    private static String getQueryParams(String url) {
        // Returns the text between the first and second question mark, or an empty string when the
        // URL is empty or has none.
        String params = "";
        if (!TextUtils.isEmpty(url) && url.contains("?")) {
            params = url.split("\\?")[1];
        }
        return params;
    }

    /**
     * 获取登录成功之后的token
     */
    public static String getToken() {
        // Read on every call, so a new login applies at once; a missing token becomes an empty
        // string.
        String token = ShareStoreHelper.getString(LgApplication.getInstance(), "USER_TOKEN");
        if (null == token) token = "";
        return token;
    }

    /**
     * 获取不带参数的URL, 即如果URL带参数,就返回URL"?"之前的部分,如果不带参数,返回整个URL
     */
    private static String getUrlTag(String url) {
        String tag = url == null ? "" : url;
        if (!TextUtils.isEmpty(url) && url.contains("?")) {
            tag = url.split("\\?")[0];
        }
        return tag;
    }

    public interface UserAgentProvider {
        String userAgent();
    }
}
