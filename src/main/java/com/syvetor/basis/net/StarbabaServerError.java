/*
 * Carries the network layer's YGServerError under this package's name; the message constructor
 * passes its text on to the parent.
 */
package com.syvetor.basis.net;

import com.talratra.guang.base.net.YGServerError;

/**
 * 服务器业务错误（通用网络层的名称）
 */
public class StarbabaServerError extends YGServerError {
    public StarbabaServerError() {
    }

    public StarbabaServerError(String exceptionMessage) {
        super(exceptionMessage);
    }
}
