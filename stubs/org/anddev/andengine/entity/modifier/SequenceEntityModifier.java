// Stand-in for part of the AndEngine GLES1 game engine (not served by any registry here): kept on
// its entity, not animated.
package org.anddev.andengine.entity.modifier;

public class SequenceEntityModifier implements IEntityModifier {

	public SequenceEntityModifier(final IEntityModifier... pEntityModifiers) {
	}
}
