/*
 * Maps a byte count to a level from 1 to 5, using exclusive upper bounds of 1, 5, 50 and 100 MiB;
 * taskId, url and filePath are ignored.
 */
package unnamed;

public class SizeLevelClassifier implements DownloadTaskChecker.ResultCalculator {

    private static final long SIZE_1_MB = 1024 * 1024;
    private static final long SIZE_5_MB = 5 * SIZE_1_MB;
    private static final long SIZE_50_MB = 50 * SIZE_1_MB;
    private static final long SIZE_100_MB = 100 * SIZE_1_MB;

    @Override
    public int calculate(int taskId, String url, String filePath, long fileSize) {
        // Exactly 5 MiB (5,242,880 bytes) fails the second test and gives 3; zero or negative
        // sizes give 1.
        if (fileSize < SIZE_1_MB) {
            return 1;
        } else if (fileSize < SIZE_5_MB) {
            return 2;
        } else if (fileSize < SIZE_50_MB) {
            return 3;
        } else if (fileSize < SIZE_100_MB) {
            return 4;
        }
        return 5;
    }

}
