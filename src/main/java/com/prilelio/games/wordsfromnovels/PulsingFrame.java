/*
 * Button that can pulse through an endless cycle: a 1 s pause, a 1 s SizeAction, another 1 s pause
 * and a 1 s ScaleAction. Both actions are built once in the constructor from the starting size, so
 * resizing the frame later does not move their targets. For a 100 by 50 frame, the SizeAction ends
 * at 104 by 52 and the ScaleAction is given a target of 96 by 48.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class PulsingFrame extends com.badlogic.gdx.scenes.scene2d.ui.Button {
    private SizeAction outerGlow;
    private ScaleAction innerGlow;

    public PulsingFrame(com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle style, float x, float y, float width, float height) {
        super(style);
        setBounds(x, y, width, height);
        outerGlow = new SizeAction();
        outerGlow.setEndSize(width* 1.04f, height * 1.04f);
        outerGlow.setDuration(1f);
        innerGlow = new ScaleAction();
        innerGlow.setTarget(width* 0.96f, height * 0.96f);
        innerGlow.setDuration(1f);
    }

    /**
     * Each call wraps the same two action instances in a new sequence, which a RepeatAction runs
     * forever on this button; one cycle lasts 4 s.
     */
    public void startPulse() {
        com.badlogic.gdx.scenes.scene2d.actions.DelayAction delay1 = Actions.delay(1f);
        SizeAction out = outerGlow;
        com.badlogic.gdx.scenes.scene2d.actions.DelayAction delay2 = Actions.delay(1f);
        ScaleAction in = innerGlow;

        com.badlogic.gdx.scenes.scene2d.actions.SequenceAction seq = Actions.action(com.badlogic.gdx.scenes.scene2d.actions.SequenceAction.class);
        seq.addAction(delay1);
        seq.addAction(out);
        seq.addAction(delay2);
        seq.addAction(in);

        com.badlogic.gdx.scenes.scene2d.actions.RepeatAction rep = Actions.action(com.badlogic.gdx.scenes.scene2d.actions.RepeatAction.class);
        rep.setCount(com.badlogic.gdx.scenes.scene2d.actions.RepeatAction.FOREVER);
        rep.setAction(seq);
        addAction(rep);
    }
}
