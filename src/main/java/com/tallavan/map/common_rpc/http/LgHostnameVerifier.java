/*
 * Hostname verifier that passes every check to the default verifier of HttpsURLConnection and adds
 * no rules of its own.
 */
package com.tallavan.map.common_rpc.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class LgHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
