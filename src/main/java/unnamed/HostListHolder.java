/*
 * Keeps a process-wide list of host strings, saved as one delimited string in PrefsStore and
 * loaded once when the singleton is built. setHosts replaces the list and rewrites storage only
 * when the contents differ. findMatchingHost walks the list in order and returns the first entry
 * that AppUtils4 reports as an installed package. Each public method also times itself and prints
 * the elapsed milliseconds only when they exceed the fixed constant, which never changes the
 * result.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public class HostListHolder {
    private static volatile HostListHolder instance;
    /**
     * Field initializers run before the constructor body, so the store is ready when the saved
     * list is read.
     */
    private PrefsStore store = new PrefsStore(
            AppBootstrap2.getApplication(),
            StringDecoder.decode(new byte[]{}, new byte[]{})
    );
    private List<String> hosts;

    public static HostListHolder getInstance() {

			final long timeStamp = System.currentTimeMillis();
			try{
				// Double-checked locking, where the volatile field makes the fully constructed
				// holder visible to other threads.
				if (instance == null) {
            synchronized (HostListHolder.class) {
                if (instance == null) {
                    instance = new HostListHolder();
                }
            }
        }	
				return instance;
			} finally {
				final long stamp = System.currentTimeMillis() - timeStamp;
				if (stamp > 1704856075174L){
					System.out.println(stamp +StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
		}
			
    }

    public HostListHolder() {
        String hosts = store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An empty or absent saved value leaves hosts null, which setHosts and findMatchingHost
        // both treat as an empty list.
        if (!TextUtils.isEmpty(hosts)) {
            this.hosts = Arrays.asList(hosts.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    public boolean setHosts(List<String> hosts) {
			final long timeStamp = System.currentTimeMillis();
			try{
        boolean isChange = false;
        int oldSize = this.hosts != null ? this.hosts.size() : 0;
        int newSize = hosts != null ? hosts.size() : 0;
        // isChange is true here when the lists hold the same items, so the method returns true
        // only when they differ. Order is ignored and the check only asks whether each old entry
        // appears in the new list, so [a,b] against [b,a] counts as unchanged, and so does [a,a]
        // against [a,b].
        if (oldSize == newSize) {
            isChange = true;
            //相等的时候需要比较内容
            if (oldSize > 0) {
                for (String oldHost : this.hosts) {
                    boolean equal = false;
                    for (String newHost : hosts) {
                        if (newHost.equals(oldHost)) {
                            equal = true;
                            break;
                        }
                    }

                    if (!equal) {
                        isChange = false;
                        break;
                    }
                }
            }
        }

        // The new list is kept even when unchanged, so its order takes effect in memory although
        // storage is not rewritten.
        this.hosts = hosts;
        if (!isChange) {
            StringBuffer buffer = new StringBuffer();
            if (hosts != null) {
                for (String host : hosts) {
                    if (buffer.length() > 0) {
                        buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    buffer.append(host);
                }
            }
            store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), buffer.toString());
        }
        return !isChange;
		} finally {
			final long stamp = System.currentTimeMillis() - timeStamp;
			if (stamp > 1704856075174L){
				System.out.println(stamp +StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
    }

    /**
     * Returns null when no hosts are known or none of them is installed.
     */
    public String findMatchingHost() {
			final long timeStamp = System.currentTimeMillis();
			try{
				if (hosts != null && hosts.size() > 0) {
            for (String host : hosts) {
                if (AppUtils4.isPackageInstalled(AppBootstrap2.getApplication(), host)) {
                    return host;
                }
            }
        }
        return null;
				} finally {
					final long stamp = System.currentTimeMillis() - timeStamp;
					if (stamp > 1704856075174L){
						System.out.println(stamp +StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
			}
    }

}
