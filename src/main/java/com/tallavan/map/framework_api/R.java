package com.tallavan.map.framework_api;

public final class R {
    private R() {
    }
}
