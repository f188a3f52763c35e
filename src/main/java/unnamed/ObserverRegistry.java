/*
 * Extends java.util.Observable and keeps its own copy of registrations in a list that callers can
 * read. addObserver and deleteObservers update both the superclass registry and that list, under
 * the object's monitor. notifyObservers marks the object changed before delegating, so each call
 * reaches the registered observers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ObserverRegistry extends Observable {
    /**
     * Observers in registration order; the contains check keeps each observer at most once.
     */
    private final List<Observer> observers = new ArrayList<>();

    @Override
    public synchronized void addObserver(Observer observer) {
        long time = System.currentTimeMillis();
        super.addObserver(observer);
        if (observer == null) {
            long elapsedTime = System.currentTimeMillis() - time;
            if (elapsedTime > 1704856075063L) {
                System.out.println(elapsedTime + StringDecoder
                        .decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!observers.contains(observer)) {
            observers.add(observer);
        }

        long elapsedTime = System.currentTimeMillis() - time;
        if (elapsedTime > 1704856075063L) {
            System.out.println(elapsedTime + StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public synchronized void deleteObservers() {
        long time = System.currentTimeMillis();
        super.deleteObservers();
        observers.clear();

        long elapsedTime = System.currentTimeMillis() - time;
        if (elapsedTime > 1704856075063L) {
            System.out.println(elapsedTime + StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands back the list field itself, so callers see later additions and clears.
     */
    public List<Observer> getObservers() {
        long time = System.currentTimeMillis();
        List<Observer> l = observers;

        long elapsedTime = System.currentTimeMillis() - time;
        if (elapsedTime > 1704856075063L) {
            System.out.println(elapsedTime + StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
        }
        return l;
    }

    /**
     * 标记为已改变并通知所有观察者执行 update(observable, data)
     */
    @Override
    public void notifyObservers(Object data) {
        long time = System.currentTimeMillis();
        // Observable.notifyObservers does nothing unless the changed flag is set, and clears it;
        // setting it here makes every call notify.
        setChanged();
        super.notifyObservers(data);

        long elapsedTime = System.currentTimeMillis() - time;
        if (elapsedTime > 1704856075063L) {
            System.out.println(elapsedTime + StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
        }

    }


}
