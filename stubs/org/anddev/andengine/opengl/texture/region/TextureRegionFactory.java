// Stand-in for part of the AndEngine GLES1 game engine (not served by any registry here): opens
// the named asset, so a missing one fails, and decodes nothing.
package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.util.AssetUtils;

import android.content.Context;

public class TextureRegionFactory {

	public static TextureRegion createFromAsset(final Context pContext, final String pAssetPath) {
		AssetUtils.checkAsset(pContext, pAssetPath);
		return new TextureRegion();
	}

	public static TiledTextureRegion createTiledFromAsset(final Context pContext, final String pAssetPath, final int pTileColumns, final int pTileRows) {
		AssetUtils.checkAsset(pContext, pAssetPath);
		return new TiledTextureRegion();
	}
}
