/*
 * Two mutable static switches, both false until some code assigns them.
 */
package unnamed;

public class DebugFlags {

    public static boolean logEnabled;

    public static boolean debugEnabled;
}
