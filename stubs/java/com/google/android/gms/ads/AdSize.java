/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves.
 * It serves no ad: nothing is requested and no ad ever loads.
 */
package com.google.android.gms.ads;

public class AdSize {

	public static final AdSize SMART_BANNER = new AdSize();

}
