/*
 * Animates up to six groups of ten trail actors from a shared start point (trailStartX,
 * trailStartY) toward six target slots. Running it schedules a zero-delay Timer task. For each
 * non-null trailTargetN, that task brings every actor in trailDropsN to the front and queues a
 * sequence that snaps it to the start, then moves it so its centre lands on the slot's centre. A
 * null target leaves its group untouched. Actions are added without clearing earlier ones;
 * HideSlotsRunnable is where they are cleared.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;

/**
 * Runnable that moves the trail actors from the trail start to the target slots
 */
class TrailUpdateRunnable implements Runnable {
    final GameBoard owner;

    TrailUpdateRunnable(GameBoard owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {

                // Half of slot 1's width is used as the centring offset for every slot.
                float EXTRAX = 0;
                // If trailTarget1 is null, EXTRAX stays 0 for every later group, so those actors'
                // centres go to their slot's lower-left corner instead.
                if (owner.trailTarget1 != null) {
                    // The same offset is added on both axes. For a slot 80 wide at (200, 300) and
                    // a 20 by 20 drop, the drop moves to (230, 330).
                    EXTRAX = owner.trailTarget1.getWidth() *  0.5f;
                    // moves each of the 10 trail actors from the trail start to the target slot
                    for (int i = 0; i < 10; i++) {
                        owner.trailDrops1[i].toFront();
                        // The zero-duration first move snaps the actor to the start, so each run
                        // restarts from there. The second move takes 0.1 × i + 0.1 seconds, so
                        // drop 0 arrives after 0.1 s and drop 9 after 1.0 s, and the drops string
                        // out along the path.
                        owner.trailDrops1[i].addAction(
                                Actions.sequence(Actions.moveTo(owner.trailStartX, owner.trailStartY, 0.0f),
                                        Actions.moveTo(owner.trailTarget1.getX() + EXTRAX - owner.trailDrops1[i].getWidth() * 0.5f,
                                                owner.trailTarget1.getY() + EXTRAX - owner.trailDrops1[i].getHeight() * 0.5f, i * 0.1f + 0.1f)));
                    }
                }

                if (owner.trailTarget2 != null) {
                    for (int i = 0; i < 10; i++) {
                        owner.trailDrops2[i].toFront();
                        owner.trailDrops2[i].addAction(
                                Actions.sequence(Actions.moveTo(owner.trailStartX, owner.trailStartY, 0.0f),
                                        Actions.moveTo(owner.trailTarget2.getX() + EXTRAX - owner.trailDrops2[i].getWidth() * 0.5f,
                                                owner.trailTarget2.getY() + EXTRAX - owner.trailDrops2[i].getHeight() * 0.5f, i * 0.1f + 0.1f)));
                    }
                }
                if (owner.trailTarget3 != null) {
                    for (int i = 0; i < 10; i++) {
                        owner.trailDrops3[i].toFront();
                        owner.trailDrops3[i].addAction(
                                Actions.sequence(Actions.moveTo(owner.trailStartX, owner.trailStartY, 0.0f),
                                        Actions.moveTo(owner.trailTarget3.getX() + EXTRAX - owner.trailDrops3[i].getWidth() * 0.5f,
                                                owner.trailTarget3.getY() + EXTRAX - owner.trailDrops3[i].getHeight() * 0.5f, i * 0.1f + 0.1f)));
                    }
                }

                if (owner.trailTarget4 != null) {
                    for (int i = 0; i < 10; i++) {
                        owner.trailDrops4[i].toFront();
                        owner.trailDrops4[i].addAction(
                                Actions.sequence(Actions.moveTo(owner.trailStartX, owner.trailStartY, 0.0f),
                                        Actions.moveTo(owner.trailTarget4.getX() + EXTRAX - owner.trailDrops4[i].getWidth() * 0.5f,
                                                owner.trailTarget4.getY() + EXTRAX - owner.trailDrops4[i].getHeight() * 0.5f, i * 0.1f + 0.1f)));
                    }
                }

                if (owner.trailTarget5 != null) {
                    for (int i = 0; i < 10; i++) {
                        owner.trailDrops5[i].toFront();
                        // This group's base time is 0.5 s, so its drops arrive between 0.5 s and
                        // 1.4 s.
                        owner.trailDrops5[i].addAction(
                                Actions.sequence(Actions.moveTo(owner.trailStartX, owner.trailStartY, 0.0f),
                                        Actions.moveTo(owner.trailTarget5.getX() + EXTRAX - owner.trailDrops5[i].getWidth() * 0.5f,
                                                owner.trailTarget5.getY() + EXTRAX - owner.trailDrops5[i].getHeight() * 0.5f, i * 0.1f + 0.5f)));
                    }
                }

                if (owner.trailTarget6 != null) {
                    for (int i = 0; i < 10; i++) {
                        owner.trailDrops6[i].toFront();
                        owner.trailDrops6[i].addAction(
                                Actions.sequence(Actions.moveTo(owner.trailStartX, owner.trailStartY, 0.0f),
                                        Actions.moveTo(owner.trailTarget6.getX() + EXTRAX - owner.trailDrops6[i].getWidth() * 0.5f,
                                                owner.trailTarget6.getY() + EXTRAX - owner.trailDrops6[i].getHeight() * 0.5f, i * 0.1f + 0.1f)));
                    }
                }

            }
        }, 0.0f);
    }
}
