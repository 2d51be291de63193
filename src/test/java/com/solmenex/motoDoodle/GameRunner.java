package com.solmenex.motoDoodle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.primitive.Line;
import org.anddev.andengine.entity.scene.Scene;
import org.robolectric.Robolectric;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

/**
 * Plays the game as a person would: launches it, lets frames run, touches the screen.
 */
final class GameRunner {

	// The result screens' buttons, in design units
	static final float[] RATE = { 35, 122 };
	static final float[] SHARE = { 424, 130 };
	static final float[] NEXT = { 230, 120 };

	static GameLogicController launch() {
		return Robolectric.buildActivity(GameLogicController.class).setup().get();
	}

	static void run(final double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	static void touch(final GameLogicController game, final int action, final float x, final float y) {
		final ViewGroup content = game.findViewById(android.R.id.content);
		content.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
	}

	static void tap(final GameLogicController game, final float[] button) {
		final float x = button[0] * game.levelController.wr;
		final float y = button[1] * game.levelController.hr;
		touch(game, MotionEvent.ACTION_DOWN, x, y);
		touch(game, MotionEvent.ACTION_UP, x, y);
	}

	/** Holds a touch on the race until it ends, at most two minutes of play. */
	static void raceToFinish(final GameLogicController game) {
		touch(game, MotionEvent.ACTION_DOWN, 400, 300);
		for (int frame = 0; frame < 120 * 10 && !game.levelController.isGameFinished; frame++) {
			run(0.1);
		}
	}

	/** Taps Next or Try again on a result screen and sees a fresh race of the level given. */
	static void tapForNewRace(final GameLogicController game, final int levelId) {
		final Scene finished = game.levelScene;
		tap(game, NEXT);
		run(0.1);
		assertNotSame(finished, game.levelScene);
		assertEquals(0, game.HealthHud1.getChildCount());
		assertFalse(game.levelController.isGameFinished);
		assertEquals(levelId, game.levelController.levelId);
		assertEquals(76, groundSegments(game.levelScene));
	}

	static int bankedMoney(final GameLogicController game) {
		return game.getSharedPreferences(PlayerProfileManager.PREFERENCES, Context.MODE_PRIVATE).getInt(PlayerProfileManager.MONEY, 0);
	}

	static int groundSegments(final Entity scene) {
		int lines = 0;
		for (int i = 0; i < scene.getChildCount(); i++) {
			if (scene.getChild(i) instanceof Line) {
				lines++;
			}
		}
		return lines;
	}

	private GameRunner() {
	}
}
