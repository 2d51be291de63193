// Stand-in for part of the AndEngine GLES1 game engine (not served by any registry here): the
// scene that the camera lays over the game, in screen coordinates.
package org.anddev.andengine.engine.camera.hud;

import org.anddev.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
