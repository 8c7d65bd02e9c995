package perfect.datamanage;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The device id of the phone's second SIM slot, for the registration form.
 */
public class TelephonyInfo {
	private final TelephonyManager manager;

	private TelephonyInfo(Context context) {
		manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	public static TelephonyInfo getInstance(Context context) {
		return new TelephonyInfo(context);
	}

	/** The second SIM's device id, or "" where there is none or the platform refuses it. */
	@SuppressWarnings("deprecation")
	public String getImeiSIM2() {
		try {
			String id = manager == null ? null : manager.getDeviceId(1);
			return id == null ? "" : id;
		} catch (RuntimeException e) {
			return "";
		}
	}
}
