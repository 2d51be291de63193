/*
 * On each frame while the race isn't finished, a bike sprite tests itself against the level
 * controller's end points and reports the first one it touches through
 * callbackCollisionWithEndPoint.
 */
package com.solmenex.motoDoodle;

import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * A rider's bike. While the race runs, touching an end point tells the level controller.
 */
public class Player extends Sprite {

	private final LevelController levelController;

	public Player(final float pX, final float pY, final float pWidth, final float pHeight, final TextureRegion pTextureRegion,
			final LevelController pLevelController, final GameLogicController pGameLogicController) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
		this.levelController = pLevelController;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (!this.levelController.isGameFinished) {
			for (final Rectangle endPoint : this.levelController.getEndPointList()) {
				if (this.collidesWith(endPoint)) {
					this.levelController.callbackCollisionWithEndPoint(this);
					// Stops at the first hit, so one frame reports at most once even when end
					// points overlap.
					return;
				}
			}
		}
	}
}
