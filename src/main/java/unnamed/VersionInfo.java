package unnamed;

/** ThresholdChecker's history rule: average the last versionCount reward-video eCPMs and scale it by multiplier. */
public class VersionInfo {
    public int versionCount;
    public String multiplier;
}
