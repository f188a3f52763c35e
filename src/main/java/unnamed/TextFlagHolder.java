/*
 * Holds a text and a nullable Boolean, so the flag has three states: unset, true and false.
 * getFlag maps unset to false.
 */
package unnamed;

import android.text.TextUtils;

public class TextFlagHolder
{
    public Boolean flag;
    public String text;

    public boolean isTextEqualTo(final String anObject) {
        // A null or empty argument never matches, even when the stored text is also empty.
        // TextUtils.equals tolerates a null stored text.
        return !TextUtils.isEmpty(anObject) && TextUtils.equals(this.text, anObject);
    }

    public boolean hasFlag() {
        return this.flag != null;
    }

    public void setFlag(final boolean b) {
        this.flag = b;
    }

    public boolean getFlag() {
        final Boolean flag = this.flag;
        if (flag != null) {
            return flag;
        }
        return false;
    }

    public void setText(final String text) {
        this.text = text;
    }
}
