/*
 * Volley error carrying a server's business failure; status, error code, message and raw response
 * are filled through setters after construction.
 */
package com.talratra.guang.base.net;

import com.android.volley.VolleyError;

/**
 * 服务器返回的业务错误：状态码、错误码、错误信息和原始响应
 */
public class YGServerError extends VolleyError {
    private int status;
    private int errorCode;
    /**
     * This field shadows the inherited message, so it only shows through the overridden
     * getMessage.
     */
    private String message;
    private String response;

    public YGServerError() {
    }

    public YGServerError(String exceptionMessage) {
        super(exceptionMessage);
    }

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public void setMessage(String message) { this.message = message; }
    public String getResponse() { return response; }
    public void setResponse(String response) { this.response = response; }

    @Override
    public String getMessage() {
        // Prefers the message set through setMessage and otherwise falls back to the one given to
        // the constructor.
        return message != null ? message : super.getMessage();
    }

    @Override
    public String toString() {
        // Prints e.g. YGServerError{status=500, errorCode=1001, message=..., response=...}, using
        // the runtime class name for subclasses.
        return getClass().getSimpleName() + "{status=" + status + ", errorCode=" + errorCode
                + ", message=" + getMessage() + ", response=" + response + "}";
    }
}
