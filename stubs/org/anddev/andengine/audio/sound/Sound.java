// Stand-in for part of the AndEngine GLES1 game engine (not served by any registry here).
package org.anddev.andengine.audio.sound;

import org.anddev.andengine.audio.BaseAudioEntity;

public class Sound extends BaseAudioEntity {
}
