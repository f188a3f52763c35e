/*
 * Checks a downloaded APK against its update entry before it is used. verifyApk picks the check: a
 * digest comparison when the entry carries a digest string, otherwise a version-code comparison
 * read from the archive itself. isValid turns any failure into false, while verifyOrDeleteApk
 * removes the file and rethrows, so a rejected download does not stay on disk.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

public class ApkUpdateVerifier extends BaseCheckTask{

    private void verifyMd5() throws Exception {
        String md5 = computeMd5(apkFile);
        // The comparison ignores case because toHex always upper-cases its output, while the
        // entry's digest may be lower case.
        if (!updateInfo.getMd5().equalsIgnoreCase(md5)) {
            throw new RuntimeException(String.format("The md5 not matched between apk and update entity. apk is %s but update is %s", md5, updateInfo.getMd5()));
        }
    }

    /**
     * Encodes each byte as two hex digits, for example the bytes -1 and 10 become "ff" and "0a",
     * giving "FF0A" after the final upper-casing.
     */
    private String toHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        //把数组每一字节换成16进制连成md5字符串
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];

            // Java bytes are signed, so adding 256 maps -128..-1 onto 128..255 before hex
            // conversion.
            if (digital < 0) {
                digital += 256;
            }
            // Pads values below 16 with a leading zero so every byte takes exactly two characters.
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }
        return md5str.toString().toUpperCase();
    }

    private void verifyApk() throws Exception {
        if (!TextUtils.isEmpty(updateInfo.getMd5())){
            verifyMd5();
        } else{
            verifyVersionCode();
        }
    }

    /**
     * Streams the file through the digest in 8 KB chunks and hex-encodes the result. Exceptions
     * inside the try are printed and swallowed, so callers then get the initial result value; only
     * a failure while closing the stream reaches the caller.
     */
    private String computeMd5(File file) throws IOException {
        MessageDigest md5 = null;
        InputStream fis = null;
        byte[] buffer;
        int len;
        String result = "";
        try {
            md5 = MessageDigest.getInstance("");
            fis = new FileInputStream(file);
            buffer = new byte[1024*8];
            while ((len = fis.read(buffer)) != -1) {
                md5.update(buffer, 0, len);
            }
            result = toHex(md5.digest());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                fis.close();
            }
        }
        return result;
    }

    private void verifyVersionCode(){
        // Reads the version code straight from the archive file through the package manager,
        // independent of any installed copy.
        PackageInfo packageInfo = ActivityStack2.getInstance().getAppContext().getPackageManager().getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_ACTIVITIES);
        if (packageInfo.versionCode != updateInfo.getVersionCode()){
            throw new IllegalStateException(String.format("The version code not matched between apk and update entity. apk is %s but update is %s", packageInfo.versionCode, updateInfo.getVersionCode()));
        }
    }

    @Override
    public boolean isValid() {
        try {
            verifyApk();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void verifyOrDeleteApk() throws Exception {
        // On any failure the APK file is deleted and the same exception is rethrown to the caller.
        try {
            verifyApk();
        } catch (Exception e) {
            apkFile.delete();
            throw e;
        }
    }
}
