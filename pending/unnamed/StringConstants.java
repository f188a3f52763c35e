package unnamed;

public interface StringConstants {
	String text1 = StringDecoder.decode(new byte[] { }, new byte[] { });
	String text2 = StringDecoder.decode(new byte[] { }, new byte[] { });
	String text3 = StringDecoder.decode(new byte[] { }, new byte[] { });

	interface GroupA {
		String text1 = StringDecoder.decode(new byte[] { }, new byte[] { });

		interface GroupANested {
			String text1 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text2 = StringDecoder.decode(new byte[] { }, new byte[] { });
		}
	}

	interface GroupB {
		String text1 = StringDecoder.decode(new byte[] { }, new byte[] { });

		interface GroupBNested {
			String text1 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text2 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text3 = StringDecoder.decode(new byte[] { }, new byte[] { });
		}
	}

	interface GroupC {
		String text1 = StringDecoder.decode(new byte[] { }, new byte[] { });

		interface GroupCNested {
			String text1 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text2 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text3 = StringDecoder.decode(new byte[] { }, new byte[] { });
		}
	}

	interface GroupD {
		String text1 = StringDecoder.decode(new byte[] { }, new byte[] { });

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

	interface GroupE {
		String text1 = StringDecoder.decode(new byte[] { }, new byte[] { });

		interface GroupENested {
			String text1 = StringDecoder.decode(new byte[] { }, new byte[] { });
		}
	}

	interface GroupF {
		String text1 = StringDecoder.decode(new byte[] { }, new byte[] { });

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

	interface GroupG {
		String text1 = StringDecoder.decode(new byte[] { }, new byte[] { });

		interface GroupGNested {
			String text1 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text2 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text3 = StringDecoder.decode(new byte[] { }, new byte[] { });
			String text4 = StringDecoder.decode(new byte[] { }, new byte[] { });
		}
	}

	interface GroupH {
		String text1 = StringDecoder.decode(new byte[] { }, new byte[] { });
		String text2 = StringDecoder.decode(new byte[] { }, new byte[] { });
		String text3 = StringDecoder.decode(new byte[] { }, new byte[] { });
	}
}
