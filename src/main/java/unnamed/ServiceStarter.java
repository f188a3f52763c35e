package unnamed;

/** The service ClassRegistry creates for LegacyPageFour: it only holds the Application the registry hands it. */
public class ServiceStarter extends BaseAppContext implements LegacyPageFour {
}
