/*
 * Times OkHttp calls: the factory from get gives every call its own listener, callStart records
 * the request URL, and each later lifecycle callback passes that URL to a matching TimerRegistry
 * method. OkHttp fires the events in a fixed order, from call start through DNS, connect, TLS,
 * request headers and body, and response headers and body, to callEnd or callFailed, so the
 * registry receives them in that order per URL. Because the key is the URL string, concurrent
 * calls to the same URL share registry entries.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求计时监听器
 * okhttp 用于计时的框架,在整个请求生命周期里，方法按顺序依次调用，每个方法都有对应的一个回调，在多数的回调方法里都会返回当前的 call 对象，
 * 可以在Call中拿到request请求.
 */
public class RequestTimingListener extends EventListener {

    /**
     * Key for every registry call; it is null until callStart sets it, and OkHttp always delivers
     * callStart before any other event of the call.
     */
    private String requestUrl;

    /**
     * Each create builds a fresh listener, so one call's requestUrl is never overwritten by
     * another call.
     */
    public static Factory get() {
        long startTime = System.currentTimeMillis();
        EventListener.Factory result = new Factory() {
            @Override
            public EventListener create(Call call) {
                long startTime = System.currentTimeMillis();
                EventListener result = new RequestTimingListener();
                if((System.currentTimeMillis() - startTime) > 1704856075425L){System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
                return result;
            }

        };
        if((System.currentTimeMillis() - startTime) > 1704856075425L){System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return result;
    }

    /**
     * OkHttp sends either callEnd or callFailed at the close of a call, never both, so each call
     * ends with exactly one of stopTimer or clearTimer.
     */
    @Override
    public void callEnd(Call call) {
        long startTime = System.currentTimeMillis();
        super.callEnd(call);
        TimerRegistry.stopTimer(requestUrl);
        if((System.currentTimeMillis() - startTime) > 1704856075425L){System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * Reached instead of callEnd when the call fails or is canceled; the URL's timer is cleared
     * rather than stopped.
     */
    @Override
    public void callFailed(Call call, IOException ioe) {
        long startTime = System.currentTimeMillis();
        super.callFailed(call, ioe);
        TimerRegistry.clearTimer(requestUrl);
        if((System.currentTimeMillis() - startTime) > 1704856075425L){System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void callStart(Call call) {
        long startTime = System.currentTimeMillis();
        super.callStart(call);
        // The URL must be stored before restartTimer and before any later event reads it; toString
        // keeps the query, so two URLs that differ only in their query string are separate keys.
        requestUrl = call.request().url().toString();
        TimerRegistry.restartTimer(requestUrl);
        if((System.currentTimeMillis() - startTime) > 1704856075425L){System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * Fires once the socket, and TLS when used, is set up; like connectStart and the DNS events,
     * it is skipped when OkHttp reuses a pooled connection.
     */
    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        long startTime = System.currentTimeMillis();
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        TimerRegistry.finishTimer(requestUrl);
        if((System.currentTimeMillis() - startTime) > 1704856075425L){System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * Makes no registry call; OkHttp may then try another route, so connectStart and flushTimer
     * can run again within the same call.
     */
    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        long startTime = System.currentTimeMillis();
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        if((System.currentTimeMillis() - startTime) > 1704856075425L){System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        long startTime = System.currentTimeMillis();
        super.connectStart(call, inetSocketAddress, proxy);
        TimerRegistry.flushTimer(requestUrl);
        if((System.currentTimeMillis() - startTime) > 1704856075425L){System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * connectionAcquired and connectionReleased only pass the event to the base class and touch no
     * timer.
     */
    @Override
    public void connectionAcquired(Call call, Connection connection) {
        long startTime = System.currentTimeMillis();
        super.connectionAcquired(call, connection);
        if((System.currentTimeMillis() - startTime) > 1704856075425L){System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        long startTime = System.currentTimeMillis();
        super.connectionReleased(call, connection);
        if((System.currentTimeMillis() - startTime) > 1704856075425L){System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * Pairs with dnsStart's pollTimer; both are skipped when the call reuses a pooled connection
     * instead of opening a new one.
     */
    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        long startTime = System.currentTimeMillis();
        super.dnsEnd(call, domainName, inetAddressList);
        TimerRegistry.snapshotTimer(requestUrl);
        if((System.currentTimeMillis() - startTime) > 1704856075425L){System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        long startTime = System.currentTimeMillis();
        super.dnsStart(call, domainName);
        TimerRegistry.pollTimer(requestUrl);
        if((System.currentTimeMillis() - startTime) > 1704856075425L){System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * Request body events fire only when the request carries a body, so a GET never reaches
     * closeTimer or endTimer; byteCount is not forwarded.
     */
    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        long startTime = System.currentTimeMillis();
        super.requestBodyEnd(call, byteCount);
        TimerRegistry.endTimer(requestUrl);
        if((System.currentTimeMillis() - startTime) > 1704856075425L){System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void requestBodyStart(Call call) {
        long startTime = System.currentTimeMillis();
        super.requestBodyStart(call);
        TimerRegistry.closeTimer(requestUrl);
        if((System.currentTimeMillis() - startTime) > 1704856075425L){System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * requestHeadersStart resets and requestHeadersEnd pauses the timer; on redirects and retries
     * these fire again within one call while requestUrl stays the first URL.
     */
    @Override
    public void requestHeadersEnd(Call call, Request request) {
        long startTime = System.currentTimeMillis();
        super.requestHeadersEnd(call, request);
        TimerRegistry.pauseTimer(requestUrl);
        if((System.currentTimeMillis() - startTime) > 1704856075425L){System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void requestHeadersStart(Call call) {
        long startTime = System.currentTimeMillis();
        super.requestHeadersStart(call);
        TimerRegistry.resetTimer(requestUrl);
        if((System.currentTimeMillis() - startTime) > 1704856075425L){System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * Fires after the response body has been fully read, pairing resumeTimer here with tickTimer
     * at body start.
     */
    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        long startTime = System.currentTimeMillis();
        super.responseBodyEnd(call, byteCount);
        TimerRegistry.resumeTimer(requestUrl);
        if((System.currentTimeMillis() - startTime) > 1704856075425L){System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void responseBodyStart(Call call) {
        long startTime = System.currentTimeMillis();
        super.responseBodyStart(call);
        TimerRegistry.tickTimer(requestUrl);
        if((System.currentTimeMillis() - startTime) > 1704856075425L){System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * responseHeadersStart calls markTimer and this end event calls lapTimer, once for each
     * response received.
     */
    @Override
    public void responseHeadersEnd(Call call, Response response) {
        long startTime = System.currentTimeMillis();
        super.responseHeadersEnd(call, response);
        TimerRegistry.lapTimer(requestUrl);
        if((System.currentTimeMillis() - startTime) > 1704856075425L){System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void responseHeadersStart(Call call) {
        long startTime = System.currentTimeMillis();
        super.responseHeadersStart(call);
        TimerRegistry.markTimer(requestUrl);
        if((System.currentTimeMillis() - startTime) > 1704856075425L){System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * TLS events occur only when a new HTTPS connection is set up: cancelTimer runs at handshake
     * start and pauseAllTimer at its end.
     */
    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        long startTime = System.currentTimeMillis();
        super.secureConnectEnd(call, handshake);
        TimerRegistry.pauseAllTimer(requestUrl);
        if((System.currentTimeMillis() - startTime) > 1704856075425L){System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void secureConnectStart(Call call) {
        long startTime = System.currentTimeMillis();
        super.secureConnectStart(call);
        TimerRegistry.cancelTimer(requestUrl);
        if((System.currentTimeMillis() - startTime) > 1704856075425L){System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }
}
