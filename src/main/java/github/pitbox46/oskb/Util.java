/*
 * Inclusive range test: isBetween(5, 5, 10) and isBetween(10, 5, 10) are true.
 */
package github.pitbox46.oskb;

public class Util {
    public static boolean isBetween(int n, int min, int max) {
        return n <= max && n >= min;
    }

}
