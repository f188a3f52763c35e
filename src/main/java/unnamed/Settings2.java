/*
 * Holds one group of settings: a mode state, a weights map, a count, a score, three strings and an
 * AdLoadCallback2 target. Values usually arrive through Builder, whose build() copies each builder
 * field into a new instance using the static two-argument setters, because those setters can reach
 * the private fields. Getters and the mode checks then read those fields back, and the two weight
 * checks combine isFirstMode() with getWeights(). Every method times its own body with
 * System.currentTimeMillis() and prints the elapsed milliseconds only when they exceed a fixed
 * constant.
 */
package unnamed;

import java.util.Map;

public class Settings2 {

    /**
     * The four mode codes run from 0 to 3. state is a plain int and nothing checks it against
     * these codes: modeName maps each code to a decoded string, and isFirstMode tests only for
     * code 1.
     */
    public final static int MODE_SECOND = 2;
    public final static int MODE_FIRST = 1;
    public final static int MODE_NONE = 0;
    public final static int MODE_THIRD = 3;

    /**
     * Stored by reference, so changes the caller makes later to the same map are visible through
     * getWeights() and the two weight checks.
     */
    private Map<String, Double> weights;

    private int count;
    private String label;

    private String name;
    private String title;

    /**
     * Holds a mode code. Without a setter call it keeps the int default 0, which equals MODE_NONE.
     */
    private int state;
    private Double score;
    private AdLoadCallback2 target;

    /**
     * Static so that Builder.build() can write the private field. It returns the argument
     * unchanged, not the previous value. The map is taken as a raw Map and assigned directly, so
     * its entries get no type check here.
     */
    public static Map setWeights(Settings2 settings2, Map weights) {
        long startTime = System.currentTimeMillis();
        settings2.weights = weights;
        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);

