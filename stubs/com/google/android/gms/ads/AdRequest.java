// Stand-in for the ads SDK's AdRequest: no ad service is reached; it only lets the app's code run.
package com.google.android.gms.ads;

public final class AdRequest {

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
