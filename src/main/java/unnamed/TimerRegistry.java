/*
 * Keeps named ElapsedRealtimeTracker objects in one static map. registerTimer creates a tracker,
 * seeds its mark from a number embedded in the name, and stores it, replacing any earlier tracker
 * under that name. Every other method except getTimer looks the name up and forwards to exactly
 * one tracker method, doing nothing for a name never registered, so registerTimer must run first.
 * Method names do not match the setters they call, so check the mapping before relying on a name.
 * Each method is wrapped in the same timing check.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class TimerRegistry {
    /**
     * A plain HashMap shared by all the static methods, with no locking. Entries are never
     * removed, so a registered tracker stays for the life of the class.
     */
    private static Map<String,ElapsedRealtimeTracker> timers = new HashMap<>();
    public static void pauseTimer(String name){
long startTime = System.currentTimeMillis();
ElapsedRealtimeTracker timer = timers.get(name);
if(timer != null) {
timer.setReadyAt();
}long endTime = System.currentTimeMillis();
long elapsed = endTime - startTime;
 // The same check appears in every method: elapsed is always computed, but it is printed only if
 // the call took longer than the fixed limit.
 if(elapsed > 1704856075425L) {    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    public static void resumeTimer(String name){
long startTime = System.currentTimeMillis();
ElapsedRealtimeTracker timer = timers.get(name);
if(timer != null) {
timer.resume();
}long endTime = System.currentTimeMillis();
long elapsed = endTime - startTime;
 if(elapsed > 1704856075425L) {    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Despite its name, this calls setStartedAt; closeTimer calls setStartedAt2.
     */
    public static void stopTimer(String name){
long startTime = System.currentTimeMillis();
ElapsedRealtimeTracker timer = timers.get(name);
if(timer != null) {
timer.setStartedAt();
}long endTime = System.currentTimeMillis();
long elapsed = endTime - startTime;
 if(elapsed > 1704856075425L) {    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Only forwards to setReleasedAt; the tracker stays registered and nothing leaves the map.
     */
    public static void resetTimer(String name){
long startTime = System.currentTimeMillis();
ElapsedRealtimeTracker timer = timers.get(name);
if(timer != null) {
timer.setReleasedAt();
}long endTime = System.currentTimeMillis();
long elapsed = endTime - startTime;
 if(elapsed > 1704856075425L) {    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Returns the live tracker held in the map, or null for an unregistered name. Changes made
     * through it are seen by the other methods.
     */
    public static ElapsedRealtimeTracker getTimer(String name){
long startTime = System.currentTimeMillis();
ElapsedRealtimeTracker timer = timers.get(name);
long endTime = System.currentTimeMillis();
long elapsed = endTime - startTime;
 if(elapsed > 1704856075425L) {    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return timer;
    }

    public static void tickTimer(String name){
long startTime = System.currentTimeMillis();
ElapsedRealtimeTracker timer = timers.get(name);
if(timer != null) {
timer.setWokeAt();
}long endTime = System.currentTimeMillis();
long elapsed = endTime - startTime;
 if(elapsed > 1704856075425L) {    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    public static void flushTimer(String name){
long startTime = System.currentTimeMillis();
ElapsedRealtimeTracker timer = timers.get(name);
if(timer != null) {
timer.setEndedAt();
}long endTime = System.currentTimeMillis();
long elapsed = endTime - startTime;
 if(elapsed > 1704856075425L) {    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    public static void closeTimer(String name){
long startTime = System.currentTimeMillis();
ElapsedRealtimeTracker timer = timers.get(name);
if(timer != null) {
timer.setStartedAt2();
}long endTime = System.currentTimeMillis();
long elapsed = endTime - startTime;
 if(elapsed > 1704856075425L) {    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Always creates a new tracker, so registering an existing name discards the old tracker and
     * whatever it recorded.
     */
    public static void registerTimer(String name){
long startTime = System.currentTimeMillis();
ElapsedRealtimeTracker tracker = new ElapsedRealtimeTracker();
// Stays 0 when no token carries the prefix.
long markedAt = 0l;
// Splits the name on the decoded delimiter characters, and the delimiters are not returned as
// tokens.
StringTokenizer tokenizer = new StringTokenizer(name,StringDecoder.decode(new byte[]{}, new byte[]{}),false);
// Only the first prefixed token is tried; an unparsable one leaves the mark at 0
loop:while(tokenizer.hasMoreTokens()){
String token = tokenizer.nextToken();
if(token != null && token.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

try {
 // replace strips every occurrence of the prefix in the token, not only the leading one, and the
 // rest must be a plain long. The prefix followed by 1500 gives 1500. A token that is only the
 // prefix leaves an empty string, whose parse throws and is caught.
 markedAt = Long.parseLong(token.replace(StringDecoder.decode(new byte[]{}, new byte[]{}),"")); break loop; } catch (Exception e) { break loop; }

} }tracker.setMarkedAt(markedAt);
// The put comes after setMarkedAt, so the tracker is seeded before other methods can find it.
timers.put(name,tracker);
long endTime = System.currentTimeMillis();
long elapsed = endTime - startTime;
 if(elapsed > 1704856075425L) {    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    public static void restartTimer(String name){
long startTime = System.currentTimeMillis();
ElapsedRealtimeTracker timer = timers.get(name);
if(timer != null) {
timer.setCreatedAt();
}long endTime = System.currentTimeMillis();
long elapsed = endTime - startTime;
 if(elapsed > 1704856075425L) {    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    public static void finishTimer(String name){
long startTime = System.currentTimeMillis();
ElapsedRealtimeTracker timer = timers.get(name);
if(timer != null) {
timer.setSeekedAt();
}long endTime = System.currentTimeMillis();
long elapsed = endTime - startTime;
 if(elapsed > 1704856075425L) {    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    public static void pollTimer(String name){
long startTime = System.currentTimeMillis();
ElapsedRealtimeTracker timer = timers.get(name);
if(timer != null) {
timer.setBufferedAt();
}long endTime = System.currentTimeMillis();
long elapsed = endTime - startTime;
 if(elapsed > 1704856075425L) {    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Calls setCreatedAt2, while restartTimer calls setCreatedAt.
     */
    public static void markTimer(String name){
long startTime = System.currentTimeMillis();
ElapsedRealtimeTracker timer = timers.get(name);
if(timer != null) {
timer.setCreatedAt2();
}long endTime = System.currentTimeMillis();
long elapsed = endTime - startTime;
 if(elapsed > 1704856075425L) {    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Calls setSeekedAt2, while finishTimer calls setSeekedAt.
     */
    public static void lapTimer(String name){
long startTime = System.currentTimeMillis();
ElapsedRealtimeTracker timer = timers.get(name);
if(timer != null) {
timer.setSeekedAt2();
}long endTime = System.currentTimeMillis();
long elapsed = endTime - startTime;
 if(elapsed > 1704856075425L) {    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Calls setDestroyedAt but leaves the tracker registered, so later calls still reach it.
     */
    public static void snapshotTimer(String name){
long startTime = System.currentTimeMillis();
ElapsedRealtimeTracker timer = timers.get(name);
if(timer != null) {
timer.setDestroyedAt();
}long endTime = System.currentTimeMillis();
long elapsed = endTime - startTime;
 if(elapsed > 1704856075425L) {    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    public static void cancelTimer(String name){
long startTime = System.currentTimeMillis();
ElapsedRealtimeTracker timer = timers.get(name);
if(timer != null) {
timer.setStalledAt();
}long endTime = System.currentTimeMillis();
long elapsed = endTime - startTime;
 if(elapsed > 1704856075425L) {    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Affects only the tracker under the given name, calling setLoadedAt; no other timer is
     * touched.
     */
    public static void pauseAllTimer(String name){
long startTime = System.currentTimeMillis();
ElapsedRealtimeTracker timer = timers.get(name);
if(timer != null) {
timer.setLoadedAt();
}long endTime = System.currentTimeMillis();
long elapsed = endTime - startTime;
 if(elapsed > 1704856075425L) {    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    public static void endTimer(String name){
long startTime = System.currentTimeMillis();
ElapsedRealtimeTracker timer = timers.get(name);
if(timer != null) {
timer.setStoppedAt();
}long endTime = System.currentTimeMillis();
long elapsed = endTime - startTime;
 if(elapsed > 1704856075425L) {    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Calls setFinishedAt; despite the name, the map entry is not removed.
     */
    public static void clearTimer(String name){
long startTime = System.currentTimeMillis();
ElapsedRealtimeTracker timer = timers.get(name);
if(timer != null) {
timer.setFinishedAt();
}long endTime = System.currentTimeMillis();
long elapsed = endTime - startTime;
 if(elapsed > 1704856075425L) {    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }
}
