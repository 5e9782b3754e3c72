/*
 * Empty class with no members, state or behaviour.
 */
package com.tallavan.map.common_rpc;

public class AbstractRpcExcutor {

}
