/*
 * Provides a precomputed subscriber index for greenrobot EventBus, so subscriber methods can be
 * found without scanning classes. A static initializer fills one map from subscriber class to its
 * method list, once when the class loads. After that the map is only read. getSubscriberInfo looks
 * a class up in that map.
 */
package unnamed;

import com.syvetor.main.MainActivity;
import com.syvetor.main.view.SplashScreen;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class EventBusSubscriberIndex implements SubscriberInfoIndex {
   /**
    * Keyed by subscriber class. A second entry for the same class would replace the first one.
    */
   private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX = new HashMap<>();

   static {
      String methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
      Class<FlagChangedEvent> eventType = FlagChangedEvent.class;
      ThreadMode threadMode = ThreadMode.MAIN;
      Class<SplashScreen> splashClass = SplashScreen.class;
      // The five-argument constructor takes name, event type, thread mode, priority and sticky.
      // Here that means priority 0, sticky, and delivery on the main thread.
      SubscriberMethodInfo[] splashMethods = new SubscriberMethodInfo[]{new SubscriberMethodInfo(methodName, eventType, threadMode, 0, true)};
      // true tells EventBus to check superclasses of SplashScreen as well.
      putSubscriberInfo(new SimpleSubscriberInfo(splashClass, true, splashMethods));
      Class<MainActivity> mainClass = MainActivity.class;
      // Six MainActivity handlers, all on the main thread. Those built with the three-argument
      // constructor use EventBus defaults: priority 0 and not sticky. The others are sticky with
      // priority 0. The method names must match the real handler names in MainActivity, or
      // EventBus cannot call them.
      SubscriberMethodInfo[] mainMethods = new SubscriberMethodInfo[]{new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), MainActivityEvent.class, threadMode, 0, true), new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), SourceHolder.class, threadMode), new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), AdWrapper.class, threadMode, 0, true), new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), EmptyHolder2.class, threadMode), new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), FlagHolder.class, threadMode, 0, true), new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), Placeholder.class, threadMode, 0, true)};
      putSubscriberInfo(new SimpleSubscriberInfo(mainClass, true, mainMethods));
   }

   private static void putSubscriberInfo(SubscriberInfo info) {
      SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
   }

   /**
    * Returns null for any class not registered above. EventBus then falls back to its own lookup
    * for that class.
    */
   @Override
   public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
      SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
      if (info != null) {
         return info;
      } else {
         return null;
      }
   }
}
