package unnamed;

public interface AdFilter {
    void onFilterApplied(AbstractOrderTask task);

    boolean isAllowedForPlacement(String placement, ResultCallback10 callback);

    boolean isBlockedForPlacement(String placement, ResultCallback10 callback);

    boolean shouldSkip(AbstractOrderTask task);
}
