// Stand-in for part of the AndEngine GLES1 game engine (not served by any registry here): a
// sound that plays nothing and only keeps its state.
package org.anddev.andengine.audio;

public class BaseAudioEntity {

	private boolean mPlaying;
	private boolean mLooping;

	public void play() {
		this.mPlaying = true;
	}

	public void pause() {
		this.mPlaying = false;
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}

	public boolean isLooping() {
		return this.mLooping;
	}
}