        // This timing pattern repeats in every method. The duration is the wall-clock difference
        // around the body in milliseconds, and the message is printed only when it is strictly
        // greater than the constant. The return value never depends on it.
        if ((long)1704856074914L < duration) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return weights;
    }

    /**
     * Compares the code against each mode constant in turn and returns the string decoded for the
     * first match. Each branch takes its own timing before returning.
     */
    public static String modeName(int value) {
        long startTime = System.currentTimeMillis();
        if (value == MODE_NONE) {
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            long duration = (endTime - startTime);

            if ((long)1704856074914L < duration) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return decode;
        }
        if (value == MODE_FIRST) {
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            long duration = (endTime - startTime);

            if ((long)1704856074914L < duration) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return decode;
        }
        if (value == MODE_SECOND) {
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            long duration = (endTime - startTime);

            if ((long)1704856074914L < duration) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return decode;
        }
        if (value == MODE_THIRD) {
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            long duration = (endTime - startTime);

            if ((long)1704856074914L < duration) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return decode;
        }
        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);

        if ((long)1704856074914L < duration) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Any value outside 0..3, for example 7 or -1, falls through to the empty string, so
        // callers cannot tell an unknown code apart by an exception.
        return "";
    }

    /**
     * Like the other static setters, it writes the field on the given instance and returns the
     * value passed in. A null Double is stored as is.
     */
    public static Double setScore(Settings2 settings2, Double score) {
        long startTime = System.currentTimeMillis();
        settings2.score = score;
        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);

        if ((long)1704856074914L < duration) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return score;
    }

    public static String setLabel(Settings2 settings2, String label) {
        long startTime = System.currentTimeMillis();
        settings2.label = label;
        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);

        if ((long)1704856074914L < duration) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return label;
    }

    /**
     * The callback is only stored and returned here. Nothing in this class invokes it.
     */
    public static AdLoadCallback2 setTarget(Settings2 settings2, AdLoadCallback2 target) {
        long startTime = System.currentTimeMillis();
        settings2.target = target;
        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);

        if ((long)1704856074914L < duration) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return target;
    }

    public static String setTitle(Settings2 settings2, String title) {
        long startTime = System.currentTimeMillis();
        settings2.title = title;
        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);

        if ((long)1704856074914L < duration) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    public static String setName(Settings2 settings2, String name) {
        long startTime = System.currentTimeMillis();
        settings2.name = name;
        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);

        if ((long)1704856074914L < duration) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return name;
    }

    /**
     * The only way to get a Builder, because Builder's constructor is private. Each call returns a
     * fresh builder with default fields.
     */
    public static Builder builder() {
        long startTime = System.currentTimeMillis();
        Builder builder = new Builder();
        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);

        if ((long)1704856074914L < duration) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Accepts any int without validation. For example, setState(s, 5) makes s.isFirstMode() false
     * and would make modeName(5) return the empty string.
     */
    public static int setState(Settings2 settings2, int state) {
        long startTime = System.currentTimeMillis();
        settings2.state = state;
        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);

        if ((long)1704856074914L < duration) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return state;
    }

    /**
     * Static counterpart of isFirstMode(). It starts with true and clears it for any value other
     * than MODE_FIRST, so only 1 gives true.
     */
    public static boolean isFirstMode(int value) {
        long startTime = System.currentTimeMillis();
        boolean result = true;
        if (value != MODE_FIRST) {
            result = false;
        }
        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);

        if ((long)1704856074914L < duration) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The count is stored as given. Negative values and zero are not rejected.
     */
    public static int setCount(Settings2 settings2, int count) {
        long startTime = System.currentTimeMillis();
        settings2.count = count;
        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);

        if ((long)1704856074914L < duration) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * Returns the raw code. Pass it to modeName or isFirstMode to interpret it.
     */
    public int getState() {
        long startTime = System.currentTimeMillis();
        int result = state;
        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);

        if ((long)1704856074914L < duration) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public Double getScore() {
        long startTime = System.currentTimeMillis();
        Double score = this.score;
        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);

        if ((long)1704856074914L < duration) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return score;
    }

    // First mode with no weights set
    public boolean isFirstModeWithoutWeights() {
        long startTime = System.currentTimeMillis();
        // With state 1 and weights null or an empty map, this gives true. With state 1 and one
        // entry it gives false, and with state 2 it gives false whatever the weights. The null
        // check comes first, so size() is never called on a null map.
        boolean result = isFirstMode() && (getWeights() == null || getWeights().size() == 0);
        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);

        if ((long)1704856074914L < duration) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public AdLoadCallback2 getTarget() {
        long startTime = System.currentTimeMillis();
        AdLoadCallback2 target = this.target;
        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);

        if ((long)1704856074914L < duration) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return target;
    }

    // First mode with at least one weight set
    public boolean isFirstModeWithWeights() {
        long startTime = System.currentTimeMillis();
        // This is the complement of isFirstModeWithoutWeights within first mode only. For state 1,
        // exactly one of the two is true. For any other state, both are false.
        boolean result = isFirstMode() && getWeights() != null && getWeights().size() != 0;
        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);

        if ((long)1704856074914L < duration) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the stored reference itself, which may be null, so callers should test for null, as
     * the two weight checks do.
     */
    public Map<String, Double> getWeights() {
        long startTime = System.currentTimeMillis();
        Map<String, Double> weights = this.weights;
        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);

        if ((long)1704856074914L < duration) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return weights;
    }

    public String getLabel() {
        long startTime = System.currentTimeMillis();
        String label = this.label;
        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);

        if ((long)1704856074914L < duration) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return label;
    }

    public int getCount() {
        long startTime = System.currentTimeMillis();
        int count = this.count;
        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);

        if ((long)1704856074914L < duration) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String result = title;
        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);

        if ((long)1704856074914L < duration) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Reads the field directly rather than through getState(), with the same result as the static
     * isFirstMode(state).
     */
    public boolean isFirstMode() {
        long startTime = System.currentTimeMillis();
        int value = state;
        boolean result = true;
        if (value != MODE_FIRST) {
            result = false;
        }
        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);

        if ((long)1704856074914L < duration) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getName() {
        long startTime = System.currentTimeMillis();
        String name = this.name;
        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);

        // This method and every Builder method compare against a constant one lower than the other
        // Settings2 methods use.
        if ((long)1704856074913L < duration) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return name;
    }

    /**
     * Collects values through chained with* calls and produces a Settings2 in build(). Fields that
     * are never set stay null for objects and 0 for ints, so the default state is MODE_NONE.
     */
    public static final class Builder {
        private String title;
        private String label;
        private Map<String, Double> weights;
        private String name;
        private int count;
        private AdLoadCallback2 target;
        private int state;
        private Double score;

        public Builder withName(String name) {
            long startTime = System.currentTimeMillis();
            this.name = name;
            long endTime = System.currentTimeMillis();
            long duration = (endTime - startTime);

            if ((long)1704856074913L < duration) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder withLabel(String label) {
            long startTime = System.currentTimeMillis();
            this.label = label;
            long endTime = System.currentTimeMillis();
            long duration = (endTime - startTime);

            if ((long)1704856074913L < duration) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder withTarget(AdLoadCallback2 target) {
            long startTime = System.currentTimeMillis();
            this.target = target;
            long endTime = System.currentTimeMillis();
            long duration = (endTime - startTime);

            if ((long)1704856074913L < duration) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Creates a new Settings2 on every call and copies all eight builder fields into it. The
         * builder can be changed and built again without affecting earlier results, except through
         * a shared weights map.
         */
        public Settings2 build() {
            long startTime = System.currentTimeMillis();
            Settings2 settings2 = new Settings2();
            Settings2.setTarget(settings2, this.target);
            Settings2.setScore(settings2, this.score);
            // Passes the builder's map reference on, so two build() calls on one builder yield
            // instances that share the same map.
            Settings2.setWeights(settings2, weights);
            Settings2.setCount(settings2, count);
            Settings2.setTitle(settings2, title);
            Settings2.setName(settings2, name);
            Settings2.setLabel(settings2, label);
            // The order of these setter calls does not matter: each one writes a different field,
            // and none reads another.
            Settings2.setState(settings2, this.state);
            long endTime = System.currentTimeMillis();
            long duration = (endTime - startTime);

            if ((long)1704856074913L < duration) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return settings2;
        }

        /**
         * Pass one of the MODE_* constants. Other ints are stored unchanged and read back as an
         * unknown mode.
         */
        public Builder withState(int state) {
            long startTime = System.currentTimeMillis();
            this.state = state;
            long endTime = System.currentTimeMillis();
            long duration = (endTime - startTime);

            if ((long)1704856074913L < duration) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder withScore(Double score) {
            long startTime = System.currentTimeMillis();
            this.score = score;
            long endTime = System.currentTimeMillis();
            long duration = (endTime - startTime);

            if ((long)1704856074913L < duration) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder withCount(int count) {
            long startTime = System.currentTimeMillis();
            this.count = count;
            long endTime = System.currentTimeMillis();
            long duration = (endTime - startTime);

            if ((long)1704856074913L < duration) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder withTitle(String title) {
            long startTime = System.currentTimeMillis();
            this.title = title;
            long endTime = System.currentTimeMillis();
            long duration = (endTime - startTime);

            if ((long)1704856074913L < duration) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * The map is kept by reference until build(). Changing it afterwards also changes the
         * weights of any instance built from it.
         */
        public Builder withWeights(Map<String, Double> weights) {
            long startTime = System.currentTimeMillis();
            this.weights = weights;
            long endTime = System.currentTimeMillis();
            long duration = (endTime - startTime);

            if ((long)1704856074913L < duration) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Private so that builders are created only through Settings2.builder().
         */
        private Builder() {
        }
    }
}
