/*
 * Draws each frame of a GameWorld. The constructor sets up one camera for a ShapeRenderer and a
 * SpriteBatch, then caches the world's objects and the texture regions from Assets. render clears
 * the screen, fills a backdrop and draws the scrolling background. It then draws the screen for
 * the world's state: the play button when ready, score texts after a game over, or the ship,
 * enemies, bullets, boss and score while running. While running, drawing also moves enemies and
 * bullets, since drawEnemy and drawBullets call their update methods first.
 */
package com.dordarel.WorldF;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.dordarel.HelpersF.Assets;
import com.dordarel.ObjectsF.Background;
import com.dordarel.ObjectsF.Boss;
import com.dordarel.ObjectsF.BossBullet;
import com.dordarel.ObjectsF.Bullet;
import com.dordarel.ObjectsF.Enemy;
import com.dordarel.ObjectsF.ScrollHandler;
import com.dordarel.ObjectsF.Ship;

import java.util.ArrayList;
import java.util.Iterator;

public class GameRender {

    private GameWorld SpWorld;
    private OrthographicCamera cam;
    private ShapeRenderer shapeRender;
    private SpriteBatch batcher;

    private float gameHeight;

    private Ship ship;
    private Enemy enemy;
    private Boss boss;
    private ScrollHandler scroller;
    private Background backG, backG1;
    private Bullet bullet;
    private BossBullet bossBullet;
    private int midPointY;
    private int midPointX;
    private int EType;

    private ArrayList<Bullet> bullets;
    private Iterator<Bullet> iterator;
    private Iterator<Enemy> eIterator;
    private ArrayList<Enemy> enemies;
    private TextureRegion bulletTexture;
    private TextureRegion enemyT, enemyT1, enemyT2;
    private TextureRegion shipTR;
    private TextureRegion bossTR;
    private TextureRegion bossBulletTR;
    private TextureRegion bg, bg1;
    private TextureRegion play;
    private Animation flameAni;
    private float delta;

    public GameRender(GameWorld world, float gameHeight, int midPointY, int midPointX) {
        SpWorld = world;

        this.gameHeight = gameHeight;
        this.midPointY = midPointY;
        this.midPointX = midPointX;

        cam = new OrthographicCamera();
        // true makes y grow downward, so y = 0 is the top of a 120 by 256 view, and every
        // coordinate below is in these units.
        cam.setToOrtho(true, 120, 256);
        batcher = new SpriteBatch();
        batcher.setProjectionMatrix(cam.combined);
        shapeRender = new ShapeRenderer();
        shapeRender.setProjectionMatrix(cam.combined);
        // Both init methods take references only once, so an object the world later swaps for a
        // new one is not seen here unless it is fetched again, as drawBoss does.
        initObjects();
        initAssets();
    }

    public void initObjects() {
        scroller = SpWorld.getScroller();
        backG = scroller.getBG();
        backG1 = scroller.getBG1();
        ship = SpWorld.getShip();
        bullets = SpWorld.getBullets();
        enemies = SpWorld.getEnemies();
        iterator = SpWorld.getIterator();
        eIterator = SpWorld.getEIterator();
        bullet = SpWorld.getBullet();
        enemy = SpWorld.getEnemy();
        EType = enemy.getType();
        boss = SpWorld.getBoss();
        bossBullet = SpWorld.getBossBullet();

    }

    public void initAssets() {
        // The backG object is drawn with Assets.bg1 and backG1 with Assets.bg.
        bg = Assets.bg1;
        bg1 = Assets.bg;
        play = Assets.buttonPlay;
        bulletTexture = Assets.bullet;
        enemyT = Assets.enemy;
        enemyT1 = Assets.enemy1;
        enemyT2 = Assets.enemy2;
        flameAni = Assets.flameAni;
        shipTR = Assets.ship;
        bossTR = Assets.boss;
        bossBulletTR = Assets.bossBullet;
    }

    public void drawBoss() {
        // Fetched again each frame because GameWorld.bossShoot replaces a dead boss bullet with a
        // new object; the cached one would keep pointing at the old bullet.
        bossBullet = SpWorld.getBossBullet();
        if (boss.isAlive()) {
            batcher.draw(bossTR, boss.getX(), boss.getY(),
                    boss.getWidth(), boss.getHeight());
            batcher.draw(bossBulletTR, bossBullet.getX(), bossBullet.getY(),
                    bossBullet.getWidth(), bossBullet.getHeight());
        }
    }

