package com.dordarel.WorldF;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Input.Buttons;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.lwjgl.LwjglPreferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Rectangle;
import com.dordarel.HelpersF.Assets;
import com.dordarel.HelpersF.InputHandler;
import com.dordarel.ObjectsF.Boss;
import com.dordarel.ObjectsF.Bullet;
import com.dordarel.ObjectsF.Enemy;
import com.dordarel.ObjectsF.Ship;

import java.io.File;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The jobs through InputHandler and GameWorld as GameScreen joins them, with the sounds and the
 * preference store that Assets.load() would give.
 */
public class GameWorldTest {

	private static final float DELTA = .1f;

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private File prefsFile;
	private GameWorld world;
	private InputHandler input;

	@Before
	public void setUp() {
		Assets.shoot = mock(Sound.class);
		Assets.boom = mock(Sound.class);
		Assets.bossDeath = mock(Sound.class);
		prefsFile = new File(folder.getRoot(), "prefs");
		Assets.pref = new LwjglPreferences(new FileHandle(prefsFile));
		// GameScreen's midPointX for the 120-wide view.
		world = new GameWorld(60);
		input = new InputHandler(world);
	}

	/** GameScreen updates the world, then GameRender's drawEnemy and drawBullets advance both. */
	private void frame() {
		world.update(DELTA);
		for (Enemy enemy : world.getEnemies()) {
			enemy.update();
		}
		for (Bullet bullet : world.getBullets()) {
			bullet.update(DELTA);
		}
	}

	private void frames(int count) {
		for (int i = 0; i < count; i++) {
			frame();
		}
	}

	private void click() {
		input.touchDown(120, 256, 0, Buttons.LEFT);
	}

	private Bullet lastBullet() {
		ArrayList<Bullet> bullets = world.getBullets();
		return bullets.get(bullets.size() - 1);
	}

	/** Starts the run; the world's first update gives the ship the centre that shots leave from. */
	private void start() {
		click();
		frame();
	}

	/** Shoots, and once the bullet is clear of the ship puts the oldest enemy in its way. */
	private Bullet kill() {
		click();
		Bullet bullet = lastBullet();
		frames(4);
		world.getEnemies().get(0).getBound().setPosition(bullet.getX(), bullet.getY());
		frame();
		return bullet;
	}

	/** Shoots and puts each shot on the boss. */
	private void hitBoss(int hits) {
		for (int i = 0; i < hits; i++) {
			click();
			Rectangle bound = world.getBoss().getBound();
			lastBullet().getBound().set(bound.x + 10, bound.y + 10, 1, 3);
			frame();
		}
	}

	/** Puts the oldest enemy's centre at this offset from the ship's position. */
	private void enemyAt(float x, float y) {
		Ship ship = world.getShip();
		world.getEnemies().get(0).getBound().setPosition(ship.getX() + x, ship.getY() + y);
		frame();
	}

	/** Puts the oldest enemy on the ship. */
	private void crash() {
		enemyAt(5, 5);
	}

	@Test
	public void clickOnReadyStartsTheRun() {
		assertTrue(world.isReady());
		frame();
		assertTrue(world.isReady());

		click();
		assertTrue(world.isRunning());
		assertTrue(world.getShip().isAlive());
		float bgY = world.getScroller().getBG().getY();
		float[] enemyY = new float[3];
		for (int i = 0; i < 3; i++) {
			enemyY[i] = world.getEnemies().get(i).getY();
		}
		frames(10);
		assertTrue(world.getScroller().getBG().getY() > bgY);
		for (int i = 0; i < 3; i++) {
			assertTrue(world.getEnemies().get(i).getY() > enemyY[i]);
			enemyY[i] = world.getEnemies().get(i).getY();
		}
		// The world's own step leaves them to the renderer, which moves each once a frame.
		world.update(DELTA);
		for (int i = 0; i < 3; i++) {
			assertEquals(enemyY[i], world.getEnemies().get(i).getY(), 0);
		}
		assertEquals(0, world.getScore());
	}

	@Test
	public void arrowKeysSteerWithinTheViewUntilReleased() {
		Ship ship = world.getShip();
		click();
		input.keyDown(Keys.RIGHT);
		for (int i = 0; i < 15; i++) {
			frame();
			assertTrue(ship.getX() <= 110);
		}
		assertEquals(110, ship.getX(), 0);

		input.keyUp(Keys.RIGHT);
		input.keyDown(Keys.LEFT);
		frame();
		assertTrue(ship.getX() < 110);
		input.keyUp(Keys.LEFT);
		float x = ship.getX();
		frames(3);
		assertEquals(x, ship.getX(), 0);

		input.keyDown(Keys.LEFT);
		for (int i = 0; i < 30; i++) {
			frame();
			assertTrue(ship.getX() >= 0);
		}
		assertEquals(0, ship.getX(), 0);
	}

