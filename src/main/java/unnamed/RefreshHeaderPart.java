package unnamed;

/** The header side of a refresh layout. */
public interface RefreshHeaderPart {
}
