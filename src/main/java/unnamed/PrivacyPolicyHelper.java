/*
 * Finds the privacy text for one category in a JSON asset and saves a formatted copy to a
 * key-value store. cachePolicyByCategory returns at once, and the asset read, parse and store
 * happen on a TaskExecutor task. Nothing is scheduled when PrivacyPolicyManager reports a logout
 * or the category is empty.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.pack.bean.PrivacyConfigBean;

import java.util.List;

public class PrivacyPolicyHelper {

    public static void cachePolicyByCategory(String category) {
        long startTime = System.currentTimeMillis();
        // Both checks run on the caller's thread before scheduling; an empty or null category
        // schedules nothing.
        if (!PrivacyPolicyManager.getInstance().isLoggedOut() && !TextUtils.isEmpty(category)) {
            TaskExecutor.execute(() -> {
                long taskStartTime = System.currentTimeMillis();
                String source = ResourceUtils.readAssets2String(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null read ends the task without writing anything.
                if (source == null) {
                    long taskElapsed = System.currentTimeMillis() - taskStartTime;
                    if (taskElapsed > 1704856075267L) {
                        System.out.println(taskElapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                try {
                    // Any parse failure, or a null list reaching the loop, is caught below and
                    // only printed, so the store keeps its previous value.
                    List<PrivacyConfigBean> configList = JSON.parseArray(source, PrivacyConfigBean.class);
                    for (PrivacyConfigBean configBean : configList) {
                        if (configBean == null) {
                            continue;
                        }
                        // Only the first entry whose categoryIn equals the category is stored; the
                        // break skips any later duplicates.
                        if (category.equals(configBean.categoryIn)) {
                            // The stored text combines categoryOut and content through the decoded
                            // format pattern.
                            String text = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), configBean.categoryOut, configBean.content);
                            MmkvStoreProvider.openStore(StringDecoder.decode(new byte[]{}, new byte[]{})).encode(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                long taskElapsed = System.currentTimeMillis() - taskStartTime;
                if (taskElapsed > 1704856075267L) {
                    System.out.println(taskElapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075267L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
