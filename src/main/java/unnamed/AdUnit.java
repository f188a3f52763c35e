package unnamed;

/** The other of the two things an AdWrapper holds; no member of it is read anywhere. */
public class AdUnit {
}
