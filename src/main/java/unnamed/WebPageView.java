package unnamed;

/** A page that shows a web view and receives its web interface's calls. */
public interface WebPageView {
}
