/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves.
 * It serves no ad: nothing is requested and no ad ever loads.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static class Builder {

		/**
		 * ID ignored, unlike the SDK.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}

	}

}
