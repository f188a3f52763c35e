package unnamed;

/** The signed-in user as the server's login answer gives it (LoginManager keeps it per device). */
public class UserInfoBean {
    public String userId;
}
