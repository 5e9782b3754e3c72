/*
 * Callback for an RPC: a parsed entity on success, or a code, message and string entity on
 * failure.
 */
package com.tallavan.map.common_rpc;

public interface ApiListener<T> {
    void onRpcFinish(T entity, Object... params);

    void onRpcException(int code, String message, String entity, Object... params);
}
