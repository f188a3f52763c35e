package unnamed;

/**
 * A filter interface to accept a {@link AdRequest}
 */
public abstract class RequestFilter {

	/**
	 * Returns true if the request is accepted
	 */
	public abstract boolean accept(AdRequest req) throws Exception;

}
