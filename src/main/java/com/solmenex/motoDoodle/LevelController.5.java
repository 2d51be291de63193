package com.solmenex.motoDoodle;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.joints.DistanceJoint;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import com.badlogic.gdx.physics.box2d.joints.PrismaticJoint;
import com.badlogic.gdx.physics.box2d.joints.PrismaticJointDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Builds bike-and-rider physics rigs for a level. The unsuffixed fields (player, playerBod, head,
 * the B1/B2 limbs and their joints) are scratch that every createRiderD call overwrites. The
 * A-suffixed fields keep the player's rig and the D-suffixed fields keep the opponent's.
 */
public class LevelController {

	RevoluteJoint armBike1;
	RevoluteJoint armBike2;
	RevoluteJoint bJoint;
	public RevoluteJoint backJointA;
	public RevoluteJoint backJointD;
	PrismaticJoint backSpring;
	public Sprite backTire;
	public Sprite connect1;
	public Sprite connect2;
	public DistanceJoint distanceJoint1b;
	public DistanceJoint distanceJoint2b;
	AnimatedSprite exhaust;
	RevoluteJoint fJoint;
	public AnimatedSprite fireA;
	public AnimatedSprite fireD;
	public RevoluteJoint fireJointb;
	public RevoluteJoint frontJointA;
	public RevoluteJoint frontJointD;
	public Sprite frontTire;
	Sprite head;
	public Sprite headA;
	public Body headABody;
	public Body headBBody;
	public Sprite headD;
	public RevoluteJoint headTorsoB;
	public float hr;
	public Sprite legB1;
	public Body legB1Body;
	public Sprite legB2;
	public Body legB2Body;
	RevoluteJoint legBike1;
	RevoluteJoint legBike2;
	public RevoluteJoint legBikeA1;
	public RevoluteJoint legBikeA2;
	RevoluteJointDef legBikeB1Def;
	RevoluteJointDef legBikeB2Def;
	public RevoluteJoint legBikeD1;
	public RevoluteJoint legThighB1;
	public RevoluteJoint legThighB2;
	public Sprite lowerArmB1;
	public Body lowerArmB1Body;
	public Sprite lowerArmB2;
	public Body lowerArmB2Body;
	public RevoluteJoint lowerArmBikeA1;
	public RevoluteJoint lowerArmBikeA2;
	RevoluteJointDef lowerArmBikeB1Def;
	RevoluteJointDef lowerArmBikeB2Def;
	public RevoluteJoint lowerArmBikeD1;
	public RevoluteJoint lowerUpperArmB1;
	public RevoluteJoint lowerUpperArmB2;
	public Player mOpponentD;
	private PhysicsWorld mPhysicsWorld;
	public Player mPlayer;
	public Body opponentBodyD;
	Player player;
	Body playerBod;
	public Body playerBody;
	public PrismaticJoint spring1A;
	public PrismaticJoint spring1D;
	public PrismaticJoint spring2b;
	public Sprite thighB1;
	public Body thighB1Body;
	public Sprite thighB2;
	public Body thighB2Body;
	public RevoluteJoint thighTorsoB1;
	public RevoluteJoint thighTorsoB2;
	public Sprite torsoB;
	public Body torsoBBody;
	public Sprite upperArmB1;
	public Body upperArmB1Body;
	public Sprite upperArmB2;
	public Body upperArmB2Body;
	public RevoluteJoint upperArmTorsoB1;
	public RevoluteJoint upperArmTorsoB2;
	public float wr;
	public FixtureDef fd;
	public FixtureDef FIXTURE;
	public FixtureDef FixBody;
	public FixtureDef FixWheel;
	public FixtureDef fireDef;
	public float angularDampAdj;
	public float opponentTorque;
	private GameLogicController gameLogicController;

