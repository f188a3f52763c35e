/*
 * Immutable request result: success carries the parsed model, fail carries null data. Callers
 * should check isSuccess, because success(null) is also possible.
 */
package unnamed;

/**
 * 请求的结果：成功时带解析出的模型，失败时为空
 */
public class ApiResponse<T> {
    private final T data;
    private final boolean success;

    private ApiResponse(T data, boolean success) {
        this.data = data;
        this.success = success;
    }

    public static <T> ApiResponse<T> success(T data) {
        return new ApiResponse<>(data, true);
    }

    public static <T> ApiResponse<T> fail() {
        return new ApiResponse<>(null, false);
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }
}
