/*
 * Resolves ad-placement sections to strategy reports, first from a catalog that
 * PositionConfigCache loads and then by fetching and parsing strategy files kept under the app's
 * external files directory. resolveStrategies and resolveStrategiesJson look up each section title
 * in that catalog, attach any reports found, and hand the whole list to the caller at once.
 * Sections without reports go to loadMissingStrategies, which asks the AdStrategyManager
 * collaborator to fetch each one. After each successful fetch, cacheStrategy reads the protobuf
 * file named by the title, maps it and stores it through PositionConfigCache, or reports the file
 * back to the collaborator when it is unusable. State shared across calls is the singleton, its
 * application context and the collaborator set through setCallback.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Single shared instance; every strategy file path is resolved against the external files
 * directory of its context.
 */
public class AdStrategyManager2 {

    /**
     * Application context taken from AppBootstrap2, used here only to locate the external files
     * directory.
     */
    private final Context context;

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static AdStrategyManager2 instance;


    /**
     * Fetch and report collaborator; loadMissingStrategies and cacheStrategy call it without a
     * null check, so setCallback must run before either of them is reached.
     */
    private AdStrategyManager callback;

    private AdStrategyManager2(Context context) {

        this.context = context;
    }


    /**
     * Builds the instance from AppBootstrap2's application on first use. The elapsed-time block
     * here, like the one in every method, prints only when the measured milliseconds exceed a
     * fixed threshold and never changes what is returned.
     */
    public static AdStrategyManager2 getInstance() {
        long l = System.currentTimeMillis();
        if (instance == null) {
            instance = new AdStrategyManager2(AppBootstrap2.getApplication());
        }
        AdStrategyManager2 adStrategyManager2 = instance;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1704856074905L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adStrategyManager2;
    }


