/*
 * Receives downloader errors as a type and code, and other failures as throwables.
 */
package com.ixladex.api.maps;

public interface ExceptionLogger {
    void onDownloaderException(int type, int code);

    void onException(Throwable throwable);
}
