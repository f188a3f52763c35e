/*
 * Builds named String values once per interface by passing a pair of byte arrays to
 * StringDecoder.decode in each field initialiser. One such field sits in the outer interface and
 * the rest sit in ten nested interfaces of the same shape, plus ModeConstants, which holds plain
 * ints. Interface fields are implicitly public static final and nested interfaces are implicitly
 * static, so callers read them as EncryptedStrings2.DialogStrings.string5 and the like, with no
 * instance involved. The JVM initialises each interface separately, the first time one of its
 * non-constant fields is read, so decoding happens group by group on demand rather than all at
 * once when the program starts.
 */
package unnamed;

/**
 * Encrypted string constants, decoded when the interface is initialised.
 */
public interface EncryptedStrings2 {
    
    /**
     * Because the decode call is not a constant expression, this field is not inlined by the
     * compiler. The call runs when EncryptedStrings2 itself is initialised. Initialising a nested
     * interface does not initialise this outer one, and the reverse also holds, so reading
     * ResourceStrings.string1 never triggers this call.
     */
    String string1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    /**
     * Reading any one of these four fields initialises the whole interface, so all four decode
     * calls run then, in declaration order string1 to string4. After that the stored results are
     * reused and decode is not called again for this group.
     */
    interface ResourceStrings {
        /**
         * Each initialiser allocates its own two arrays, so the arguments of different fields
         * share no storage. Changing one field's arrays affects only that field's value.
         */
        String string1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    interface ConfigStrings {
        String string1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string8 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    /**
     * Follows the same pattern with three fields. The first read of any of them runs three decode
     * calls, in declaration order, before the value is returned.
     */
    interface MessageStrings {
        String string1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    /**
     * Five fields decoded in declaration order at this interface's initialisation. Adding a field
     * here adds one more decode call to the same initialisation step.
     */
    interface LabelStrings {
        String string1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string5 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    /**
     * If any decode call in an interface throws while that interface is being initialised, the
     * read that triggered it fails with ExceptionInInitializerError. Every later read from the
     * same interface then fails with NoClassDefFoundError, even for fields that were declared
     * before the failing one. This holds for every group in the file.
     */
    interface ErrorStrings {
        String string1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    /**
     * Four fields initialised in one step on first access. Code that reads only one of them still
     * pays for all four decode calls.
     */
    interface UrlStrings {
        String string1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    // Mode values
    interface ModeConstants {
        /**
         * All six fields are compile-time constants, so javac copies their values into the code
         * that reads them. Reading them never initialises this interface, and changing a value has
         * no effect on callers until those callers are recompiled. The values 0 to 5 each appear
         * once. The declaration order does not matter because no field depends on another.
         */
        int mode2 = 2;
        int mode1 = 1;
        int mode0 = 0;
        /**
         * Values jump from mode0 to mode4 here, so declaration order is not numeric order, and
         * callers should not rely on field position to infer a value.
         */
        int mode4 = 4;
        int mode5 = 5;
        int mode3 = 3;
    }
    
    /**
     * Sixteen decode calls run together when any field of this interface is first read, in order
     * string1 to string16. A field's position here sets when its call runs, not what value it
     * gets.
     */
    interface PreferenceStrings {
        String string1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Field names carry only a position number. Callers bind to the name, so renumbering or
         * removing a field breaks every caller of that name at compile time.
         */
        String string8 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string9 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    /**
     * With 139 fields this is the largest group. The first read of any one field runs all 139
     * decode calls, in order, before that read returns. Every initialiser in an interface goes
     * into a single static initialiser method, and the JVM limits a method to 65535 bytes of
     * bytecode. Array literals with many elements add bytecode per element, so the size of this
     * group is bounded by that limit.
     */
    interface DialogStrings {
        String string1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string8 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string9 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string17 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string18 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string19 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string20 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string21 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string22 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string23 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string24 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string25 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string26 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string27 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string28 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string29 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string30 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string31 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string32 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string33 = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Initialisation is guarded by the JVM: if several threads read this interface's fields at
         * the same moment, one thread runs the initialiser and the others wait. No thread can see
         * a field of this group before all 139 have been assigned.
         */
        String string34 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string35 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string36 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string37 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string38 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string39 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string40 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string41 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string42 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string43 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string44 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string45 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string46 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string47 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string48 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string49 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string50 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string51 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string52 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string53 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string54 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string55 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string56 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string57 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string58 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string59 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string60 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string61 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string62 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string63 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string64 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string65 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string66 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string67 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string68 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string69 = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Textual order matters only for side effects of decode. Each field here depends on
         * nothing but its own two arrays, so reordering declarations changes when a call runs but
         * not the value it yields.
         */
        String string70 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string71 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string72 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string73 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string74 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string75 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string76 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string77 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string78 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string79 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string80 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string81 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string82 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string83 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string84 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string85 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string86 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string87 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string88 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string89 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string90 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string91 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string92 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string93 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string94 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string95 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string96 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string97 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string98 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string99 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string100 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string101 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string102 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string103 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string104 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string105 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string106 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string107 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string108 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string109 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string110 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string111 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string112 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string113 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string114 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string115 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string116 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string117 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string118 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string119 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string120 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string121 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string122 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string123 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string124 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string125 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string126 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string127 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string128 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string129 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string130 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string131 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string132 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string133 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string134 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string135 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string136 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string137 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string138 = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * The last field of the group. A new entry added below it would continue the numbering as
         * string140 and become part of the same initialisation step.
         */
        String string139 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    /**
     * Twenty-seven fields initialised together on first access to FormatStrings. The group is
     * independent of DialogStrings and the other groups, so an exception thrown while decoding
     * here does not stop any other group from initialising.
     */
    interface FormatStrings {
        String string1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string8 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string9 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Each array literal is created during initialisation and passed straight to decode. This
         * interface keeps no reference to the arrays afterwards; only the returned String is
         * stored.
         */
        String string15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string17 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string18 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string19 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string20 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string21 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string22 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string23 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string24 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string25 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string26 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string27 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    /**
     * Twenty-five fields decoded together on this interface's first use, in declaration order. As
     * in the other groups, the names repeat across interfaces and must be qualified, here as
     * TitleStrings.stringN.
     */
    interface TitleStrings {
        String string1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string8 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string9 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * A read of this field forces the whole TitleStrings group to initialise, including
         * string13 to string25 below it, before this value is returned.
         */
        String string12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string17 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string18 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string19 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string20 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string21 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string22 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string23 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String string24 = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * The final field of the final group. Its decode call runs last during TitleStrings
         * initialisation, so a failure here is reported only after the twenty-four calls before it
         * have already run.
         */
        String string25 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
