package unnamed;

/** The pull-to-refresh layout as its headers, footers and listeners see it: the API of RefreshLayoutApi. */
public interface RefreshLayout extends RefreshLayoutApi {
}
