/*
 * Adapts a Kotlin one-argument function to MainActivity: each call casts its argument to String,
 * passes it to handleResult and returns null.
 */
package unnamed;

import com.syvetor.main.MainActivity;

import kotlin.jvm.functions.Function1;

public final class ActivityLogCallback implements Function1 {
    public final MainActivity activity;

    public ActivityLogCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        this.activity.handleResult((String) obj);
        return null;
    }
}
