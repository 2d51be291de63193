package com.solmenex.motoDoodle;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The player's profile, kept in the activity's preferences: the rate, the banked money and the
 * highest level unlocked.
 */
public class PlayerProfileManager {

	static final String PREFERENCES = "profile";
	static final String RATE = "rate";
	static final String MONEY = "money";
	static final String UNLOCKED_LEVEL = "unlockedLevel";

	private final SharedPreferences preferences;

	// Starts at 1, as LevelController.rateNumber does
	public int rate;

	public PlayerProfileManager(final GameLogicController gameLogicController) {
		this.preferences = gameLogicController.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		this.rate = this.preferences.getInt(RATE, 1);
	}

	public void increaseRateNumber(final int rate) {
		this.rate = rate;
		this.preferences.edit().putInt(RATE, rate).commit();
	}

	// Banks the amount: it is added to the money saved so far
	public void writeMoney(final int money) {
		this.preferences.edit().putInt(MONEY, this.preferences.getInt(MONEY, 0) + money).commit();
	}

	public void increaseUnlockedLevelNumber(final int levelId) {
		if (levelId > this.preferences.getInt(UNLOCKED_LEVEL, 1)) {
			this.preferences.edit().putInt(UNLOCKED_LEVEL, levelId).commit();
		}
	}
}