	@Test
	public void clickWhileRunningShootsAndKillsGrowTheFieldToSix() {
		start();
		click();
		assertEquals(world.getShip().getCenterX(), lastBullet().getX(), 0);
		verify(Assets.shoot).play();
		Bullet bullet = lastBullet();
		frames(3);
		assertTrue(bullet.getY() < 237);

		int[] field = {4, 5, 6, 6};
		for (int kills = 1; kills <= 4; kills++) {
			assertFalse(world.getBullets().contains(kill()));
			assertEquals(kills, world.getScore());
			assertEquals(field[kills - 1], world.getEnemies().size());
		}
		verify(Assets.boom, times(4)).play();
	}

	@Test
	public void fiftyKillsBringTheBossAndThirtyHitsKillIt() {
		Boss boss = world.getBoss();
		start();
		for (int i = 0; i < 50; i++) {
			assertFalse(boss.isAlive());
			kill();
		}
		assertEquals(50, world.getScore());
		assertTrue(boss.isAlive());
		assertTrue(world.getEnemies().isEmpty());

		// It comes down first, then slides between x 0 and 85 dropping bullets.
		float bossY = boss.getY();
		frames(46);
		assertTrue(boss.getY() > bossY);
		float minX = boss.getX(), maxX = boss.getX();
		float bulletY = world.getBossBullet().getY();
		frame();
		assertTrue(world.getBossBullet().getY() > bulletY);
		for (int i = 0; i < 60; i++) {
			frame();
			minX = Math.min(minX, boss.getX());
			maxX = Math.max(maxX, boss.getX());
		}
		assertTrue(minX >= 0 && maxX <= 85 && maxX - minX >= 60);

		hitBoss(29);
		assertTrue(boss.isAlive());
		hitBoss(1);
		assertFalse(boss.isAlive());
		assertEquals(70, world.getScore());
		verify(Assets.bossDeath).play();
		assertEquals(3, world.getEnemies().size());
		// Its bullet in flight is spent, so the next boss's first bullet starts from the boss.
		assertTrue(world.getBossBullet().getY() < 0);

		// Two kills in one step that take the count past 50 bring it too.
		world.setScore2(49);
		click();
		click();
		frames(4);
		for (int i = 0; i < 2; i++) {
			world.getEnemies().get(i).getBound().setPosition(lastBullet().getX(), lastBullet().getY());
		}
		frame();
		assertTrue(boss.isAlive());
	}

	@Test
	public void anEnemyOnTheShipEndsTheRunAndOnlyABeatenHighScoreIsSaved() {
		start();
		kill();
		kill();
		// Only the drawn ship counts: the space ahead of a wing does not, the wing at its rear does.
		enemyAt(-3, -6);
		assertTrue(world.isRunning());
		float bgY = world.getScroller().getBG().getY();
		enemyAt(-4, 8);
		assertTrue(world.isHighScore());
		assertEquals(bgY, world.getScroller().getBG().getY(), 0);
		verify(Assets.boom, times(3)).play();
		assertTrue(world.getEnemies().isEmpty());
		// Read back as the next start of the program would.
		assertEquals(2, new LwjglPreferences(new FileHandle(prefsFile)).getInteger("Highscore"));

		click();
		kill();
		crash();
		assertTrue(world.isGameOver());
		assertEquals(2, Assets.getHighScore());
	}

	@Test
	public void aBossBulletOnTheShipEndsTheRun() {
		start();
		world.setScore2(50);
		frame();
		Ship ship = world.getShip();
		world.getBossBullet().getBound().setPosition(ship.getX() + 5, ship.getY() + 2);
		frame();
		assertTrue(world.isGameOver());
		verify(Assets.boom).play();
	}

	@Test
	public void clickOnGameOverStartsANewRun() {
		start();
		kill();
		crash();
		assertTrue(world.isHighScore());

		click();
		assertTrue(world.isRunning());
		assertEquals(0, world.getScore());
		assertEquals(3, world.getEnemies().size());
		assertEquals(60, world.getShip().getX(), 0);
		float bgY = world.getScroller().getBG().getY();
		frame();
		assertTrue(world.getScroller().getBG().getY() > bgY);
	}

	@Test
	public void theScoreWrapsAt550AndCountsAClockTurn() {
		start();
		world.addScore(549);
		kill();
		assertEquals(0, world.getScore());

		// A boss kill at 540 jumps past 550 to 560.
		world.addScore(540);
		world.setScore2(50);
		frame();
		hitBoss(30);
		frame();
		assertEquals(10, world.getScore());

		crash();
		assertEquals(10, Assets.getHighScore());
		assertEquals(2, Assets.getClockTurned());
	}
}
