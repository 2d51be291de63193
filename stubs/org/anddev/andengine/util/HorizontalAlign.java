// Stand-in for part of the AndEngine GLES1 game engine (not served by any registry here).
package org.anddev.andengine.util;

public enum HorizontalAlign {
	LEFT, CENTER, RIGHT
}
