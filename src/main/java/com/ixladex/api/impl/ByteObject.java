/*
 * Mutable holder whose public byte array starts null until a caller assigns it.
 */
package com.ixladex.api.impl;

public class ByteObject {


    public ByteObject() {
    }

    public byte[] bytes;
}
