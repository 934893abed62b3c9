/*
 * Maps libGDX input callbacks onto the game: touchDown picks one GameWorld action by checking its
 * states in order (ready, running, then game over or high score), and the arrow keys drive the
 * Ship's movement methods.
 */
package com.dordarel.HelpersF;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.dordarel.ObjectsF.Ship;
import com.dordarel.WorldF.GameWorld;

/**
 * A touch or click starts, shoots or restarts, depending on the world's state. Left and Right
 * steer the ship until released.
 */
public class InputHandler implements InputProcessor {

	private GameWorld world;
	private Ship ship;

	public InputHandler(GameWorld world) {
		this.world = world;
		// The ship is read only once, here, so steering always acts on the ship the world held
		// when this handler was built.
		ship = world.getShip();
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		if (world.isReady()) {
			world.start();
		} else if (world.isRunning()) {
			world.shoot();
		} else if (world.isGameOver() || world.isHighScore()) {
			world.restart();
		}
		// Touches count as handled in every state, even one that matches no branch.
		return true;
	}

	@Override
	public boolean keyDown(int keycode) {
		if (keycode == Keys.LEFT) {
			ship.moveLeft(keycode);
		} else if (keycode == Keys.RIGHT) {
			ship.moveRight(keycode);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public boolean keyUp(int keycode) {
		if (keycode == Keys.LEFT || keycode == Keys.RIGHT) {
			// Releasing either arrow stops the ship, even while the other arrow is still held.
			ship.stop();
			return true;
		}
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}
}
