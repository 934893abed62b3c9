/*
 * Holds the game's state and rules: the ship, lists of enemies and player bullets, the boss with
 * its bullet, the score, a kill counter and a count of score wraps. update acts only in RUNNING,
 * where it caps the step, checks collisions, moves the ship, background and boss, summons the boss
 * and wraps the score. Listed enemies and bullets are moved by the renderer instead. start or
 * restart move to RUNNING, and a hit on the ship calls over, which picks GAMEOVER or HIGHSCORE and
 * empties both lists. Lists and objects are handed out by reference, so changes made here show in
 * the renderer.
 */
package com.dordarel.WorldF;

import com.badlogic.gdx.math.Intersector;
import com.dordarel.HelpersF.Assets;
import com.dordarel.ObjectsF.Boss;
import com.dordarel.ObjectsF.BossBullet;
import com.dordarel.ObjectsF.Bullet;
import com.dordarel.ObjectsF.Enemy;
import com.dordarel.ObjectsF.ScrollHandler;
import com.dordarel.ObjectsF.Ship;

import java.util.ArrayList;
import java.util.Iterator;

public class GameWorld {

    private Ship ship;
    private ScrollHandler scroller;
    private Enemy enemy;
    private Boss boss;
    private BossBullet bossBullet;
    private Bullet bullet;

    /**
     * Counts enemy spawns up to a cap of 6: below it a kill spawns two enemies, at it only one.
     */
    private int eCount = 0;
    private ArrayList<Enemy> enemies;
    private ArrayList<Bullet> bullets;
    private Iterator<Bullet> bulletIterator;
    private Iterator<Enemy> enemyIterator;

    /**
     * score2 counts kills and is never wrapped, while score wraps at 550 in turnClock, with the
     * wraps kept in clockTurned.
     */
    private int score, score2, clockTurned;
    private int midX;
    /**
     * The ship's centre as of the last running step; shoot spawns bullets there, so it is 0 before
     * the first step.
     */
    private float centX;

    /**
     * READY lasts until start; RUNNING lasts until the ship is hit; then comes GAMEOVER, or
     * HIGHSCORE when over records a new best. update does nothing in those last two.
     */
    public enum GameState {
        READY, RUNNING, GAMEOVER, HIGHSCORE
    }

    private GameState currentState = GameState.READY;

    public GameWorld(int midPointX) {
        midX = midPointX;
        ship = new Ship(midPointX, 240);
        scroller = new ScrollHandler();
        enemy = new Enemy();
        boss = new Boss(this);
        bossBullet = boss.getBossBullet();
        enemies = new ArrayList<Enemy>();
        bullets = new ArrayList<Bullet>();
        score = 0;
        score2 = 0;
        clockTurned = 0;

        // Play starts with three enemies, so eCount starts at 3.
        for (int i = 0; i < 3; i++) {
            eCount++;
            enemies.add(new Enemy());
        }

        bullets.add(new Bullet(ship.getCenterX()));
        enemyIterator = enemies.iterator();
        bulletIterator = bullets.iterator();
    }

    public void update(float delta) {
        switch (currentState) {
        case READY:
            updateReady(delta);
            break;

        case RUNNING:
            updateRunning(delta);
            break;
        default:
            break;
        }

    }

    public void updateReady(float delta) {

    }

    public void updateRunning(float delta) {
        // Caps the step at 0.15 so one long pause does not make one large jump.
        if (delta > .15f) {
            delta = .15f;
        }
        // Collisions are checked before anything moves, so they use positions from the last step
        // and the renderer's last frame.
        checkCollisions();
        ship.update(delta);
        scroller.update(delta);
        centX = ship.getCenterX();
        bossman();
        turnClock();
        // The renderer moves the listed enemies, so the field's enemy moves here only when it has
        // left the list.
        if (!boss.isAlive() && !enemies.contains(enemy))
            enemy.update();
        if (boss.isAlive()) {
            boss.update();
            bossShoot();
        }
    }

    /**
     * After over has emptied both lists, this rebuilds three enemies and a bullet at x = -10;
     * eCount goes to 0 and back up to 3.
     */
    public void restart() {
        score = 0;
        score2 = 0;
        eCount = 0;
        clockTurned = 0;
        ship.onRestart(midX);
        scroller.onRestart();
        boss.onRestart();
        enemy.onRestart();
        for (int i = 0; i < 3; i++) {
            eCount++;
            enemies.add(new Enemy());
        }
        bullets.add(new Bullet(-10));
        enemyIterator = enemies.iterator();
        bulletIterator = bullets.iterator();
        currentState = GameState.RUNNING;
    }

    public void bossman() {
        // score2 rises by one per kill, and two kills in one step can take it past 50. While it
        // stays at 50 or more, this clears the enemies and keeps the boss alive every step.
        if (score2 >= 50) {
            enemies.clear();
            boss.setAlive(true);
        }
    }

    public void turnClock() {
        // A boss kill adds 20 at once, so the score can pass 550 without hitting it. Reaching 550
        // wraps it to 0, keeping what lies past 550, and the wrap is counted in clockTurned.
        if (score >= 550) {
            score -= 550;
            clockTurned++;
        }
    }

    /**
     * A dead boss bullet is replaced by a new object that starts at the old one's getAPos and 30
     * below the boss's y. The field now names the new object, so callers must fetch it again.
     */
    public void bossShoot() {
        if (!bossBullet.isAlive()) {
            bossBullet = new BossBullet(bossBullet.getAPos(), boss.getY() + 30,
                    true, boss);
            bossBullet.update();
        } else
            bossBullet.update();
    }

