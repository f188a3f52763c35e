package unnamed;

/** One of the two things an AdWrapper holds; no member of it is read anywhere. */
public class AdConfig3 {
}
