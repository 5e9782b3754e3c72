/*
 * Empty interface that declares no methods.
 */
package com.tallavan.map.common_rpc.api;

public interface CommonRpcApi {

}
