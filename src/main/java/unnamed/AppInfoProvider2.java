/*
 * Supplies configuration values through the AppInfoProvider interface and keeps only the
 * Application passed to its constructor. Most getters return a fixed result: an empty string,
 * null, the output of StringDecoder.decode on a pair of byte arrays, a numeric constant from
 * AdConstants.Values or AppConstants8, or a literal. getSettingValue32 hands back the stored
 * Application, and getSettingValue62 reads an application meta-data entry. No getter writes state,
 * so calls may come in any order and repeat. The only link between getters is getSettingValue01
 * falling back to getSettingValue48.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.MetaDataUtils;

public class AppInfoProvider2 implements AppInfoProvider {

    /**
     * Set once by the constructor and read only by getSettingValue32.
     */
    private Application application;

    /**
     * Stores the argument as given. A null Application is kept and later returned unchanged by
     * getSettingValue32.
     */
    public AppInfoProvider2(Application application) {
        this.application = application;
    }

    @Override
    public Application getSettingValue32() {
        return application;
    }

    @Override
    public String getSettingValue01() {
        // TextUtils.isEmpty treats both null and a zero-length string as empty, so either one
        // takes the fallback branch. Otherwise the same decode call runs a second time to produce
        // the result, so the value returned is the value checked only if the decoder gives the
        // same output for the same inputs.
        if (TextUtils.isEmpty(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            // Delegates to getSettingValue48, so a change to that method also changes this one's
            // result whenever the decode above comes back empty.
            return getSettingValue48();
        } else {
            return StringDecoder.decode(new byte[] {}, new byte[] {});
        }
    }

    @Override
    public String getSettingValue02() {
        return "";
    }

    @Override
    public String getSettingValue03() {
        return "";
    }

    @Override
    public String getSettingValue04() {
        return StringDecoder.decode(new byte[] {},
                new byte[] {});
    }

    @Override
    public String getSettingValue05() {
        return "";
    }

    @Override
    public String getSettingValue06() {
        return "";
    }

    @Override
    public String getSettingValue07() {
        return "";
    }

    @Override
    public String getSettingValue09() {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public String getSettingValue10() {
        // Returns null rather than an empty string, as getSettingValue28 does too, so callers of
        // these two getters have to handle null.
        return null;
    }

    @Override
    public String getSettingValue12() {
        return "";
    }

    @Override
    public String getSettingValue13() {
        return "";
    }

    @Override
    public int getSettingValue50() {
        // Passes the constant through unchanged. No range or validity check is applied here.
        return AdConstants.Values.appId;
    }

    @Override
    public int getSettingValue49() {
        // This limit and the one returned by getSettingValue54 both come straight from
        // AppConstants8, and this class adds no bounds of its own.
        return AppConstants8.defaultLimit;
    }

    @Override
    public String getSettingValue11() {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public int getSettingValue54() {
        return AppConstants8.maxPayloadSize;
    }

    @Override
    public String getSettingValue14() {
        return "";
    }

    @Override
    public String getSettingValue15() {
        return "";
    }

    @Override
    public String getSettingValue16() {
        return "";
    }

    @Override
    public String getSettingValue17() {
        return "";
    }

    @Override
    public String getSettingValue18() {
        return "";
    }

    @Override
    public String getSettingValue19() {
        return "";
    }

    @Override
    public String getSettingValue20() {
        return "";
    }

    @Override
    public String getSettingValue21() {
        return "";
    }

    @Override
    public String getSettingValue22() {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public String getSettingValue23() {
        return "";
    }

    @Override
    public String getSettingValue24() {
        return "";
    }

    @Override
    public String getSettingValue25() {
        return StringDecoder.decode(new byte[] {},
                new byte[] {});
    }

    @Override
    public String getSettingValue26() {
        return "";
    }

    @Override
    public String getSettingValue27() {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public String getSettingValue28() {
        return null;
    }

    @Override
    public String getSettingValue29() {
        return "";
    }

    @Override
    public String getSettingValue30() {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public String getSettingValue31() {
        return "";
    }

    @Override
    public int getSettingValue34() {
        return 100;
    }

    @Override
    public String getSettingValue33() {
        return StringDecoder.decode(new byte[] {},
                new byte[] {});
    }

    @Override
    public long getSettingValue08() {
        // Evaluates to 600000 (10 × 60 × 1000). The product is computed in int arithmetic and
        // widened to long on return, which cannot overflow at this size.
        return 10 * 60 * 1000;
    }

    @Override
    public String getSettingValue35() {
        return "";
    }

    @Override
    public String getSettingValue36() {
        return "";
    }

    @Override
    public String getSettingValue37() {
        return "";
    }

    @Override
    public String getSettingValue38() {
        return "";
    }

    @Override
    public String getSettingValue39() {
        return "";
    }

    @Override
    public String getSettingValue40() {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public String getSettingValue41() {
        return "";
    }

    @Override
    public String getSettingValue42() {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public String getSettingValue43() {
        return "";
    }

    @Override
    public String getSettingValue44() {
        return "";
    }

    @Override
    public String getSettingValue45() {
        return "";
    }

    @Override
    public String getSettingValue46() {
        return "";
    }

    @Override
    public Float getSettingValue47() {
        // Returns a boxed Float that is null, so auto-unboxing the result to a primitive float
        // throws NullPointerException.
        return null;
    }

    @Override
    public String getSettingValue48() {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public String getSettingValue51() {
        return "";
    }

    @Override
    public String getSettingValue52() {
        return "";
    }

    @Override
    public String getSettingValue53() {
        return "";
    }

    @Override
    public String getSettingValue55() {
        return "";
    }

    @Override
    public String getSettingValue56() {
        return "";
    }

    @Override
    public String getSettingValue57() {
        return "";
    }

    @Override
    public String getSettingValue58() {
        return "";
    }

    @Override
    public String getSettingValue59() {
        return "";
    }

    @Override
    public String getSettingValue60() {
        return "";
    }

    @Override
    public String getSettingValue61() {
        return StringDecoder.decode(new byte[] {},
                new byte[] {});
    }

    @Override
    public String getSettingValue62() {
        // The decoded string is used as the key of an application meta-data lookup through
        // MetaDataUtils, so the result depends on the app's manifest entries rather than on this
        // class.
        return MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    @Override
    public String getSettingValue63() {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public String getSettingValue64() {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public String getSettingValue65() {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public String getSettingValue66() {
        return "";
    }
}
