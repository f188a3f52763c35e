package unnamed;

/** The service key ClassRegistry registers ServiceStarter under. */
public interface LegacyPageFour extends AppContextProvider {
}
