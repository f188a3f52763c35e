/*
 * Holds string fields, grouped into top-level members and nested interfaces, whose values come
 * from StringDecoder.decode called with two byte arrays rather than from literals. Because each
 * initializer is a method call, none is a compile-time constant. A read is therefore not inlined
 * into the reading class; it triggers initialization of the declaring interface, which runs every
 * decode call in that interface in textual order. Each nested interface is initialized on its own,
 * so reading a group's field decodes only that group's fields. Callers only read these fields,
 * which cannot be reassigned once set.
 */
package unnamed;

/**
 * A class that implements this interface can use the field names unqualified, but implementing it
 * does not initialize it, since it declares no default methods. The decode calls run only when a
 * field is first read.
 */
public interface StringConstants {
	/**
	 * Interface fields are implicitly public, static and final, so text1 to text3 are each
	 * assigned exactly once. If a decode call throws, initialization of StringConstants fails with
	 * ExceptionInInitializerError, and every later read of any of its fields fails with
	 * NoClassDefFoundError.
	 */
	String text1 = StringDecoder.decode(new byte[] { }, new byte[] { });
	String text2 = StringDecoder.decode(new byte[] { }, new byte[] { });
	String text3 = StringDecoder.decode(new byte[] { }, new byte[] { });

	/**
	 * GroupA and GroupANested each declare their own text1, which hides StringConstants.text1
	 * inside their bodies. Outside code must qualify the name, as in GroupA.text1 or
	 * GroupA.GroupANested.text1, to pick the intended one.
	 */
	interface GroupA {
		String text1 = StringDecoder.decode(new byte[] { }, new byte[] { });

		/**
		 * Reading a field here initializes GroupANested alone. GroupA and StringConstants stay
		 * uninitialized until one of their own fields is read, so their decode calls do not run
		 * yet.
		 */
		interface GroupANested {
			String text1 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text2 = StringDecoder.decode(new byte[] { }, new byte[] { });
		}
	}

	/**
	 * GroupB follows GroupA's two-level layout: one field on the group and more on the nested
	 * interface, each set evaluated only when its own interface is first touched.
	 */
	interface GroupB {
		String text1 = StringDecoder.decode(new byte[] { }, new byte[] { });

		interface GroupBNested {
			String text1 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text2 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text3 = StringDecoder.decode(new byte[] { }, new byte[] { });
		}
	}

	/**
	 * GroupC uses the same layout as GroupB, with three fields on the nested interface. The nested
	 * text1 to text3 hide both GroupC.text1 and the top-level text1 to text3 inside GroupCNested.
	 */
	interface GroupC {
		String text1 = StringDecoder.decode(new byte[] { }, new byte[] { });

		interface GroupCNested {
			String text1 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text2 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text3 = StringDecoder.decode(new byte[] { }, new byte[] { });
		}
	}

	/**
	 * GroupD.text1 is decoded independently of the eight fields in GroupDNested.
	 */
	interface GroupD {
		String text1 = StringDecoder.decode(new byte[] { }, new byte[] { });

		/**
		 * The eight fields are decoded in declaration order, starting with text1, the first time
		 * any of them is read. Reading only text8 still runs all eight decode calls.
		 */
		interface GroupDNested {
			String text1 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text2 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text3 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text4 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text5 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text6 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text7 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text8 = StringDecoder.decode(new byte[] { }, new byte[] { });
		}
	}

	/**
	 * GroupE has a single field on each level, so reading GroupE.text1 costs one decode call and
	 * reading GroupENested.text1 costs one more.
	 */
	interface GroupE {
		String text1 = StringDecoder.decode(new byte[] { }, new byte[] { });

		interface GroupENested {
			String text1 = StringDecoder.decode(new byte[] { }, new byte[] { });
		}
	}

	/**
	 * GroupF.text1 is set when GroupF initializes and is unaffected by the size of GroupFNested
	 * below.
	 */
	interface GroupF {
		String text1 = StringDecoder.decode(new byte[] { }, new byte[] { });

		/**
		 * The first read of any of text1 to text54 runs all 54 decode calls at once on the thread
		 * that touches the interface first. Other threads reading it at the same moment block
		 * until that initialization completes, under the JVM's class-initialization locking.
		 */
		interface GroupFNested {
			String text1 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text2 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text3 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text4 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text5 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text6 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text7 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text8 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text9 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text10 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text11 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text12 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text13 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text14 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text15 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text16 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text17 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text18 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text19 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text20 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text21 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text22 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text23 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text24 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text25 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text26 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text27 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text28 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text29 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text30 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text31 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text32 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text33 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text34 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text35 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text36 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text37 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text38 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text39 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text40 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text41 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text42 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text43 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text44 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text45 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text46 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text47 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text48 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text49 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text50 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text51 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text52 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text53 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text54 = StringDecoder.decode(new byte[] { }, new byte[] { });
		}
	}

	/**
	 * GroupG has one field on the group and four on GroupGNested, initialized separately in the
	 * same way as the other lettered groups.
	 */
	interface GroupG {
		String text1 = StringDecoder.decode(new byte[] { }, new byte[] { });

		interface GroupGNested {
			String text1 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text2 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text3 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text4 = StringDecoder.decode(new byte[] { }, new byte[] { });
		}
	}

	/**
	 * GroupH is the only lettered group without a nested interface, so reading any of its three
	 * fields decodes all three and nothing else.
	 */
	interface GroupH {
		String text1 = StringDecoder.decode(new byte[] { }, new byte[] { });
		String text2 = StringDecoder.decode(new byte[] { }, new byte[] { });
		String text3 = StringDecoder.decode(new byte[] { }, new byte[] { });
	}


    /**
     * In an interface, public static final only repeats the implicit modifiers. CONSTANT_01 to
     * CONSTANT_51 therefore behave exactly like the lowercase top-level fields and are set in the
     * same initialization pass: after text1 to text3 and before the TEXT_ fields.
     */
    public static final String CONSTANT_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_18 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_19 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_20 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_21 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_22 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_23 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_24 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_25 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_26 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_27 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_28 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_29 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_30 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_31 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_32 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_33 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_34 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_35 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_36 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_37 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_38 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_39 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_40 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_41 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_42 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_43 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_44 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_45 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_46 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_47 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_48 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_49 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_50 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_51 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Although declared without final, TEXT_01 to TEXT_11 are still final because every interface
     * field is, so an assignment to one elsewhere does not compile. Adding or removing the keyword
     * here changes nothing.
     */
    public static String TEXT_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String TEXT_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String TEXT_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String TEXT_04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String TEXT_05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String TEXT_06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String TEXT_07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String TEXT_08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String TEXT_09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String TEXT_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String TEXT_11 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Labels Constants
     *
     */
    public interface Labels {
        /**
         * Labels is a member interface, so reading LABEL_01 or LABEL_02 decodes only these two
         * fields and leaves the outer fields uninitialized, just as with the lettered groups.
         */
        String LABEL_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String LABEL_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
