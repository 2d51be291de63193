// Stand-in for part of the AndEngine GLES1 game engine (not served by any registry here): no
// rendering and no decoding; this only opens a named asset so that a missing one fails.
package org.anddev.andengine.util;

import java.io.IOException;

import android.content.Context;

public class AssetUtils {

	public static void checkAsset(final Context pContext, final String pAssetPath) {
		try {
			pContext.getAssets().open(pAssetPath).close();
		} catch (final IOException e) {
			throw new IllegalArgumentException("Missing asset: " + pAssetPath, e);
		}
	}
}
