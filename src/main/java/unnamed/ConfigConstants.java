/*
 * Holds mode codes as integer literals and configuration strings built by StringDecoder.decode
 * when each nested interface is first initialized.
 */
package unnamed;

public interface ConfigConstants {

    /**
     * The three codes are the distinct values 2, 1 and 0, and callers inline them when compiling.
     */
    interface Mode {
        int kModeCode1 = 2;
        int kModeCode2 = 1;
        int kModeCode3 = 0;
    }

    /**
     * These seven entries are decoded at run time, so none can be a switch case label.
     */
    interface Conf {
        String kUrlConf1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String kUrlConf2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String kUrlConf3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String kUrlConf4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String kUrlConf5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String kUrlConf6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String kUrlConf7 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface ServerCfgKey {
        String k1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
