/*
 * A check task that reports itself as not valid. It signals a rejected archive at apkFile's
 * absolute path by throwing FileNotFoundException; returning normally means AppUtils3 accepted it.
 */
package unnamed;

import java.io.FileNotFoundException;

/**
 * 文件存在性检查任务
 */
public class FileExistsCheck extends BaseCheckTask {

    @Override
    public boolean isValid() {
        return false;
    }

    /**
     * 校验文件
     *
     * @throws Exception 校验异常
     */
    @Override
    public void verifyOrDeleteApk() throws Exception {
        // 使用文件绝对路径校验文件
        if (!AppUtils3.isArchiveValid(AppHelper.getApplication(), apkFile.getAbsolutePath())) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
