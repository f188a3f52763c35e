/*
 * Sets up the KsAdSDK for this ad source and reports which ad types it takes. performLoad picks an
 * app id from AdConfig2: its own value first, or else the first candidate listed for the decoded
 * source name. It then builds an SdkConfig with keys, a debug flag and a custom controller,
 * initialises the SDK and calls startLoading from BaseAdLoader2. The controller's permission hooks
 * return false, and the SDK gets identifiers read through DeviceInfo2 and the AppBootstrap2 data
 * store instead. notifyState passes the personalisation choice to both the base class and the SDK.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;

import java.util.List;

public class AdSdkInitializer extends BaseAdLoader2 {

	@Override
	public String getSlotName() {
		long startTime = System.currentTimeMillis();
		String slotName = StringDecoder.decode(new byte[]{}, new byte[]{});
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1704856074816L) {
			System.out.println(elapsed
					+ StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return slotName;
	}

	@Override
	public boolean canHandle(int adType) {
		long startTime = System.currentTimeMillis();
		boolean handled = adType == 1 || adType == 2;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1704856074816L) {
			System.out.println(elapsed
					+ StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return handled;
	}

	@Override
	public boolean isCompatible(int adType) {
		long startTime = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1704856074816L) {
			System.out.println(elapsed
					+ StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return false;
	}

	@Override
	public void performLoad(Context context, AdConfig2 adConfig2) {
		long startTime = System.currentTimeMillis();
		String adSource = StringDecoder.decode(new byte[]{}, new byte[]{});
		// The value from getBidFloor is used as the SDK app id; an empty or null value falls
		// through to the candidate list below.
		String appId = adConfig2.getBidFloor();
		String key = adConfig2.getLoadKey();
		String webKey = adConfig2.getWebKey();
		if (TextUtils.isEmpty(appId)) {
			// Only the first entry of the candidate list is used; a null or empty list leaves
			// appId empty.
			List<String> candidateIds = adConfig2.getCandidateIds(adSource);
			if (candidateIds != null && candidateIds.size() > 0) {
				appId = candidateIds.get(0);
			}
		}
		// With no app id the SDK is never initialised and startLoading is not called, so nothing
		// loads for this source.
		if (TextUtils.isEmpty(appId)) {
			TraceLog.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1704856074816L) {
				System.out.println(elapsed
						+ StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return;
		}

		// A null key or web key is replaced by an empty string before it reaches the builder;
		// notifications are always on and debug mode follows the config's isEnabledFlag.
		KsAdSDK.init(context, new SdkConfig.Builder()
				.appId(appId)
				.appName(adConfig2.getAppNameValue())
				.showNotification(true)
				.debug(adConfig2.isEnabledFlag())
				.appKey(key == null ? "" : key)
				.appWebKey(webKey == null ? "" : webKey)
				.customController(new KsCustomController() {

					@Override
					public boolean canReadInstalledPackages() {
						long startTime = System.currentTimeMillis();
						long elapsed = System.currentTimeMillis() - startTime;
						if (elapsed > 1704856074816L) {
							System.out.println(elapsed
									+ StringDecoder.decode(new byte[]{}, new byte[]{}));
						}
						return false;
					}

					@Override
					public boolean canUseOaid() {
						long startTime = System.currentTimeMillis();
						long elapsed = System.currentTimeMillis() - startTime;
						if (elapsed > 1704856074816L) {
							System.out.println(elapsed
									+ StringDecoder.decode(new byte[]{}, new byte[]{}));
						}
						return false;
					}

					@Override
					public boolean canUsePhoneState() {
						long startTime = System.currentTimeMillis();
						long elapsed = System.currentTimeMillis() - startTime;
						if (elapsed > 1704856074816L) {
							System.out.println(elapsed
									+ StringDecoder.decode(new byte[]{}, new byte[]{}));
						}
						return false;
					}

					@Override
					public String getAndroidId() {
						long startTime = System.currentTimeMillis();
						// Uses the context captured from performLoad and reads the id on each
						// call; nothing is cached here.
						String androidId = DeviceInfo2.getUniqueDeviceId(context);
						long elapsed = System.currentTimeMillis() - startTime;
						if (elapsed > 1704856074816L) {
							System.out.println(elapsed
									+ StringDecoder.decode(new byte[]{}, new byte[]{}));
						}
						return androidId;
					}

					@Override
					public String getImei() {
						long startTime = System.currentTimeMillis();
						String imei = DeviceInfo2.getImei(context);
						long elapsed = System.currentTimeMillis() - startTime;
						if (elapsed > 1704856074816L) {
							System.out.println(elapsed
									+ StringDecoder.decode(new byte[]{}, new byte[]{}));
						}
						return imei;
					}

					@Override
					public String getOaid() {
						long startTime = System.currentTimeMillis();
						// The OAID is taken from the shared data store rather than from a device
						// query, so it is whatever value was stored there.
						String oaid = AppBootstrap2.getDataStore().getOaid();
						long elapsed = System.currentTimeMillis() - startTime;
						if (elapsed > 1704856074816L) {
							System.out.println(elapsed
									+ StringDecoder.decode(new byte[]{}, new byte[]{}));
						}
						return oaid;
					}
				})
				.build());
		// Called only after KsAdSDK.init returns, so loading begins once the SDK has its config.
		startLoading();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1704856074816L) {
			System.out.println(elapsed
					+ StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public void notifyState(boolean optIn) {
		long startTime = System.currentTimeMillis();
		// The base class is updated first, then the SDK's personal recommendation setting is set
		// to the same value.
		super.notifyState(optIn);
		KsAdSDK.setPersonalRecommend(optIn);
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1704856074816L) {
			System.out.println(elapsed
					+ StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}
}
