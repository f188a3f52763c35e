package unnamed;

/** 结果回调接口. */
public interface ResultCallback8 {
    /**
     * 结果回调.
     */
    void onResult(AdConfig countBean);
}
