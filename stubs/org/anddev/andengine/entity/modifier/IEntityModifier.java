// Stand-in for part of the AndEngine GLES1 game engine (not served by any registry here):
// modifiers are kept on their entity and do not animate.
package org.anddev.andengine.entity.modifier;

public interface IEntityModifier {
}
