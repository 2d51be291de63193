// Stand-in for part of the AndEngine GLES1 game engine (not served by any registry here): opens
// the named asset, so a missing one fails, and decodes nothing.
package org.anddev.andengine.audio.music;

import org.anddev.andengine.util.AssetUtils;

import android.content.Context;

public class MusicFactory {

	public static Music createMusicFromAsset(final Context pContext, final String pAssetPath) {
		AssetUtils.checkAsset(pContext, pAssetPath);
		return new Music();
	}
}
