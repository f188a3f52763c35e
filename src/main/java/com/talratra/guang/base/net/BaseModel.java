/*
 * Base response model with a business code and success flag.
 */
package com.talratra.guang.base.net;

/**
 * 接口应答模型的基类：业务码与是否成功
 */
public class BaseModel {
    /**
     * Defaults are 0 and false, so a response without these fields reads as unsuccessful.
     */
    private int code;
    private boolean success;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
