/*
 * Sends a map of string pairs as a URL-encoded form body over POST and writes each line of the
 * reply to the debug log. openTrustedConnection opens the connection first: it gives HTTPS
 * connections a socket factory from a newly initialised SSLContext and sets both timeouts.
 * postForm then writes the body and reads the reply on that same connection.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class HttpUtils  {
    /**
     * Tag passed with every debug line this class logs.
     */
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{}); //$NON-NLS-1$

    /**
     * Applied to both connect and read, so a silent server ends a call after 3000 ms in either
     * phase.
     */
    private static final int TIMEOUT_MS = 3000;

    private static URLConnection openTrustedConnection(URL url) throws IOException, NoSuchAlgorithmException, KeyManagementException {

        URLConnection urlConnection = url.openConnection();
        if (urlConnection instanceof HttpsURLConnection) {
            SSLContext sslcontext = SSLContext
                    .getInstance(StringDecoder.decode(new byte[]{},
                            new byte[]{})); // $NON-NLS-1$
            // An empty key-manager array offers no client certificate, and a null trust-manager
            // argument makes JSSE search the installed providers for its default trust managers.
            sslcontext.init(new KeyManager[0], null, new SecureRandom());
            SSLSocketFactory socketFactory = sslcontext.getSocketFactory();
            final HttpsURLConnection basicHttpsConnection = (HttpsURLConnection) urlConnection;
            basicHttpsConnection.setSSLSocketFactory(socketFactory);
        }
        // Set for plain and HTTPS connections alike, before anything is sent, so the timeouts are
        // in force from the connect onward.
        urlConnection.setConnectTimeout(TIMEOUT_MS);
        urlConnection.setReadTimeout(TIMEOUT_MS);
        return urlConnection;
    }

    /**
     * 通过POST形式提交表单数据并记录响应.
     */
    public static void postForm(Map<?, ?> data, URL url) throws UnsupportedEncodingException,
            IOException, KeyManagementException, NoSuchAlgorithmException {
        URLConnection conn = openTrustedConnection(url);

        // 构造表单内容
        StringBuilder content = new StringBuilder();
        // Pairs are joined as key=value with '&' between them, in the map's iteration order; {a=1,
        // b=2} iterated that way gives a=1&b=2, and an empty map posts an empty body.
        for (Iterator<?> it = data.keySet().iterator(); it.hasNext();) {
            if (content.length() != 0) {
                content.append('&');
            }

            // Keys and values are cast to String, so a map holding any other type throws
            // ClassCastException here.
            String key = (String) it.next();
            content.append(URLEncoder.encode(key,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}))) // $NON-NLS-1$
                    .append('=')
                    .append(URLEncoder.encode((String) data.get(key),
                            StringDecoder.decode(new byte[]{}, new byte[]{}))); // $NON-NLS-1$
        }

        // 提交表单数据
        conn.setDoOutput(true);
        // setDoOutput must come before this call; the body is flushed and closed before the reply
        // is read, so the whole form goes out first.
        OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
        AdLog.debug(LOG_TAG, StringDecoder.decode(new byte[]{},
                new byte[]{})); // $NON-NLS-1$
        wr.write(content.toString());
        wr.flush();
        wr.close();

        // 读取HTTP响应
        AdLog.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{})); // $NON-NLS-1$
        // Each reply line is only logged as it is read; nothing is returned to the caller.
        BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        String line = null;
        while ((line = rd.readLine()) != null) {
            AdLog.debug(LOG_TAG, line);
        }
        rd.close();
    }
}
