// Stand-in for an ad service (not rebuilt): it shows nothing and only records each interstitial
// asked for, with the flag it was handed.
package ads;

import java.util.ArrayList;

public class Interstitial {

	private final ArrayList<Boolean> mRequests = new ArrayList<Boolean>();

	public void show(final boolean pFlag) {
		this.mRequests.add(pFlag);
	}

	public ArrayList<Boolean> getRequests() {
		return this.mRequests;
	}
}
