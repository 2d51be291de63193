/*
 * Checks the result screens shown when a race ends. It covers the money banked for each place, the
 * unlocked level, which buttons are registered as HUD touch areas, the interstitial ad request,
 * the gamepad case and offer-wall coins. Tests either set GameLogicController fields and call the
 * LevelController's showSign methods directly, or race through GameRunner. They then read the
 * state that the ad, gamepad and offer-wall stubs record.
 */
package com.solmenex.motoDoodle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.content.Context;
import android.content.Intent;

@RunWith(RobolectricTestRunner.class)
public class ResultScreensTest {

	@Test
	public void firstPlaceBanksUnlocksTheNextLevelAndNextStartsItsRace() {
		final GameLogicController game = GameRunner.launch();
		final LevelController level = game.levelController;
		// The expected 430 below works out as these 30 plus 400 for first place.
		game.flipMoney = 30;
		GameRunner.raceToFinish(game);

		assertEquals(1, game.orderNum);
		assertEquals(430, GameRunner.bankedMoney(game));
		// Winning level 1 moves levelId to 2 and stores 2 as the unlocked level, which is read
		// back with a default of 1.
		assertEquals(2, level.levelId);
		assertEquals(2, game.getSharedPreferences(PlayerProfileManager.PREFERENCES, Context.MODE_PRIVATE).getInt(PlayerProfileManager.UNLOCKED_LEVEL, 1));
		// Rate, Share and Next
		assertSame(game.loveTextureRegion, ((Sprite) game.HealthHud1.getChild(1)).getTextureRegion());
		assertSame(game.shareTextureRegion, ((Sprite) game.HealthHud1.getChild(2)).getTextureRegion());
		// Touch areas are listed in registration order, which is the order Scene tries them on a
		// touch.
		assertEquals(Arrays.asList(game.HealthHud1.getChild(1), game.HealthHud1.getChild(2), level.nextLevel), game.HealthHud1.getTouchAreas());
		// After 1.1 s exactly one interstitial has been asked for, with the flag false after a
		// win.
		GameRunner.run(1.1);
		assertEquals(Collections.singletonList(false), game.mInterstitial.getRequests());

		// Next goes straight into the race of level 2.
		GameRunner.tapForNewRace(game, 2);
	}

	@Test
	public void thirdPlaceBanksOneHundredAndTryAgainStartsTheSameLevel() {
		final GameLogicController game = GameRunner.launch();
		final LevelController level = game.levelController;
		// The opponents ride off while the player's bike waits at rest, then the player races
		GameRunner.run(25);
		GameRunner.raceToFinish(game);

		// Opponent D has flipped on the way, so the player finishes ahead of it
		assertEquals(3, game.orderNum);
		assertTrue(level.completion.getText().startsWith("3rd place"));
		// Third place banks 100 with no flip money set, and levelId stays 1 because the level was
		// not won.
		assertEquals(100, GameRunner.bankedMoney(game));
		assertEquals(1, level.levelId);
		GameRunner.run(1.1);
		// Here the interstitial flag is true, unlike after first place.
		assertEquals(Collections.singletonList(true), game.mInterstitial.getRequests());

		GameRunner.tapForNewRace(game, 1);
	}

	@Test
	public void secondAndFourthPlacePayTwoHundredAndFifty() {
		final GameLogicController game = GameRunner.launch();
		game.flipMoney = 5;
		// orderNum is set by hand, so showSignUncompleted reports that place without a race.
		game.orderNum = 2;
		game.levelController.showSignUncompleted();
		assertEquals(205, GameRunner.bankedMoney(game));
		game.orderNum = 4;
		game.levelController.showSignUncompleted();
		// Banking adds to the total. 205 is 200 plus the 5 of flip money, and fourth place adds 50
		// plus the same 5, so the first screen does not clear flip money.
		assertEquals(205 + 55, GameRunner.bankedMoney(game));
		assertTrue(game.levelController.completion.getText().startsWith("4th place"));
	}

	@Test
	public void rateRaisesTheRateAndOpensTheStoreOnceAndShareOpensAChooser() {
		final GameLogicController game = GameRunner.launch();
		final LevelController level = game.levelController;
		level.showSignCompleted();
		assertEquals(3, game.HealthHud1.getTouchAreas().size());
		GameRunner.tap(game, GameRunner.RATE);
		// Tapping Rate raises the rate to 2 and saves it: a fresh PlayerProfileManager reads 2 as
		// well.
		assertEquals(2, game.playerProfileManager.rate);
		assertEquals(2, new PlayerProfileManager(game).rate);
		final Intent store = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.solmenex.motoDoodle", store.getDataString());

		// 0.6 s clears the half-second guard on taps, so this Share tap is not dropped.
		GameRunner.run(0.6);
		GameRunner.tap(game, GameRunner.SHARE);
		// Share starts a chooser whose wrapped intent is a plain-text send.
		final Intent share = shadowOf(game).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());

		// The next race no longer offers Rate on its result screens
		game.changeTruckScene();
		// After changeTruckScene rateNumber is 2, and the uncompleted screen then registers only
		// its second child and Try Again.
		assertEquals(2, level.rateNumber);
		level.showSignUncompleted();
		assertEquals(Arrays.asList(game.HealthHud1.getChild(1), level.tryAgain), game.HealthHud1.getTouchAreas());
	}

	@Test
	public void aConnectedGamepadHidesRateShareAndTheAd() {
		final GameLogicController game = GameRunner.launch();
		// The Controller stub then answers ACTION_CONNECTED for the connection state.
		game.mController.setConnected(true);
		game.levelController.showSignCompleted();
		// With a gamepad only Next is touchable, and no interstitial is requested.
		assertEquals(Collections.singletonList(game.levelController.nextLevel), game.HealthHud1.getTouchAreas());
		GameRunner.run(1.1);
		assertTrue(game.mInterstitial.getRequests().isEmpty());
	}

	@Test
	public void offerWallCoinsAreBankedWhenAResultScreenOpens() {
		final GameLogicController game = GameRunner.launch();
		// The OfferWall stub hands out each award once through takeEarnedCoins, which zeroes its
		// count.
		game.mOfferWall.award(25);
		game.levelController.showSignCrashed();
		assertEquals(25, GameRunner.bankedMoney(game));
		// A second result screen banks nothing more, so the 25 coins are not counted twice.
		game.levelController.showSignCrashed();
		assertEquals(25, GameRunner.bankedMoney(game));
	}

	@Test
	public void addSoundManagerHandsBothSoundsToTheControllersSoundManager() throws Exception {
		final GameLogicController game = GameRunner.launch();
		// soundManager is private, so it is read by reflection; its startSound and backSound must
		// be the very objects game.rev and game.idle.
		final Field soundManagerField = LevelController.class.getDeclaredField("soundManager");
		soundManagerField.setAccessible(true);
		final SoundManager soundManager = (SoundManager) soundManagerField.get(game.levelController);
		assertSame(game.rev, soundManager.startSound);
		assertSame(game.idle, soundManager.backSound);
	}
}
