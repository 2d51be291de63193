package com.solmenex.motoDoodle;

import javax.microedition.khronos.opengles.GL10;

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

public class LevelController{

	private GameLogicController gameLogicController; 
	private PhysicsWorld mPhysicsWorld;
	public float angularDampAdj;
	public FixtureDef fireDef, fd, FIXTURE, FixBody, FixWheel;
	public float opponentTorque;
	public Player mPlayer, mOpponentB;
	public Body playerBody, opponentBodyB;
	public Sprite frontTire, backTire, connect1, connect2, headA, headB, torsoB;
	Sprite head;
	public Sprite upperArmB1, upperArmB2, lowerArmB1, lowerArmB2, thighB1, thighB2, legB1, legB2;
	Player player;
	Body playerBod;
	public Body headBBody, upperArmB1Body, upperArmB2Body, lowerArmB1Body, lowerArmB2Body, thighB1Body, thighB2Body, legB1Body, legB2Body, torsoBBody, headABody;
	public RevoluteJoint legThighB1, thighTorsoB1, upperArmTorsoB1, lowerUpperArmB1, headTorsoB;
	RevoluteJoint legBike1, armBike1;
	RevoluteJointDef legBikeB1Def, lowerArmBikeB1Def;
	public RevoluteJoint legThighB2, thighTorsoB2, upperArmTorsoB2, lowerUpperArmB2;
	RevoluteJoint legBike2, armBike2;
	RevoluteJointDef legBikeB2Def, lowerArmBikeB2Def;
	public RevoluteJoint legBikeA1, legBikeA2, lowerArmBikeA1, lowerArmBikeA2;
	public RevoluteJoint legBikeB1, lowerArmBikeB1;
	public float wr, hr; 
	AnimatedSprite exhaust;
	public AnimatedSprite fireA, fireB;
	PrismaticJoint backSpring;
	public PrismaticJoint spring1A, spring1B, spring2b;
	RevoluteJoint bJoint, fJoint;
	public RevoluteJoint frontJointA, frontJointB, backJointA, backJointB;
	public RevoluteJoint fireJointb;
	public DistanceJoint distanceJoint1b, distanceJoint2b;

