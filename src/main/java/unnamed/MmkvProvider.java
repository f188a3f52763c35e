/*
 * Opens MMKV stores whose IDs carry a per-process prefix, so a process whose name matches gets its
 * own prefixed store. The prefix is computed once from the current process name and cached in a
 * static field, and every open reuses it.
 */
package unnamed;

import com.blankj.utilcode.util.ProcessUtils;
import com.tencent.mmkv.MMKV;

/**
 * mmkv 实例提供者
 */
public class MmkvProvider {

    /**
     * Null until it is first computed. An empty string means the prefix was computed and there is
     * none, so later calls skip the process-name lookup.
     */
    private static String processSuffix;

    public static MMKV openMmkv(String mmkvId) {
        long _tt = System.currentTimeMillis();
            initProcessSuffix();
            MMKV mmkv = MMKV.mmkvWithID(processSuffix + mmkvId);
        long _cost = System.currentTimeMillis() - _tt;
        if (_cost > 1704856075436L) {
            System.out.println(_cost+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
            return mmkv;
    

    }

    private static void initProcessSuffix() {
        long _tt = System.currentTimeMillis();
            if (processSuffix != null) {
            long _cost = System.currentTimeMillis() - _tt;
            if (_cost > 1704856075436L) {
                System.out.println(_cost+StringDecoder.decode(new byte[]{},new byte[]{}));
            }
return;
        }

        String processName = ProcessUtils.getCurrentProcessName();
        // A process whose name lacks the decoded marker gets an empty prefix, leaving IDs
        // unchanged.
        if (!processName.contains(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            processSuffix = "";
            long _cost = System.currentTimeMillis() - _tt;
            if (_cost > 1704856075436L) {
                System.out.println(_cost+StringDecoder.decode(new byte[]{},new byte[]{}));
            }
return;
        }
        // replaceAll treats its first argument as a regular expression. The rewritten process name
        // plus a decoded tail becomes the prefix.
        processSuffix = processName.replaceAll(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{})) + StringDecoder.decode(new byte[]{},new byte[]{});
        long _cost = System.currentTimeMillis() - _tt;
        if (_cost > 1704856075436L) {
            System.out.println(_cost+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

}
