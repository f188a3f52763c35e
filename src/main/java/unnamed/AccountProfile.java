package unnamed;

/** The account profile as the server's profile answer gives it (LoginManager keeps it per device). */
public class AccountProfile {
}
