/*
 * Mutable holder that pairs an integer code with a data value of type T. The one-argument
 * constructor leaves data null, and the no-argument constructor leaves code at 0.
 */
package unnamed;

/**
 * 封装数据到对象
 */
public class ValueHolder2<T> {
    public int code;
    public T data;

    public ValueHolder2() {

    }

    public void setData(T data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ValueHolder2(int code) {
        this(code, null);
    }


    public ValueHolder2(int code, T data) {
        this.code = code;
        this.data = data;
    }
}
