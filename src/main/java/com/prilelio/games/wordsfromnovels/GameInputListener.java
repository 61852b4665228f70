/*
 * Routes stage touches and drags on the game board to GameBoard, branching on which actor was hit.
 * Touch down clears the current selection, then either selects a TileActor2 or records where a
 * touch on tapArea began. handle() samples the drag path and passes each drag position to
 * handleTouch. Touch up on a TileActor2 builds a word from the answer slots and submits it, while
 * touch up elsewhere handles tile taps, short taps on tapArea and hiding the attached overlay. All
 * shared state lives in GameBoard fields that these handlers read and write directly.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import java.util.List;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;

class GameInputListener extends com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener {
    final GameBoard screen;

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // In scene2d a touch up goes to the actor that took the touch down, so this branch runs
        // when the gesture began on a TileActor2.
        if (event.getTarget() instanceof TileActor2) {
            StringBuilder builder = new StringBuilder();
            // Reads exactly eight answer slots. An index of -1 marks an empty slot and is skipped,
            // so slots holding a, -1, b give a two-letter word with no gap.
            for (int i = 0; i < 8; i++) {
                int index = screen.answerSlots[i].getIndex();
                if (index != -1) {
                    builder.append(screen.primeToLetter.get(index));
                }
            }
            String word = builder.toString();
            // Unhighlights the tiles before the selection is cleared; null entries are unused
            // positions in the array.
            for(int index5 = 0;index5 < screen.selectedTiles.length; index5++)
            {
                TileActor2 tile = screen.selectedTiles[index5];
                if (tile != null)
                    tile.setHighlighted(false);
            }
            screen.clearSelection();
            screen.resetHintSlots(); //reset back to to normal slots
            // Submitted last, after the selection and hint slots have been reset.
            screen.submitWord(word);
        } else {
            if (event.getTarget() instanceof TileActor) {
                TileActor tile = (TileActor) event.getTarget();
                // Until the selection is initialised, a tile tap only sets up the initial
                // selection.
                if (!screen.selectionInitialized) {
                    screen.applyInitialSelection(tile, null);
                    return;
                }
                // A tile with index -1 does not return here; it falls through to
                // hideAttachedOverlay(true) below.
                if (tile.getTileIndex() != -1) {
                    screen.hideAttachedOverlay(false);
                    TileActor touchedTile = (TileActor) event.getTarget();
                    // When all three conditions hold, the touch only plays the error sound and
                    // changes nothing.
                    if (touchedTile.isTileUnchanged() && touchedTile.getState() > 0 && touchedTile.isLocked())
                    {
                        screen.controller.updateAudio(BackgroundManager.INSTANCE.getAssets().buttonClickNegativeSound); //play error sound
                        return;
                    }
                    // Each affected tile remembers its index and gets a dust effect at a random
                    // point offset from its corner; for a tile at (100, 200) that is 50 wide, x
                    // falls in [100, 150).
                    List<TileActor> affectedTiles = screen.getAffectedTiles(touchedTile);
                    for (int i = 0; i < affectedTiles.size(); i++) {
                        TileActor tile2 = affectedTiles.get(i);
                        tile2.rememberIndex();
                        float tileX = tile2.getX();
                        double coordX = Math.random() * tile2.getWidth();
                        tileX += (float) coordX;
                        float tileY = tile2.getY();
                        double coordY = Math.random() * tile2.getWidth();
                        tileY += (float) coordY;
                        screen.spawnDustEffect(tileX, tileY);
                    }
                    return;
                }
            } else if (event.getTarget() == screen.tapArea)
            {
                // Counts as a tap only if the touch moved less than half a margin on both axes;
                // with margin 20 the tolerance is 10, so a 12-unit drift on x is not a tap.
                float deltaX = event.getStageX() - screen.tapStartX;
                float deltaY = event.getStageY() - screen.tapStartY;
                float maxTolerance = screen.assets.getMargin()*0.5f;
                if (Math.abs(deltaX) < maxTolerance && Math.abs(deltaY) < maxTolerance)
                {
                    screen.onTap(true);
                }
                return;
            } else if (event.getTarget() == screen.exemptActor)
            {
                return;
            }
            // Any other target hides the attached overlay.
            screen.hideAttachedOverlay(true);
        }
    }

    GameInputListener(GameBoard screen) {
        this.screen = screen;
    }

    @Override
    public boolean handle(com.badlogic.gdx.scenes.scene2d.Event evt) {
        // call the default behavior
        boolean isValid =  super.handle(evt);

        if (evt instanceof InputEvent) {
            InputEvent event = (InputEvent) evt;
            if (event.getType() == InputEvent.Type.touchDragged) {
                Vector3 pointer = new Vector3(event.getStageX(), event.getStageY(), 0.0f);
                BoardPoint point = new BoardPoint(pointer.x, pointer.y);
                screen.lastTouchPoint = point;
                // keeps a sampled drag path: a new point is taken once it is far enough from the last one
                if (!screen.dragPoints.isEmpty()) {
                    float deltaX = Math.abs(point.getX() - screen.lastDragPoint.getX());
                    float deltaY = Math.abs(point.getY() - screen.lastDragPoint.getY());
                    // A point is kept once either axis moves past the spacing; with spacing 15, a
                    // move of (10, 20) is kept. Because the oldest point is removed as each new
                    // one is added, the list keeps its size here, and from empty it holds one
                    // point.
                    if (deltaX > screen.dragPointSpacing || deltaY > screen.dragPointSpacing) {
                        screen.dragPoints.remove(0);
                        screen.dragPoints.add(point);
                        screen.lastDragPoint = point;
                    }
                } else {
                    screen.dragPoints.add(point);
                    screen.lastDragPoint = point;
                }
                // handleTouch gets every drag position, whether or not the point was sampled.
                screen.handleTouch(pointer);
            }
        }


        return isValid;
    }

    @Override
    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Every touch down starts from a clean state: no selection, no active tile, hint slots
        // reset.
        screen.clearSelection();
        screen.activeTile = null;
        screen.resetHintSlots();
        // x and y here are coordinates local to the listener's actor, while handle() uses stage
        // coordinates.
        screen.lastTouchPoint = new BoardPoint(x, y);

        if (event.getTarget() instanceof TileActor2) {
            for(TileActor2 tile : screen.selectedTiles)
            {
                if (tile != null)
                    tile.setHighlighted(false);
            }
            screen.deselectSwipeTiles();
            screen.activeTile = (TileActor2) event.getTarget();
            screen.activeTile.setHighlighted(true);
            // The tile is stored at position selectedCount, which then advances; there is no
            // bounds check, so selectedCount has to stay below the array's length.
            screen.selectedTiles[screen.selectedCount] = screen.activeTile;
            screen.selectedTiles[screen.selectedCount].setHighlighted(true);
            screen.selectedCount++;
            screen.refreshHintBar();
        }
        else if (event.getTarget() == screen.tapArea) {
            // These stage coordinates are the reference point for the tap test at touch up.
            screen.tapStartX = event.getStageX();
            screen.tapStartY = event.getStageY();
        }
    }
}
