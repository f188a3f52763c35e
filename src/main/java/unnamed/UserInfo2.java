package unnamed;

/** The WeChat user's profile as the social sign-in hands it over (SocialLoginHelper fills it). */
public class UserInfo2 {
    public String firstProfileValue;
    public String secondProfileValue;
    public String thirdProfileValue;
    public String fourthProfileValue;
    public String fifthProfileValue;
    public String sixthProfileValue;
    public String seventhProfileValue;
    public String eighthProfileValue;
    public String ninthProfileValue;
    public String tenthProfileValue;
    public String eleventhProfileValue;
}
