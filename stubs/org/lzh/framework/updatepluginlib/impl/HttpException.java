/*
 * Stand-in for the update library's HTTP error (org.lzh.framework.updatepluginlib), which no
 * registry serves: an answer outside 2xx, with its code and message.
 */
package org.lzh.framework.updatepluginlib.impl;

public class HttpException extends RuntimeException {
    private final int code;

    public HttpException(int code, String message) {
        super("HTTP " + code + ": " + message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