    public void over() {
        currentState = GameState.GAMEOVER;
        // Each clock turn stands for 550 points, so the turns count in the comparison too.
        if (clockTurned * 550 + score > Assets.getClockTurned() * 550 + Assets.getHighScore()) {
            Assets.setHighScore(score, clockTurned);
            currentState = GameState.HIGHSCORE;
        }
        enemies.clear();
        bullets.clear();
    }

    /**
     * Adds three enemies and an off-screen bullet without clearing the lists or zeroing eCount, so
     * eCount rises by 3 on each call.
     */
    public void enemyRestart() {
        enemy.onRestart();
        for (int i = 0; i < 3; i++) {
            eCount++;
            enemies.add(new Enemy());
        }
        bullets.add(new Bullet(-10));
        enemyIterator = enemies.iterator();
        bulletIterator = bullets.iterator();
    }

    public void shoot() {
        bullets.add(new Bullet(centX));
        Assets.shoot.play();
    }

    public void checkCollisions() {
        // Each change to either list below is followed by a new iterator, because continuing an
        // ArrayList iterator after a change throws ConcurrentModificationException; the scan then
        // starts again from the first enemy.
        enemyIterator = enemies.iterator();
        while (enemyIterator.hasNext()) {
            // Once over has left RUNNING within this loop, the field keeps the last enemy instead
            // of taking the next one.
            if (isRunning()) {
                enemy = enemyIterator.next();
            }

            if (Intersector.overlaps(enemy.getBound(), ship.getBoundBody())
                    || Intersector.overlaps(enemy.getBound(),
                            ship.getBoundLWing())
                    || Intersector.overlaps(enemy.getBound(),
                            ship.getBoundRWing())) {
                scroller.stop();
                enemyIterator = enemies.iterator();
                Assets.boom.play();
                over();
            }
            // An enemy past y = 260, below the 256-unit view, is swapped for a new one at the end
            // of the list.
            if (enemy.getY() > 260) {
                enemies.remove(enemy);
                enemies.add(new Enemy());
                enemyIterator = enemies.iterator();
            }
            bulletIterator = bullets.iterator();
            while (bulletIterator.hasNext()) {
                bullet = bulletIterator.next();
                if (Intersector.overlaps(enemy.getBound(), bullet.getBound())) {
                    Assets.boom.play();
                    addScore(1);
                    score2++;
                    bullets.remove(bullet);
                    enemies.remove(enemy);
                    // Starting from eCount 3 and three enemies, the first three kills each remove
                    // one and add two, leaving six enemies and eCount at 6; after that each kill
                    // replaces one enemy.
                    if (eCount < 6) {
                        eCount++;
                        for (int i = 0; i < 2; i++)
                            enemies.add(new Enemy());
                    } else
                        enemies.add(new Enemy());
                    bulletIterator = bullets.iterator();
                    enemyIterator = enemies.iterator();
                    // This enemy is gone, so the bullet scan stops and the outer loop goes on with
                    // the new enemy iterator.
                    break;

                }
            }
        }

        // Only the bullet last held in the field is tested, so at most one bullet above the view
        // is dropped per step.
        if (bullet.getY() < -6) {
            bullets.remove(bullet);
            bulletIterator = bullets.iterator();
        }

        if (boss.isAlive()) {
            bulletIterator = bullets.iterator();
            while (bulletIterator.hasNext()) {
                bullet = bulletIterator.next();
                // Every bullet touching the boss is removed and counts as one hit, so several hits
                // can land in one step.
                if (Intersector.overlaps(bullet.getBound(), boss.getBound())) {
                    bullets.remove(bullet);
                    boss.shot();
                    bulletIterator = bullets.iterator();
                }
            }
            // The boss bullet ends the game on touching any of the ship's three hit boxes, the
            // same test used for enemies.
            if (Intersector.overlaps(bossBullet.getBound(),
                    ship.getBoundBody())
                    || Intersector.overlaps(bossBullet.getBound(),
                            ship.getBoundLWing())
                    || Intersector.overlaps(bossBullet.getBound(),
                            ship.getBoundRWing())) {
                scroller.stop();
                enemyIterator = enemies.iterator();
                Assets.boom.play();
                over();
            }
        }

    }

    public ScrollHandler getScroller() {
        return scroller;
    }

    public Ship getShip() {
        return ship;
    }

    public ArrayList<Bullet> getBullets() {
        return bullets;
    }

    public Iterator<Bullet> getIterator() {
        return bulletIterator;
    }

    public Bullet getBullet() {
        return bullet;
    }

    public ArrayList<Enemy> getEnemies() {
        return enemies;
    }

    public Iterator<Enemy> getEIterator() {
        return enemyIterator;
    }

    public Enemy getEnemy() {
        return enemy;
    }

    public int getScore() {
        return score;
    }

    public void addScore(int increment) {
        score += increment;
    }

    public boolean isReady() {
        return currentState == GameState.READY;
    }

    /**
     * Begins play from READY without resetting anything; restart is the path that resets.
     */
    public void start() {
        ship.setAlive(true);
        currentState = GameState.RUNNING;
    }

    public boolean isRunning() {
        return currentState == GameState.RUNNING;
    }

    public boolean isGameOver() {
        return currentState == GameState.GAMEOVER;
    }

    public boolean isHighScore() {
        return currentState == GameState.HIGHSCORE;
    }

    public Boss getBoss() {
        return boss;
    }

    public BossBullet getBossBullet() {
        return bossBullet;
    }

    public void setScore2(int val) {
        score2 = val;
    }

    public void resetEcount() {
        eCount = 0;
    }

}
