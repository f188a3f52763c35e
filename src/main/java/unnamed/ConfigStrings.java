package unnamed;

public class ConfigStrings {
    public static final String stringConstant01 = iIlIlIi1.iIiil1(new byte[]{}, new byte[]{});
    public static final String stringConstant02 = iIlIlIi1.iIiil1(new byte[]{}, new byte[]{});
    public static final String stringConstant03 = iIlIlIi1.iIiil1(new byte[]{}, new byte[]{});
    public static final String stringConstant04 = iIlIlIi1.iIiil1(new byte[]{}, new byte[]{});
    public static final String stringConstant05 = iIlIlIi1.iIiil1(new byte[]{}, new byte[]{});
    public static final String stringConstant06 = iIlIlIi1.iIiil1(new byte[]{}, new byte[]{});
    public static final String stringConstant07 = iIlIlIi1.iIiil1(new byte[]{}, new byte[]{});
    public static final String stringConstant08 = iIlIlIi1.iIiil1(new byte[]{}, new byte[]{});
    public static final String stringConstant09 = iIlIlIi1.iIiil1(new byte[]{}, new byte[]{});
    public static final String stringConstant10 = iIlIlIi1.iIiil1(new byte[]{}, new byte[]{});
    public static final String stringConstant11 = iIlIlIi1.iIiil1(new byte[]{}, new byte[]{});
    public static final String stringConstant12 = iIlIlIi1.iIiil1(new byte[]{}, new byte[]{});
    public static final String stringConstant13 = iIlIlIi1.iIiil1(new byte[]{}, new byte[]{});
    public static final String stringConstant14 = iIlIlIi1.iIiil1(new byte[]{}, new byte[]{});
    public static final String stringConstant15 = iIlIlIi1.iIiil1(new byte[]{}, new byte[]{});
    public static final String stringConstant16 = iIlIlIi1.iIiil1(new byte[]{}, new byte[]{});
    public static final String stringConstant17 = iIlIlIi1.iIiil1(new byte[]{}, new byte[]{});
    public static final String stringConstant18 = iIlIlIi1.iIiil1(new byte[]{}, new byte[]{});
    public static final String stringConstant19 = iIlIlIi1.iIiil1(new byte[]{}, new byte[]{});
    public static final String stringConstant20 = iIlIlIi1.iIiil1(new byte[]{}, new byte[]{});
    public static final String stringConstant21 = iIlIlIi1.iIiil1(new byte[]{}, new byte[]{});
    public static final String stringConstant22 = iIlIlIi1.iIiil1(new byte[]{}, new byte[]{});
    public static final String stringConstant23 = iIlIlIi1.iIiil1(new byte[]{}, new byte[]{});

    public static final String stringConstant24 = iIlIlIi1.iIiil1(new byte[]{}, new byte[]{});
    public static final String stringConstant25 = iIlIlIi1.iIiil1(new byte[]{}, new byte[]{});
    public static final String stringConstant26 = iIlIlIi1.iIiil1(new byte[]{}, new byte[]{});

    public static final String stringConstant27 = iIlIlIi1.iIiil1(new byte[]{}, new byte[]{});

    public static final String stringConstant28 = iIlIlIi1.iIiil1(new byte[]{}, new byte[]{});
}
