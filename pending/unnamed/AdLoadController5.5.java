package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadController5 extends AdLoaderChain
		implements Observer {
	public static final int DEFAULT_FLAG = 0x1;
	private final Map<AdLoader, Boolean> loaderStates =
			new HashMap<AdLoader, Boolean>();
	public boolean adShowing;
	public boolean paused2;
	public boolean fallbackReady;
	/** 是否请求过广告  */
	public boolean adEnabled;
	private double bestPrice = -1;
	public AdChainController adView;
	public AdLoader currentLoader;

	/**
	 * 展示当前最优的 AdLoader 并派发展示事件
	 */
	private void runLoadCycle() {
		long startMs = System.currentTimeMillis();
		AdLoader bestLoader = getBestLoader();
		if (bestLoader != null) {
			if (bestLoader.isLoaded() || bestLoader.isFromCache())
				switchLoader(bestLoader, currentLoader);
			bestLoader.markShowing();
		}
		String bestDesc = "";
		if (bestLoader != null) {
			bestDesc = StringDecoder.decode(new byte[]{}, new byte[]{})
					+ bestLoader.getSourceName()
					+ StringDecoder.decode(new byte[]{}, new byte[]{})
					+ bestLoader.getPositionId()
					+ StringDecoder.decode(new byte[]{}, new byte[]{})
					+ bestLoader.getEcpm()
					+ StringDecoder.decode(new byte[]{}, new byte[]{});
		}
		TraceLog.logInfo(logTag, logPrefix
				+ StringDecoder.decode(new byte[]{}, new byte[]{}) + bestDesc,
				logFlag);
		TraceLog.logInfo(logTag, logPrefix
				+ StringDecoder.decode(new byte[]{}, new byte[]{}),
				logFlag);
		fillLoaders();
		tryLoad(bestLoader);
		AdLoader newBestLoader = getBestLoader();
		bestDesc = "";
		if (newBestLoader != null) {
			bestDesc = StringDecoder.decode(new byte[]{}, new byte[]{})
					+ newBestLoader.getSourceName()
					+ StringDecoder.decode(new byte[]{}, new byte[]{})
					+ newBestLoader.getPositionId()
					+ StringDecoder.decode(new byte[]{}, new byte[]{})
					+ newBestLoader.getEcpm()
					+ StringDecoder.decode(new byte[]{}, new byte[]{});
		}
		TraceLog.logInfo(logTag, logPrefix
				+ StringDecoder.decode(new byte[]{}, new byte[]{}) + bestDesc,
				logFlag);
		HandlerUtils.postToMainThread(() -> {
			reportLoadSuccess();
		});
		adShowing = true;
		AdSlotController adSlot = slot;
		if (adSlot != null)
			adSlot.dispatchShow(adId);
		bestDesc = "";
		bestLoader = getBestLoader();
		if (bestLoader != null)
			bestDesc = bestLoader.getPositionId();
		TraceLog.logInfo(logTag, logPrefix
				+ StringDecoder.decode(new byte[]{}, new byte[]{}) + bestDesc
				+ StringDecoder.decode(new byte[]{}, new byte[]{}), logFlag);
		long elapsedMs = System.currentTimeMillis() - startMs;
		if (elapsedMs > 1704856075030L)
			System.out.println(elapsedMs
					+ StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	/**
	 * 请求广告
	 * @param adView 广告请求参数
	 */
	private void applyRequest(AdChainController adView) {
		long startMs = System.currentTimeMillis();
		this.adView = adView;
		adEnabled = true;
		if (adView == null) {
			fallbackReady = true;
		} else {
			currentLoader = adView.getCurrentLoader();
			fallbackReady = currentLoader == null;
		}
		// 广告Loader信息不完整时不启动新广告请求
		if (!verifyChain() && !paused2) {
			TraceLog.logInfo(logTag, logPrefix
					+ StringDecoder.decode(new byte[]{}, new byte[]{}),
					logFlag);
		} else {
			if (autoLoad) {
				preload();
			} else {
				scheduleLoad();
			}
		}
		long elapsedMs = System.currentTimeMillis() - startMs;
		if (elapsedMs > 1704856075031L)
			System.out.println(elapsedMs
					+ StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	/**
	 * 返回链表中可用且价格最高的 Loader，没有价格的 Loader 不参与比较
	 */
	private AdLoader findBestLoader2() {
		long startMs = System.currentTimeMillis();
		AdLoader head = headLoader;
		if (head == null) {
			long elapsedMs = System.currentTimeMillis() - startMs;
			if (elapsedMs > 1704856075031L)
				System.out.println(elapsedMs
						+ StringDecoder.decode(new byte[]{}, new byte[]{}));
			return null;
		}
		AdLoader loader = head;
		AdLoader resultLoader = null;
		while (loader != null) {
			if (isLoaderUsable(loader)
					&& loader.bidEcpm != null
					&& (resultLoader == null
					|| loader.bidEcpm > resultLoader.bidEcpm)) {
				resultLoader = loader;
			}
			loader = loader.getNextLoader();
		}
		long elapsedMs = System.currentTimeMillis() - startMs;
		if (elapsedMs > 1704856075031L)
			System.out.println(elapsedMs
					+ StringDecoder.decode(new byte[]{}, new byte[]{}));
		return resultLoader;
	}

	/**
	 * 更新展示价格阈值，满足条件时展示价格最高的广告。
	 */
	private void setMinScore(double score) {
		long startMs = System.currentTimeMillis();
		bestPrice = score;
		if (adShowing) {
			// 已有广告展示，不再处理
			TraceLog.debug(logTag, logPrefix
					+ StringDecoder.decode(new byte[]{}, new byte[]{}) + score
					+ StringDecoder.decode(new byte[]{}, new byte[]{}));
			long elapsedMs = System.currentTimeMillis() - startMs;
			if (elapsedMs > 1704856075031L)
				System.out.println(elapsedMs
						+ StringDecoder.decode(new byte[]{}, new byte[]{}));
			return;
		}
		if (paused2) {
			TraceLog.debug(logTag, logPrefix
					+ StringDecoder.decode(new byte[]{}, new byte[]{}) + score
					+ StringDecoder.decode(new byte[]{}, new byte[]{}));
			long elapsedMs = System.currentTimeMillis() - startMs;
			if (elapsedMs > 1704856075031L)
				System.out.println(elapsedMs
						+ StringDecoder.decode(new byte[]{}, new byte[]{}));
			return;
		}
		if (!allLoadersReady()) {
			TraceLog.debug(logTag, logPrefix
					+ StringDecoder.decode(new byte[]{}, new byte[]{}) + score
					+ StringDecoder.decode(new byte[]{}, new byte[]{}));
			long elapsedMs = System.currentTimeMillis() - startMs;
			if (elapsedMs > 1704856075031L)
				System.out.println(elapsedMs
						+ StringDecoder.decode(new byte[]{}, new byte[]{}));
			return;
		}
		// 获取当前价格最高的Loader
		AdLoader bestLoader = findBestLoader();
		if (bestLoader != null) {
			// 比较当前loader的价格是否满足展示条件
			if (bestLoader.getEcpm() >= score && score >= 0) {
				TraceLog.debug(logTag, logPrefix
						+ StringDecoder.decode(new byte[]{}, new byte[]{}) + score
						+ StringDecoder.decode(new byte[]{}, new byte[]{})
						+ bestLoader.getEcpm()
						+ StringDecoder.decode(new byte[]{}, new byte[]{}));
				// 将该 loader 移到头结点后展示
				moveToHead(bestLoader);
				runLoadCycle();
			} else {
				TraceLog.debug(logTag, logPrefix
						+ StringDecoder.decode(new byte[]{}, new byte[]{}) + score
						+ StringDecoder.decode(new byte[]{}, new byte[]{})
						+ bestLoader.getEcpm()
						+ StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		} else {
			TraceLog.debug(logTag, logPrefix
					+ StringDecoder.decode(new byte[]{}, new byte[]{}) + score
					+ StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		long elapsedMs = System.currentTimeMillis() - startMs;
		if (elapsedMs > 1704856075031L)
			System.out.println(elapsedMs
					+ StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public static Map getLoaderMap(AdLoadController5 controller) {
		long startMs = System.currentTimeMillis();
		Map<AdLoader, Boolean> result = controller.loaderStates;
		long elapsedMs = System.currentTimeMillis() - startMs;
		if (elapsedMs > 1704856075032L)
			System.out.println(elapsedMs
					+ StringDecoder.decode(new byte[]{}, new byte[]{}));
		return result;
	}

	private void appendRequestLog(AdChainController chain) {
		long startMs = System.currentTimeMillis();
		StringBuffer lastRequest = null;
		if (chain != null)
			lastRequest = chain.getRequestLog();
		if (lastRequest != null) {
			debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
			debugLog.append(lastRequest);
			debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		long elapsedMs = System.currentTimeMillis() - startMs;
		if (elapsedMs > 1704856075031L)
			System.out.println(elapsedMs
					+ StringDecoder.decode(new byte[]{}, new byte[]{}));
	}
}
