package unnamed;

/** A pull-to-refresh footer: a refresh component that can also show "no more data". */
public interface RefreshFooter extends RefreshFooter2 {
}
