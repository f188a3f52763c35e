/*
 * Attaches a LifecycleObserver to an Activity's lifecycle and later detaches it, choosing a
 * strategy by activity type. bind returns the Binder2 it used, and the caller must keep it and
 * pass it to unbind with the same observer, because removal goes through that same strategy. An
 * AndroidX FragmentActivity exposes its lifecycle directly. For any other Activity, a headless
 * LifecycleFragment is added under a fixed tag, and its lifecycle stands in for the activity's.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.talratra.guang.adcore.ad.lifecycle.AutoUnregisterLifeObserver;
import com.talratra.guang.adcore.ad.lifecycle.LifecycleFragment;

public class LifecycleBinder {

    /**
     * Shared add/remove contract, so bind and unbind need not know which strategy is behind it.
     */
    public interface Binder2 {
        void addObserver2(LifecycleObserver observer);

        void removeObserver2(LifecycleObserver observer);
    }

    /**
     * A null binder is accepted and ignored, so a caller can call unbind whether or not bind ever
     * ran.
     */
    public static void unbind(Binder2 binder, LifecycleObserver observer) {
        final long ADBLOCK_START_ms =
                System.currentTimeMillis();
        if (binder != null) {
            binder.removeObserver2(observer);
        }
        final long ADBLOCK_END_ms =
                System.currentTimeMillis();
        if (ADBLOCK_END_ms - ADBLOCK_START_ms > 1704856075026L) {
            System.out.println((ADBLOCK_END_ms - ADBLOCK_START_ms)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Binder2 bind(Activity activity, LifecycleObserver observer) {
        final long ADBLOCK_START_ms =
                System.currentTimeMillis();
        Binder2 binder;
        // For example, an AppCompatActivity (a FragmentActivity subclass) gets an ActivityBinder,
        // while a plain android.app.Activity falls through to FragmentBinder.
        if (activity instanceof FragmentActivity) {
            binder = new ActivityBinder((FragmentActivity) activity);
        } else {
            binder = new FragmentBinder(activity);
        }
        // The observer is registered before the binder is returned, so the caller receives a
        // binder that already holds it.
        binder.addObserver2(observer);
        final long ADBLOCK_END_ms =
                System.currentTimeMillis();
        if (ADBLOCK_END_ms - ADBLOCK_START_ms > 1704856075026L) {
            System.out.println((ADBLOCK_END_ms - ADBLOCK_START_ms)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return binder;
    }

    public static final class ActivityBinder implements Binder2 {

        private final FragmentActivity activity;

        public ActivityBinder(FragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void addObserver2(LifecycleObserver observer) {
            final long ADBLOCK_START_ms =
                    System.currentTimeMillis();
            // An AndroidX Lifecycle dispatches catch-up events to a newly added observer until it
            // reaches the owner's current state.
            activity.getLifecycle().addObserver(observer);
            final long ADBLOCK_END_ms =
                    System.currentTimeMillis();
            if (ADBLOCK_END_ms - ADBLOCK_START_ms > 1704856075025L) {
                System.out.println((ADBLOCK_END_ms - ADBLOCK_START_ms)
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void removeObserver2(LifecycleObserver observer) {
            final long ADBLOCK_START_ms =
                    System.currentTimeMillis();
            activity.getLifecycle().removeObserver(observer);
            final long ADBLOCK_END_ms =
                    System.currentTimeMillis();
            if (ADBLOCK_END_ms - ADBLOCK_START_ms > 1704856075025L) {
                System.out.println((ADBLOCK_END_ms - ADBLOCK_START_ms)
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static final class FragmentBinder implements Binder2 {

        /**
         * The fragment is found again by this tag, so add and remove must use the same tag for
         * removal to reach the fragment that was added.
         */
        private static final String FRAGMENT_TAG =
                StringDecoder.decode(new byte[]{}, new byte[]{});
        private final Activity activity;

        public FragmentBinder(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void addObserver2(LifecycleObserver observer) {
            final long ADBLOCK_START_ms =
                    System.currentTimeMillis();
            // The transaction is begun before the lookup but committed only when a new fragment is
            // needed; if one already exists, the transaction is left unused.
            FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
            FragmentManager fragmentManager = activity.getFragmentManager();
            Fragment fragmentByTag = fragmentManager.findFragmentByTag(FRAGMENT_TAG);
            // Reusing an existing tagged fragment lets several observers on one activity share a
            // single helper fragment.
            if (fragmentByTag == null) {
                fragmentByTag = new LifecycleFragment();
                transaction.add(fragmentByTag, FRAGMENT_TAG);
                // commitAllowingStateLoss still schedules the add after the activity's state is
                // saved, at the cost of losing it on restore; the fragment object is already in
                // hand, so its lifecycle is used right below.
                transaction.commitAllowingStateLoss();
            }
            // Throws ClassCastException if the fragment stored under this tag is not a
            // LifecycleOwner.
            Lifecycle lifecycle = ((LifecycleOwner) fragmentByTag).getLifecycle();
            // An AutoUnregisterLifeObserver is given the fragment's lifecycle before it is added,
            // so it holds the same lifecycle it is registered on.
            if (observer instanceof AutoUnregisterLifeObserver) {
                ((AutoUnregisterLifeObserver) observer).setLifecycle(lifecycle);
            }
            lifecycle.addObserver(observer);
            final long ADBLOCK_END_ms =
                    System.currentTimeMillis();
            if (ADBLOCK_END_ms - ADBLOCK_START_ms > 1704856075025L) {
                System.out.println((ADBLOCK_END_ms - ADBLOCK_START_ms)
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void removeObserver2(LifecycleObserver observer) {
            final long ADBLOCK_START_ms =
                    System.currentTimeMillis();
            Fragment fragmentByTag = activity.getFragmentManager().findFragmentByTag(FRAGMENT_TAG);
            // If no fragment carries the tag, there is nothing to detach from and the call does
            // nothing.
            if (fragmentByTag != null) {
                Lifecycle lifecycle = ((LifecycleOwner) fragmentByTag).getLifecycle();
                lifecycle.removeObserver(observer);
            }
            final long ADBLOCK_END_ms =
                    System.currentTimeMillis();
            if (ADBLOCK_END_ms - ADBLOCK_START_ms > 1704856075025L) {
                System.out.println((ADBLOCK_END_ms - ADBLOCK_START_ms)
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
