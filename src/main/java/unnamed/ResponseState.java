/*
 * Holds the descriptive and timing values for one response or request record as private fields
 * behind plain get and set methods, plus a few derived values. Each accessor reads the wall clock
 * before and after its work and prints the measured interval, joined to a decoded message, when
 * that interval exceeds a fixed constant. setStatusCode is the one method that fills two fields at
 * once: it stores the raw code as the category and maps it onto a numeric status level.
 * getDuration and getTimestampOffset compute their results from the stored start time and so
 * depend on setStartTime having been called first. The instance has no synchronization, so
 * concurrent writers can interleave.
 */
package unnamed;

// Every accessor times itself and prints the elapsed time only past a threshold of decades.
public class ResponseState {
    /**
     * Takes a boxed Boolean, so null is accepted and stored as given; getSuccess then returns that
     * null, and a caller that unboxes it into a boolean gets a NullPointerException.
     */
    public void setSuccess(Boolean success) {
        // Timing pattern shared by every accessor: t is taken from System.currentTimeMillis before
        // the work and subtracted afterwards. Because this is wall-clock time, d can come out
        // negative if the system clock is adjusted between the two reads.
        long t = System.currentTimeMillis();
        this.success = success;
        long d = System.currentTimeMillis() - t;
        // The test is strictly greater-than, so an interval equal to the constant prints nothing.
        // The printed line is d followed directly by whatever the decoder returns, with no
        // separator added here.
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public void setHeader(String header) {
        long t = System.currentTimeMillis();
        this.header = header;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Returns the stored elapsed value exactly as last given to setElapsed. It is not computed
     * from startTime and endTime; getDuration does that separately, so the two can disagree.
     */
    public long getElapsed() {
        long t = System.currentTimeMillis();
        long r = elapsed;
        long d = System.currentTimeMillis() - t;
        // This accessor compares against a constant one greater than the one used by setters such
        // as setSuccess. An interval that equals the setter constant plus one prints there but not
        // here.
        if (d > 1704856075101L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    public void setContentType(String contentType) {
        long t = System.currentTimeMillis();
        this.contentType = contentType;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public String getVerb() {
        long t = System.currentTimeMillis();
        String r = verb;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075101L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    /**
     * Returns whatever setStatus last stored, either directly or through setStatusCode. When it is
     * reached through setStatusCode the value is one of 1, 2, 3 or 4; on a fresh instance it is 0.
     */
    public int getStatus() {
        long t = System.currentTimeMillis();
        int r = status;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075101L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    public void setPage(int page) {
        long t = System.currentTimeMillis();
        this.page = page;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public boolean isOk() {
        long t = System.currentTimeMillis();
        boolean r = ok;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075101L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    public void setQuery(String query) {
        long t = System.currentTimeMillis();
        this.query = query;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Translates a numeric code into two stored values. The raw code goes into category unchanged,
     * and a level from 1 (most severe) to 4 goes into status. For example, 503 gives category 503
     * and status 1, 500 gives status 2, 1200 gives status 3, and 404 gives status 4. The code
     * field and the level field are not touched, so getCode and getLevel keep their earlier
     * values.
     */
    public void setStatusCode(int code) {
        long t = System.currentTimeMillis();
        // Category is written before the switch, so it holds the raw input even for codes that
        // fall through to the default branch.
        setCategory(code);
        // Only the listed cases are singled out. Codes 501 to 504, 506 and 507 map to LEVEL_HIGH
        // (1), and 500, 505 and 509 map to LEVEL_MEDIUM (2). 508 has no case, so it reaches the
        // default branch and gets level 4.
        switch (code) {
            case 501:
            case 502:
            case 503:
            case 504:
            case 506:
            case 507:
                setStatus(LEVEL_HIGH);
                break;
            case 500:
            case 505:
            case 509:
                setStatus(LEVEL_MEDIUM);
                break;
            // Any unlisted code lands here. It is split at 1000: 1000 and above, for example 1000
            // or 2500, get LEVEL_ELEVATED (3). Everything below 1000, including 0, negative
            // numbers and unlisted 5xx values such as 508, gets LEVEL_LOW (4).
            default:
                if (code >= 1000) {
                    setStatus(LEVEL_ELEVATED);
                } else {
                    setStatus(LEVEL_LOW);
                }
        }
        // This interval spans both the setCategory and the setStatus calls. Each of those runs its
        // own timing check as well, so one call can print up to three lines.
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Uses the lower of the two comparison constants, the same one the setters use, unlike most
     * other getters.
     */
    public String getMessage() {
        long t = System.currentTimeMillis();
        String r = message;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    public String getUrl() {
        long t = System.currentTimeMillis();
        String r = url;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075101L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    public String getDetail() {
        long t = System.currentTimeMillis();
        String r = detail;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    public void setScale(double scale) {
        long t = System.currentTimeMillis();
        this.scale = scale;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public void setEndTime(long endTime) {
        long t = System.currentTimeMillis();
        this.endTime = endTime;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Returns the level field, which only setLevel writes. It is independent of the status value
     * that setStatusCode derives, even though both use small level-style numbers.
     */
    public int getLevel() {
        long t = System.currentTimeMillis();
        int r = level;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075101L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    public String getPath() {
        long t = System.currentTimeMillis();
        String r = path;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    public double getRatio() {
        long t = System.currentTimeMillis();
        double r = ratio;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075101L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    public int getPage() {
        long t = System.currentTimeMillis();
        int r = page;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075101L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    public void setVerb(String verb) {
        long t = System.currentTimeMillis();
        this.verb = verb;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Returns the stored priority unchanged; nothing in this class ties it to status, level or
     * category.
     */
    public int getPriority() {
        long t = System.currentTimeMillis();
        int r = priority;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075101L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    public String getDescription() {
        long t = System.currentTimeMillis();
        String r = description;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075101L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    /**
     * Turns a code into text. The two sentinel constants are checked first, and every other int
     * falls through to its decimal form, so 404 becomes "404" and -5 becomes "-5". Each of the
     * three return paths runs its own copy of the timing check before returning.
     */
    public String formatCode(int code) {
        long t = System.currentTimeMillis();
        // CODE_UNKNOWN (-2) is the only input that does not produce digits; the result is whatever
        // the decoder returns for these arguments.
        if (code == CODE_UNKNOWN) {
            String r = StringDecoder.decode(new byte[]{}, new byte[]{});
            long d = System.currentTimeMillis() - t;
            if (d > 1704856075100L) {
                System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return r;
        } else if (code == CODE_NONE) {
            String r = String.valueOf(CODE_NONE);
            long d = System.currentTimeMillis() - t;
            if (d > 1704856075100L) {
                System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return r;
        }
        String r = String.valueOf(code);
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    public void setText(String text) {
        long t = System.currentTimeMillis();
        this.text = text;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public void setCode(int code) {
        long t = System.currentTimeMillis();
        this.code = code;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public void setDetail(String detail) {
        long t = System.currentTimeMillis();
        this.detail = detail;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Returns the stored content type, which is null until setContentType is called.
     */
    public String getContentType() {
        long t = System.currentTimeMillis();
        String r = contentType;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075101L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    public String getText() {
        long t = System.currentTimeMillis();
        String r = text;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075101L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    public String getBody() {
        long t = System.currentTimeMillis();
        String r = body;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    public void setEnabled(boolean enabled) {
        long t = System.currentTimeMillis();
        this.enabled = enabled;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public void setPriority(int priority) {
        long t = System.currentTimeMillis();
        this.priority = priority;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Returns the boxed timestamp, so it is null until setTimestamp is given a non-null value.
     * getTimestampOffset relies on that null to decide whether an offset exists.
     */
    public Long getTimestamp() {
        long t = System.currentTimeMillis();
        Long r = timestamp;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075101L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    public void setUrl(String url) {
        long t = System.currentTimeMillis();
        this.url = url;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public double getWeight() {
        long t = System.currentTimeMillis();
        double r = weight;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075101L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    public void setSummary(String summary) {
        long t = System.currentTimeMillis();
        this.summary = summary;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Returns the field written only by setCode. setStatusCode stores its argument in category
     * instead, so calling it leaves this value unchanged.
     */
    public int getCode() {
        long t = System.currentTimeMillis();
        int r = code;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    public String getHost() {
        long t = System.currentTimeMillis();
        String r = host;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    /**
     * Holds the raw code last passed to setStatusCode, or the value last given to setCategory
     * directly, whichever call came last.
     */
    public int getCategory() {
        long t = System.currentTimeMillis();
        int r = category;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075101L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    public String getSummary() {
        long t = System.currentTimeMillis();
        String r = summary;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075101L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    /**
     * Stores the reference point used by getDuration and getTimestampOffset. Until it is set it is
     * 0, so both of those methods then return raw end or timestamp values.
     */
    public void setStartTime(long startTime) {
        long t = System.currentTimeMillis();
        this.startTime = startTime;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public long getStartTime() {
        long t = System.currentTimeMillis();
        long r = startTime;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075101L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    /**
     * Accepts any int, including negatives; no range is enforced here or in getSize.
     */
    public void setSize(int size) {
        long t = System.currentTimeMillis();
        this.size = size;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * setStatusCode calls this as its first step. A direct call afterwards overwrites the raw code
     * without changing the status it produced.
     */
    public void setCategory(int category) {
        long t = System.currentTimeMillis();
        this.category = category;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public void setHost(String host) {
        long t = System.currentTimeMillis();
        this.host = host;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public void setPath(String path) {
        long t = System.currentTimeMillis();
        this.path = path;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Returns the stored count, which is separate from total and size; no method keeps the three
     * consistent with each other.
     */
    public int getCount() {
        long t = System.currentTimeMillis();
        int r = count;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075101L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    /**
     * Several public and private constants share values: CRITICAL and HIGH are 1; MEDIUM, WARN and
     * ALERT are 2; ELEVATED and NOTICE are 3; LOW, MINOR and INFO are 4. A caller comparing
     * getStatus() to LEVEL_CRITICAL therefore matches what setStatusCode stores as LEVEL_HIGH.
     */
    public static final int LEVEL_CRITICAL = 1;
    /**
     * The private names are the ones setStatusCode writes. The public aliases let outside code
     * test the same numbers without seeing them.
     */
    private static final int LEVEL_HIGH = 1;
    private static final int LEVEL_MEDIUM = 2;
    public static final int LEVEL_WARN = 2;
    public static final int LEVEL_ALERT = 2;
    private static final int LEVEL_ELEVATED = 3;
    public static final int LEVEL_NOTICE = 3;
    public static final int LEVEL_LOW = 4;
    private static final int LEVEL_MINOR = 4;
    public static final int LEVEL_INFO = 4;
    public String getTitle() {
        long t = System.currentTimeMillis();
        String r = title;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075101L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    /**
     * Subtracts the stored times with no ordering or overflow check. For example, a start of 1000
     * and an end of 1500 give 500. If endTime was never set it is 0, so the result is minus the
     * start time, and long arithmetic wraps silently on extreme values.
     */
    public long getDuration() {
        long t = System.currentTimeMillis();
        long r = endTime - startTime;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    public int getRetryCount() {
        long t = System.currentTimeMillis();
        int r = retryCount;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075101L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    /**
     * Stored independently of startTime and endTime; setting it does not change getDuration.
     */
    public void setElapsed(long elapsed) {
        long t = System.currentTimeMillis();
        this.elapsed = elapsed;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Sentinel checked first by formatCode; it is the only code there that does not turn into its
     * own digits.
     */
    public static final int CODE_UNKNOWN = -2;
    public void setLabel(String label) {
        long t = System.currentTimeMillis();
        this.label = label;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Sentinel for "no code"; formatCode renders it as "-1".
     */
    public static final int CODE_NONE = -1;
    /**
     * Stores any int without validation. When a caller bypasses setStatusCode, values outside 1 to
     * 4 are possible and category is not updated.
     */
    public void setStatus(int status) {
        long t = System.currentTimeMillis();
        this.status = status;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public void setLevel(int level) {
        long t = System.currentTimeMillis();
        this.level = level;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public void setMessage(String message) {
        long t = System.currentTimeMillis();
        this.message = message;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public String getQuery() {
        long t = System.currentTimeMillis();
        String r = query;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075101L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    public String getHeader() {
        long t = System.currentTimeMillis();
        String r = header;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    /**
     * Passing null clears the timestamp, after which getTimestampOffset returns -1 without
     * touching startTime.
     */
    public void setTimestamp(Long timestamp) {
        long t = System.currentTimeMillis();
        this.timestamp = timestamp;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Returns the stored size, 0 on a fresh instance.
     */
    public int getSize() {
        long t = System.currentTimeMillis();
        int r = size;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075101L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    public void setTitle(String title) {
        long t = System.currentTimeMillis();
        this.title = title;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Returns the stored end time, 0 until setEndTime is called, which is also the value
     * getDuration subtracts from.
     */
    public long getEndTime() {
        long t = System.currentTimeMillis();
        long r = endTime;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075101L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    public boolean isEnabled() {
        long t = System.currentTimeMillis();
        boolean r = enabled;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075101L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    public void setRatio(double ratio) {
        long t = System.currentTimeMillis();
        this.ratio = ratio;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Accepts any int; total is not checked against count or size.
     */
    public void setTotal(int total) {
        long t = System.currentTimeMillis();
        this.total = total;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public int getTotal() {
        long t = System.currentTimeMillis();
        int r = total;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075101L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    public void setWeight(double weight) {
        long t = System.currentTimeMillis();
        this.weight = weight;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public void setCount(int count) {
        long t = System.currentTimeMillis();
        this.count = count;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Measures how far the timestamp lies from startTime. With no timestamp it returns -1, and
     * with one it returns the plain difference. A stored difference that happens to be -1 looks
     * the same as the missing case, so callers needing the distinction should check getTimestamp
     * for null.
     */
    public long getTimestampOffset() {
        long t = System.currentTimeMillis();
        if (timestamp != null) {
            // The Long is unboxed only after the null test above, so this line cannot fail on a
            // missing timestamp. For example, a timestamp of 1200 and a start of 1000 give 200,
            // while a timestamp earlier than the start gives a negative offset.
            long r = timestamp - startTime;
            long d = System.currentTimeMillis() - t;
            if (d > 1704856075100L) {
                System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return r;
        }
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Reached only when timestamp is null; startTime is not read on this path.
        return -1;
    }
    public void setDescription(String description) {
        long t = System.currentTimeMillis();
        this.description = description;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * May return null, since success is a boxed Boolean that starts out null, unlike the primitive
     * ok and enabled flags.
     */
    public Boolean getSuccess() {
        long t = System.currentTimeMillis();
        Boolean r = success;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075101L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    /**
     * Returns the stored scale, 0.0 on a fresh instance; no range or NaN check is applied on set
     * or get.
     */
    public double getScale() {
        long t = System.currentTimeMillis();
        double r = scale;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075101L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    public String getLabel() {
        long t = System.currentTimeMillis();
        String r = label;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    /**
     * Accepts any int, so a negative retry count is stored as given.
     */
    public void setRetryCount(int retryCount) {
        long t = System.currentTimeMillis();
        this.retryCount = retryCount;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Writes the primitive ok flag, which is independent of the boxed success value; setting one
     * does not change the other.
     */
    public void setOk(boolean ok) {
        long t = System.currentTimeMillis();
        this.ok = ok;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public void setBody(String body) {
        long t = System.currentTimeMillis();
        this.body = body;
        long d = System.currentTimeMillis() - t;
        if (d > 1704856075100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Fields start at Java defaults: null for the String and boxed fields, 0 or 0.0 for numbers,
     * and false for the primitive booleans. Those are the values the getters report before any
     * setter runs.
     */
    private String title;
    private String url;
    private String path;
    private String host;
    private boolean ok;
    private String header;
    private String detail;
    private String label;
    private String description;
    private String body;
    private String contentType;
    /**
     * Boxed so that "no timestamp" can be told apart from 0; getTimestampOffset depends on this
     * null state.
     */
    private Long timestamp;
    private String message;
    private String summary;
    private String text;
    private String verb;
    private String query;
    private int code;
    private int retryCount;
    private int level;
    private int priority;
    /**
     * Both times are read together by getDuration, and startTime alone by getTimestampOffset.
     */
    private long startTime;
    private long endTime;
    private long elapsed;
    /**
     * Boxed, so it has three states: null, true and false.
     */
    private Boolean success;
    /**
     * category receives the raw code from setStatusCode, and status receives the derived level
     * from 1 to 4.
     */
    private int category;
    private int status;
    private boolean enabled;
    private int page;
    private double ratio;
    private int size;
    private int count;
    private int total;
    private double weight;
    private double scale;

}
