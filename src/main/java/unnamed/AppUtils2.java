/*
 * Has no members; its private constructor blocks instantiation and final blocks subclassing.
 */
package unnamed;

public final class AppUtils2 {
  private AppUtils2() {
  }
}
