// Stand-in for an offer-wall service (not rebuilt): no coins are earned unless a test's own call
// awards some.
package offerwall;

public class OfferWall {

	private int mEarnedCoins;

	/** Returns the coins earned since the last call. */
	public int takeEarnedCoins() {
		final int coins = this.mEarnedCoins;
		this.mEarnedCoins = 0;
		return coins;
	}

	public void award(final int pCoins) {
		this.mEarnedCoins += pCoins;
	}
}
