package com.solmenex.motoDoodle;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.HorizontalAlign;

/**
 * Builds and wires up the end-of-level result screens: completed, uncompleted and
 * crashed. Each screen shows a message, awards money where earned, and adds touch
 * buttons for rating, sharing, continuing or retrying.
 */
public class LevelController {

    private GameLogicController gameLogicController;

    public ChangeableText completion;

    PlayerProfileManager playerProfileManager;
    public int rateNumber;

    public float wr;
    public float hr;
    public int adNum;

    public Sprite tryAgain;
    public Sprite zombieAd;
    public Sprite nextLevel;
    protected int mCameraWidth;

    int levelId;

    /**
     * Completed screen. It advances levelId, unlocks that level, and pays a flat 400 on top of
     * flipMoney. It then shows rate, share and next-level buttons and may schedule an ad with
     * delayAd(false).
     */
    public void showSignCompleted() {
        gameLogicController.checkForEarnedTJCoins();
        adNum = 0;
        gameLogicController.rev.pause();
        gameLogicController.idle.pause();
        // Incremented before the unlock call below, so the profile receives the following level's
        // id. The unlock reads levelId through the singleton's levelController, not through this
        // instance.
        levelId++;

        // Replaces money rather than adding to it. For example, flipMoney 120 gives money 480,
        // which is what writeMoney stores.
        gameLogicController.money = gameLogicController.flipMoney + 400;
        GameLogicController.getInstance().playerProfileManager.increaseUnlockedLevelNumber(GameLogicController.getInstance().levelController.levelId);

        // Removes the previous screen's sprites and touch areas so no earlier button stays visible
        // or touchable.
        gameLogicController.HealthHud1.detachChildren();
        gameLogicController.HealthHud1.clearTouchAreas();
        GameLogicController.getInstance().playerProfileManager.writeMoney(GameLogicController.getInstance().money);
        // The last argument caps the text at 80 characters, so any later setText must fit within
        // that length.
        completion = new ChangeableText(0, 15, gameLogicController.mFont, "First place earns $400..\nYou should doodle more often!", HorizontalAlign.CENTER, 80);
        // Centres horizontally. The camera width is halved with integer division, so a width of
        // 480 with text 300 wide gives x = 240 - 150 = 90.
        completion.setPosition(mCameraWidth / 2 - completion.getWidth() / 2, completion.getY());
        completion.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        completion.setColor(1f, 0f, 1f);
        gameLogicController.HealthHud1.attachChild(completion);

        // The rate and share buttons, and the ad at the end, appear only when mController is null
        // or its getState(1) is not 1.
        if((gameLogicController.mController == null) || ((gameLogicController.mController != null) && (gameLogicController.mController.getState(1) != 1))) {

            // The rate button is offered only while rateNumber is below 2.
            if (rateNumber < 2) {
                Sprite buttonLevel = new Sprite(5 * wr, 110 * hr, 60 * wr, 25 * hr, gameLogicController.loveTextureRegion) {
                    // Returning true consumes the touch even when checkTouchTime rejects it, so it
                    // does not reach areas underneath.
                    @Override
                    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                        if (GameLogicController.getInstance().checkTouchTime()) {
                            // Passes one more than the profile's current rate value.
                            GameLogicController.getInstance().playerProfileManager.increaseRateNumber(GameLogicController.getInstance().playerProfileManager.rate+1);
                            gameLogicController.rateMessage();
                        }
                        return true;

                    }
                };
                buttonLevel.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
                buttonLevel.setColor(1f, 1f, 1f);

                gameLogicController.HealthHud1.registerTouchArea(buttonLevel);
                gameLogicController.HealthHud1.attachChild(buttonLevel);
            }

            Sprite balloonButton = new Sprite(wr * 393, hr * 90, wr * 62, hr * 80, gameLogicController.shareTextureRegion) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (gameLogicController.checkTouchTime()) {
                        gameLogicController.shareMessage();
                    }
                    return true;
                }
            };
            balloonButton.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
            balloonButton.setColor(1f, 1f, 1f);

            gameLogicController.HealthHud1.registerTouchArea(balloonButton);
            gameLogicController.HealthHud1.attachChild(balloonButton);
        }

        // Button coordinates are base values scaled by wr and hr. For example, x = 130 * wr.
        nextLevel = new Sprite(wr * 130, hr * 90, wr * 200, hr * 60, gameLogicController.nextTextureRegion) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (GameLogicController.getInstance().checkTouchTime()) {
                    // Unregistering both areas first stops further touches on them from queuing
                    // the scene change again before the update thread runs it.
                    gameLogicController.HealthHud1.unregisterTouchArea(nextLevel);
                    gameLogicController.HealthHud1.unregisterTouchArea(zombieAd);

                    // The HUD is cleared and the scene changed on the update thread, not inside
                    // the touch callback.
                    gameLogicController.runOnUpdateThread(new Runnable() {
                        @Override
                        public void run() {
                            gameLogicController.HealthHud1.detachChildren();
                            gameLogicController.HealthHud1.clearTouchAreas();
                            gameLogicController.changeTruckScene();
                        }
                    });
                }
                return true;
            }
        };
        gameLogicController.HealthHud1.registerTouchArea(nextLevel);
        nextLevel.setColor(1f, 1f, 1f);
        gameLogicController.HealthHud1.attachChild(nextLevel);
        if ((!gameLogicController.mIsAdFree) && ((gameLogicController.mController == null) || ((gameLogicController.mController != null) && (gameLogicController.mController.getState(1) != 1)))) {
            gameLogicController.delayAd(false);
        }
    }

    /**
     * Uncompleted screen. It pays by finishing place and always writes money, offers the rate
     * button only while rateNumber is below 2, and reuses the next texture for tryAgain, which
     * leads to the truck scene.
     */
    public void showSignUncompleted() {
        gameLogicController.checkForEarnedTJCoins();
        adNum = 0;
        gameLogicController.HealthHud1.detachChildren();
        gameLogicController.HealthHud1.clearTouchAreas();
        gameLogicController.rev.pause();
        gameLogicController.idle.pause();

        // Any orderNum other than 2 or 3, including 1 or 0, falls to the 50 branch. For example,
        // orderNum 3 with flipMoney 20 gives 120.
        if (gameLogicController.orderNum == 2) {
            gameLogicController.money = gameLogicController.flipMoney + 200;
            completion = new ChangeableText(0, 15, gameLogicController.mFont, "Second place gets you $200...\nnot bad for doodling around!", HorizontalAlign.CENTER, 80);

        } else if (gameLogicController.orderNum == 3) {
            completion = new ChangeableText(0, 15, gameLogicController.mFont, "3rd place = $100...\nBack to the drawing board.", HorizontalAlign.CENTER, 80);
            gameLogicController.money = gameLogicController.flipMoney + 100;
        } else {
            completion = new ChangeableText(0, 15, gameLogicController.mFont, "4th place gets $50...\nYou got schooled!", HorizontalAlign.CENTER, 80);
            gameLogicController.money = gameLogicController.flipMoney + 50;
        }

        completion.setPosition(mCameraWidth / 2 - completion.getWidth() / 2, completion.getY());

        completion.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        completion.setColor(1f, 0f, 0f);

        gameLogicController.HealthHud1.attachChild(completion);
        // Written only after money has been set by one of the branches above.
        GameLogicController.getInstance().playerProfileManager.writeMoney(GameLogicController.getInstance().money);


        if((gameLogicController.mController == null) || ((gameLogicController.mController != null) && (gameLogicController.mController.getState(1) != 1))) {

            if (rateNumber < 2) {
                Sprite buttonLevel = new Sprite(5 * wr, 110 * hr, 60 * wr, 25 * hr, gameLogicController.loveTextureRegion) {
                    @Override
                    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                        if (GameLogicController.getInstance().checkTouchTime()) {
                            GameLogicController.getInstance().playerProfileManager.increaseRateNumber(GameLogicController.getInstance().playerProfileManager.rate+1);
                            gameLogicController.rateMessage();
                        }
                        return true;

                    }
                };
                buttonLevel.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
                buttonLevel.setColor(1f, 1f, 1f);

                gameLogicController.HealthHud1.registerTouchArea(buttonLevel);
                gameLogicController.HealthHud1.attachChild(buttonLevel);
            }
            Sprite balloonButton = new Sprite(wr * 393, hr * 90, wr * 62, hr * 80, gameLogicController.shareTextureRegion) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (gameLogicController.checkTouchTime()) {
                        gameLogicController.shareMessage();
                    }
                    return true;
                }
            };
            balloonButton.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
            balloonButton.setColor(1f, 1f, 1f);

            gameLogicController.HealthHud1.registerTouchArea(balloonButton);
            gameLogicController.HealthHud1.attachChild(balloonButton);
        }

        tryAgain = new Sprite(wr * 130, hr * 90, wr * 200, hr * 60, gameLogicController.nextTextureRegion) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (GameLogicController.getInstance().checkTouchTime()) {
                    // Unlike nextLevel, this button stays registered until the queued runnable
                    // clears the touch areas.
                    gameLogicController.runOnUpdateThread(new Runnable() {
                        @Override
                        public void run() {
                            gameLogicController.HealthHud1.detachChildren();
                            gameLogicController.HealthHud1.clearTouchAreas();
                            gameLogicController.changeTruckScene();
                        }
                    });

                }
                return true;
            }
        };
        gameLogicController.HealthHud1.registerTouchArea(tryAgain);
        tryAgain.setColor(1f, 1f, 1f);
        gameLogicController.HealthHud1.attachChild(tryAgain);
        if ((!gameLogicController.mIsAdFree) && ((gameLogicController.mController == null) || ((gameLogicController.mController != null) && (gameLogicController.mController.getState(1) != 1)))) {
            gameLogicController.delayAd(true);
        }
    }

    /**
     * Crashed screen. It awards and writes no money and leaves adNum unchanged. The rate button is
     * added without the rateNumber check.
     */
    public void showSignCrashed() {

        gameLogicController.checkForEarnedTJCoins();
        gameLogicController.HealthHud1.detachChildren();
        gameLogicController.HealthHud1.clearTouchAreas();
        gameLogicController.rev.pause();
        gameLogicController.idle.pause();

        completion = new ChangeableText(0, 15, gameLogicController.mFont, "Hey there buddy...\ndoodles have feelings too you know!", HorizontalAlign.CENTER, 80);

        completion.setPosition(mCameraWidth / 2 - completion.getWidth() / 2, completion.getY());
        completion.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        completion.setColor(1f, 0f, 0f);
        gameLogicController.HealthHud1.attachChild(completion);

        if((gameLogicController.mController == null) || ((gameLogicController.mController != null) && (gameLogicController.mController.getState(1) != 1))) {

            Sprite buttonLevel = new Sprite(5 * wr, 110 * hr, 60 * wr, 25 * hr, gameLogicController.loveTextureRegion) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (GameLogicController.getInstance().checkTouchTime()) {
                        GameLogicController.getInstance().playerProfileManager.increaseRateNumber(GameLogicController.getInstance().playerProfileManager.rate + 1);
                        gameLogicController.rateMessage();
                    }
                    return true;
                }
            };
            buttonLevel.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
            buttonLevel.setColor(1f, 1f, 1f);

            gameLogicController.HealthHud1.registerTouchArea(buttonLevel);
            gameLogicController.HealthHud1.attachChild(buttonLevel);

            Sprite balloonButton = new Sprite(wr * 393, hr * 90, wr * 62, hr * 80, gameLogicController.shareTextureRegion) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (gameLogicController.checkTouchTime()) {
                        gameLogicController.shareMessage();
                    }
                    return true;
                }
            };
            balloonButton.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
            balloonButton.setColor(1f, 1f, 1f);

            gameLogicController.HealthHud1.registerTouchArea(balloonButton);
            gameLogicController.HealthHud1.attachChild(balloonButton);
        }

        tryAgain = new Sprite(wr * 130, hr * 90, wr * 200, hr * 60, gameLogicController.nextTextureRegion) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // This button acts on the first ACTION_DOWN without the checkTouchTime check, and
                // ignores every other action. It sets restart before stopping the update handlers.
                switch (pSceneTouchEvent.getAction()) {
                    case TouchEvent.ACTION_DOWN:
                        gameLogicController.restart = true;
                        gameLogicController.stopUpdateHandlers();
                        break;
                }
                return true;
            }
        };
        gameLogicController.HealthHud1.registerTouchArea(tryAgain);
        tryAgain.setColor(1f, 1f, 1f);
        gameLogicController.HealthHud1.attachChild(tryAgain);
        // Unlike the completed screen, the uncompleted and crashed screens pass true to delayAd.
        if ((!gameLogicController.mIsAdFree) && ((gameLogicController.mController == null) || ((gameLogicController.mController != null) && (gameLogicController.mController.getState(1) != 1)))) {
            gameLogicController.delayAd(true);
        }
    }
}