	/**
	 * Builds a rider on a bike. playerNum 0 is the player (with both sets of limbs),
	 * any other value is opponent B (with one set of limbs).
	 */
	public void createRiderB(int xPlayerPos, int yPlayerPos, TextureRegion vehicle, int playerNum){

		//default values
		float fWheelSize=67, bWheelSize=64; //size of wheel
		// Wheel positions are unscaled pixels relative to the bike sprite's top-left corner.
		float fWheelPosX=170, bWheelPosX=3; //relative position of Wheel X
		float fWheelPosY=72, bWheelPosY=75; //relative position of Wheel Y


		// Limb offsets are unscaled pixels relative to the bike sprite's top-left corner. Angles
		// are in degrees.
		float headX = 66;
		float headY = -84;
		float torsoX = 68;
		float torsoY = -47;
		float torsoAngle = 0;
		float uArmX = 70, uArmY=-30, uArmAngle = 40;
		float lArmX = 105, lArmY=-6, lArmAngle = 9;
		float thighX = 68, thighY=28, thighAngle = 20;
		float legX = 110, legY=40, legAngle = 0;
		// These are extra joint anchor offsets in unscaled pixels. A zero leaves the anchor at its
		// computed default.
		float legBikeXAdj = 0, legBikeYAdj = 0;
		float legThighXAdj = 0, legThighYAdj = 0;
		float thighTorsoXAdj = 0, thighTorsoYAdj = 38;
		float uArmTorsoXAdj = -17, uArmTorsoYAdj = -14;
		float luArmXAdj = -27, luArmYAdj = -2;
		float lArmBikeXAdj = 22, lArmBikeYAdj = 9;

		// x is scaled by wr, but y is used unscaled. Every size and offset below is scaled by wr
		// and hr, so both must be set before this is called.
		player = new Player(xPlayerPos*wr, yPlayerPos, 220*wr, 116*hr, vehicle, this, gameLogicController); //create player and add to physics
		playerBod = PhysicsFactory.createBoxBody(mPhysicsWorld, player, BodyDef.BodyType.DynamicBody, FIXTURE);
		// The bike's spin damping scales with handlLev.
		playerBod.setAngularDamping(gameLogicController.handlLev*angularDampAdj);
		player.setColor(gameLogicController.t1r,gameLogicController.t1g,gameLogicController.t1b);

		//---------create limbs
		head= new Sprite(player.getX()+headX*wr, player.getY()+headY*hr, 42*wr, 43*hr, gameLogicController.headCTextureRegion);
		headBBody = PhysicsFactory.createCircleBody(mPhysicsWorld, head, BodyDef.BodyType.DynamicBody, FixBody);
		head.setColor(gameLogicController.t1r,gameLogicController.t1g,gameLogicController.t1b);

		upperArmB1= new Sprite(player.getX()+uArmX*wr, player.getY()+uArmY*hr,47*wr, 23*hr, gameLogicController.upperArmCTextureRegion);
		upperArmB1Body = PhysicsFactory.createBoxBody(mPhysicsWorld, upperArmB1, BodyDef.BodyType.DynamicBody, FixBody);
		// A body made by PhysicsFactory has its origin at its centre, so moving it to its world
		// centre keeps it in place and only sets the angle. For example, 40 degrees becomes about
		// 0.698 rad.
		upperArmB1Body.setTransform(upperArmB1Body.getWorldCenter().x, upperArmB1Body.getWorldCenter().y, (float) (uArmAngle*Math.PI/180));

		lowerArmB1 = new Sprite(player.getX()+lArmX*wr, player.getY()+lArmY*hr,57*wr, 16*hr, gameLogicController.lowerArmCTextureRegion);
		lowerArmB1Body = PhysicsFactory.createBoxBody(mPhysicsWorld, lowerArmB1, BodyDef.BodyType.DynamicBody, FixBody);
		lowerArmB1Body.setTransform(lowerArmB1Body.getWorldCenter().x, lowerArmB1Body.getWorldCenter().y, (float) (lArmAngle*Math.PI/180));

		thighB1 = new Sprite(player.getX()+thighX*wr, player.getY()+thighY*hr,59*wr, 23*hr, gameLogicController.thighCTextureRegion);
		thighB1Body = PhysicsFactory.createBoxBody(mPhysicsWorld, thighB1, BodyDef.BodyType.DynamicBody, FixBody);
		thighB1Body.setTransform(thighB1Body.getWorldCenter().x, thighB1Body.getWorldCenter().y, (float) (thighAngle*Math.PI/180));

		legB1 = new Sprite(player.getX()+legX*wr, player.getY()+legY*hr,33*wr, 65*hr, gameLogicController.legCTextureRegion);
		legB1Body = PhysicsFactory.createBoxBody(mPhysicsWorld, legB1, BodyDef.BodyType.DynamicBody, FixBody);
		legB1Body.setTransform(legB1Body.getWorldCenter().x, legB1Body.getWorldCenter().y, (float) (legAngle*Math.PI/180));

		torsoB = new Sprite(player.getX()+torsoX*wr, player.getY()+torsoY*hr,30*wr, 85*hr, gameLogicController.torsoCTextureRegion);
		torsoBBody = PhysicsFactory.createBoxBody(mPhysicsWorld, torsoB, BodyDef.BodyType.DynamicBody, FixBody);
		torsoBBody.setTransform(torsoBBody.getWorldCenter().x, torsoBBody.getWorldCenter().y, (float) (torsoAngle*Math.PI/180));

		// Only the player's rider gets the second arm and leg. For opponent B the B2 fields are
		// left as they were before this call.
		if(playerNum==0){
			// The player's rider also gets the second arm and leg
			upperArmB2= new Sprite(player.getX()+uArmX*wr, player.getY()+uArmY*hr,47*wr, 23*hr, gameLogicController.upperArmCTextureRegion);
			upperArmB2Body = PhysicsFactory.createBoxBody(mPhysicsWorld, upperArmB2, BodyDef.BodyType.DynamicBody, FixBody);
			upperArmB2Body.setTransform(upperArmB2Body.getWorldCenter().x, upperArmB2Body.getWorldCenter().y, (float) (uArmAngle*Math.PI/180));

			lowerArmB2 = new Sprite(player.getX()+lArmX*wr, player.getY()+lArmY*hr,57*wr, 16*hr, gameLogicController.lowerArmCTextureRegion);
			lowerArmB2Body = PhysicsFactory.createBoxBody(mPhysicsWorld, lowerArmB2, BodyDef.BodyType.DynamicBody, FixBody);
			lowerArmB2Body.setTransform(lowerArmB2Body.getWorldCenter().x, lowerArmB2Body.getWorldCenter().y, (float) (lArmAngle*Math.PI/180));

			thighB2 = new Sprite(player.getX()+thighX*wr, player.getY()+thighY*hr,59*wr, 23*hr, gameLogicController.thighCTextureRegion);
			thighB2Body = PhysicsFactory.createBoxBody(mPhysicsWorld, thighB2, BodyDef.BodyType.DynamicBody, FixBody);
			thighB2Body.setTransform(thighB2Body.getWorldCenter().x, thighB2Body.getWorldCenter().y, (float) (thighAngle*Math.PI/180));

			legB2 = new Sprite(player.getX()+legX*wr, player.getY()+legY*hr,33*wr, 65*hr, gameLogicController.legCTextureRegion);
			legB2Body = PhysicsFactory.createBoxBody(mPhysicsWorld, legB2, BodyDef.BodyType.DynamicBody, FixBody);
			legB2Body.setTransform(legB2Body.getWorldCenter().x, legB2Body.getWorldCenter().y, (float) (legAngle*Math.PI/180));
		}
		//------ join limbs
		// Bendy bit for leg Thigh 
		RevoluteJointDef legThighB1Def = new RevoluteJointDef();
		// Pixel offsets are divided by 32 to give world units. The sprite height is already scaled
		// by hr, so it is not scaled again. With hr = 1 the anchor sits 32.5 px, about 1.02 units,
		// above the leg's centre, at the knee.
		legThighB1Def.initialize(legB1Body, thighB1Body, new Vector2(legB1Body.getWorldCenter().x+legThighXAdj*wr/32, legB1Body.getWorldCenter().y+(-(legB1.getHeight())/2+legThighYAdj*hr)/32));
		legThighB1Def.enableMotor=true;
		legThighB1Def.collideConnected = false;
		legThighB1Def .enableLimit = true;
		legThighB1Def.lowerAngle = (float) -0 * 3.14159265358979f / 180f;
		legThighB1Def.upperAngle = (float) 0 * 3.14159265358979f / 180f;
		legThighB1 = (RevoluteJoint) mPhysicsWorld.createJoint(legThighB1Def);

		//Bendy bit for Thigh Torso
		RevoluteJointDef thighTorsoB1Def = new RevoluteJointDef();
		// The hip anchor is 38*hr px below the torso centre, near its bottom edge. The torso is
		// 85*hr px tall, so half of it is 42.5*hr. Screen y grows downward.
		thighTorsoB1Def.initialize(thighB1Body, torsoBBody, new Vector2(torsoBBody.getWorldCenter().x + thighTorsoXAdj*wr/32, torsoBBody.getWorldCenter().y+thighTorsoYAdj*hr/32));
		thighTorsoB1Def.enableMotor=true;
		thighTorsoB1Def.collideConnected = false;
		thighTorsoB1Def .enableLimit = true;
		thighTorsoB1Def.lowerAngle = (float) -0 * 3.14159265358979f / 180f;
		thighTorsoB1Def.upperAngle = (float) 0 * 3.14159265358979f / 180f;
		thighTorsoB1 = (RevoluteJoint) mPhysicsWorld.createJoint(thighTorsoB1Def);

		//Bendy bit for UpperArm Torso
		RevoluteJointDef upperArmTorsoB1Def = new RevoluteJointDef();
		upperArmTorsoB1Def.initialize(upperArmB1Body, torsoBBody, new Vector2(upperArmB1Body.getWorldCenter().x+uArmTorsoXAdj*wr/32, upperArmB1Body.getWorldCenter().y+uArmTorsoYAdj*hr/32));
		upperArmTorsoB1Def.enableMotor=true;
		upperArmTorsoB1Def.collideConnected = false;
		upperArmTorsoB1Def .enableLimit = true;
		upperArmTorsoB1Def.lowerAngle = (float) -0 * 3.14159265358979f / 180f;
		upperArmTorsoB1Def.upperAngle = (float) 0 * 3.14159265358979f / 180f;
		upperArmTorsoB1 = (RevoluteJoint) mPhysicsWorld.createJoint(upperArmTorsoB1Def);

		//Bendy bit for lowerUpper Arm
		RevoluteJointDef lowerUpperArmB1Def = new RevoluteJointDef();
		lowerUpperArmB1Def.initialize(upperArmB1Body, lowerArmB1Body, new Vector2(lowerArmB1Body.getWorldCenter().x+luArmXAdj*wr/32, lowerArmB1Body.getWorldCenter().y+luArmYAdj*hr/32));
		lowerUpperArmB1Def.enableMotor=true;
		lowerUpperArmB1Def.collideConnected = false;
		lowerUpperArmB1Def .enableLimit = true;
		lowerUpperArmB1Def.lowerAngle = (float) -0 * 3.14159265358979f / 180f;
		lowerUpperArmB1Def.upperAngle = (float) 0 * 3.14159265358979f / 180f;
		lowerUpperArmB1 = (RevoluteJoint) mPhysicsWorld.createJoint(lowerUpperArmB1Def);

		//Bendy bit for Head Torso
		RevoluteJointDef headTorsoBDef = new RevoluteJointDef();
		// The neck anchor is at the bottom edge of the head, half the head height below its
		// centre.
		headTorsoBDef.initialize(headBBody, torsoBBody, new Vector2(headBBody.getWorldCenter().x, headBBody.getWorldCenter().y+(head.getHeight()/2)/32 ));
		headTorsoBDef.enableMotor=true;
		headTorsoBDef.collideConnected = false;
		headTorsoBDef .enableLimit = true;
		headTorsoBDef.lowerAngle = (float) -(0 * 3.14159265358979f / 180f);
		headTorsoBDef.upperAngle = (float) (0 * 3.14159265358979f / 180f);
		headTorsoB = (RevoluteJoint) mPhysicsWorld.createJoint(headTorsoBDef);


		lowerArmBikeB1Def = new RevoluteJointDef();

		lowerArmBikeB1Def.initialize(lowerArmB1Body, playerBod, new Vector2(lowerArmB1Body.getWorldCenter().x+lArmBikeXAdj*wr/32, lowerArmB1Body.getWorldCenter().y+lArmBikeYAdj*hr/32));
		lowerArmBikeB1Def.enableMotor=true;
		lowerArmBikeB1Def.collideConnected = false;
		lowerArmBikeB1Def .enableLimit = true;
		lowerArmBikeB1Def.lowerAngle = (float) -0 * 3.14159265358979f / 180f;
		lowerArmBikeB1Def.upperAngle = (float) 0 * 3.14159265358979f / 180f;
		armBike1 = (RevoluteJoint) mPhysicsWorld.createJoint(lowerArmBikeB1Def);

		legBikeB1Def = new RevoluteJointDef();
		// The foot anchor is at the bottom edge of the leg, where it meets the bike.
		legBikeB1Def.initialize(legB1Body, playerBod, new Vector2(legB1Body.getWorldCenter().x+legBikeXAdj*wr/32, legB1Body.getWorldCenter().y+(legB1.getHeight()/2+legBikeYAdj*hr)/32));
		legBikeB1Def.enableMotor=true;
		legBikeB1Def.collideConnected = false;
		legBikeB1Def .enableLimit = true;
		// The leg can swing up to 40 degrees from the bike.
		legBikeB1Def.lowerAngle = -0.6981317f; //-40 degrees
		legBikeB1Def.upperAngle = (float) 0 * 3.14159265f / 180f;
		legBike1 = (RevoluteJoint) mPhysicsWorld.createJoint(legBikeB1Def);

		// This condition must match the one that creates the B2 bodies, since these joints use
		// them.
		if(playerNum==0){
			RevoluteJointDef legThighB2Def = new RevoluteJointDef();
			legThighB2Def.initialize(legB2Body, thighB2Body, new Vector2(legB2Body.getWorldCenter().x+legThighXAdj*wr/32, legB2Body.getWorldCenter().y+(-(legB2.getHeight())/2+legThighYAdj*hr)/32));
			legThighB2Def.enableMotor=true;
			legThighB2Def.collideConnected = false;
			legThighB2Def .enableLimit = true;
			legThighB2Def.lowerAngle = (float) -0 * 3.14159265358979f / 180f;
			legThighB2Def.upperAngle = (float) 0 * 3.14159265358979f / 180f;
			legThighB2 = (RevoluteJoint) mPhysicsWorld.createJoint(legThighB2Def);

			//Bendy bit for Thigh Torso
			RevoluteJointDef thighTorsoB2Def = new RevoluteJointDef();
			thighTorsoB2Def.initialize(thighB2Body, torsoBBody, new Vector2(torsoBBody.getWorldCenter().x + thighTorsoXAdj*wr/32, torsoBBody.getWorldCenter().y+thighTorsoYAdj*hr/32));
			thighTorsoB2Def.enableMotor=true;
			thighTorsoB2Def.collideConnected = false;
			thighTorsoB2Def .enableLimit = true;
			thighTorsoB2Def.lowerAngle = (float) -0 * 3.14159265358979f / 180f;
			thighTorsoB2Def.upperAngle = (float) 0 * 3.14159265358979f / 180f;
			thighTorsoB2 = (RevoluteJoint) mPhysicsWorld.createJoint(thighTorsoB2Def);

			//Bendy bit for UpperArm Torso
			RevoluteJointDef upperArmTorsoB2Def = new RevoluteJointDef();
			upperArmTorsoB2Def.initialize(upperArmB2Body, torsoBBody, new Vector2(upperArmB2Body.getWorldCenter().x+uArmTorsoXAdj*wr/32, upperArmB2Body.getWorldCenter().y+uArmTorsoYAdj*hr/32));
			upperArmTorsoB2Def.enableMotor=true;
			upperArmTorsoB2Def.collideConnected = false;
			upperArmTorsoB2Def .enableLimit = true;
			upperArmTorsoB2Def.lowerAngle = (float) -0 * 3.14159265358979f / 180f;
			upperArmTorsoB2Def.upperAngle = (float) 0 * 3.14159265358979f / 180f;
			upperArmTorsoB2 = (RevoluteJoint) mPhysicsWorld.createJoint(upperArmTorsoB2Def);

			//Bendy bit for lowerUpper Arm
			RevoluteJointDef lowerUpperArmB2Def = new RevoluteJointDef();
			lowerUpperArmB2Def.initialize(upperArmB2Body, lowerArmB2Body, new Vector2(lowerArmB2Body.getWorldCenter().x+luArmXAdj*wr/32, lowerArmB2Body.getWorldCenter().y+luArmYAdj*hr/32));
			lowerUpperArmB2Def.enableMotor=true;
			lowerUpperArmB2Def.collideConnected = false;
			lowerUpperArmB2Def .enableLimit = true;
			lowerUpperArmB2Def.lowerAngle = (float) -0 * 3.14159265358979f / 180f;
			lowerUpperArmB2Def.upperAngle = (float) 0 * 3.14159265358979f / 180f;
			lowerUpperArmB2 = (RevoluteJoint) mPhysicsWorld.createJoint(lowerUpperArmB2Def);

			lowerArmBikeB2Def = new RevoluteJointDef();
			lowerArmBikeB2Def.initialize(lowerArmB2Body, playerBod, new Vector2(lowerArmB2Body.getWorldCenter().x+lArmBikeXAdj*wr/32, lowerArmB2Body.getWorldCenter().y+lArmBikeYAdj*hr/32));
			lowerArmBikeB2Def.enableMotor=true;
			lowerArmBikeB2Def.collideConnected = false;
			lowerArmBikeB2Def .enableLimit = true;
			lowerArmBikeB2Def.lowerAngle = (float) -0 * 3.14159265358979f / 180f;
			lowerArmBikeB2Def.upperAngle = (float) 0 * 3.14159265358979f / 180f;
			armBike2 = (RevoluteJoint) mPhysicsWorld.createJoint(lowerArmBikeB2Def);

			legBikeB2Def = new RevoluteJointDef();
			legBikeB2Def.initialize(legB2Body, playerBod, new Vector2(legB2Body.getWorldCenter().x+legBikeXAdj*wr/32, legB2Body.getWorldCenter().y+(legB2.getHeight()/2+legBikeYAdj*hr)/32));
			legBikeB2Def.enableMotor=true;
			legBikeB2Def.collideConnected = false;
			legBikeB2Def .enableLimit = true;
			// This starts rigid. The player branch below widens it to -40 to 0 degrees.
			legBikeB2Def.lowerAngle = (float) -0 * 3.14159265f / 180f;
			legBikeB2Def.upperAngle = (float) 0 * 3.14159265f / 180f;
			legBike2 = (RevoluteJoint) mPhysicsWorld.createJoint(legBikeB2Def);
		}

		//------------ create fire connector
		exhaust =  new AnimatedSprite(player.getX()-126*wr, player.getY()+98*hr, 150*wr, 20*hr, gameLogicController.fireTextureRegion);
		exhaust.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		exhaust.setAlpha(0);
		exhaust.setColor(gameLogicController.t1r,gameLogicController.t1g,gameLogicController.t1b);
		Body fireBody = PhysicsFactory.createBoxBody(mPhysicsWorld, exhaust, BodyDef.BodyType.DynamicBody, fireDef);
		RevoluteJointDef fireJointDef =  new RevoluteJointDef();
		// This anchor is a fixed 20 px left of and 40 px above the bike centre. It is not scaled
		// by wr or hr.
		fireJointDef.initialize(fireBody, playerBod, new Vector2(playerBod.getWorldCenter().x-20/32f, playerBod.getWorldCenter().y-40/32f));
		fireJointDef.enableMotor=true;
		fireJointDef.collideConnected = false;
		fireJointDef.referenceAngle=0;
		// Limits of 0 to 0 keep the exhaust fixed at the bike's angle.
		fireJointDef.enableLimit = true;
		fireJointDef.lowerAngle = (float) -0 * 3.14159265f / 180f;
		fireJointDef.upperAngle = (float) 0 * 3.14159265f / 180f;
		fireJointb = (RevoluteJoint) mPhysicsWorld.createJoint(fireJointDef);

		// Both sides use wr so the tire stays round.
		frontTire = new Sprite(player.getX()+fWheelPosX*wr, player.getY()+fWheelPosY*hr, fWheelSize*wr, fWheelSize*wr, gameLogicController.tire2TextureRegion);
		Body frontTireBody = PhysicsFactory.createCircleBody(mPhysicsWorld, frontTire, BodyDef.BodyType.DynamicBody, FixWheel);
		frontTire.setUserData(frontTireBody);

		backTire = new Sprite(player.getX()+bWheelPosX*wr, player.getY()+bWheelPosY*hr, bWheelSize*wr, bWheelSize*wr, gameLogicController.tire2TextureRegion);
		Body backTireBody = PhysicsFactory.createCircleBody(mPhysicsWorld, backTire, BodyDef.BodyType.DynamicBody, FixWheel);
		backTire.setUserData(backTireBody);

		// x centres a 16*wr-wide connector on the tire. It spans the bike's full height.
		connect1 =  new Sprite(backTire.getX()+(backTire.getWidth()/2 - 8*wr), player.getY(), 16*wr, player.getHeight(), gameLogicController.playTextureRegion);
		Body connectionBody1 = PhysicsFactory.createBoxBody(mPhysicsWorld, connect1, BodyDef.BodyType.DynamicBody, fd);

		connect2 =  new Sprite(frontTire.getX()+(frontTire.getWidth()/2 - 8*wr), player.getY(), 16*wr, player.getHeight(), gameLogicController.playTextureRegion);
		Body connectionBody2 = PhysicsFactory.createBoxBody(mPhysicsWorld, connect2, BodyDef.BodyType.DynamicBody, fd);

		float pjMotorSpeed = 5;
		// The suspension motor is capped at a fifth of the bike body's weight along gravity's y.
		// With gravity.y at 0 the suspension pushes with no force, and a negative gravity.y gives
		// a negative cap.
		float pjMotorForce = playerBod.getMass()*mPhysicsWorld.getGravity().y/5;
		// Connector travel along the vertical axis is -1.3 to 0.3 world units, about -41.6 to 9.6
		// px at 32 px per unit.
		float pjLT = -1.3f;
		float pjUT = 0.3f;
		// Wheel motors start off. When enabled, an infinite speed means the motor always runs at
		// full maxMotorTorque. The same opponentTorque is used for the player's rider too.
		float rjMotorSpeed = Float.POSITIVE_INFINITY;

		PrismaticJointDef springdef1 = new PrismaticJointDef();
		springdef1.initialize(playerBod, connectionBody1, new Vector2(connectionBody1.getWorldCenter().x, connectionBody1.getWorldCenter().y), new Vector2(0,1));
		springdef1.collideConnected = false; //don't collide player with wheel connector
		springdef1.lowerTranslation = pjLT;
		springdef1.upperTranslation = pjUT;
		springdef1.enableLimit = true;
		springdef1.enableMotor = true;
		springdef1.motorSpeed = pjMotorSpeed;
		springdef1.maxMotorForce = pjMotorForce;

		PrismaticJointDef springdef2 = new PrismaticJointDef();
		springdef2.initialize(playerBod, connectionBody2, new Vector2(connectionBody2.getWorldCenter().x, connectionBody2.getWorldCenter().y), new Vector2(0,1));
		springdef2.collideConnected = false; //don't collide player with wheel connector
		springdef2.lowerTranslation = pjLT;
		springdef2.upperTranslation = pjUT;
		springdef2.enableLimit = true;
		springdef2.enableMotor = true;
		springdef2.motorSpeed = pjMotorSpeed;
		springdef2.maxMotorForce = pjMotorForce;

		RevoluteJointDef backJointDef = new RevoluteJointDef();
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

		DistanceJointDef disdef1 = new DistanceJointDef();
		// The anchor sits 81*wr px behind the bike centre. The rest length is the distance at
		// creation. At 1 Hz with a damping ratio of 1 this is a soft spring that does not
		// oscillate.
		disdef1.initialize(playerBod, backTireBody, new Vector2(playerBod.getWorldCenter().x-81*wr/32, playerBod.getWorldCenter().y), backTireBody.getWorldCenter()); //player to tire
		disdef1.collideConnected = false;
		disdef1.frequencyHz = 1.0f;
		disdef1.dampingRatio = 1;

		DistanceJointDef disdef2 = new DistanceJointDef();
		// The anchor sits 99*wr px ahead of the bike centre.
		disdef2.initialize(playerBod, frontTireBody, new Vector2(playerBod.getWorldCenter().x+99*wr/32, playerBod.getWorldCenter().y), frontTireBody.getWorldCenter()); //player to tire
		disdef2.collideConnected = false;
		disdef2.frequencyHz = 1.0f;
		disdef2.dampingRatio = 1;


		// ---- create the joints between player, wheel connectors and tires
		backSpring = (PrismaticJoint) mPhysicsWorld.createJoint(springdef1);
		spring2b = (PrismaticJoint) mPhysicsWorld.createJoint(springdef2);
		fJoint = (RevoluteJoint) mPhysicsWorld.createJoint(frontJointDef);
		bJoint = (RevoluteJoint) mPhysicsWorld.createJoint(backJointDef);
		distanceJoint1b = (DistanceJoint) mPhysicsWorld.createJoint(disdef1);
		distanceJoint2b = (DistanceJoint) mPhysicsWorld.createJoint(disdef2);


		// The attach order sets the draw order, with later children drawn on top. Tires go first,
		// then the bike and exhaust, then the far limbs, then the torso, head and near limbs.
		if(playerNum == 0){  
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

			gameLogicController.levelScene.attachChild(backTire);
			gameLogicController.levelScene.attachChild(frontTire);
			gameLogicController.levelScene.attachChild(player);
			gameLogicController.levelScene.attachChild(exhaust);


			// The second arm and leg are attached before the torso so they are drawn behind the
			// rider.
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

			// Only the player's rider gets working joint ranges. Every limb joint was created with
			// limits of 0 to 0, which holds it rigid, so opponent B's limbs stay locked except
			// legBike1, which keeps its -40 to 0 degree range from its def. For example,
			// 0.61086524 rad is 35 degrees.
			legThighB1.setLimits(0.0f, 0.61086524f); //35 degrees
			legThighB2.setLimits(0.0f, 0.61086524f); //35 degrees
			thighTorsoB1.setLimits(-0.5235988f, 0.5235988f);	// (IN RADIANS)(MAX AND MIN 30 DEGREES)
			thighTorsoB2.setLimits(-0.5235988f, 0.5235988f);	
			upperArmTorsoB1.setLimits(-0.5235988f, 0.5235988f);
			upperArmTorsoB2.setLimits(-0.5235988f, 0.5235988f);
			lowerUpperArmB1.setLimits(-0.5235988f, 0.5235988f);
			lowerUpperArmB2.setLimits(-0.5235988f, 0.5235988f);
			// The neck turns from -15 to 25 degrees.
			headTorsoB.setLimits(-0.2617994f, 0.43633232f);
			armBike1.setLimits(-0.5235988f, 0.5235988f); //(IN RADIANS)(MAX AND MIN 30 DEGREES)
			legBike1.setLimits(-0.6981317f, 0.0f); //(IN RADIANS)(-40 TO 0 DEGREES)
			armBike2.setLimits(-0.5235988f, 0.5235988f); //(IN RADIANS)(MAX AND MIN 30 DEGREES)
			legBike2.setLimits(-0.6981317f, 0.0f); //(IN RADIANS)(-40 TO 0 DEGREES)
			
			// backSpring, fJoint, bJoint, legBike1, armBike1 and the other shared fields are
			// overwritten on every call. Copying them into the A fields here keeps the player's
			// parts after a later call builds opponent B.
			mPlayer = player;
			playerBody = playerBod;
			headA = head;
			headABody = headBBody;
			legBikeA1=legBike1;
			legBikeA2=legBike2;
			lowerArmBikeA1=armBike1;
			lowerArmBikeA2=armBike2;
			frontJointA = fJoint;
			backJointA = bJoint;
			fireA=exhaust;
			spring1A=backSpring;


		}else{   //if it's PLAYER B
			// Opponent B's damping is set again here with a 0.5 factor in place of angularDampAdj,
			// replacing the value set when the bike body was created.
			playerBod.setAngularDamping(gameLogicController.handlLev*0.5f);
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
			
			// These B fields keep opponent B's parts once the shared fields are reused. No
			// legBike2 or armBike2 is copied, because this rider has no second set of limbs.
			mOpponentB = player; 
			opponentBodyB = playerBod;
			headB = head;
			legBikeB1=legBike1;
			lowerArmBikeB1=armBike1;
			frontJointB = fJoint;
			backJointB = bJoint;
			fireB=exhaust;
			spring1B = backSpring;

		}

	}
}
