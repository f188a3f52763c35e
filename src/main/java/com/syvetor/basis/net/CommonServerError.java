/*
 * A server business error from the common API, with the same two constructors as
 * StarbabaServerError.
 */
package com.syvetor.basis.net;

/**
 * 通用接口返回的服务器业务错误
 */
public class CommonServerError extends StarbabaServerError {
    public CommonServerError() {
    }

    public CommonServerError(String exceptionMessage) {
        super(exceptionMessage);
    }
}
