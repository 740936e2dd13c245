// Stand-in for the ad service's request, which can't be had here: there is no ad to ask for.
package com.google.ads;

public class AdRequest {

	/** Test ads or real ones: the stand-in serves neither. */
	public void setTesting(boolean testing) {
	}
}
