package com.solmenex.motoDoodle;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.util.ArrayList;
import java.util.Random;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.primitive.Line;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.AutoParallaxBackground;
import org.anddev.andengine.entity.scene.background.ParallaxBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.xml.sax.SAXException;

public class LevelController {

	public ArrayList<Rectangle> endPointList;
	public AutoParallaxBackground pb;
	public Random randomGenerator;
	public Scene scene;
	public Player mPlayer;
	public Sprite flag;
	
	private PhysicsWorld mPhysicsWorld;
	private GameLogicController gameLogicController;

	final FixtureDef lineFixtureDef;

	Sprite beam;
	Sprite fill;
	Sprite support;
	Line line;
	public Vector2[] vertices;

    public int groundHeight;
	int levelId;
	public int randomLevel;
	
	public float wr;
	public float hr;
	public float thetaFloat; 
	double theta;
	double a;
	double b;
	double c;
	double d;

	public float ymax;
	boolean isGameFinished;
	
	 public int[] turboNum;
	 public int[] bumpNum;
	 public int bumpRange;
	
    public void addLine(float pX1, float pY1, float pX2, float pY2, int pColor, Scene level){

        // a is the horizontal run and b the rise; b is pY1 - pY2 because screen y grows downward,
        // so b > 0 when the second point is higher.
        this.a = pX2 - pX1;
        this.b = pY1 - pY2;
        this.c = Math.sqrt (Math.pow(this.a, 2) + Math.pow(this.b, 2));
        // theta is positive when the segment climbs left to right. If both points coincide, c is 0
        // and theta becomes NaN.
        this.theta= Math.asin(b/c);
        this.thetaFloat = (float) this.theta;
        this.d = Math.sqrt(Math.pow(c/2, 2) + Math.pow(groundHeight/2, 2));

        Body supportBody;
        // A larger pY2 means the segment descends, so the flipped triangle is used; both branches
        // take pX2 - pX1 as the width, so points are passed left to right.
        if (pY2 > pY1) { 
            beam = new Sprite (pX1, pY1, pX2-pX1, pY2-pY1, this.gameLogicController.triangleFlippedTextureRegion);
            // Box2D vertices are relative to the body centre and in metres, hence halving the size
            // and dividing by 32 pixels per metre. A 64 x 32 px segment gives (-1, 0.5), (-1,
            // -0.5) and (1, 0.5).
            vertices[0] = new Vector2(-(pX2-pX1)/2f/32, (pY2-pY1)/2f/32);
            vertices[1] = new Vector2(-(pX2-pX1)/2f/32, -(pY2-pY1)/2f/32);
            vertices[2] = new Vector2((pX2-pX1)/2f/32, (pY2-pY1)/2f/32);
            // The support and fill are raised 2 and 3 px so they overlap the sprite above them
            // rather than meeting edge to edge.
            support = new Sprite (pX1, pY2-2, pX2-pX1, groundHeight, this.gameLogicController.beamTextureRegion);
            supportBody = PhysicsFactory.createBoxBody(this.gameLogicController.mPhysicsWorld, support, BodyDef.BodyType.StaticBody, lineFixtureDef);
            // The fill gets no body; it only covers the area below the support visually.
            fill = new Sprite (pX1, groundHeight+pY2-3, pX2-pX1, groundHeight, this.gameLogicController.beamTextureRegion);
        } else {
            // pY1 - (pY1 - pY2) is pY2, the higher end of a climbing segment, so the triangle's
            // top edge starts there.
            beam = new Sprite (pX1, pY1-(pY1-pY2), pX2-pX1, pY1-pY2, this.gameLogicController.triangleTextureRegion);
            vertices[0] = new Vector2(-(pX2-pX1)/2f/32, (pY1-pY2)/2f/32);
            vertices[1] = new Vector2((pX2-pX1)/2f/32, -(pY1-pY2)/2f/32);
            vertices[2] = new Vector2((pX2-pX1)/2f/32, (pY1-pY2)/2f/32);
            support = new Sprite (pX1, pY1-2, pX2-pX1+2, groundHeight, this.gameLogicController.beamTextureRegion);
            supportBody = PhysicsFactory.createBoxBody(this.gameLogicController.mPhysicsWorld, support, BodyDef.BodyType.StaticBody, lineFixtureDef);
            fill = new Sprite (pX1, groundHeight+pY1-3, pX2-pX1, groundHeight, this.gameLogicController.beamTextureRegion);
        }

        final Body beamBody = PhysicsFactory.createPolygonBody(this.gameLogicController.mPhysicsWorld, beam, this.vertices, BodyDef.BodyType.StaticBody, lineFixtureDef);
        this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(beam, beamBody, true, true));

