// Stand-in for part of the AndEngine GLES1 game engine (not served by any registry here): an
// image region cut into tiles; nothing is decoded or uploaded.
package org.anddev.andengine.opengl.texture.region;

public class TiledTextureRegion extends TextureRegion {
}
