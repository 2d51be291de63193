// Stand-in for part of the AndEngine GLES1 game engine (not served by any registry here).
package org.anddev.andengine.engine.handler;

public interface IUpdateHandler {

	void onUpdate(float pSecondsElapsed);
}