	/* Builds a bike with its rider: bodies, sprites, joints and physics connectors,
	 * and attaches them to the level scene. Player 0 gets a full rider with both arms
	 * and legs; any other player number gets an opponent with one arm and one leg.
	 * Positions and sizes are scaled by wr and hr.
	 */
	public void createRiderD(int xPlayerPos, int yPlayerPos, TextureRegion vehicle, int playerNum) {


		// Sizes and offsets below are in unscaled pixels, relative to the bike sprite's top-left
		// corner. Each is multiplied by wr for x or hr for y when used. For example, with wr = 1.5
		// the front wheel sits 160 * 1.5 = 240 px right of the bike.
		float fWheelSize = 67;
		float bWheelSize = 64;
		float fWheelPosX = 160;
		float bWheelPosX = 3;
		float fWheelPosY = 69;
		float bWheelPosY = 72;

		float headX = 66;
		float headY = -84;

		float torsoX = 68;
		float torsoY = -47;
		float torsoAngle = 0;

		float uArmX = 70;
		float uArmY = -30;
		float uArmAngle = 40;

		float lArmX = 105;
		float lArmY = -6;
		float lArmAngle = 9;

		float thighX = 68;
		float thighY = 28;
		float thighAngle = 20;

		float legX = 110;
		float legY = 40;
		float legAngle = 0;

		float legBikeXAdj = 0;
		float legBikeYAdj = 0;

		float legThighXAdj = 0;
		float legThighYAdj = 0;

		float thighTorsoXAdj = 0;
		float thighTorsoYAdj = 38;

		float uArmTorsoXAdj = -17;
		float uArmTorsoYAdj = -14;

		float luArmXAdj = -27;
		float luArmYAdj = -2;

		float lArmBikeXAdj = 22;
		float lArmBikeYAdj = 9;




		// Only the x position is scaled by wr; yPlayerPos is used as given. The box body below is
		// built from this sprite, so the sprite's size fixes the bike body's shape.
		player =  new Player(xPlayerPos * wr, yPlayerPos, 220 * wr, 116 * hr, vehicle, this, gameLogicController);
		playerBod = PhysicsFactory.createBoxBody( mPhysicsWorld, player, BodyDef.BodyType.DynamicBody, FIXTURE);
		// Damping is the product of the two factors, so a zero in either leaves the bike body free
		// to spin.
		playerBod.setAngularDamping(gameLogicController.handlLev * angularDampAdj);

		player.setColor(gameLogicController.t3r, gameLogicController.t3g, gameLogicController.t3b);

		// create the rider's head
		head = new Sprite(player.getX() + headX * wr, player.getY() + headY * hr, 42 * wr, 43 * hr, gameLogicController.headCTextureRegion);
		headBBody = PhysicsFactory.createCircleBody(mPhysicsWorld, head, BodyDef.BodyType.DynamicBody, FixBody);
		head.setColor(gameLogicController.t3r, gameLogicController.t3g, gameLogicController.t3b);

		upperArmB1 = new Sprite(player.getX() + uArmX * wr, player.getY() + uArmY * hr, 47 * wr, 23 * hr, gameLogicController.upperArmCTextureRegion);
		upperArmB1Body = PhysicsFactory.createBoxBody(mPhysicsWorld, upperArmB1, BodyDef.BodyType.DynamicBody, FixBody);
		// setTransform keeps the body's centre and only sets its angle, converting degrees to
		// radians: 40 degrees becomes about 0.698 rad. The connector registered later makes the
		// sprite follow this rotation.
		upperArmB1Body.setTransform(upperArmB1Body.getWorldCenter().x, upperArmB1Body.getWorldCenter().y, (float) (uArmAngle * Math.PI / 180));

		lowerArmB1 = new Sprite(player.getX() + lArmX * wr, player.getY() + lArmY * hr, 57 * wr, 16 * hr, gameLogicController.lowerArmCTextureRegion);
		lowerArmB1Body = PhysicsFactory.createBoxBody(mPhysicsWorld, lowerArmB1, BodyDef.BodyType.DynamicBody, FixBody);
		lowerArmB1Body.setTransform(lowerArmB1Body.getWorldCenter().x, lowerArmB1Body.getWorldCenter().y,(float) (lArmAngle * Math.PI / 180));

		thighB1 = new Sprite(player.getX() + thighX * wr, player.getY() + thighY * hr, 59 * wr, 23 * hr, gameLogicController.thighCTextureRegion);
		thighB1Body = PhysicsFactory.createBoxBody(mPhysicsWorld, thighB1, BodyDef.BodyType.DynamicBody, FixBody);
		thighB1Body.setTransform(thighB1Body.getWorldCenter().x, thighB1Body.getWorldCenter().y,(float) (thighAngle * Math.PI / 180));

		legB1 = new Sprite(player.getX() + legX * wr, player.getY() + legY * hr, 33 * wr, 65 * hr, gameLogicController.legCTextureRegion);
		legB1Body = PhysicsFactory.createBoxBody(mPhysicsWorld, legB1, BodyDef.BodyType.DynamicBody, FixBody);
		legB1Body.setTransform(legB1Body.getWorldCenter().x, legB1Body.getWorldCenter().y,(float) (legAngle * Math.PI / 180));

		torsoB = new Sprite(player.getX() + torsoX * wr, player.getY() + torsoY * hr, 30 * wr, 85 * hr, gameLogicController.torsoCTextureRegion);
		torsoBBody = PhysicsFactory.createBoxBody(mPhysicsWorld, torsoB, BodyDef.BodyType.DynamicBody, FixBody);
		torsoBBody.setTransform(torsoBBody.getWorldCenter().x, torsoBBody.getWorldCenter().y,(float) (torsoAngle * Math.PI / 180));


		// The second arm and leg exist only for player 0. Every later use of the B2 bodies and
		// joints sits under the same playerNum == 0 test and must stay there. Otherwise it reads
		// null or stale fields left by an earlier call.
		if (playerNum == 0)	{
			upperArmB2 = new Sprite(player.getX() + uArmX * wr, player.getY() + uArmY * hr, 47 * wr, 23 * hr, gameLogicController.upperArmCTextureRegion);
			upperArmB2Body = PhysicsFactory.createBoxBody(mPhysicsWorld, upperArmB2, BodyDef.BodyType.DynamicBody, FixBody);
			upperArmB2Body.setTransform(upperArmB2Body.getWorldCenter().x, upperArmB2Body.getWorldCenter().y, (float) (uArmAngle * Math.PI / 180));

			lowerArmB2 = new Sprite(player.getX() + lArmX * wr, player.getY() + lArmY * hr, 57 * wr, 16 * hr, gameLogicController.lowerArmCTextureRegion);
			lowerArmB2Body = PhysicsFactory.createBoxBody(mPhysicsWorld, lowerArmB2, BodyDef.BodyType.DynamicBody, FixBody);
			lowerArmB2Body.setTransform(lowerArmB2Body.getWorldCenter().x, lowerArmB2Body.getWorldCenter().y,(float) (lArmAngle * Math.PI / 180));

			thighB2 = new Sprite(player.getX() + thighX * wr, player.getY() + thighY * hr, 59 * wr, 23 * hr, gameLogicController.thighCTextureRegion);
			thighB2Body = PhysicsFactory.createBoxBody(mPhysicsWorld, thighB2, BodyDef.BodyType.DynamicBody, FixBody);
			thighB2Body.setTransform(thighB2Body.getWorldCenter().x, thighB2Body.getWorldCenter().y,(float) (thighAngle * Math.PI / 180));

			legB2 = new Sprite(player.getX() + legX * wr, player.getY() + legY * hr, 33 * wr, 65 * hr, gameLogicController.legCTextureRegion);
			legB2Body = PhysicsFactory.createBoxBody(mPhysicsWorld, legB2, BodyDef.BodyType.DynamicBody, FixBody);
			legB2Body.setTransform(legB2Body.getWorldCenter().x, legB2Body.getWorldCenter().y,(float) (legAngle * Math.PI / 180));

		}


		RevoluteJointDef legThighB1Def = new RevoluteJointDef();
		// Anchor offsets are in pixels and are divided by 32 to become world units, matching the
		// pixel-to-metre ratio PhysicsFactory uses by default. This anchor sits at the top edge of
		// the leg: with hr = 1 that is 65 / 2 = 32.5 px, or about 1.02 units, above its centre.
		legThighB1Def.initialize(legB1Body, thighB1Body,
				new Vector2(legB1Body.getWorldCenter().x + (wr * legThighXAdj)/32.0F, (legB1Body.getWorldCenter().y + (-legB1.getHeight() / 2 + (hr * legThighYAdj))/32.0F)));
		legThighB1Def.enableMotor = true;
		legThighB1Def.collideConnected = false;
		legThighB1Def.enableLimit = true;
		// With both limits at zero the joint is locked at its starting angle. Player 0 loosens
		// these limits after all joints exist; the opponent keeps them locked.
		legThighB1Def.lowerAngle = (float) (-0.0f);
		legThighB1Def.upperAngle = (float) (0.0f);

		legThighB1 = (RevoluteJoint)(mPhysicsWorld.createJoint(legThighB1Def));


		RevoluteJointDef thighTorsoB1Def = new RevoluteJointDef();
		thighTorsoB1Def.initialize(thighB1Body, torsoBBody,
				new Vector2(torsoBBody.getWorldCenter().x + (wr * thighTorsoXAdj)/32.0F, torsoBBody.getWorldCenter().y + (hr * thighTorsoYAdj)/32.0F));
		thighTorsoB1Def.enableMotor = true;
		thighTorsoB1Def.collideConnected = false;
		thighTorsoB1Def.enableLimit = true;
		thighTorsoB1Def.lowerAngle = (float) (-0.0f);
		thighTorsoB1Def.upperAngle = (float) (0.0f);

		thighTorsoB1 = (RevoluteJoint)(mPhysicsWorld.createJoint(thighTorsoB1Def));

		RevoluteJointDef upperArmTorsoB1Def = new RevoluteJointDef();
		upperArmTorsoB1Def.initialize(upperArmB1Body, torsoBBody,
				new Vector2(upperArmB1Body.getWorldCenter().x + (wr * uArmTorsoXAdj)/32.0F, upperArmB1Body.getWorldCenter().y + (hr * uArmTorsoYAdj)/32.0F));
		upperArmTorsoB1Def.enableMotor = true;
		upperArmTorsoB1Def.collideConnected = false;
		upperArmTorsoB1Def.enableLimit = true;
		upperArmTorsoB1Def.lowerAngle = (float) (-0.0f);
		upperArmTorsoB1Def.upperAngle = (float) (0.0f);

		upperArmTorsoB1 = (RevoluteJoint)(mPhysicsWorld.createJoint(upperArmTorsoB1Def));

		RevoluteJointDef lowerUpperArmB1Def = new RevoluteJointDef();

		lowerUpperArmB1Def.initialize(upperArmB1Body, lowerArmB1Body,
				new Vector2(lowerArmB1Body.getWorldCenter().x + (wr * luArmXAdj)/32.0F, lowerArmB1Body.getWorldCenter().y + (hr * luArmYAdj)/32.0F));
		lowerUpperArmB1Def.enableMotor = true;
		lowerUpperArmB1Def.collideConnected = false;
		lowerUpperArmB1Def.enableLimit = true;
		lowerUpperArmB1Def.lowerAngle = (float) (-0.0f);
		lowerUpperArmB1Def.upperAngle = (float) (0.0f);

		lowerUpperArmB1 = (RevoluteJoint)(mPhysicsWorld.createJoint(lowerUpperArmB1Def));

		RevoluteJointDef headTorsoBDef = new RevoluteJointDef();
		headTorsoBDef.initialize(headBBody, torsoBBody,
				new Vector2(headBBody.getWorldCenter().x, headBBody.getWorldCenter().y + (head.getHeight() / 2) / 32));
		headTorsoBDef.enableMotor = true;
		headTorsoBDef.collideConnected = false;
		headTorsoBDef.enableLimit = true;
		headTorsoBDef.lowerAngle = (float) (-0.0f);
		headTorsoBDef.upperAngle = (float) (0.0f);

		headTorsoB = (RevoluteJoint) (mPhysicsWorld.createJoint(headTorsoBDef));

		lowerArmBikeB1Def = new RevoluteJointDef();

		lowerArmBikeB1Def.initialize(lowerArmB1Body, playerBod,
				new Vector2(lowerArmB1Body.getWorldCenter().x + (wr * lArmBikeXAdj)/32.0F, lowerArmB1Body.getWorldCenter().y + (hr * lArmBikeYAdj)/32.0F));
		lowerArmBikeB1Def.enableMotor = true;
		lowerArmBikeB1Def.collideConnected = false;
		lowerArmBikeB1Def.enableLimit = true;
		lowerArmBikeB1Def.lowerAngle = (float) (-0.0f);
		lowerArmBikeB1Def.upperAngle = (float) (0.0f);

		armBike1 = (RevoluteJoint) (mPhysicsWorld.createJoint(lowerArmBikeB1Def));

		legBikeB1Def = new RevoluteJointDef();

		legBikeB1Def.initialize(legB1Body, playerBod,
				new Vector2(legB1Body.getWorldCenter().x + (wr * legBikeXAdj)/32.0F, legB1Body.getWorldCenter().y + (legB1.getHeight() / 2 + (hr * legBikeYAdj))/32.0F));
		legBikeB1Def.enableMotor = true;
		legBikeB1Def.collideConnected = false;

		legBikeB1Def.enableLimit = true;

		// Unlike the other rider joints, this one allows -40 degrees (-0.6981317 rad) to 0 from
		// creation, so even the opponent's leg can still swing here.
		legBikeB1Def.lowerAngle = (float) (-0.6981317f);
		legBikeB1Def.upperAngle = (float) (0.0f);

		legBike1 = (RevoluteJoint) (mPhysicsWorld.createJoint(legBikeB1Def));


		if (playerNum == 0)	{
			RevoluteJointDef legThighB2Def = new RevoluteJointDef();
			legThighB2Def.initialize(legB2Body, thighB2Body,
					new Vector2(legB2Body.getWorldCenter().x + (wr * legThighXAdj)/32.0F, legB2Body.getWorldCenter().y + (-legB2.getHeight() / 2 + (hr * legThighYAdj))/32.0F));
			legThighB2Def.enableMotor = true;
			legThighB2Def.collideConnected = false;
			legThighB2Def.enableLimit = true;
			legThighB2Def.lowerAngle = (float) (-0.0f);
			legThighB2Def.upperAngle = (float) (0.0f);

			legThighB2 = (RevoluteJoint)(mPhysicsWorld.createJoint(legThighB2Def));

			RevoluteJointDef thighTorsoB2Def = new RevoluteJointDef();
			thighTorsoB2Def.initialize(thighB2Body, torsoBBody,
					new Vector2(torsoBBody.getWorldCenter().x + (wr * thighTorsoXAdj)/32.0F, torsoBBody.getWorldCenter().y + (hr * thighTorsoYAdj)/32.0F));
			thighTorsoB2Def.enableMotor = true;
			thighTorsoB2Def.collideConnected = false;
			thighTorsoB2Def.enableLimit = true;
			thighTorsoB2Def.lowerAngle = (float) (-0.0f);
			thighTorsoB2Def.upperAngle = (float) (0.0f);

			thighTorsoB2 = (RevoluteJoint)(mPhysicsWorld.createJoint(thighTorsoB2Def));

			RevoluteJointDef upperArmTorsoB2Def = new RevoluteJointDef();
			upperArmTorsoB2Def.initialize(upperArmB2Body, torsoBBody,
					new Vector2(upperArmB2Body.getWorldCenter().x + (wr * uArmTorsoXAdj)/32.0F, upperArmB2Body.getWorldCenter().y + (hr * uArmTorsoYAdj)/32.0F));
			upperArmTorsoB2Def.enableMotor = true;
			upperArmTorsoB2Def.collideConnected = false;
			upperArmTorsoB2Def.enableLimit = true;
			upperArmTorsoB2Def.lowerAngle = (float) (-0.0f);
			upperArmTorsoB2Def.upperAngle = (float) (0.0f);

			upperArmTorsoB2 = (RevoluteJoint)(mPhysicsWorld.createJoint(upperArmTorsoB2Def));

			RevoluteJointDef lowerUpperArmB2Def = new RevoluteJointDef();

			lowerUpperArmB2Def.initialize(upperArmB2Body, lowerArmB2Body,
					new Vector2(lowerArmB2Body.getWorldCenter().x +(wr * luArmXAdj)/32.0F, lowerArmB2Body.getWorldCenter().y + (hr * luArmYAdj)/32.0F));
			lowerUpperArmB2Def.enableMotor = true;
			lowerUpperArmB2Def.collideConnected = false;
			lowerUpperArmB2Def.enableLimit = true;
			lowerUpperArmB2Def.lowerAngle = (float) (-0.0f);
			lowerUpperArmB2Def.upperAngle = (float) (0.0f);

			lowerUpperArmB2 = (RevoluteJoint)(mPhysicsWorld.createJoint(lowerUpperArmB2Def));

			lowerArmBikeB2Def = new RevoluteJointDef();

			lowerArmBikeB2Def.initialize(lowerArmB2Body, playerBod,
					new Vector2(lowerArmB2Body.getWorldCenter().x + (wr * lArmBikeXAdj)/32.0F, lowerArmB2Body.getWorldCenter().y + (hr * lArmBikeYAdj)/32.0F));
			lowerArmBikeB2Def.enableMotor = true;
			lowerArmBikeB2Def.collideConnected = false;
			lowerArmBikeB2Def.enableLimit = true;
			lowerArmBikeB2Def.lowerAngle = (float) (-0.0f);
			lowerArmBikeB2Def.upperAngle = (float) (0.0f);

			armBike2 = (RevoluteJoint) (mPhysicsWorld.createJoint(lowerArmBikeB2Def));

			legBikeB2Def = new RevoluteJointDef();

			legBikeB2Def.initialize(legB2Body, playerBod,
					new Vector2(legB2Body.getWorldCenter().x + (wr * legBikeXAdj)/32.0F, legB2Body.getWorldCenter().y + (legB2.getHeight() / 2 + (hr * legBikeYAdj))/32.0F));
			legBikeB2Def.enableMotor = true;
			legBikeB2Def.collideConnected = false;
			legBikeB2Def.enableLimit = true;
			legBikeB2Def.lowerAngle = (float) (-0.0f);
			legBikeB2Def.upperAngle = (float) (0.0f);

			legBike2 = (RevoluteJoint) (mPhysicsWorld.createJoint(legBikeB2Def));
		}

		// create the exhaust sprite and attach to the back of the bike
		exhaust = new AnimatedSprite(player.getX() - 126 * wr, player.getY() + 28 * hr, 150 * wr, 20 * hr, gameLogicController.fireTextureRegion);
		// GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA
		exhaust.setBlendFunction(770, 771);
		// The exhaust starts fully transparent.
		exhaust.setAlpha(0.0F);
		exhaust.setColor(gameLogicController.t3r, gameLogicController.t3g, gameLogicController.t3b);

		// The exhaust has its own body, pinned to the bike by a locked revolute joint, so the
		// physics moves it along with the bike.
		Body fireBody = PhysicsFactory.createBoxBody(mPhysicsWorld, exhaust, BodyDef.BodyType.DynamicBody, fireDef);

		RevoluteJointDef fireJointDef = new RevoluteJointDef();
		// These offsets are already in world units: 0.625 and 1.25 are 20 px and 40 px at 32 px
		// per unit.
		fireJointDef.initialize(fireBody, playerBod, new Vector2(playerBod.getWorldCenter().x - 0.625F, playerBod.getWorldCenter().y - 1.25F));
		fireJointDef.enableMotor = true;

		fireJointDef.collideConnected = false;
		fireJointDef.referenceAngle = 0;
		fireJointDef.enableLimit = true;
		fireJointDef.lowerAngle = -0.0F;
		fireJointDef.upperAngle = 0;

		fireJointb = (RevoluteJoint) mPhysicsWorld.createJoint(fireJointDef);
		// create the front wheel
		frontTire = new Sprite(player.getX() + fWheelPosX * wr, player.getY() + fWheelPosY * hr, fWheelSize * wr, fWheelSize * wr, gameLogicController.tire2TextureRegion);
		// The tire sprite uses wr for both width and height, so this circle body stays round even
		// when wr and hr differ.
		Body frontTireBody = PhysicsFactory.createCircleBody(mPhysicsWorld, frontTire, BodyDef.BodyType.DynamicBody, FixWheel);
		// Keeps the tire's body reachable from its sprite through getUserData.
		frontTire.setUserData(frontTireBody);

		// create the back wheel
		backTire = new Sprite(player.getX() + bWheelPosX * wr, player.getY() + bWheelPosY * hr, bWheelSize * wr, bWheelSize * wr, gameLogicController.tire2TextureRegion);
		Body backTireBody = PhysicsFactory.createCircleBody(mPhysicsWorld, backTire, BodyDef.BodyType.DynamicBody, FixWheel);
		backTire.setUserData(backTireBody);

		// connector between the bike body and the back wheel
		connect1 = new Sprite((backTire.getX() + (backTire.getWidth() / 2 - 8 * wr)), player.getY(), 16 * wr, player.getHeight(), gameLogicController.playTextureRegion);
		// The connector is 16 * wr wide and starts 8 * wr left of the wheel's centre, so it is
		// centred over the wheel and spans the bike's full height.
		Body connectionBody1 = PhysicsFactory.createBoxBody(mPhysicsWorld, connect1, BodyDef.BodyType.DynamicBody, fd);

		// connector between the bike body and the front wheel
		connect2 = new Sprite(frontTire.getX() + (frontTire.getWidth() / 2 - 8 * wr), player.getY(), 16 * wr, player.getHeight(), gameLogicController.playTextureRegion);
		Body connectionBody2 = PhysicsFactory.createBoxBody(mPhysicsWorld, connect2, BodyDef.BodyType.DynamicBody, fd);

		// set the motor speed on the prisms
		float pjMotorSpeed = 5.0f;
		// the prism motor force scales with the weight of the bike
		float pjMotorForce = ((playerBod.getMass() * mPhysicsWorld.getGravity().y) / 5);

		// This value controls the amount of travel the prism joints can do.
		float pjLT = -1.3f;
		// Total travel is 0.3 - (-1.3) = 1.6 units, about 51 px at 32 px per unit, along the
		// vertical axis given to the joints below.
		float pjUT = 0.3f;

		// Infinite speed means an enabled wheel motor always pushes at its torque cap,
		// maxMotorTorque = opponentTorque.
		float rjMotorSpeed = Float.POSITIVE_INFINITY;

		//create the prism joints
		PrismaticJointDef springdef1 = new PrismaticJointDef();
		// Axis (0, 1) lets each connector slide only vertically relative to the bike. The motor
		// force is mass * gravity.y / 5, for example 2 * 9.8 / 5 = 3.92. It follows the sign of
		// gravity's y and is zero with no vertical gravity.
		springdef1.initialize(playerBod, connectionBody1, new Vector2(connectionBody1.getWorldCenter().x, connectionBody1.getWorldCenter().y), new Vector2(0.0f, 1.0f));
		springdef1.collideConnected = false;
		springdef1.lowerTranslation = pjLT;
		springdef1.upperTranslation = pjUT;
		springdef1.enableLimit = true;
		springdef1.enableMotor = true;
		springdef1.motorSpeed = pjMotorSpeed;
		springdef1.maxMotorForce = pjMotorForce;

		PrismaticJointDef springdef2 = new PrismaticJointDef();
		springdef2.initialize(playerBod, connectionBody2, new Vector2(connectionBody2.getWorldCenter().x, connectionBody2.getWorldCenter().y), new Vector2(0.0f, 1.0f));
		springdef2.collideConnected = false;
		springdef2.lowerTranslation = pjLT;
		springdef2.upperTranslation = pjUT;
		springdef2.enableLimit = true;
		springdef2.enableMotor = true;
		springdef2.motorSpeed = pjMotorSpeed;
		springdef2.maxMotorForce = pjMotorForce;

		// create the revolute joints. These are attached to the back and front tires on the bike. They allow them
		// to rotate instead of slide across the screen
		RevoluteJointDef backJointDef = new RevoluteJointDef();
		// The anchor is the wheel's own centre, so the wheel spins about its axle on the
		// connector. The motor starts disabled.
		backJointDef.initialize(backTireBody, connectionBody1, backTireBody.getWorldCenter());
		backJointDef.collideConnected = false;
		backJointDef.enableMotor = false;
		backJointDef.maxMotorTorque = opponentTorque;
		backJointDef.motorSpeed = -rjMotorSpeed;

		RevoluteJointDef frontJointDef = new RevoluteJointDef();
		frontJointDef.initialize(frontTireBody, connectionBody2, frontTireBody.getWorldCenter());
		frontJointDef.collideConnected = false;
		frontJointDef.enableMotor = false;
		frontJointDef.maxMotorTorque = opponentTorque;
		frontJointDef.motorSpeed = -rjMotorSpeed;

		// the distance joints keep the tires bound to the bike with a springy bounce
		DistanceJointDef disdef1 = new DistanceJointDef();
		// Anchors are 81 * wr px behind and 99 * wr px ahead of the bike's centre. The rest length
		// is the distance to the wheel centre at this moment, so the rig must still be in its
		// starting pose.
		disdef1.initialize(playerBod, backTireBody, new Vector2(playerBod.getWorldCenter().x - 81 * wr / 32.0F, playerBod.getWorldCenter().y), (backTireBody.getWorldCenter()));
		disdef1.collideConnected = false;
		// A 1 Hz spring with damping ratio 1 is soft and critically damped: it settles without
		// oscillating.
		disdef1.frequencyHz = 1;
		disdef1.dampingRatio = 1;

		DistanceJointDef disdef2 = new DistanceJointDef();
		disdef2.initialize(playerBod, frontTireBody, new Vector2(playerBod.getWorldCenter().x + 99 * wr / 32.0F, playerBod.getWorldCenter().y), frontTireBody.getWorldCenter());
		disdef2.collideConnected = false;
		disdef2.frequencyHz = 1;
		disdef2.dampingRatio = 1;

		//create the joints
		backSpring = (PrismaticJoint)mPhysicsWorld.createJoint(springdef1);
		spring2b = (PrismaticJoint)mPhysicsWorld.createJoint(springdef2);
		fJoint = (RevoluteJoint)mPhysicsWorld.createJoint(frontJointDef);
		bJoint = (RevoluteJoint)mPhysicsWorld.createJoint(backJointDef);

		distanceJoint1b = (DistanceJoint)mPhysicsWorld.createJoint(disdef1);
		distanceJoint2b = (DistanceJoint)mPhysicsWorld.createJoint(disdef2);


		// Both branches register a connector for each created sprite/body pair. Player 0 also
		// covers the B2 limbs, which the opponent never gets.
		if (playerNum == 0)	{
			// attach the physics to the sprites
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(player, playerBod, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(frontTire, frontTireBody, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(backTire, backTireBody, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(connect1, connectionBody1, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(connect2, connectionBody2, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(exhaust, fireBody, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(head, headBBody, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(torsoB, torsoBBody, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(upperArmB1, upperArmB1Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(lowerArmB1, lowerArmB1Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(thighB1, thighB1Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(legB1, legB1Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(upperArmB2, upperArmB2Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(lowerArmB2, lowerArmB2Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(thighB2, thighB2Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(legB2, legB2Body, true, true));


			// Children are drawn in the order attached. The wheels go behind the bike, the B2
			// limbs behind the torso and head, and the B1 limbs in front of everything.
			gameLogicController.levelScene.attachChild(backTire);
			gameLogicController.levelScene.attachChild(frontTire);
			gameLogicController.levelScene.attachChild(player);
			gameLogicController.levelScene.attachChild(exhaust);


			gameLogicController.levelScene.attachChild(upperArmB2);
			gameLogicController.levelScene.attachChild(lowerArmB2);
			gameLogicController.levelScene.attachChild(thighB2);
			gameLogicController.levelScene.attachChild(legB2);

			gameLogicController.levelScene.attachChild(torsoB);
			gameLogicController.levelScene.attachChild(head);

			gameLogicController.levelScene.attachChild(thighB1);
			gameLogicController.levelScene.attachChild(legB1);
			gameLogicController.levelScene.attachChild(upperArmB1);
			gameLogicController.levelScene.attachChild(lowerArmB1);

			// Limits are loosened only after every joint exists. In degrees: leg to thigh 0..35,
			// hip, shoulder, elbow and hands -30..30, neck -15..25, feet -40..0.
			legThighB1.setLimits(0.0f, 0.61086524f);
			legThighB2.setLimits(0.0f, 0.61086524f);
			thighTorsoB1.setLimits(-0.5235988f, 0.5235988f);
			thighTorsoB2.setLimits(-0.5235988f, 0.5235988f);
			upperArmTorsoB1.setLimits(-0.5235988f, 0.5235988f);
			upperArmTorsoB2.setLimits(-0.5235988f, 0.5235988f);
			lowerUpperArmB1.setLimits(-0.5235988f, 0.5235988f);
			lowerUpperArmB2.setLimits(-0.5235988f, 0.5235988f);
			headTorsoB.setLimits(-0.2617994f, 0.43633232f);

			armBike1.setLimits(-0.5235988f, 0.5235988f);
			legBike1.setLimits(-0.6981317f, 0.0f);
			armBike2.setLimits(-0.5235988f, 0.5235988f);
			legBike2.setLimits(-0.6981317f, 0.0f);


			// Copies the scratch fields into the A fields so the player's rig survives a later
			// call that builds an opponent.
			mPlayer = player;
			playerBody = playerBod;

			headA = head;
			headABody = headBBody;

			legBikeA1 = legBike1;
			legBikeA2 = legBike2;
			lowerArmBikeA1 = armBike1;
			lowerArmBikeA2 = armBike2;

			frontJointA = fJoint;
			backJointA = bJoint;
			fireA = exhaust;
			spring1A = backSpring;

		}
		else {


			// attach the physics to the sprites
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(player, playerBod, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(frontTire, frontTireBody, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(backTire, backTireBody, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(connect1, connectionBody1, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(connect2, connectionBody2, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(exhaust, fireBody, true, true));

			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(head, headBBody, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(torsoB, torsoBBody, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(upperArmB1, upperArmB1Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(lowerArmB1, lowerArmB1Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(thighB1, thighB1Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(legB1, legB1Body, true, true));

			gameLogicController.levelScene.attachChild(backTire);
			gameLogicController.levelScene.attachChild(frontTire);
			gameLogicController.levelScene.attachChild(player);
			gameLogicController.levelScene.attachChild(exhaust);

			gameLogicController.levelScene.attachChild(torsoB);
			gameLogicController.levelScene.attachChild(head);

			gameLogicController.levelScene.attachChild(thighB1);
			gameLogicController.levelScene.attachChild(legB1);
			gameLogicController.levelScene.attachChild(upperArmB1);
			gameLogicController.levelScene.attachChild(lowerArmB1);


			// The opponent keeps only its B1 limb joints. Its other rider joints stay locked at
			// the zero limits from their definitions.
			mOpponentD = player;
			opponentBodyD = playerBod;

			headD = head;

			legBikeD1 = legBike1;
			lowerArmBikeD1 = armBike1;
			frontJointD = fJoint;
			backJointD = bJoint;
			fireD = exhaust;

			// Only the back spring is kept here. The front spring, the distance joints and
			// fireJointb still point at whichever rig was built last.
			spring1D = backSpring;
		}

	} 

}