    public void drawEnemy() {
        // A fresh iterator each frame, since GameWorld adds and removes enemies between frames and
        // an older ArrayList iterator would throw on its next call.
        eIterator = enemies.iterator();
        while (eIterator.hasNext()) {
            enemy = eIterator.next();
            // The listed enemies move here, once per drawn frame, and dead ones move too; a type
            // other than 0, 1 or 2 moves but is never drawn.
            enemy.update();
            EType = enemy.getType();
            if (EType == 0 && enemy.isAlive())
                batcher.draw(enemyT, enemy.getX(), enemy.getY(), enemy.getWidth(), enemy.getHeight());
            if (EType == 1 && enemy.isAlive())
                batcher.draw(enemyT1, enemy.getX(), enemy.getY(), enemy.getWidth(), enemy.getHeight());
            if (EType == 2 && enemy.isAlive())
                batcher.draw(enemyT2, enemy.getX(), enemy.getY(), enemy.getWidth(), enemy.getHeight());
        }

    }

    public void drawBG() {
        batcher.draw(bg, backG.getX(), backG.getY(),
                backG.getWidth(), backG.getHeight());

        batcher.draw(bg1, backG1.getX(), backG1.getY(),
                backG1.getWidth(), backG1.getHeight());
    }

    public void drawBullets() {
        iterator = bullets.iterator();
        while (iterator.hasNext()) {
            bullet = iterator.next();
            // delta holds the value render last received, the same value used as the flame's
            // animation time.
            bullet.update(delta);
            batcher.draw(bulletTexture, bullet.getX(), bullet.getY(), bullet.getWidth(), bullet.getHeight());
        }
    }

    public void render(float runTime) {
        delta = runTime;
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        shapeRender.begin(ShapeType.Filled);
        shapeRender.setColor(55 / 255.0f, 80 / 255.0f, 100 / 255.0f, 1);
        // The backdrop is 136 wide, wider than the 120-unit view, and runs down to y = midPointY +
        // 66.
        shapeRender.rect(0, 0, 136, midPointY + 66);
        shapeRender.end();

        batcher.begin();
        batcher.enableBlending();
        drawBG();


        if (SpWorld.isReady()) {
            // The play button is 50 by 30 at (37, 100).
            batcher.draw(play, 37, 100, 50, 30);

        } else if (SpWorld.isGameOver() || SpWorld.isHighScore()) {
            Assets.shadow.draw(batcher, "Game Over", 13, 10);
            Assets.font.draw(batcher, "Game Over", 14, 11);

            Assets.shadow.draw(batcher, "Your Score", 10, 35);
            Assets.font.draw(batcher, "Your Score", 11, 35);
            String score = SpWorld.getScore() + "";
            // Three units per digit pull the score left of x = 62; for "12" the shadow sits at 56
            // and the font at 62 - (3 * 2 - 1) = 57, one unit right of the shadow.
            Assets.shadow.draw(batcher, score, (62 - (3 * score.length())), 60);
            Assets.font.draw(batcher, score, (62 - (3 * score.length() - 1)), 60);

            Assets.shadow.draw(batcher, "High Score:", 10, 85);
            Assets.font.draw(batcher, "High Score:", 11, 85);
            String highScore = Assets.getHighScore() + "";
            String clock = Assets.getClockTurned() + " ";
            // This line moves 15 units left per high-score digit, so a high score of "120" starts
            // at 62 - 45 = 17, with the clock count and four spaces before it.
            Assets.shadow.draw(batcher, clock + "   " + highScore, (62 - (15 * highScore.length())), 110);
            Assets.font.draw(batcher, clock + "   " + highScore, (62 - (15 * highScore.length() - 1)), 110);

            Assets.shadow.draw(batcher, "Try again?", 13, 200);
            Assets.font.draw(batcher, "Try again?", 14, 200);

        }
        // A separate if rather than part of the chain above; the ship, enemies, bullets and boss
        // come before the score, so the score text lies on top.
        if (SpWorld.isRunning()) {
            batcher.draw(shipTR, ship.getX(), ship.getY(), ship.getWidth(), ship.getHeight());
            // The flame is a 4 by 4 frame, 3 right of and 10 below the ship's position.
            batcher.draw(flameAni.getKeyFrame(runTime), ship.getX() + 3, ship.getY() + 10, 4, 4);
            drawEnemy();
            drawBullets();
            drawBoss();

            String score = SpWorld.getScore() + "";
            // x = 10 - 3 per digit, so "5" gives 7 and "120" gives 1; the shadow and the font
            // share one position here.
            Assets.shadow.draw(batcher, SpWorld.getScore() + "", (10 - (3 * score.length())), 20);
            Assets.font.draw(batcher, SpWorld.getScore() + "", (10 - (3 * score.length())), 20);
        }
        batcher.end();
    }

}
