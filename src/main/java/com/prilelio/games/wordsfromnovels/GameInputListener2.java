/*
 * Turns scene2d gestures on the word board into changes on a shared WordBoardScreen, which holds
 * all the state. Drag events go through handle, which moves the line end, keeps a trail of points
 * and calls handleTouch. touchDown starts a new selection from the pressed tile, or records the
 * press position on highlightActor. touchUp acts on the release target: it checks the spelled
 * word, selects or reveals cells, treats highlightActor as a tap, or otherwise finishes a reveal.
 * Its tap test reads the position that touchDown stored.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

import java.util.ArrayList;
import java.util.List;

class GameInputListener2 extends com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener {
    final WordBoardScreen game;

    GameInputListener2(WordBoardScreen gameScreen) {
        game = gameScreen;
    }

    @Override
    public boolean handle(com.badlogic.gdx.scenes.scene2d.Event event) {
        // The parent runs first so the gesture callbacks below still fire, and the return value
        // comes only from the parent.
        boolean handled = super.handle(event);
        if (event instanceof InputEvent) {
            InputEvent inputEvent = (InputEvent) event;
            if (inputEvent.getType() == InputEvent.Type.touchDragged) {
                // Stage coordinates are used as they are, and z is zero, so the vector only
                // carries x and y into handleTouch.
                Vector3 screenPos = new Vector3(inputEvent.getStageX(), inputEvent.getStageY(), 0.0F);
                BoardPoint point = new BoardPoint(screenPos.x, screenPos.y);
                game.lineEnd = point;
                if (!game.trailPoints.isEmpty()) {
                    // Only record a new trail point once the drag has moved far enough
                    float deltaX = Math.abs(point.getX() - game.lastPoint.getX());
                    float deltaY = Math.abs(point.getY() - game.lastPoint.getY());
                    // The distance test is per axis, not the straight-line distance. With
                    // lineThickness 4 and the last point at (10,10), a drag to (13,12) adds
                    // nothing, while (15,10) gives deltaX 5 and is recorded. Removing the oldest
                    // point before adding keeps the trail's length unchanged.
                    if (deltaX > game.lineThickness || deltaY > game.lineThickness) {
                        game.trailPoints.remove(0);
                        game.trailPoints.add(point);
                        game.lastPoint = point;
                    }
                } else {
                    // An empty trail is seeded with the first drag point, so lastPoint is set
                    // before the distance check reads it.
                    game.trailPoints.add(point);
                    game.lastPoint = point;
                }
                game.handleTouch(screenPos);
            }
        }
        return handled;
    }

    @Override
    public void touchDown(InputEvent inputEvent, float x, float y, int pointer, int button) {
        // Any previous selection and its label are cleared before the new press begins one.
        game.clearSelection();
        game.lastSelectedTile = null;
        WordBoardScreen.clearWordLabel(game);
        game.lineEnd = new BoardPoint(x, y);
        if (inputEvent.getTarget() instanceof TileActor2) {
            for (TileActor2 tileActor : game.selectedTiles) {
                if (tileActor != null) {
                    tileActor.setHighlighted(false);
                }
            }
            game.playHintSound();
            game.lastSelectedTile = (TileActor2) inputEvent.getTarget();
            game.lastSelectedTile.setHighlighted(true);
            // The tile goes into slot selectedCount and the count then advances, so the next tile
            // lands in the following slot.
            game.selectedTiles[game.selectedCount] = game.lastSelectedTile;
            game.selectedTiles[game.selectedCount].setHighlighted(true);
            game.selectedCount++;
            game.updateAnswerLabel();
        } else if (inputEvent.getTarget() == game.highlightActor) {
            // Stored in stage coordinates for the tap test in touchUp.
            game.offsetX = inputEvent.getStageX();
            game.offsetY = inputEvent.getStageY();
        }
    }

    @Override
    public void touchUp(InputEvent inputEvent, float x, float y, int pointer, int button) {
        if (inputEvent.getTarget() instanceof TileActor2) {
            // The text is captured before clearWordLabel empties the label, so checkWord still
            // gets the spelled word.
            String currentWord = game.wordLabel.getText().toString();
            for (int i = 0; i < game.selectedTiles.length; i++) {
                TileActor2 tileActor = game.selectedTiles[i];
                if (tileActor != null) {
                    tileActor.setHighlighted(false);
                }
            }
            game.clearSelection();
            WordBoardScreen.clearWordLabel(game);
            WordBoardScreen.checkWord(game, currentWord);
            return;
        } else if (inputEvent.getTarget() instanceof TileActor) {
            TileActor tileActor = (TileActor) inputEvent.getTarget();
            // With no hint active, a release only selects the cell.
            if (!game.hintActive) {
                game.selectCell(tileActor, null);
                return;
            }
            // A tile whose index is -1 skips this branch and falls through to finishReveal(game,
            // true) at the end.
            if (tileActor.getTileIndex() != -1) {
                WordBoardScreen.finishReveal(game, false);
                TileActor tile = (TileActor) inputEvent.getTarget();
                // A locked tile already in a revealed state plays the negative click and stops, so
                // no dust is spawned.
                if (tile.isTileUnchanged() && tile.getState() > 0 && tile.isLocked()) {
                    game.controller.updateAudio(BackgroundManager.INSTANCE.getAssets().buttonClickNegativeSound);
                    return;
                }
                List<TileActor> matches = WordBoardScreen.findMatchingCells(game, tile);
                for (TileActor match : matches) {
                    match.rememberIndex();
                    float matchX = match.getX();
                    // Each match gets dust at a random point inside its tile, offset by up to the
                    // tile size getWidth() on each axis.
                    double offsetX = Math.random() * (double) match.getWidth();
                    float xPos = matchX + (float) offsetX;
                    float matchY = match.getY();
                    double offsetY = Math.random() * (double) match.getWidth();
                    float yPos = matchY + (float) offsetY;
                    game.spawnDust(xPos, yPos);
                }
                return;
            }
        } else if (inputEvent.getTarget() == game.highlightActor) {
            // Treat a release close to the press position as a tap
            float deltaX = Math.abs(inputEvent.getStageX() - game.offsetX);
            float deltaY = Math.abs(inputEvent.getStageY() - game.offsetY);
            // With a size unit of 40 the tolerance is 20, so a release 12 across and 5 down from
            // the press counts as a tap.
            float tolerance = 0.5F * game.metrics.getSizeUnit();
            if (deltaX < tolerance && deltaY < tolerance) {
                WordBoardScreen.selectNextUnsolvedWord(game, true);
            }
            return;
        } else if (inputEvent.getTarget() == game.bombButton) {
            // Releasing on the bomb button returns without finishing a reveal.
            return;
        }
        WordBoardScreen.finishReveal(game, true);
    }
}