        this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(support, supportBody, true, true));
       
        level.attachChild(fill);
        level.attachChild(beam);
        level.attachChild(support);

        //SET OUTLINE COLORS
        line = new Line(pX1, pY1, pX2, pY2, 15);
        line.setColor(0, 0, 0);
        //attach to Level Scene
        level.attachChild(line);

        // ymax only moves to smaller y values, which are higher on screen. pY2 is checked only
        // when pY1 did not lower it.
        if(pY1 < ymax){
            ymax = pY1;
        } else if (pY2 < ymax){
            ymax = pY2;
        }  

    }

    public void createEndPoint(){
        // Invisible trigger spanning the finish x position; it is collected in endPointList for
        // collision checks.
        Rectangle box = new Rectangle(148000,0,100*wr,30000);
        box.setAlpha(0);
        this.gameLogicController.levelScene.attachChild(box);
        this.endPointList.add(box);

        //add the flag sprite
        flag = new Sprite (148000,22000,280*wr,6000, this.gameLogicController.flagTextureRegion);
        // Fades the flag from 0.8 to 0 alpha over 1.5 s and back, repeating every 3 s.
        flag.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new AlphaModifier(1.5f, 0.8f, 0.0f), new AlphaModifier(1.5f, 0.0f, 0.8f))));
        this.gameLogicController.levelScene.attachChild(flag);
    }
         
    public void callbackCollisionWithEndPoint(Player pPlayer){
    	// The flag keeps the menu music from being restarted on repeated end point contacts.
    	if (!this.gameLogicController.menuMusicPlaying){
    		this.gameLogicController.menuMusic.play();
    		this.gameLogicController.menuMusicPlaying = true;
    	}
        // Only the controller's own player finishes the level; other players just trigger the
        // music.
        if(pPlayer == this.mPlayer){
            isGameFinished = true;
            this.gameLogicController.outOfTime = false;
            this.gameLogicController.failed=false;
            //if game is not paused: pause it
            if (!this.gameLogicController.isPaused && this.gameLogicController.isPlaying){
            	this.gameLogicController.isPlaying=false;
            	this.gameLogicController.isPaused =true;
            }
            this.gameLogicController.stopUpdateHandlers();
            this.gameLogicController.checkTouchTime();
        }
    }

    public void randomTurbo(){
		// Fills the first 10 slots with values 0..149; turboNum must hold at least 10 entries.
		for (int i =0; i<10;i++){
			this.turboNum[i] = randomGenerator.nextInt(150);
		}
	}

    public void randomBump(){
		if (levelId ==0){
			bumpRange = 300;
		}else{
			bumpRange = 400;
		}
		// Each of the 200 slots gets 0..bumpRange-1. Values under 8 are replaced by i + 300, which
		// gives 300..499.
		for (int i=0;i<200; i++){
			bumpNum[i] = randomGenerator.nextInt(bumpRange);
			if (bumpNum[i]<8){
				bumpNum[i] = i+300;
			}
		}
	}
    
    //GETTERS AND SETTERS
	public Scene getScene() {
		return scene;
	}

	public void setScene(Scene scene) {
		this.scene = scene;
	}

	public PhysicsWorld getmPhysicsWorld() {
		return mPhysicsWorld;
	}

	public void setmPhysicsWorld(PhysicsWorld mPhysicsWorld) {
		this.mPhysicsWorld = mPhysicsWorld;
	}
	
	// addBackground() sets the background to use a parallax effect.
	public void addBackground(){
		// A change rate of 0 and a parallax factor of 0 keep the city background still.
		pb = new AutoParallaxBackground(0,0, 0,0);
		pb.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(0,new Sprite(0, hr*0,  460*wr,  320*hr, this.gameLogicController.cityBackgroundTextureRegion)));
		scene.setBackground(pb);
	}
	
	public void loadLevel(){
		
	    // The current level is recorded before anything loads, including when a random level is
	    // chosen.
	    this.setCurrentLevel( levelId );
		if (levelId == 1){this.loadLevel1();}
		else if (levelId == 2){this.loadLevel2();}
		else if (levelId == 3){this.loadLevel3();}
		else if (levelId == 4){this.loadLevel4();}
		else if (levelId == 5){this.loadLevel5();}
		else if (levelId == 6){this.loadLevel6();}
		else if (levelId == 7){this.loadLevel7();}
		else if (levelId == 8){this.loadLevel8();}
		else if (levelId == 9){this.loadLevel9();}
		else if (levelId == 10){this.loadLevel10();}
		else if (levelId == 11){this.loadLevel11();}
		else if (levelId == 12){this.loadLevel12();}
		else if (levelId == 13){this.loadLevel13();}
		else if (levelId == 14){this.loadLevel14();}
		else if (levelId == 15){this.loadLevel15();}
		else if (levelId == 16){this.loadLevel16();}
		else if (levelId == 17){this.loadLevel17();}
		else if (levelId == 18){this.loadLevel18();}
		else if (levelId == 19){this.loadLevel19();}
		else if (levelId == 20){this.loadLevel20();}
		else if (levelId == 21){this.loadLevel21();}
		else if (levelId == 22){this.loadLevel22();}
		else if (levelId == 23){this.loadLevel23();}
		else if (levelId == 24){this.loadLevel24();}
		else if (levelId == 25){this.loadLevel25();}
		else if (levelId == 26){this.loadLevel26();}
		else if (levelId == 27){this.loadLevel27();}
		else if (levelId == 28){this.loadLevel28();}
		else if (levelId == 29){this.loadLevel29();}
		else if (levelId == 30){this.loadLevel30();}
		else if (levelId == 31){this.loadLevel31();}
		else if (levelId == 32){this.loadLevel32();}
		else if (levelId == 33){this.loadLevel33();}
		else if (levelId == 34){this.loadLevel34();}
		else if (levelId == 35){this.loadLevel35();}
		else if (levelId == 36){this.loadLevel36();}
		else if (levelId == 37){this.loadLevel37();}
		else if (levelId == 38){this.loadLevel38();}
		else if (levelId == 39){this.loadLevel39();}
		else if (levelId == 40){this.loadLevel40();}
		else if (levelId == 41){this.loadLevel41();}
		else if (levelId == 42){this.loadLevel42();}
		else if (levelId == 43){this.loadLevel43();}
		else if (levelId == 44){this.loadLevel44();}
		else if (levelId == 45){this.loadLevel45();}
		else if (levelId == 46){this.loadLevel46();}
		else if (levelId == 47){this.loadLevel47();}
		else if (levelId == 48){this.loadLevel48();}
		else if (levelId == 49){this.loadLevel49();}
		else if (levelId == 50){this.loadLevel50();}
		else if (levelId>50 && this.gameLogicController.restart==false){
			this.randomLevel();
		}  
	    
	}
	
	public void randomLevel(){
		// nextInt(51) yields 0..50. Both 0 and 1 load level 1, so it comes up twice as often as
		// any other.
		randomLevel=randomGenerator.nextInt(51);
		this.loadRandomLevel();
	}
	
	public void loadRandomLevel(){
		if (this.randomLevel==0){this.loadLevel1();}
		else if (this.randomLevel==1){this.loadLevel1();}
		else if (this.randomLevel==2){this.loadLevel2();}
		else if (this.randomLevel==3){this.loadLevel3();}
		else if (this.randomLevel==4){this.loadLevel4();}
		else if (this.randomLevel==5){this.loadLevel5();}
		else if (this.randomLevel==6){this.loadLevel6();}
		else if (this.randomLevel==7){this.loadLevel7();}
		else if (this.randomLevel==8){this.loadLevel8();}
		else if (this.randomLevel==9){this.loadLevel9();}
		else if (this.randomLevel==10){this.loadLevel10();}
		else if (this.randomLevel==11){this.loadLevel11();}
		else if (this.randomLevel==12){this.loadLevel12();}
		else if (this.randomLevel==13){this.loadLevel13();}
		else if (this.randomLevel==14){this.loadLevel14();}
		else if (this.randomLevel==15){this.loadLevel15();}
		else if (this.randomLevel==16){this.loadLevel16();}
		else if (this.randomLevel==17){this.loadLevel17();}
		else if (this.randomLevel==18){this.loadLevel18();}
		else if (this.randomLevel==19){this.loadLevel19();}
		else if (this.randomLevel==20){this.loadLevel20();}
		else if (this.randomLevel==21){this.loadLevel21();}
		else if (this.randomLevel==22){this.loadLevel22();}
		else if (this.randomLevel==23){this.loadLevel23();}
		else if (this.randomLevel==24){this.loadLevel24();}
		else if (this.randomLevel==25){this.loadLevel25();}
		else if (this.randomLevel==26){this.loadLevel26();}
		else if (this.randomLevel==27){this.loadLevel27();}
		else if (this.randomLevel==28){this.loadLevel28();}
		else if (this.randomLevel==29){this.loadLevel29();}
		else if (this.randomLevel==30){this.loadLevel30();}
		else if (this.randomLevel==31){this.loadLevel31();}
		else if (this.randomLevel==32){this.loadLevel32();}
		else if (this.randomLevel==33){this.loadLevel33();}
		else if (this.randomLevel==34){this.loadLevel34();}
		else if (this.randomLevel==35){this.loadLevel35();}
		else if (this.randomLevel==36){this.loadLevel36();}
		else if (this.randomLevel==37){this.loadLevel37();}
		else if (this.randomLevel==38){this.loadLevel38();}
		else if (this.randomLevel==39){this.loadLevel39();}
		else if (this.randomLevel==40){this.loadLevel40();}
		else if (this.randomLevel==41){this.loadLevel41();}
		else if (this.randomLevel==42){this.loadLevel42();}
		else if (this.randomLevel==43){this.loadLevel43();}
		else if (this.randomLevel==44){this.loadLevel44();}
		else if (this.randomLevel==45){this.loadLevel45();}
		else if (this.randomLevel==46){this.loadLevel46();}
		else if (this.randomLevel==47){this.loadLevel47();}
		else if (this.randomLevel==48){this.loadLevel48();}
		else if (this.randomLevel==49){this.loadLevel49();}
		else if (this.randomLevel==50){this.loadLevel50();}	
		else if (this.randomLevel>50){this.loadLevel50();}
	}

	
	public void loadLevel1() {
		//set the level1 score target
		this.gameLogicController.passScore = 10;
		
		//load level from the svg asset
		levelLoader mLevelLoader = new levelLoader();
		// A parse failure is only printed, leaving the level without terrain, but passScore is
		// already set.
		try {
			mLevelLoader.loadLevelFromAsset(this.gameLogicController, "levels/1.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}

}
