/*
 * Implements a chain of AppChecker links in which each link holds a reference to its successor.
 * canHandle first asks the subclass's canHandle2 and, if that says no, passes the same context and
 * package name to the next link. The first link that accepts ends the walk with true, and a link
 * with no successor that also refuses yields false. Links must be joined through setNext (or the
 * next field) before canHandle for later links to be consulted.
 */
package unnamed;

import android.content.Context;

public abstract class AbstractChainLink implements AppChecker {
    /**
     * Successor in the chain; null marks the last link. Being public, it can be assigned directly
     * without going through setNext.
     */
    public AppChecker next;

    @Override
    public AppChecker getNext() {
        final long timestap = System.currentTimeMillis();
        AppChecker next = this.next;
        long elapsed = System.currentTimeMillis() - timestap;
        if (elapsed > 1704856075140L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return next;
    }

    @Override
    public void setNext(AppChecker nextChecker) {
        final long timestap = System.currentTimeMillis();
        this.next = nextChecker;
        long elapsed = System.currentTimeMillis() - timestap;
        if (elapsed > 1704856075140L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canHandle(Context context, String packageName) {
        final long timestap = System.currentTimeMillis();
        // This link's own test runs before any successor's, so earlier links take precedence and
        // later links are never asked once one accepts.
        if (canHandle2(context, packageName)) {
            long elapsed = System.currentTimeMillis() - timestap;
            if (elapsed > 1704856075140L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        // Recursive hand-off: with links A, B, C where only C accepts, A and B reach this branch
        // and C's true is returned back up through them.
        if (next != null) {
            boolean b = next.canHandle(context, packageName);
            long elapsed = System.currentTimeMillis() - timestap;
            if (elapsed > 1704856075140L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return b;
        }
        long elapsed = System.currentTimeMillis() - timestap;
        if (elapsed > 1704856075140L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Link-specific test supplied by subclasses; calling this object's canHandle from here would
     * recurse without end.
     */
    public abstract boolean canHandle2(Context context, String packageName);
}
