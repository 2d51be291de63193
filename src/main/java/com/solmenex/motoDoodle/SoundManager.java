package com.solmenex.motoDoodle;

import org.anddev.andengine.audio.sound.Sound;

/**
 * Keeps the level's start and background sounds.
 */
public class SoundManager {

	Sound startSound;
	Sound backSound;

	public void SetSound(final Sound startSound, final Sound backSound) {
		this.startSound = startSound;
		this.backSound = backSound;
	}
}
