/*
 * Loads the shared Assets before GameScreen exists, and frees them after Game's own dispose runs.
 */
package com.dordarel.SSFree;

import com.badlogic.gdx.Game;
import com.dordarel.HelpersF.Assets;
import com.dordarel.ScreensF.GameScreen;

public class SSGame extends Game {

	@Override
	public void create() {
		Assets.load();
		setScreen(new GameScreen());
	}

	@Override
	public void dispose() {
		super.dispose();
		Assets.dispose();
	}
}