    /**
     * Asks the collaborator to fetch a strategy for each section, counting completions with a
     * latch sized to the list. Example: three items, one of which already has reports, start the
     * latch at 3; it drops to 2 at once, and each success or error from the other two fetches
     * lowers it by one.
     */
    private void loadMissingStrategies(final List<Catalog.Section> resultSections, List<Catalog.Section> itemsToLoad) {
        long l = System.currentTimeMillis();
        // An empty list returns before any latch is built.
        if (itemsToLoad.size() == 0) {
            long l3 = System.currentTimeMillis() - l;
            if (l3 > 1704856074905L) {
                System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        final CountDownLatch countDownLatch = new CountDownLatch(itemsToLoad.size());
        // Start time for the duration logged after the wait, so that duration covers dispatching
        // every fetch as well as the wait.
        long l2 = System.currentTimeMillis();
        for (Catalog.Section section : itemsToLoad) {
            final String title = section.getTitle();
            final String summary = section.getSummary();
            // Each section is appended whether or not it is fetched.
            resultSections.add(section);

            // No fetch callback will ever arrive for a section that already has reports, so it
            // counts down here; otherwise the latch could not reach zero.
            if (section.getReports() != null && section.getReports().size() > 0) {
                countDownLatch.countDown();
                continue;
            }

            // The title is passed as the fetch key and later used as the file name, and the
            // summary is passed on as the prefix that cacheStrategy stores.
            callback.fetchStrategyWithCallback(title, summary, new LoadCallback() {

                @Override
                public void onSuccess(Object arg) {
                    long l = System.currentTimeMillis();
                    // The argument is cast to String, so any other type throws before the latch is
                    // counted down.
                    onStrategyLoaded((String) arg);
                    long l2 = System.currentTimeMillis() - l;
                    if (l2 > 1704856074905L) {
                        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Counts down before caching, so the wait can end even while cacheStrategy is
                // still reading the file.
                public void onStrategyLoaded(String arg0) {
                    long l = System.currentTimeMillis();
                    countDownLatch.countDown();
                    cacheStrategy(title, summary);
                    long l22 = System.currentTimeMillis() - l;
                    if (l22 > 1704856074905L) {
                        System.out.println(l22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onError(String reason) {
                    long l = System.currentTimeMillis();
                    // A failed fetch only counts down; nothing is cached or reported.
                    countDownLatch.countDown();
                    long l2 = System.currentTimeMillis() - l;
                    if (l2 > 1704856074905L) {
                        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // Waits up to 30 seconds for the pending loads and logs the outcome
        HandlerUtils.runOnUiThread(() -> {
            long startTime2 = System.currentTimeMillis();
            try {
                // Returns true only if the count reached zero within 30 seconds; on false,
                // getCount in the log shows how many fetches had not called back.
                boolean b = countDownLatch.await(30L, TimeUnit.SECONDS);

                // Picks one of two labels depending on whether the wait finished in time.
                String tag = b ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                long endTime = System.currentTimeMillis();
                TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + countDownLatch.getCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (endTime - l2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (InterruptedException e) {
            }

            long l3 = System.currentTimeMillis() - startTime2;
            if (l3 > 1704856074906L) {
                System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });

        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1704856074905L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }




    /**
     * Name of the subdirectory, under the external files directory, that holds the strategy files.
     */
    private static final String strategyDirName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * A null type makes getExternalFilesDir return the root of the app's external files directory.
     */
    private static final String externalDirType = null;

    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy loadStrategy(String fileName) throws Exception {
        long l = System.currentTimeMillis();
        File file = getStrategyFile(fileName);

        if (file.exists() && file.canRead()) {
            AdAutoStrategyProto.AdAutoStrategy adAutoStrategy = parseStrategyFile(file);
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1704856074905L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategy;
        }
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1704856074905L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Builds the path without checking that the file exists; loadStrategy and getValidStrategyFile
     * add that check.
     */
    public File getStrategyFile(String fileName) {
        long l = System.currentTimeMillis();
        File rootDir = context.getExternalFilesDir(externalDirType);
        File autoStrategyDir = new File(rootDir, strategyDirName);
        // Creates the directory on demand; the mkdirs result is not checked, so the returned File
        // may still point into a missing directory.
        if (!autoStrategyDir.exists()) {
            autoStrategyDir.mkdirs();
        }
        File file = new File(autoStrategyDir, fileName);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1704856074905L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return file;
    }

    /**
     * Must be called before any path that fetches or reports a strategy.
     */
    public void setCallback(AdStrategyManager callback) {
        long l = System.currentTimeMillis();
        this.callback = callback;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1704856074905L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores a strategy only when the file parses and has at least one table: AdStrategyMapper
     * builds a section from it, titlePrefix becomes that section's summary, and
     * PositionConfigCache.logEvent receives it. A file that is missing, unreadable, unparseable or
     * has no tables is logged as a warning and passed to the collaborator's reportStrategy
     * instead.
     */
    public void cacheStrategy(String fileName, String titlePrefix) {
        long l = System.currentTimeMillis();
        AdAutoStrategyProto.AdAutoStrategy strategy = null;
        try {
            strategy = loadStrategy(fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (strategy != null && strategy.getAdAutoStrategyTablesList() != null && strategy.getAdAutoStrategyTablesList().size() > 0) {
            Catalog.Section autoStrategy = AdStrategyMapper.buildAutoStrategy(strategy);
            autoStrategy.setSummary(titlePrefix);
            PositionConfigCache.logEvent(autoStrategy);
        } else {
            TraceLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName);
            callback.reportStrategy(fileName, titlePrefix);
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1704856074905L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }




    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy parseStrategyFile(File file) throws Exception {
        long l = System.currentTimeMillis();
        AdAutoStrategyProto.AdAutoStrategy adAutoStrategy = AdAutoStrategyProto.AdAutoStrategy.parseFrom(new FileInputStream(file));
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1704856074905L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adAutoStrategy;
    }


    /**
     * Returns true only when the file existed and File.delete succeeded. A null or absent file
     * gives false, and an exception from delete is logged and also gives false.
     */
    public boolean deleteFile(File targetFile) {
        long l = System.currentTimeMillis();
        boolean result = false;
        if (targetFile != null && targetFile.exists()) {
            try {
                result = targetFile.delete();
            } catch (Exception e) {
                TraceLog.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + targetFile.getAbsoluteFile());
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1704856074905L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long l3 = System.currentTimeMillis() - l;
            if (l3 > 1704856074905L) {
                System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long l4 = System.currentTimeMillis() - l;
        if (l4 > 1704856074905L) {
            System.out.println(l4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Applies the same exists-and-readable check as loadStrategy but returns the File without
     * parsing it, or null.
     */
    public File getValidStrategyFile(String fileName) {
        long l = System.currentTimeMillis();
        File strategyFile = getStrategyFile(fileName);

        if (strategyFile.exists() && strategyFile.canRead()) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1704856074905L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return strategyFile;
        }
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1704856074905L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }


    /**
     * 批量解析策略
     */
    @WorkerThread
    public void resolveStrategies(ArrayList<Catalog.Section> items, ResultCallback2<List<Catalog.Section>> callback) {
        // Sorts sections into those resolved from the catalog and those needing a fetch. The
        // callback gets every section in input order before any fetch starts; sections sent to
        // fetching reach it without reports set here.
        long l = System.currentTimeMillis();
        // Null or empty input gets an empty list, and only this path checks the callback for null.
        if (items == null || items.size() == 0) {
            if (callback != null) {
                callback.onResult(new ArrayList<>());
            }
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1704856074905L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        final List<Catalog.Section> itemsToLoad = new ArrayList<>();
        final List<Catalog.Section> resultSections = new ArrayList<>();

        // Loaded once per call and shared by every title lookup.
        final Catalog catalog = PositionConfigCache.loadEventLog();

        for (int i = 0; i < items.size(); i++) {
            final Catalog.Section item = items.get(i);

            ArrayList<Catalog.Report> reports = findStrategyItems(catalog, item.getTitle());

            // A null result (no catalog or no matching title) and an empty report list both send
            // the item to fetching; the two branches differ only in their debug message.
            if (reports != null && reports.size() > 0) {
                item.setReports(reports);
                resultSections.add(item);
            } else {
                itemsToLoad.add(item);
                resultSections.add(item);
                if (reports == null) {
                    TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        // Delivered before fetching starts, so callers see only what the catalog already held.
        callback.onResult(resultSections);
        if (itemsToLoad.size() > 0) {
            loadMissingStrategies(resultSections, itemsToLoad);
        }
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1704856074905L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void saveStrategyItem(Catalog.Section item) {
        long l = System.currentTimeMillis();
        // Hands the section to PositionConfigCache.recordEvent unchanged.
        PositionConfigCache.recordEvent(item);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1704856074905L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @WorkerThread
    public void resolveStrategiesJson(JSONArray items, ResultCallback2<List<Catalog.Section>> callback) {
        // Same flow as resolveStrategies, except that each array element is turned into a
        // Catalog.Section by fastjson and empty input yields null rather than an empty list.
        long l = System.currentTimeMillis();
        if (items == null || items.length() == 0) {
            if (callback != null) {
                callback.onResult(null);
            }
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1704856074905L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        final List<Catalog.Section> itemsToLoad = new ArrayList<>();
        final List<Catalog.Section> resultSections = new ArrayList<>();

        final Catalog catalog = PositionConfigCache.loadEventLog();

        for (int i = 0; i < items.length(); i++) {
            final JSONObject itemJson = items.optJSONObject(i);
            // Each element is converted to a string and parsed into a Section, so only the JSON
            // keys that fastjson matches to Section properties are kept.
            final Catalog.Section item = JSON.parseObject(itemJson.toString(), Catalog.Section.class);

            ArrayList<Catalog.Report> reports = findStrategyItems(catalog, item.getTitle());

            if (reports != null && reports.size() > 0) {
                item.setReports(reports);
                resultSections.add(item);
            } else {
                itemsToLoad.add(item);
                resultSections.add(item);
                if (reports == null) {
                    TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        callback.onResult(resultSections);
        if (itemsToLoad.size() > 0) {
            loadMissingStrategies(resultSections, itemsToLoad);
        }
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1704856074905L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the reports of the first section whose title matches, searching secondary sections
     * before primary ones; a title present in both lists returns the secondary match. A matching
     * section's reports are returned as they are, so the result can be null or empty even on a
     * match.
     */
    private ArrayList<Catalog.Report> findStrategyItems(Catalog catalog, String title) {
        long l = System.currentTimeMillis();
        ArrayList<Catalog.Report> reports = null;
        // With no catalog, every title falls back to fetching.
        if (catalog == null) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1704856074906L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        if (catalog.getSecondarySections() != null && catalog.getSecondarySections().size() > 0) {
            for (Catalog.Section secondarySection : catalog.getSecondarySections()) {
                // equals is called on the given title, so the title must be non-null whenever a
                // searched list has entries.
                if (title.equals(secondarySection.getTitle())) {
                    reports = secondarySection.getReports();
                    long l3 = System.currentTimeMillis() - l;
                    if (l3 > 1704856074906L) {
                        System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return reports;
                }
            }
        }

        if (catalog.getPrimarySections() != null && catalog.getPrimarySections().size() > 0) {
            for (Catalog.Section primarySection : catalog.getPrimarySections()) {
                if (title.equals(primarySection.getTitle())) {
                    reports = primarySection.getReports();
                    long l3 = System.currentTimeMillis() - l;
                    if (l3 > 1704856074906L) {
                        System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return reports;
                }
            }
        }
        long l4 = System.currentTimeMillis() - l;
        if (l4 > 1704856074906L) {
            System.out.println(l4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Reached when neither list holds the title; callers treat this the same as an empty
        // report list.
        return null;
    }
}
