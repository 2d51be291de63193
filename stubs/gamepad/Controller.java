// Stand-in for a gamepad's controller service (a device, not rebuilt): it reports no gamepad
// connected unless a test's own call connects one.
package gamepad;

public class Controller {

	/** The state that asks whether a gamepad is connected. */
	public static final int STATE_CONNECTION = 1;
	public static final int ACTION_DISCONNECTED = 0;
	public static final int ACTION_CONNECTED = 1;

	private boolean mConnected;

	public int getState(final int pState) {
		return pState == STATE_CONNECTION && this.mConnected ? ACTION_CONNECTED : ACTION_DISCONNECTED;
	}

	public void setConnected(final boolean pConnected) {
		this.mConnected = pConnected;
	}
}
