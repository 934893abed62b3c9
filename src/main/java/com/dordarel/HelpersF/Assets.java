/*
 * Loads one sprite sheet, cuts it into regions, builds a looping flame animation, loads sounds and
 * two bitmap fonts, and opens the preferences store that holds the high score. Everything is kept
 * in static fields, so load must run before any other code reads them, and dispose frees the
 * native resources afterwards. Every region except the logo is flipped on y, and both fonts get a
 * negative y scale, so sprites and text are drawn with the same vertical orientation.
 */
package com.dordarel.HelpersF;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Assets {
	
	public static Texture texture;
	
	public static TextureRegion bg, bg1, bg2;
	public static TextureRegion bullet;
	public static TextureRegion flame, flame1, flame2;
	public static TextureRegion ship;
	public static TextureRegion enemy, enemy1, enemy2, 
								boss, bossBullet;
	public static TextureRegion buttonPlay, buttonExit, logo;
	
	public static Animation flameAni;
	
	public static Sound dead;
	public static Sound shoot;
	public static Sound bossDeath;
	public static Sound bossEntrance;
	public static Sound boom;
	
	public static BitmapFont font, shadow;
	
	public static Preferences pref;
	
	public static void load(){
		
		texture = new Texture(Gdx.files.internal("data/shootTexture.png"));
		// Nearest filtering samples a single texel with no blending, so pixel edges stay hard when
		// the sheet is scaled.
		texture.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		
		bg = new TextureRegion(texture, 0, 0, 500, 1500);
		bg.flip(false, true);
		
		// bg and bg1 cover the same 500x1500 area of the sheet as two separate region objects.
		bg1 = new TextureRegion(texture, 0, 0, 500, 1500);
		bg1.flip(false, true);
		
		bullet = new TextureRegion(texture, 686, 0, 3, 6);
		bullet.flip(false, true);
		
		flame = new TextureRegion(texture, 657, 0, 10, 13);
		flame.flip(false, true);
		
		flame1 = new TextureRegion(texture, 670, 0, 7, 8);
		flame1.flip(false, true);
		
		flame2 = new TextureRegion(texture, 679, 0, 5, 6);
		flame2.flip(false, true);
		
		ship = new TextureRegion(texture, 537, 0, 27, 25);
		ship.flip(false, true);
		
		enemy = new TextureRegion(texture, 0, 1530, 25, 25);
		enemy.flip(false, true);
		
		enemy1 = new TextureRegion(texture, 0, 1558, 25, 25);
		enemy1.flip(false, true);
		
		enemy2 = new TextureRegion(texture, 0, 1589, 25, 25);
		enemy2.flip(false, true);
		
		boss = new TextureRegion(texture, 510, 155, 100, 60);
		boss.flip(false, true);
		
		bossBullet = new TextureRegion(texture, 691, 0, 3, 6);
		bossBullet.flip(false, true);
		
		buttonPlay = new TextureRegion(texture, 92, 1619, 99, 39);
		buttonPlay.flip(false, true);
		
		buttonExit = new TextureRegion(texture, 0, 1619, 92, 39);
		buttonExit.flip(false, true);
		
		logo = new TextureRegion(texture, 522, 50, 276, 74);
		// Passing false on both axes leaves the logo as it is on the sheet, unlike every other
		// region here.
		logo.flip(false, false);
		
		TextureRegion[] flames = {flame, flame1, flame2};
		// Each frame lasts 0.06 s, so the three-frame loop repeats every 0.18 s.
		flameAni = new Animation(0.06f, flames);
		flameAni.setPlayMode(Animation.LOOP);
		
		dead = Gdx.audio.newSound(Gdx.files.internal("data/gameOver.mp3"));
		shoot = Gdx.audio.newSound(Gdx.files.internal("data/shoot.mp3"));
		boom = Gdx.audio.newSound(Gdx.files.internal("data/boom.mp3"));
		bossDeath = Gdx.audio.newSound(Gdx.files.internal("data/bossDeath.mp3"));
		
		font = new BitmapFont(Gdx.files.internal("data/text.fnt"));
		// A quarter scale on both axes, with the y scale negative so the glyphs mirror vertically
		// like the flipped regions.
		font.setScale(.25f, -.25f);
		
		shadow = new BitmapFont(Gdx.files.internal("data/shadow.fnt"));
		shadow.setScale(.25f, -.25f);
		
		pref = Gdx.app.getPreferences("SpaceShootFree");
		// Defaults are written only when no "Highscore" key exists yet, which is the first run.
		if(!pref.contains("Highscore")){
			pref.putInteger("Highscore", 0);
			pref.putInteger("ClockTurned", 0);
		}
		
	}
	
	/**
	 * The regions and the animation all share this one texture, so they cannot be drawn after this
	 * runs.
	 */
	public static void dispose(){
		texture.dispose();
		dead.dispose();
		shoot.dispose();
		boom.dispose();
		bossDeath.dispose();
		font.dispose();
		shadow.dispose();
	}
	
	public static void setHighScore(int score, int clockTurned){
		pref.putInteger("Highscore", score);
		pref.putInteger("ClockTurned", clockTurned);
		// flush writes both values to storage together, so the score and its clock value are saved
		// as a pair.
		pref.flush();
	}
	
	public static int getHighScore(){
		// getInteger returns 0 when the key is absent.
		return pref.getInteger("Highscore");
	}

	public static int getClockTurned(){
		return pref.getInteger("ClockTurned");
	}
}
