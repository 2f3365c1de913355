// Stand-in for the Zucks ad SDK (net.zucks); it does no real ad work.
package net.zucks.util;

/** Turns on the SDK's log; the stand-in has none. */
public class ZucksLog {
    public static void show() {
    }
}
