package unnamed;

public abstract class ResultCallback10 {

    /**
     * 返回执行结果
     */
    public abstract boolean onResult(AbstractOrderTask task);
}
