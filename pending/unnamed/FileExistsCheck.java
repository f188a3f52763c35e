package unnamed;

import java.io.FileNotFoundException;

/**
 * 文件存在性检查任务
 */
public class FileExistsCheck extends BaseCheckTask {

    @Override
    public boolean shouldSkip() throws Exception {
        return false;
    }

    /**
     * 校验文件
     *
     * @throws Exception 校验异常
     */
    @Override
    public void verifyFile() throws Exception {
        // 使用文件绝对路径校验文件
        if (!AppUtils3.isArchiveValid(AppHelper.getApplication(), file.getAbsolutePath())) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
