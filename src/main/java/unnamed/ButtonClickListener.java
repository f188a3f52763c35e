package unnamed;

/**
 * 按钮点击回调函数
 */
public interface ButtonClickListener {

    /**
     * 按钮点击回调函数
     *
     * @param id 自定义
     */
    void onButtonClick(int id);
}
