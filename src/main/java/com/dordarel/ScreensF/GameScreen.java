/*
 * Sizes the world, renderer and input handler to the window once, then each frame adds delta to
 * the run time, steps the world and draws it, so what is drawn is the state after that step.
 */
package com.dordarel.ScreensF;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.dordarel.HelpersF.InputHandler;
import com.dordarel.WorldF.GameRender;
import com.dordarel.WorldF.GameWorld;

public class GameScreen implements Screen {

	private GameWorld world;
	private GameRender renderer;
	private float runTime;

	public GameScreen() {
		float screenWidth = Gdx.graphics.getWidth();
		float screenHeight = Gdx.graphics.getHeight();
		// The renderer's view is 120 units wide; the height follows the window's proportions.
		float gameWidth = 120;
		// With the desktop 240 by 512 window, the scale is 240 / 120 = 2, which gives a height of
		// 256 and midpoints of 60 and 128.
		float gameHeight = screenHeight / (screenWidth / gameWidth);
		int midPointY = (int) (gameHeight / 2);
		int midPointX = (int) (gameWidth / 2);

		world = new GameWorld(midPointX);
		renderer = new GameRender(world, gameHeight, midPointY, midPointX);
		Gdx.input.setInputProcessor(new InputHandler(world));
	}

	@Override
	public void render(float delta) {
		runTime += delta;
		world.update(delta);
		renderer.render(runTime);
	}

	/**
	 * Nothing happens here, so the game height fixed in the constructor stays the same after a
	 * resize.
	 */
	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
